// 广告联盟SDK的简易替身（plain stand-in for the ad network's SDK），不是真正的SDK：一条占位信息流广告
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public class TTFeedAd {

    private View adView;

    TTFeedAd(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    // 销毁：从界面上移除并释放视图
    public void destroy() {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
