/*
 * Robolectric tests of the image picker grid. Setup sets SelectConfig to multi-select exactly two
 * images with a callback that collects the results, then inserts three MediaStore rows with
 * different modified times. The first cell is the camera entry and the images follow newest first,
 * so the grid shows four cells. The tests cover numbered badges and the count limits, single mode
 * returning the tapped image, and a capture result that reloads the grid and keeps the selection.
 */
package com.draromex.imageselectorlib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.utillib.adapter.LAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import selector.ImageItem;
import selector.SelectConfig;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {

    /**
     * Each callback call adds one list, so results.size counts finished selections.
     */
    private final List<List<ImageItem>> results = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // SelectConfig is static and outlives each test, so every field is reset here.
        SelectConfig.singleMode = false;
        SelectConfig.maxCount = 2;
        SelectConfig.minCount = 2;
        SelectConfig.callback = results::add;
        addImage("a.jpg", 100);
        addImage("b.jpg", 300);
        addImage("c.jpg", 200);
    }

    /**
     * Inserts a row with only a display name and DATE_MODIFIED, which is the sort key checked
     * later.
     */
    private void addImage(String name, long modified) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.recycler_view);
    }

    // 等后台查询回到主线程，再让列表布局
    private void waitForCells(int count) throws InterruptedException {
        // Polls with real 10 ms sleeps for up to five seconds. The final assert fails if the count
        // never arrives, and the 100 ms idle lets the grid lay out its holders.
        long end = System.currentTimeMillis() + 5000;
        while (grid().getAdapter().getItemCount() != count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(count, grid().getAdapter().getItemCount());
    }

    private void start() throws InterruptedException {
        activity = Robolectric.buildActivity(ImageSelectActivity.class).setup().get();
        // Four cells: the camera cell plus three images.
        waitForCells(4);
    }

    private void tap(int position) {
        grid().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the selection number on the badge, or empty when the badge is hidden.
     */
    private String badge(int position) {
        TextView badge = grid().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_selected);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    private ImageItem item(int position) {
        return (ImageItem) ((LAdapter) grid().getAdapter()).getItem(position);
    }

    private Toolbar toolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    @Test
    public void multiModeNumbersAndChecksSelection() throws Exception {
        start();
        // 拍照格之后按修改时间从新到旧
        assertNull(item(0).uri);
        assertEquals("b.jpg", item(1).name);
        assertEquals("c.jpg", item(2).name);
        assertEquals("a.jpg", item(3).name);

        tap(1);
        assertEquals("1", badge(1));
        // Pressing done with one of the two required images shows a toast and keeps the screen
        // open.
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.done, 0));
        assertEquals("至少选择2张图片！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        tap(2);
        assertEquals("2", badge(2));
        // A third pick when the maximum of 2 is reached is refused with a toast and gets no badge.
        tap(3);
        assertEquals("最多选择2张图片！", ShadowToast.getTextOfLatestToast());
        assertEquals("", badge(3));
        // Deselecting b renumbers the rest: c moves from 2 to 1, and a then takes 2.
        tap(1);
        assertEquals("", badge(1));
        assertEquals("1", badge(2));
        tap(3);
        assertEquals("2", badge(3));

        toolbar().getMenu().performIdentifierAction(R.id.done, 0);
        assertEquals(1, results.size());
        // The result follows the order of selection, c then a, not the order of the grid.
        assertEquals("c.jpg", results.get(0).get(0).name);
        assertEquals("a.jpg", results.get(0).get(1).name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singleModeReturnsTappedImage() throws Exception {
        SelectConfig.singleMode = true;
        start();
        // Single mode has no done menu; tapping position 2 returns only c and finishes the screen.
        assertEquals(0, toolbar().getMenu().size());
        tap(2);
        assertEquals(1, results.get(0).size());
        assertEquals("c.jpg", results.get(0).get(0).name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraCellCapturesAndReloads() throws Exception {
        start();
        // Selects b before capturing, so the reload can be checked to keep that selection.
        tap(1);
        tap(0);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());
        // The capture intent must carry an output Uri. After RESULT_OK with no data, the grid is
        // expected to reload to five cells.
        assertNotNull(intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        waitForCells(5);
        // 重新加载后原来的选择仍在
        assertEquals("1", badge(1));
    }
}
