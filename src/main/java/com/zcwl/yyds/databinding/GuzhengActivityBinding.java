/*
 * Inflates guzheng_activity and resolves its toolbar and twenty-one buttons once in the
 * constructor as final fields. inflate is the only way to get an instance, and getRoot returns the
 * root for the caller to attach.
 */
package com.zcwl.yyds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.zcwl.yyds.R;

/**
 * guzheng_activity布局的视图绑定
 */
public final class GuzhengActivityBinding {
    private final View rootView;
    public final Toolbar toolbar;
    /**
     * Button N is read from R.id.btn_guzhengN, so field and id numbering match one to one from 1
     * to 21.
     */
    public final Button btnGuzheng1;
    public final Button btnGuzheng2;
    public final Button btnGuzheng3;
    public final Button btnGuzheng4;
    public final Button btnGuzheng5;
    public final Button btnGuzheng6;
    public final Button btnGuzheng7;
    public final Button btnGuzheng8;
    public final Button btnGuzheng9;
    public final Button btnGuzheng10;
    public final Button btnGuzheng11;
    public final Button btnGuzheng12;
    public final Button btnGuzheng13;
    public final Button btnGuzheng14;
    public final Button btnGuzheng15;
    public final Button btnGuzheng16;
    public final Button btnGuzheng17;
    public final Button btnGuzheng18;
    public final Button btnGuzheng19;
    public final Button btnGuzheng20;
    public final Button btnGuzheng21;

    /**
     * All lookups run once here; later access costs no view-tree search.
     */
    private GuzhengActivityBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        // findViewById returns null for an id the layout lacks, leaving that field null.
        btnGuzheng1 = rootView.findViewById(R.id.btn_guzheng1);
        btnGuzheng2 = rootView.findViewById(R.id.btn_guzheng2);
        btnGuzheng3 = rootView.findViewById(R.id.btn_guzheng3);
        btnGuzheng4 = rootView.findViewById(R.id.btn_guzheng4);
        btnGuzheng5 = rootView.findViewById(R.id.btn_guzheng5);
        btnGuzheng6 = rootView.findViewById(R.id.btn_guzheng6);
        btnGuzheng7 = rootView.findViewById(R.id.btn_guzheng7);
        btnGuzheng8 = rootView.findViewById(R.id.btn_guzheng8);
        btnGuzheng9 = rootView.findViewById(R.id.btn_guzheng9);
        btnGuzheng10 = rootView.findViewById(R.id.btn_guzheng10);
        btnGuzheng11 = rootView.findViewById(R.id.btn_guzheng11);
        btnGuzheng12 = rootView.findViewById(R.id.btn_guzheng12);
        btnGuzheng13 = rootView.findViewById(R.id.btn_guzheng13);
        btnGuzheng14 = rootView.findViewById(R.id.btn_guzheng14);
        btnGuzheng15 = rootView.findViewById(R.id.btn_guzheng15);
        btnGuzheng16 = rootView.findViewById(R.id.btn_guzheng16);
        btnGuzheng17 = rootView.findViewById(R.id.btn_guzheng17);
        btnGuzheng18 = rootView.findViewById(R.id.btn_guzheng18);
        btnGuzheng19 = rootView.findViewById(R.id.btn_guzheng19);
        btnGuzheng20 = rootView.findViewById(R.id.btn_guzheng20);
        btnGuzheng21 = rootView.findViewById(R.id.btn_guzheng21);
    }

    public static GuzhengActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller attaches the root.
        return new GuzhengActivityBinding(inflater.inflate(R.layout.guzheng_activity, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
