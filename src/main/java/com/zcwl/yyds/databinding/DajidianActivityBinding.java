/*
 * Inflates dajidian_activity and resolves its toolbar and fifteen recycler views once in the
 * constructor, exposing them as final fields. inflate is the only way to get an instance, and
 * getRoot returns the inflated root for the caller to attach.
 */
package com.zcwl.yyds.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zcwl.yyds.R;

/**
 * dajidian_activity布局的视图绑定
 */
public final class DajidianActivityBinding {
    private final View rootView;
    public final Toolbar toolbar;
    /**
     * Field N is read from R.id.recycler_viewN, so the field numbering matches the layout ids one
     * to one.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RecyclerView recyclerView5;
    public final RecyclerView recyclerView6;
    public final RecyclerView recyclerView7;
    public final RecyclerView recyclerView8;
    public final RecyclerView recyclerView9;
    public final RecyclerView recyclerView10;
    public final RecyclerView recyclerView11;
    public final RecyclerView recyclerView12;
    public final RecyclerView recyclerView13;
    public final RecyclerView recyclerView14;
    public final RecyclerView recyclerView15;

    /**
     * Each lookup runs once here, so later access costs no view-tree search.
     */
    private DajidianActivityBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, leaving that field null.
        toolbar = rootView.findViewById(R.id.toolbar);
        recyclerView1 = rootView.findViewById(R.id.recycler_view1);
        recyclerView2 = rootView.findViewById(R.id.recycler_view2);
        recyclerView3 = rootView.findViewById(R.id.recycler_view3);
        recyclerView4 = rootView.findViewById(R.id.recycler_view4);
        recyclerView5 = rootView.findViewById(R.id.recycler_view5);
        recyclerView6 = rootView.findViewById(R.id.recycler_view6);
        recyclerView7 = rootView.findViewById(R.id.recycler_view7);
        recyclerView8 = rootView.findViewById(R.id.recycler_view8);
        recyclerView9 = rootView.findViewById(R.id.recycler_view9);
        recyclerView10 = rootView.findViewById(R.id.recycler_view10);
        recyclerView11 = rootView.findViewById(R.id.recycler_view11);
        recyclerView12 = rootView.findViewById(R.id.recycler_view12);
        recyclerView13 = rootView.findViewById(R.id.recycler_view13);
        recyclerView14 = rootView.findViewById(R.id.recycler_view14);
        recyclerView15 = rootView.findViewById(R.id.recycler_view15);
    }

    public static DajidianActivityBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root comes back standalone.
        return new DajidianActivityBinding(inflater.inflate(R.layout.dajidian_activity, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
