/*
 * Robolectric tests of DajidianActivity, opened from the main screen. It has fifteen RecyclerView
 * groups, and each group has its own MediaPlayer in a private group<n>Player field that is read by
 * reflection. A tap starts a looping player on a file under the app's files directory and shows
 * the checked image. A second tap on the same cell stops it, and another cell in the group
 * replaces it. Groups play at the same time, and destroy ends every player.
 */
package com.draromex.education.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.main.MainActivity;
import com.zcwl.yyds.R;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DajidianActivityTest {

    private ActivityController<DajidianActivity> controller;
    private DajidianActivity activity;

    @Before
    public void openFromMainScreen() {
        // Every media source reports a 1000 ms duration and no preparation delay, so the shadow
        // players can prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_dajidian).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DajidianActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(DajidianActivity.class, intent).setup();
        activity = controller.get();
    }

    private RecyclerView group(int n) {
        // Looks up the ids recycler_view1 to recycler_view15 by name, because they are numbered
        // resources.
        return activity.findViewById(activity.getResources().getIdentifier("recycler_view" + n, "id", "com.zcwl.yyds"));
    }

    private void tap(int group, int position) {
        group(group).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper lets posted player and view updates finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MediaPlayer player(int group) throws Exception {
        // Reads the private field group<n>Player, which is null once the screen is destroyed.
        Field field = DajidianActivity.class.getDeclaredField("group" + group + "Player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    private int imageOf(int group, int position) {
        ImageView image = group(group).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_image);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapLoopsItsFileAndLeavingReleasesEveryPlayer() throws Exception {
        for (int n = 1; n <= 15; n++) {
            assertTrue(group(n).getAdapter().getItemCount() > 0);
        }
        tap(1, 0);
        // Builds the expected data source from the first entry in the group 1 music folder under
        // getFilesDir.
        String first = new File(activity.getFilesDir(), "draromex/music/1").listFiles()[0].getAbsolutePath();
        assertEquals(DataSource.toDataSource(first), shadowOf(player(1)).getDataSource());
        assertTrue(player(1).isLooping());
        assertTrue(player(1).isPlaying());
        assertEquals(R.mipmap.dajidian_item_btn_checked_1, imageOf(1, 0));

        // Tapping group 15 leaves group 1 playing, because each group has its own player.
        tap(15, 1);
        assertTrue(player(1).isPlaying());
        assertTrue(player(15).isPlaying());

        // The players are kept before destroy because destroy clears the fields.
        MediaPlayer one = player(1);
        MediaPlayer fifteen = player(15);
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(one).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(fifteen).getState());
        assertNull(player(1));
    }

    @Test
    public void secondTapStopsAndAnotherButtonReplaces() throws Exception {
        tap(2, 0);
        MediaPlayer first = player(2);
        tap(2, 1);
        // Switching cells ends the old player and creates a new one, so the two instances differ.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotSame(first, player(2));
        assertTrue(player(2).isPlaying());
        assertEquals(R.mipmap.dajidian_item_btn_2, imageOf(2, 0));
        assertEquals(R.mipmap.dajidian_item_btn_checked_2, imageOf(2, 1));

        MediaPlayer second = player(2);
        // Tapping the playing cell again ends its player and brings back the unchecked image.
        tap(2, 1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertEquals(R.mipmap.dajidian_item_btn_2, imageOf(2, 1));
    }
}
