/*
 * Runs the home screen: an image carousel that can also carry feed ads, four buttons that open
 * other screens, and a settings menu. onCreate builds the banner adapter, makes a touch pause the
 * carousel until the finger lifts, and parses song JSON files from the assets into the list the
 * piano game picks from. Each onResume shows an interstitial ad and restarts the five-second
 * carousel timer, and the first resume also checks for a new version. The first interstitial that
 * shows triggers the feed-ad load. A confirmed update downloads the APK into the cache directory
 * and hands it to the system installer; onPause stops the timer and onDestroy releases ads,
 * resources and downloads.
 */
package com.draromex.education.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.other.DajidianActivity;
import com.draromex.education.activity.other.GuzhengActivity;
import com.draromex.pianolib.activity.PianoGameActivity;
import com.draromex.pianolib.activity.PianoKeyActivity;
import com.draromex.pianolib.data.PianoTiles;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.NativeAdAdapter;
import com.draromex.utillib.dialog.VersionDialog;
import com.zcwl.yyds.R;
import com.zcwl.yyds.databinding.MainActivityBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import manager.ResourceManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

// 主页Activity
public class MainActivity extends BaseActivity {
    private MainActivityBinding binding;
    /**
     * Set the first time an interstitial shows, so feed ads are loaded at most once per activity
     * instance.
     */
    private boolean feedLoaded;

    /**
     * Set on the first resume, so checkVersion runs once per instance even though onResume
     * repeats.
     */
    private boolean updateChecked;
    /**
     * The live carousel interval subscription, or null when stopped.
     */
    private Disposable carouselTimer;
    private NativeAdAdapter bannerAdapter;
    /**
     * Kept so onDestroy can destroy each ad after the adapter is destroyed.
     */
    private List<TTFeedAd> feedAds;
    /**
     * Shared by the banner adapter and loadFeedAds, so both use the same key.
     */
    private String bannerKey;
    /**
     * Filled in onCreate from the assets; openPianoGame picks one entry at random.
     */
    private List<PianoTiles> pianoTiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setLightStatusBar(true);
        setContentView(binding.getRoot());
        fitToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);

        bannerKey = MainActivity.class.getSimpleName() + "-lunbo-xxl";
        // The constructor gets the normal banner layout for image items, while getAdLayoutId
        // supplies the layout used for ad items.
        bannerAdapter = new NativeAdAdapter(MainActivity.this, bannerKey, R.layout.native_ad_adapter_item_normal_banner) {
            @Override
            protected int getAdLayoutId() {
                return R.layout.native_ad_adapter_item_ad_banner;
            }

            @Override
            public void bindItem(View view, Object item, int position) {
                // The cast to Item, and of its data to Integer, matches the drawable resource ids
                // passed to setItems below; any other item type would throw ClassCastException.
                bindBanner(view, (Item) item, position);
            }

            void bindBanner(View view, Item item, int position) {
                AppCompatImageView ivImage = view.findViewById(R.id.iv_image);
                ivImage.setImageResource((Integer) item.data);
            }
        };
        // Holds drawable resource ids only; feed ads reach the adapter separately through setAds
        // in onFeedAdsLoaded.
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.mipmap.main_banner_1);
        bannerAdapter.setItems(imageList);
        binding.viewPager.setAdapter(bannerAdapter);

        // 监听滑动事件
        binding.viewPager.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener sits on the pager's first child, the ViewPager2's internal
                // RecyclerView, which receives the swipe touches.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 手指按下时，停止自动滑动
                        stopCarousel();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 手指松开时，重新开始自动滑动
                        startCarousel();
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still handles the
                // swipe.
                return false;
            }
        });

        // 查看点击事件
        binding.btnDajidian.setOnClickListener(this::openDajidian);
        binding.btnPianoGame.setOnClickListener(this::openPianoGame);
        binding.btnGuzheng.setOnClickListener(this::openGuzheng);
        binding.btnPianoKey.setOnClickListener(this::openPianoKey);

        // Each asset file is one song: title, bpm, tonality and a tracks array of strings.
        pianoTiles = new ArrayList<>();
        try {
            // list returns bare file names, so the directory prefix is added back when each file
            // is read.
            String[] list = getAssets().list("draromex/pianotiles");
            for (String l : list) {
                String data = util.AppUtils.readAssetText(MainActivity.this, "draromex/pianotiles/" + l);
                JSONObject json = new JSONObject(data);
                // 解析标题
                String title = json.getString("title");
                // 解析 bpm
                int bpm = json.getInt("bpm");
                // 解析调性
                String tonality = json.getString("tonality");
                // 解析轨道
                JSONArray tracksArray = json.getJSONArray("tracks");
                String[] tracks = new String[tracksArray.length()];
                for (int i = 0; i < tracksArray.length(); i++) {
                    tracks[i] = tracksArray.getString(i);
                }

                // tracks is copied element by element because JSONArray has no direct String[]
                // conversion.
                pianoTiles.add(new PianoTiles(title, bpm, tonality, tracks));
            }
        } catch (Exception e) {
            // One bad file or missing key ends the loop; songs parsed before it stay in the list.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // 检测新版本
    private void checkVersion() {
        net.ApiService api = net.ApiClient.getInstance().getRetrofit().create(net.ApiService.class);
        api.getVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request with the base class's compositeDisposable.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Only code 200 with a non-null data element leads to a dialog; any other
                        // response is ignored.
                        int code = response.get("code").getAsInt();
                        if (code == 200) {
                            JsonElement data = response.get("data");
                            if (!data.isJsonNull()) {
                                JsonObject obj = data.getAsJsonObject();
                                // 0不强制, 1强制
                                int isEnforce = obj.get("is_enforce").getAsInt();
                                String versionName = obj.get("version").getAsString();
                                String content = obj.get("content").getAsString();
                                String downloadUrl = obj.get("download_url").getAsString();

                                // With version 2.0, is_enforce 1 and content "fixes", the message
                                // has three lines: new version, forced type and the update
                                // content.
                                String msg = "";
                                msg += "新版本：" + versionName;
                                msg += "\n类型：" + (isEnforce == 1 ? "强制" : "非强制");
                                msg += "\n更新内容：" + content;

                                VersionDialog versionDialog = new VersionDialog(MainActivity.this, new VersionDialog.Callback() {
                                    @Override
                                    public void onConfirm() {
                                        // 开始更新
                                        downloadApk(downloadUrl, isEnforce);
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (isEnforce == 1) {
                                            finish();
                                        }
                                    }
                                });
                                versionDialog.show(msg);
                            }
                        }
                    }

                    // Failures are dropped silently, and because updateChecked is already true, no
                    // retry happens until the activity is recreated.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 下载新apk
    private void downloadApk(String downloadUrl, final int isEnforce) {
        showLoading();
        // The file name is the text after the last slash, so a URL ending in "/files/app.apk" is
        // saved as "app.apk".
        String name = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        // The file goes in the app's private cache directory, so the installer can reach it only
        // through the FileProvider URI below.
        final String savePath = new File(getCacheDir(), name).getAbsolutePath();
        FileDownloader.getImpl().create(downloadUrl).setPath(savePath).setListener(new FileDownloadListener() {
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                hideLoading();
                showToast("网络连接错误，请重试！");
                if (isEnforce == 1) {
                    finish();
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                hideLoading();

                // 下载完成，开启安装
                File file = new File(savePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".fileprovider", which must match the
                // provider declared by the app. The read grant lets the installer open the cached
                // file.
                intent.setDataAndType(FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", file), "application/vnd.android.package-archive");
                startActivity(intent);
                // The home screen closes once the installer is launched, whether or not the update
                // is forced.
                finish();
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Multiplying by a float avoids integer truncation, so 512 of 2048 bytes gives 25.
                int percent = (int) (soFarBytes * 100f / totalBytes);
                updateLoading("下载新版本：" + percent + "%");
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }
        }).start();
    }

    // 打开打击点程序
    private void openDajidian(View view) {
        // Every navigation button reports a click to AdManager before launching its screen.
        ad.AdManager.getInstance().countClick();
        DajidianActivity.launch(this);
    }

    // 开启音符游戏
    private void openPianoGame(View view) {
        ad.AdManager.getInstance().countClick();
        // 随机列表选其中一个曲子启动下落游戏
        int randomIndex = new Random().nextInt(pianoTiles.size());
        PianoGameActivity.launch(this, pianoTiles.get(randomIndex));
    }

    private void openGuzheng(View view) {
        ad.AdManager.getInstance().countClick();
        GuzhengActivity.launch(this);
    }

    private void openPianoKey(View view) {
        ad.AdManager.getInstance().countClick();
        PianoKeyActivity.launch(this);
    }

    /**
     * Called by AdManager through loadFeedAds once feed ads are ready; setAds mixes them into the
     * carousel.
     */
    private void onFeedAdsLoaded(List<TTFeedAd> feedAds) {
        this.feedAds = feedAds;
        bannerAdapter.setAds(feedAds);
    }

    // 自动滚动
    private void autoScrollBanner(Long tick) {
        // The tick value is unused; each call moves one page forward, and from the last page it
        // returns to the first. With 3 items, page 1 goes to 2 and page 2 goes to 0.
        int currentItem = binding.viewPager.getCurrentItem();
        RecyclerView.Adapter<?> bannerViewAdapter = binding.viewPager.getAdapter();
        if (bannerViewAdapter != null) {
            if (currentItem < bannerViewAdapter.getItemCount() - 1) {
                // 切换到下一个单元
                binding.viewPager.setCurrentItem(currentItem + 1, true);
            } else {
                // 切换到第一个单元
                binding.viewPager.setCurrentItem(0, true);
            }
        }
    }

    // 显示插屏广告
    private void showInterstitialAd() {
        // Placement 1 is shown here and is the same one preloaded after the first show.
        ad.AdManager.getInstance().showInterstitialAd(this, 1, new ad.AdManager.InterstitialCallback() {
            @Override
            public void onAdShow() {
                // 在首次插屏广告展示后立即加载一次信息流
                if (!feedLoaded) {
                    feedLoaded = true;
                    loadFeedAds();
                    ad.AdManager.getInstance().preloadInterstitialAd(MainActivity.this, 1);
                }
            }

            @Override
            public void onAdClose() {

            }
        });
    }

    // 开启轮播
    private void startCarouselAndCheck() {
        startCarousel();
        // 检测版本更新
        if (!updateChecked) {
            updateChecked = true;
            checkVersion();
        }
    }

    // 加载feed广告
    private void loadFeedAds() {
        // The ad width is the screen width minus dp2px(30); the height is passed as 0.
        int screenWidthDp = util.AppUtils.getScreenWidth(MainActivity.this);
        int needWidthDp = screenWidthDp - util.AppUtils.dp2px(MainActivity.this, 30);
        ad.AdManager.getInstance().loadFeedAds(MainActivity.this, needWidthDp, 0, bannerKey, this::onFeedAdsLoaded);
    }

    // 开启广告轮播
    private void startCarousel() {
        // Disposing any running timer first means repeated calls from onResume and ACTION_UP never
        // leave two timers scrolling at once.
        stopCarousel();
        // The first tick comes after 5 seconds and then every 5 seconds. Ticks are delivered on
        // the main thread because autoScrollBanner touches the ViewPager2.
        carouselTimer = Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::autoScrollBanner);
    }

    // 停止轮播
    private void stopCarousel() {
        if (carouselTimer != null && !carouselTimer.isDisposed()) {
            carouselTimer.dispose();
            // Clearing the field lets the null check tell that no timer is running.
            carouselTimer = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the settings item does anything, but true is returned for every item, so all
        // selections count as handled here.
        if (id == R.id.setting) {
            // 设置页
            ad.AdManager.getInstance().countClick();
            SettingActivity.launch(this);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so an interstitial is requested each time the screen returns to
        // the front.
        showInterstitialAd();
        startCarouselAndCheck();
    }

    @Override
    protected void onPause() {
        //停止轮播
        stopCarousel();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The adapter is destroyed before the ads it displayed, then the list is cleared and
        // dropped.
        bannerAdapter.destroy();
        if (feedAds != null) {
            for (int i = 0; i < feedAds.size(); i++) {
                TTFeedAd ad = feedAds.get(i);
                ad.destroy();
            }
            feedAds.clear();
        }
        feedAds = null;
        ResourceManager.getInstance().release();
        // Pausing all downloads keeps an APK download from running after the screen is gone.
        FileDownloader.getImpl().pauseAll();
        super.onDestroy();
    }
}
