/*
 * Robolectric tests of the launcher screen. The launch intent must resolve to MainActivity, and
 * the toolbar must show the app name and a settings item. The carousel must turn a page every five
 * seconds on a test clock and hold still under a finger. Each button must open its screen, and
 * destroy must release the shared sound pool. The second test opens settings from the menu and
 * checks its labels and its Up button.
 */
package com.draromex.education.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.DajidianActivity;
import com.draromex.education.activity.other.GuzhengActivity;
import com.draromex.pianolib.activity.PianoGameActivity;
import com.draromex.pianolib.activity.PianoKeyActivity;
import com.zcwl.yyds.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import manager.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolves the launcher intent through the package manager, checks that it targets
     * MainActivity, then runs MainActivity through setup with that intent.
     */
    private static ActivityController<MainActivity> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zcwl.yyds");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    /**
     * Clicks a button and returns the class of the activity it started, taken from the shadow's
     * next started intent.
     */
    private static Class<?> opened(MainActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return classOf(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Moving the TestScheduler forward fires any computation timers that are due. Idling the main
     * looper then runs the work they posted, before the current page is read.
     */
    private static int scrollAfterFiveSeconds(TestScheduler clock, ViewPager2 viewPager) {
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return viewPager.getCurrentItem();
    }

    /**
     * Turns ClassNotFoundException into an AssertionError so callers need no checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mainScreenShowsCarouselAndOpensEachToy() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Installed before launch so any computation-scheduler timer created during setup runs on
        // the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(toolbar.getMenu().findItem(R.id.setting));
        ViewPager2 viewPager = activity.findViewById(R.id.view_pager);
        assertEquals(0, viewPager.getCurrentItem());
        assertTrue(viewPager.getAdapter().getItemCount() > 1);
        // Gets the first page's image from the RecyclerView inside ViewPager2 and checks that it
        // was created from main_banner_1.
        ImageView banner = ((RecyclerView) viewPager.getChildAt(0)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.iv_image);
        assertEquals(R.mipmap.main_banner_1, shadowOf(banner.getDrawable()).getCreatedFromResId());

        // 每5秒翻一页，按住时停止
        assertEquals(1, scrollAfterFiveSeconds(clock, viewPager));
        // ACTION_DOWN on the inner RecyclerView keeps the page at 1 through the next five seconds;
        // after ACTION_UP it moves on to 2.
        viewPager.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(1, scrollAfterFiveSeconds(clock, viewPager));
        viewPager.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(2, scrollAfterFiveSeconds(clock, viewPager));

        assertEquals(DajidianActivity.class, opened(activity, R.id.btn_dajidian));
        assertEquals(PianoGameActivity.class, opened(activity, R.id.btn_piano_game));
        assertEquals(GuzhengActivity.class, opened(activity, R.id.btn_guzheng));
        assertEquals(PianoKeyActivity.class, opened(activity, R.id.btn_piano_key));

        // 退出主页释放音色资源
        ResourceManager.getInstance().playNote(activity, "C4");
        controller.pause().stop().destroy();
        // Reads the private soundPool field by reflection.
        Field soundPool = ResourceManager.class.getDeclaredField("soundPool");
        soundPool.setAccessible(true);
        assertNull(soundPool.get(ResourceManager.getInstance()));
    }

    @Test
    public void settingItemOpensSettingsWithNameAndVersion() {
        MainActivity main = launch().get();
        // clickMenuItem runs the options-item handling as if the settings item had been tapped.
        shadowOf(main).clickMenuItem(R.id.setting);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class, classOf(next));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        assertEquals(setting.getString(R.string.app_name),
                ((TextView) setting.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本：1.0", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        Toolbar toolbar = setting.findViewById(R.id.toolbar);
        // The toolbar's navigation button is its ImageButton child, and clicking it must finish
        // the settings screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(setting.isFinishing());
    }
}
