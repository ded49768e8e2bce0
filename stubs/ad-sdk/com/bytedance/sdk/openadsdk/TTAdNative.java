// 广告联盟SDK的简易替身（plain stand-in for the ad network's SDK），不是真正的SDK：广告立即"加载"成功
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    private final Activity activity;

    TTAdNative(Activity activity) {
        this.activity = activity;
    }

    // 信息流广告：count个占位视图（宽widthDp，高heightDp，0为填满）
    public void loadFeedAd(String codeId, int widthDp, int heightDp, int count, FeedAdListener listener) {
        float density = activity.getResources().getDisplayMetrics().density;
        List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            TextView view = new TextView(activity);
            view.setText("广告");
            view.setTextSize(24);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.rgb(255, 193, 7));
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (widthDp * density),
                    heightDp > 0 ? (int) (heightDp * density) : ViewGroup.LayoutParams.MATCH_PARENT));
            ads.add(new TTFeedAd(view));
        }
        listener.onFeedAdLoad(ads);
    }

    public void loadInterstitialAd(String codeId, InterstitialAdListener listener) {
        listener.onInterstitialAdLoad(new TTInterstitialAd());
    }

    public interface FeedAdListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface InterstitialAdListener {
        void onInterstitialAdLoad(TTInterstitialAd ad);
    }
}
