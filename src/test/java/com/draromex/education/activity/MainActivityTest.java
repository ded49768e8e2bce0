package com.draromex.education.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.DajidianActivity;
import com.draromex.education.activity.other.GuzhengActivity;
import com.draromex.pianolib.activity.PianoGameActivity;
import com.draromex.pianolib.activity.PianoKeyActivity;
import com.zcwl.yyds.R;

import java.lang.reflect.Field;

import manager.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zcwl.yyds");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    private static Class<?> opened(MainActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return classOf(shadowOf(activity).getNextStartedActivity());
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mainScreenShowsCarouselAndOpensEachToy() throws Exception {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(toolbar.getMenu().findItem(R.id.setting));
        ViewPager2 viewPager = activity.findViewById(R.id.view_pager);
        assertEquals(0, viewPager.getCurrentItem());
        assertTrue(viewPager.getAdapter().getItemCount() >= 1);

        assertEquals(DajidianActivity.class, opened(activity, R.id.btn_dajidian));
        assertEquals(PianoGameActivity.class, opened(activity, R.id.btn_piano_game));
        assertEquals(GuzhengActivity.class, opened(activity, R.id.btn_guzheng));
        assertEquals(PianoKeyActivity.class, opened(activity, R.id.btn_piano_key));

        // 退出主页释放音色资源
        ResourceManager.getInstance().playNote(activity, "C4");
        controller.pause().stop().destroy();
        Field soundPool = ResourceManager.class.getDeclaredField("soundPool");
        soundPool.setAccessible(true);
        assertNull(soundPool.get(ResourceManager.getInstance()));
    }

    @Test
    public void settingItemOpensSettingsWithNameAndVersion() {
        MainActivity main = launch().get();
        shadowOf(main).clickMenuItem(R.id.setting);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class, classOf(next));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        assertEquals(setting.getString(R.string.app_name),
                ((TextView) setting.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本：1.0", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        Toolbar toolbar = setting.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(setting.isFinishing());
    }
}
