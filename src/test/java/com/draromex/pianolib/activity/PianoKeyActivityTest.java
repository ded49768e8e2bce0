/*
 * A Robolectric test of the piano keyboard. Keys are found by their note tags and touched from the
 * window root, then checked for the pressed state, a changed background and a sound on the shared
 * ResourceManager SoundPool, which is read by reflection. After the main screen is destroyed and
 * the pool released, a newly opened keyboard must get a new pool and still play.
 */
package com.draromex.pianolib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.draromex.education.activity.main.MainActivity;
import com.zcwl.yyds.R;

import java.lang.reflect.Field;

import manager.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class PianoKeyActivityTest {

    @Test
    public void keysFromMainScreenPlayTheirNotes() throws Exception {
        // Releasing first means only the three plays below are counted.
        ResourceManager.getInstance().release();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.btn_piano_key).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PianoKeyActivity.class.getName(), intent.getComponent().getClassName());
        Activity keys = Robolectric.buildActivity(PianoKeyActivity.class, intent).setup().get();

        // 点在键的中下部：黑键压在白键上，点到黑键的位置只响黑键
        for (String note : new String[]{"C4", "F#4", "B5"}) {
            View key = keys.getWindow().getDecorView().findViewWithTag(note);
            // getCurrent returns the drawable the state list is showing now, so a different
            // instance while the key is pressed shows that the pressed state is drawn.
            Drawable normal = key.getBackground().getCurrent();
            touch(keys, key, MotionEvent.ACTION_DOWN);
            assertTrue(note, key.isPressed());
            assertNotSame(note, normal, key.getBackground().getCurrent());
            touch(keys, key, MotionEvent.ACTION_UP);
            assertFalse(note, key.isPressed());
        }
        SoundPool pool = soundPool();
        ShadowSoundPool shadow = shadowOf(pool);
        assertTrue(shadow.wasResourcePlayed(R.raw.piano_c4));
        assertTrue(shadow.wasResourcePlayed(R.raw.piano_fs4));
        assertTrue(shadow.wasResourcePlayed(R.raw.piano_b5));
        // Adds up playbacks over every raw resource whose name starts with piano_, so any extra
        // note, such as a white key under F#4, would push the total above 3.
        int plays = 0;
        for (Field f : R.raw.class.getFields()) {
            if (f.getName().startsWith("piano_")) {
                plays += shadow.getResourcePlaybacks(f.getInt(null)).size();
            }
        }
        assertEquals(3, plays);

        // 主页销毁时释放SoundPool，再打开键盘仍能发声
        main.pause().stop().destroy();
        // Uses the earlier intent again for the second keyboard.
        Activity again = Robolectric.buildActivity(PianoKeyActivity.class, intent).setup().get();
        View a5 = again.getWindow().getDecorView().findViewWithTag("A5");
        touch(again, a5, MotionEvent.ACTION_DOWN);
        // A new instance after the touch shows that the pool was rebuilt after the release.
        assertNotSame(pool, soundPool());
        assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.piano_a5));
    }

    // 在键的水平中点、4/5高度处，从窗口根视图派发触摸
    private static void touch(Activity activity, View key, int action) {
        int[] loc = new int[2];
        key.getLocationInWindow(loc);
        // Down and up use the current uptime as their event time; the event is recycled after
        // dispatch.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                loc[0] + key.getWidth() / 2f, loc[1] + key.getHeight() * 0.8f, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Reads the private field on every call, because the instance changes after a release.
     */
    private static SoundPool soundPool() throws Exception {
        Field field = ResourceManager.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return (SoundPool) field.get(ResourceManager.getInstance());
    }
}
