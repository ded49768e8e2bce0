// 广告联盟SDK的简易替身（plain stand-in for the ad network's SDK），不是真正的SDK：只发放纯色占位广告
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public final class TTAdSdk {

    private TTAdSdk() {
    }

    // 替身无需联网，也不需要初始化
    public static void init(Context context, String appId) {
    }

    public static TTAdNative createAdNative(Activity activity) {
        return new TTAdNative(activity);
    }
}
