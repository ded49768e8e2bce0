/*
 * Inflates main_activity and resolves its toolbar, view pager and four buttons once as final
 * fields; inflate is the only way to get an instance, and getRoot returns the root.
 */
package com.zcwl.yyds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.zcwl.yyds.R;

/**
 * main_activity布局的视图绑定
 */
public final class MainActivityBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public final Button btnDajidian;
    public final Button btnPianoGame;
    public final Button btnGuzheng;
    public final Button btnPianoKey;

    private MainActivityBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, leaving that field null.
        toolbar = rootView.findViewById(R.id.toolbar);
        viewPager = rootView.findViewById(R.id.view_pager);
        btnDajidian = rootView.findViewById(R.id.btn_dajidian);
        btnPianoGame = rootView.findViewById(R.id.btn_piano_game);
        btnGuzheng = rootView.findViewById(R.id.btn_guzheng);
        btnPianoKey = rootView.findViewById(R.id.btn_piano_key);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // No parent and no attach; the caller attaches the root.
        return new MainActivityBinding(inflater.inflate(R.layout.main_activity, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
