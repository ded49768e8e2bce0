/*
 * Shows a 21-string guzheng as a row of buttons and plays a recorded note for each one. onCreate
 * builds the view, creates one SoundPool and loads 21 raw clips into it, keeping the returned
 * sample IDs in soundIds by load order. It then binds each button to a small handler that plays
 * one entry of that list, and requests an interstitial ad. The same pool serves every tap until
 * onDestroy releases it, so playback is only valid between those two callbacks.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import com.draromex.utillib.activity.BaseActivity;
import com.zcwl.yyds.R;
import com.zcwl.yyds.databinding.GuzhengActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class GuzhengActivity extends BaseActivity {

    private GuzhengActivityBinding binding;
    /**
     * Created in onCreate and released in onDestroy; every playSound handler plays through this
     * single instance.
     */
    private SoundPool soundPool;
    /**
     * Index i holds the sample ID for clip guzheng(i+1), because the clips are loaded in ascending
     * order; the handlers depend on this fixed order.
     */
    private List<Integer> soundIds;

    /**
     * Call to launch the activity
     *
     * @param context Context of caller activity
     */
    public static void launch(Context context) {
        // The intent carries no extras or flags, so the caller is expected to be an Activity; a
        // non-Activity context would need FLAG_ACTIVITY_NEW_TASK.
        Intent starter = new Intent(context, GuzhengActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = GuzhengActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fitToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // 初始化SoundPool对象
        soundPool = new SoundPool(21, AudioManager.STREAM_MUSIC, 0);

        // 将音频文件加载到SoundPool对象中
        soundIds = new ArrayList<>();
        // The pool above allows up to 21 simultaneous streams, one per string, so every note can
        // ring at once. Each load call returns a sample ID immediately and uses priority 1.
        soundIds.add(soundPool.load(this, R.raw.guzheng1, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng2, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng3, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng4, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng5, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng6, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng7, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng8, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng9, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng10, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng11, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng12, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng13, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng14, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng15, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng16, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng17, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng18, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng19, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng20, 1));
        soundIds.add(soundPool.load(this, R.raw.guzheng21, 1));

        // 设置点击事件，播放对应音频
        binding.btnGuzheng21.setOnClickListener(this::playSound20);
        // Each button btnGuzhengN is bound to playSound(N-1), which reads soundIds index N-1, the
        // clip guzhengN. For example, btnGuzheng20 goes to playSound19, then soundIds.get(19),
        // then guzheng20, and the line above maps btnGuzheng21 to index 20 the same way.
        binding.btnGuzheng20.setOnClickListener(this::playSound19);
        binding.btnGuzheng19.setOnClickListener(this::playSound18);
        binding.btnGuzheng18.setOnClickListener(this::playSound17);
        binding.btnGuzheng17.setOnClickListener(this::playSound16);
        binding.btnGuzheng16.setOnClickListener(this::playSound15);
        binding.btnGuzheng15.setOnClickListener(this::playSound14);
        binding.btnGuzheng14.setOnClickListener(this::playSound13);
        binding.btnGuzheng13.setOnClickListener(this::playSound12);
        binding.btnGuzheng12.setOnClickListener(this::playSound11);
        binding.btnGuzheng11.setOnClickListener(this::playSound10);
        binding.btnGuzheng10.setOnClickListener(this::playSound9);
        binding.btnGuzheng9.setOnClickListener(this::playSound8);
        binding.btnGuzheng8.setOnClickListener(this::playSound7);
        binding.btnGuzheng7.setOnClickListener(this::playSound6);
        binding.btnGuzheng6.setOnClickListener(this::playSound5);
        binding.btnGuzheng5.setOnClickListener(this::playSound4);
        binding.btnGuzheng4.setOnClickListener(this::playSound3);
        binding.btnGuzheng3.setOnClickListener(this::playSound2);
        binding.btnGuzheng2.setOnClickListener(this::playSound1);
        binding.btnGuzheng1.setOnClickListener(this::playSound0);

        // Runs after the content view and listeners are set, so the ad request is made on a fully
        // built screen.
        loadAd();
    }

    private void playSound20(View v) {
        // Arguments are full left and right volume, priority 1, loop 0 (play once) and rate 1.0
        // (normal pitch). Each tap starts a new stream and ignores the returned stream ID, so fast
        // taps overlap until the 21-stream limit is reached.
        soundPool.play(soundIds.get(20), 1, 1, 1, 0, 1.0f);
    }

    private void playSound19(View v) {
        soundPool.play(soundIds.get(19), 1, 1, 1, 0, 1.0f);
    }

    private void playSound18(View v) {
        soundPool.play(soundIds.get(18), 1, 1, 1, 0, 1.0f);
    }

    private void playSound17(View v) {
        soundPool.play(soundIds.get(17), 1, 1, 1, 0, 1.0f);
    }

    private void playSound16(View v) {
        soundPool.play(soundIds.get(16), 1, 1, 1, 0, 1.0f);
    }

    private void playSound15(View v) {
        soundPool.play(soundIds.get(15), 1, 1, 1, 0, 1.0f);
    }

    private void playSound14(View v) {
        soundPool.play(soundIds.get(14), 1, 1, 1, 0, 1.0f);
    }

    private void playSound13(View v) {
        soundPool.play(soundIds.get(13), 1, 1, 1, 0, 1.0f);
    }

    private void playSound12(View v) {
        soundPool.play(soundIds.get(12), 1, 1, 1, 0, 1.0f);
    }

    private void playSound11(View v) {
        soundPool.play(soundIds.get(11), 1, 1, 1, 0, 1.0f);
    }

    private void playSound10(View v) {
        soundPool.play(soundIds.get(10), 1, 1, 1, 0, 1.0f);
    }

    private void playSound9(View v) {
        soundPool.play(soundIds.get(9), 1, 1, 1, 0, 1.0f);
    }

    private void playSound8(View v) {
        soundPool.play(soundIds.get(8), 1, 1, 1, 0, 1.0f);
    }

    private void playSound7(View v) {
        soundPool.play(soundIds.get(7), 1, 1, 1, 0, 1.0f);
    }

    private void playSound6(View v) {
        soundPool.play(soundIds.get(6), 1, 1, 1, 0, 1.0f);
    }

    private void playSound5(View v) {
        soundPool.play(soundIds.get(5), 1, 1, 1, 0, 1.0f);
    }

    private void playSound4(View v) {
        soundPool.play(soundIds.get(4), 1, 1, 1, 0, 1.0f);
    }

    private void playSound3(View v) {
        soundPool.play(soundIds.get(3), 1, 1, 1, 0, 1.0f);
    }

    private void playSound2(View v) {
        soundPool.play(soundIds.get(2), 1, 1, 1, 0, 1.0f);
    }

    private void playSound1(View v) {
        soundPool.play(soundIds.get(1), 1, 1, 1, 0, 1.0f);
    }

    private void playSound0(View v) {
        soundPool.play(soundIds.get(0), 1, 1, 1, 0, 1.0f);
    }

    private void loadAd() {
        // Requests an interstitial for this activity with argument 1; both callbacks are empty, so
        // showing or closing the ad changes nothing on this screen.
        ad.AdManager.getInstance().showInterstitialAd(this, 1, new ad.AdManager.InterstitialCallback() {
            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdShow() {

            }
        });
    }

    private void onBackClick(View view) {
        // The toolbar's back arrow takes the same path as the system back action.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the pool's native resources are freed with the
        // activity; any play call after this point would use a released pool.
        soundPool.release();
        super.onDestroy();
    }
}
