/*
 * A Robolectric test of ads on MainActivity. An interstitial dialog shows on the first resume,
 * feed ads are added to the carousel adapter, a button click allows at most one more interstitial,
 * and destroy takes the ads out. ShadowDialog counts build up across the whole test, so each
 * assertion checks the running total.
 */
package ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.DajidianActivity;
import com.draromex.education.activity.other.GuzhengActivity;
import com.draromex.utillib.adapter.NativeAdAdapter;
import com.zcwl.yyds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

// 主页插屏 -> 信息流进轮播；每次点击最多一个插屏（古筝、打击垫）；关闭主页销毁广告
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void interstitialOncePerClickAndFeedAdsInCarousel() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null);
        ViewPager2 pager = main.get().findViewById(R.id.view_pager);
        NativeAdAdapter banner = (NativeAdAdapter) pager.getAdapter();
        // Before the first resume the adapter holds only the banner image.
        assertEquals(1, banner.getItemCount());

        // 首次恢复：展示插屏，之后信息流广告排在横幅图后
        main.resume().visible();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(banner.getItemCount() > 1);
        ShadowDialog.getLatestDialog().dismiss();

        // 没有点击的恢复不展示；点击后打开古筝、打击垫各展示一次
        main.pause().resume();
        // A resume with no click before it keeps the total at one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        open(main, R.id.btn_guzheng, GuzhengActivity.class);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        main.pause().resume();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        open(main, R.id.btn_dajidian, DajidianActivity.class);
        assertEquals(3, ShadowDialog.getShownDialogs().size());

        // 关闭主页：适配器放开广告，广告销毁后视图离开容器
        RecyclerView.ViewHolder holder = banner.createViewHolder((RecyclerView) pager.getChildAt(0), banner.getItemViewType(1));
        banner.bindViewHolder(holder, 1);
        ViewGroup adBox = (ViewGroup) holder.itemView;
        assertEquals(1, adBox.getChildCount());
        main.pause().stop().destroy();
        // After destroy the adapter is back to the single banner item and the bound container has
        // no children.
        assertEquals(1, banner.getItemCount());
        assertEquals(0, adBox.getChildCount());
    }

    /**
     * Clicks the button, checks that the next started intent targets the expected screen, then
     * runs that screen through setup with the same intent; callers check the dialog count after
     * this.
     */
    private static void open(ActivityController<MainActivity> main, int buttonId, Class<? extends Activity> screen) {
        main.get().findViewById(buttonId).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(screen, intent).setup();
    }
}
