/*
 * Runs a falling-tiles game for the PianoTiles passed in the Intent. onCreate splits every track
 * into one token per beat and posts start, which waits for fl_tiles to have a size, adds one tile
 * per beat that has notes, in beat order, and begins tick. tick places every tile from the beats
 * elapsed since startTime about every 16 ms and ends the game when the lowest tile falls out.
 * Because tiles are added in beat order and removed only from the bottom, child 0 of fl_tiles is
 * the lowest remaining tile, which onTileClick relies on; gameOver stops tick and shows a dialog
 * that closes the activity.
 */
package com.draromex.pianolib.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.draromex.pianolib.data.PianoTiles;
import com.draromex.utillib.activity.BaseActivity;
import com.zcwl.yyds.R;

import java.util.ArrayList;
import java.util.List;

import manager.ResourceManager;

/**
 * 钢琴块游戏：每个有音符的拍子一个块，按曲子的速度每拍下落一个块高；
 * 依次点中最下面的块播放这一拍的音符并得分，点错或漏掉一块游戏结束，点完最后一块过关
 */
public class PianoGameActivity extends BaseActivity {

    private static final String EXTRA_TILES = "tiles";
    /**
     * Number of lanes across the width; laneOf also takes the pitch modulo this.
     */
    private static final int LANES = 4;
    // 游戏区高度能放下的块数
    private static final int ROWS = 4;

    /**
     * Main-thread handler so tick can move views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PianoTiles song;
    // 每条轨道拆成一拍一个记号
    private String[][] tracks;
    private TextView tvScore;
    private FrameLayout flTiles;
    /**
     * One tile's height, which is also how far the tiles fall per beat.
     */
    private int tileHeight;
    /**
     * Uptime clock, so wall-clock changes do not move the tiles.
     */
    private long startTime;
    private int score;

    public static void launch(Context context, PianoTiles tiles) {
        Intent starter = new Intent(context, PianoGameActivity.class);
        starter.putExtra(EXTRA_TILES, tiles);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        setContentView(R.layout.piano_game_activity);
        song = (PianoTiles) getIntent().getSerializableExtra(EXTRA_TILES);

        Toolbar toolbar = findViewById(R.id.toolbar);
        fitToolbar(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        getSupportActionBar().setTitle(song.getTitle());
        getSupportActionBar().setSubtitle("调性：" + song.getTonality());

        tracks = new String[song.getTracks().length][];
        for (int i = 0; i < tracks.length; i++) {
            // Trimming first means leading or trailing spaces make no empty token: " C4 0 E4 "
            // gives ["C4", "0", "E4"].
            tracks[i] = song.getTracks()[i].trim().split("\\s+");
        }
        tvScore = findViewById(R.id.tv_score);
        flTiles = findViewById(R.id.fl_tiles);
        // 点到块以外的地方游戏结束
        flTiles.setOnClickListener(v -> gameOver(false));
        // 游戏区量好尺寸后再放块
        flTiles.post(this::start);
    }

    // 每个有音符的拍子放一个块，块从游戏区上方开始下落
    private void start() {
        // Integer division; e.g. a 1080 by 1600 area gives laneWidth 270 and tileHeight 400.
        int laneWidth = flTiles.getWidth() / LANES;
        tileHeight = flTiles.getHeight() / ROWS;
        // The longest track sets the beat count; notesAt skips tracks that have already ended.
        int beats = 0;
        for (String[] track : tracks) {
            beats = Math.max(beats, track.length);
        }
        for (int beat = 0; beat < beats; beat++) {
            List<String> notes = notesAt(beat);
            if (notes.isEmpty()) {
                continue;
            }
            View tile = new View(this);
            // The 1-pixel inset leaves a visible gap between touching tiles.
            tile.setBackground(new InsetDrawable(new ColorDrawable(Color.BLACK), 1));
            // The beat index, read back by tick for the position and by onTileClick for the notes.
            tile.setTag(beat);
            // The lane comes from the first track that has a note on this beat.
            tile.setTranslationX(laneOf(notes.get(0)) * laneWidth);
            // Matches tick at zero elapsed beats: beat b starts b + 1 tile heights above the top,
            // e.g. beat 0 at -400 when tileHeight is 400, just out of sight.
            tile.setTranslationY(-tileHeight * (beat + 1));
            tile.setOnClickListener(this::onTileClick);
            flTiles.addView(tile, new FrameLayout.LayoutParams(laneWidth, tileHeight));
        }
        startTime = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    // 按开始后过去的拍数摆放每个块，最下面的块出了游戏区就结束
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Elapsed time in beats: at 120 bpm, 1500 ms gives 1500 * 120 / 60000 = 3.0.
            float now = (SystemClock.uptimeMillis() - startTime) * song.getBpm() / 60000f;
            for (int i = 0; i < flTiles.getChildCount(); i++) {
                View tile = flTiles.getChildAt(i);
                // Beat b's top enters the area at now = b + 1 and passes the bottom at about now =
                // b + 1 + ROWS; at 120 bpm beat 0 leaves after 5 beats, 2.5 s.
                tile.setTranslationY((now - (int) tile.getTag() - 1) * tileHeight);
            }
            // Child 0 is the lowest remaining tile; once its top is past the bottom it was missed.
            if (flTiles.getChildAt(0).getTranslationY() >= flTiles.getHeight()) {
                gameOver(false);
            } else {
                // About 60 updates per second.
                handler.postDelayed(this, 16);
            }
        }
    };

    // 只有最下面的块算点中：播放这一拍各轨道的音符，得一分
    private void onTileClick(View tile) {
        // Tapping any tile but the lowest counts as a wrong tap.
        if (tile != flTiles.getChildAt(0)) {
            gameOver(false);
            return;
        }
        for (String note : notesAt((int) tile.getTag())) {
            ResourceManager.getInstance().playNote(this, note);
        }
        // Removing it makes the next beat's tile child 0.
        flTiles.removeView(tile);
        score++;
        tvScore.setText("得分：" + score);
        if (flTiles.getChildCount() == 0) {
            gameOver(true);
        }
    }

    // 这一拍所有轨道上的音符，休止不算
    private List<String> notesAt(int beat) {
        List<String> notes = new ArrayList<>();
        for (String[] track : tracks) {
            // "0" is a rest; beats past the end of a shorter track are skipped.
            if (beat < track.length && !track[beat].equals("0")) {
                notes.add(track[beat]);
            }
        }
        return notes;
    }

    // 跑道由音高决定：半音序号除以跑道数的余数，同一个音总在同一条跑道
    private static int laneOf(String note) {
        // Semitones of the natural notes above C, then one more for a sharp: "F#4" gives 5 + 1 = 6
        // and lane 6 % 4 = 2; "A4" gives 9 and lane 1.
        int semitone = new int[]{0, 2, 4, 5, 7, 9, 11}["CDEFGAB".indexOf(note.charAt(0))];
        if (note.charAt(1) == '#') {
            semitone++;
        }
        return semitone % LANES;
    }

    // 停止下落，弹出结果框，按钮关闭页面
    private void gameOver(boolean win) {
        // Removing tick first stops it from calling gameOver again while the dialog is open.
        handler.removeCallbacks(tick);
        new AlertDialog.Builder(this)
                .setTitle(win ? "恭喜过关" : "游戏结束")
                .setMessage("得分：" + score)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> finish())
                .show();
    }

    @Override
    protected void onDestroy() {
        // Stops the loop so it does not keep touching views after the activity is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
