/*
 * Robolectric tests of the piano tile game, driven on the main looper by moving time forward in
 * milliseconds. play taps the lowest tile on every beat that has a note in any track, waiting
 * three and a half beats before the first tap. assertResult reads the title and score of the
 * closing dialog, presses its positive button and expects the game to finish. The tests cover a
 * song launched from the main screen, a two-track sample that sounds every note, and losing by a
 * missed tile or a tap beside one.
 */
package com.draromex.pianolib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.pianolib.data.PianoTiles;
import com.zcwl.yyds.R;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import manager.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class PianoGameActivityTest {

    // 第2拍只有伴奏，第3拍全休止没有块
    private static final PianoTiles SONG = new PianoTiles("测试", 120, "C大调", new String[]{"C4 0 0 E4", "0 G4 0 C5"});

    @Test
    public void songFromMainScreenIsPlayedToTheEnd() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_piano_game).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PianoGameActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        // The song is the value of the first key in the intent's extras.
        PianoTiles song = (PianoTiles) extras.get(extras.keySet().iterator().next());
        Activity game = Robolectric.buildActivity(PianoGameActivity.class, intent).setup().get();
        Toolbar toolbar = game.findViewById(R.id.toolbar);
        assertEquals(song.getTitle() + "调性：" + song.getTonality(), "" + toolbar.getTitle() + toolbar.getSubtitle());
        int tiles = 0;
        // Counts the beats with a note among the first 64; the expected score is that count.
        for (int beat = 0; beat < 64; beat++) {
            tiles += hasNote(song, beat) ? 1 : 0;
        }
        assertEquals(tiles, play(game, song, 99));
        assertResult(game, "恭喜过关", tiles);
    }

    @Test
    public void eachTileSoundsItsBeatOfEveryTrack() throws Exception {
        // Releasing first makes the game use a fresh SoundPool, so the playbacks counted below
        // come only from this game.
        ResourceManager.getInstance().release();
        Activity game = start();
        // Right after setup all three tiles are already children of fl_tiles.
        assertEquals(3, ((ViewGroup) game.findViewById(R.id.fl_tiles)).getChildCount());
        assertEquals(3, play(game, SONG, 99));
        Field field = ResourceManager.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) field.get(ResourceManager.getInstance()));
        // Each tile sounds every track's note at its beat, so each of the four notes plays exactly
        // once.
        for (int raw : new int[]{R.raw.piano_c4, R.raw.piano_g4, R.raw.piano_e4, R.raw.piano_c5}) {
            assertEquals(1, pool.getResourcePlaybacks(raw).size());
        }
        assertResult(game, "恭喜过关", 3);
    }

    @Test
    public void missedTileOrTapBesideItEndsTheGame() {
        Activity game = start();
        // 游戏区高4块，块从上方进入：没点的第一块5拍(2.5秒)后离开
        idle(2400);
        assertNull(getLatestAlertDialog());
        idle(200);
        assertResult(game, "游戏结束", 0);

        game = start();
        // Taps one tile correctly first, so the score before the miss is 1.
        play(game, SONG, 1);
        // 点与最下面的块同高、隔两条跑道的空处
        View tile = ((ViewGroup) game.findViewById(R.id.fl_tiles)).getChildAt(0);
        // Moves the tap two lanes sideways from the tile's left edge. It goes right (2.5 widths,
        // the centre of the lane two over) when the tile starts less than two widths from the
        // left, otherwise left (-1.5), so the point stays inside the play area.
        tap(game, tile, tile.getTranslationX() < tile.getWidth() * 2 ? 2.5f : -1.5f);
        assertResult(game, "游戏结束", 1);
    }

    /**
     * Starts the game through PianoGameActivity.launch from a bare host activity, then builds the
     * game from the intent the host started.
     */
    private static Activity start() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PianoGameActivity.launch(host, SONG);
        return Robolectric.buildActivity(PianoGameActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * A beat has a note when any track has a token other than 0 there; a track shorter than the
     * beat counts as a rest. Splitting on " +" handles repeated spaces.
     */
    private static boolean hasNote(PianoTiles song, int beat) {
        boolean note = false;
        for (String track : song.getTracks()) {
            String[] tokens = track.trim().split(" +");
            note |= beat < tokens.length && !tokens[beat].equals("0");
        }
        return note;
    }

    // 按节拍点最下面的块（第n拍的块在第n+3.5拍时落在下部），返回点的块数
    private static int play(Activity game, PianoTiles song, int count) {
        // Integer division: 60000 / 120 gives 500 ms.
        long beatMs = 60000 / song.getBpm();
        ViewGroup tiles = game.findViewById(R.id.fl_tiles);
        // Waits 3.5 beats (1750 ms at 120 bpm) so the first tile is low enough to tap, then each
        // loop step moves time forward one beat.
        idle(beatMs * 7 / 2);
        int tapped = 0;
        // Stops when count taps are done or no tiles are left; beats with no note only let time
        // pass. The lowest tile is taken to be child 0.
        for (int beat = 0; tapped < count && tiles.getChildCount() > 0; beat++, idle(beatMs)) {
            if (hasNote(song, beat)) {
                tap(game, tiles.getChildAt(0), 0.5f);
                tapped++;
            }
        }
        return tapped;
    }

    // 在view横向fx倍宽、纵向中点处按下抬起
    private static void tap(Activity activity, View view, float fx) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Dispatches from the decor view so hit-testing goes through the whole window, as a
            // real touch would.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    loc[0] + view.getWidth() * fx, loc[1] + view.getHeight() / 2f, 0));
        }
        // idle(0) runs the work the tap posted without moving the clock forward.
        idle(0);
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static void assertResult(Activity game, String title, int score) {
        AlertDialog dialog = getLatestAlertDialog();
        // Checks the title and the score text, then closes the dialog with its positive button,
        // which must finish the game.
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals("得分：" + score, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }
}
