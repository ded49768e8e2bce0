/*
 * Builds a two-octave keyboard in code: onCreate fills the white_keys row with fourteen white keys
 * from C4 to B5 and the black_keys row with spacers and sharps placed by weight. Each key stores
 * its note name as its tag, and onKeyTouch shows the key pressed while it is held and plays that
 * name through ResourceManager on touch down.
 */
package com.draromex.pianolib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;
import com.zcwl.yyds.R;

import manager.ResourceManager;

// 钢琴键盘：C4到B5两个八度，按下的键显示按下并发出该音
public class PianoKeyActivity extends BaseActivity {

    private static final String[] WHITE_NOTES = {"C", "D", "E", "F", "G", "A", "B"};

    public static void launch(Context context) {
        Intent intent = new Intent(context, PianoKeyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        setContentView(R.layout.piano_key_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        fitToolbar(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        LinearLayout whiteKeys = findViewById(R.id.white_keys);
        LinearLayout blackKeys = findViewById(R.id.black_keys);
        // 白键宽4份(共56份)，黑键宽2份，压在相邻两个白键的分界上；E、B后面没有黑键
        int gap = 3;
        // Spacer weight before the next black key: the first spacer is 3, so C# spans 3 to 5
        // around the C/D boundary at 4; between neighbouring black keys it is 2, and after E or B
        // it grows by 4 to skip a boundary with no black key, e.g. F# spans 15 to 17 around 16.
        for (int i = 0; i < 14; i++) {
            String name = WHITE_NOTES[i % 7];
            // i / 7 picks the octave: i = 9 gives "E" and 5, so "E5".
            int octave = 4 + i / 7;
            addKey(whiteKeys, name + octave, R.drawable.piano_key_white, 1);
            if (name.equals("E") || name.equals("B")) {
                gap += 4;
                continue;
            }
            // Empty view whose weight is the spacer before this black key.
            blackKeys.addView(new View(this), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, gap));
            addKey(blackKeys, name + "#" + octave, R.drawable.piano_key_black, 2);
            // From the end of one black key to the start of the next is 4 minus its width of 2.
            gap = 2;
        }
    }

    // 键的tag是音名
    private void addKey(LinearLayout row, String note, int background, float weight) {
        View key = new View(this);
        key.setTag(note);
        key.setBackgroundResource(background);
        // A touch listener rather than a click listener, so the note sounds as the finger goes
        // down.
        key.setOnTouchListener(this::onKeyTouch);
        row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
    }

    private boolean onKeyTouch(View key, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Lets a state-list background show the pressed look.
                key.setPressed(true);
                ResourceManager.getInstance().playNote(this, (String) key.getTag());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                key.setPressed(false);
                break;
        }
        // Consuming the down event keeps the following up or cancel coming to this key.
        return true;
    }
}
