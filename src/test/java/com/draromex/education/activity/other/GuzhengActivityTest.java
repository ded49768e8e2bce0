/*
 * Opens GuzhengActivity from the main screen and reads its private soundPool through reflection
 * and ShadowSoundPool. It then checks that each of three buttons plays its own raw resource and
 * neither of the other two.
 */
package com.draromex.education.activity.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;

import com.draromex.education.activity.main.MainActivity;
import com.zcwl.yyds.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GuzhengActivityTest {

    @Test
    public void eachButtonPlaysItsOwnString() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_guzheng).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GuzhengActivity.class.getName(), intent.getComponent().getClassName());

        GuzhengActivity activity = Robolectric.buildActivity(GuzhengActivity.class, intent).setup().get();
        Field field = GuzhengActivity.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        ShadowSoundPool soundPool = shadowOf((SoundPool) field.get(activity));

        int[][] cases = {{R.id.btn_guzheng1, R.raw.guzheng1}, {R.id.btn_guzheng11, R.raw.guzheng11},
                {R.id.btn_guzheng21, R.raw.guzheng21}};
        for (int[] c : cases) {
            // Clearing the recorded plays before each click makes every check about one button
            // only.
            soundPool.clearPlayed();
            activity.findViewById(c[0]).performClick();
            for (int[] other : cases) {
                // other == c compares references, so it is true only for the clicked case: that
                // resource must have played and the other two must not.
                assertEquals(other == c, soundPool.wasResourcePlayed(other[1]));
            }
        }
    }
}
