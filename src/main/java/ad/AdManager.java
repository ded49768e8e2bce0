/*
 * Shows interstitial and feed ads through TTAdSdk from one lazily created instance. init starts
 * the SDK and sets clickedSinceShown, countClick sets it again, and showInterstitialAd clears it
 * before showing, so at most one interstitial appears per counted click, and the first request
 * after init is allowed. An interstitial comes from preloadedAds by type when one is waiting,
 * otherwise it is loaded on demand; either path ends in show, which wires the callback and
 * displays it. Feed ads are requested FEED_AD_COUNT at a time and passed to the caller's listener.
 */
package ad;

import android.app.Activity;
import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTInterstitialAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告管理：插屏广告（每次计数的点击后最多展示一次）和信息流广告
 */
public class AdManager {

    private static final String APP_ID = "5000000";
    /**
     * Ad slot ids are this prefix plus the type number, e.g. type 3 gives "interstitial-3".
     */
    private static final String INTERSTITIAL_CODE_ID = "interstitial-";
    private static final int FEED_AD_COUNT = 3;

    private static AdManager instance;

    // 上次展示插屏后是否又有点击
    private boolean clickedSinceShown;
    // 预加载好的插屏广告，按广告位
    private final Map<Integer, TTInterstitialAd> preloadedAds = new HashMap<>();

    /**
     * Synchronized so two first calls at once cannot create two instances.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Application application) {
        TTAdSdk.init(application, APP_ID);
        // 启动后的第一次插屏总是展示
        clickedSinceShown = true;
    }

    // 记录一次点击（页面跳转）
    public void countClick() {
        clickedSinceShown = true;
    }

    // 展示插屏广告：上次展示后没有点击则不展示
    public void showInterstitialAd(Activity activity, int type, InterstitialCallback callback) {
        if (!clickedSinceShown) {
            return;
        }
        // Cleared before any load or show, so a repeat call before the next countClick returns at
        // once, whatever happens to this ad.
        clickedSinceShown = false;
        // remove hands the ad out only once; another preload is needed before the next show can
        // skip loading.
        TTInterstitialAd ad = preloadedAds.remove(type);
        if (ad != null) {
            show(activity, ad, callback);
        } else {
            TTAdSdk.createAdNative(activity).loadInterstitialAd(INTERSTITIAL_CODE_ID + type, loaded -> show(activity, loaded, callback));
        }
    }

    // 预加载插屏广告，下次展示时直接使用
    public void preloadInterstitialAd(Activity activity, int type) {
        // A later preload for the same type replaces the waiting ad in the map.
        TTAdSdk.createAdNative(activity).loadInterstitialAd(INTERSTITIAL_CODE_ID + type, loaded -> preloadedAds.put(type, loaded));
    }

    // 加载信息流广告，key为广告位
    public void loadFeedAds(Activity activity, int widthDp, int heightDp, String key, FeedAdsListener listener) {
        TTAdSdk.createAdNative(activity).loadFeedAd(key, widthDp, heightDp, FEED_AD_COUNT, listener::onFeedAdsLoaded);
    }

    private void show(Activity activity, TTInterstitialAd ad, InterstitialCallback callback) {
        // The listener is set before showing so the show event reaches the callback.
        ad.setAdInteractionListener(new TTInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
                callback.onAdShow();
            }

            @Override
            public void onAdClose() {
                callback.onAdClose();
            }
        });
        ad.showInterstitialAd(activity);
    }

    public interface InterstitialCallback {
        void onAdShow();

        void onAdClose();
    }

    public interface FeedAdsListener {
        void onFeedAdsLoaded(List<TTFeedAd> ads);
    }
}
