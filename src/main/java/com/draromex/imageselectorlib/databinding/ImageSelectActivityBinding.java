/*
 * Inflates image_select_activity, looks up its toolbar and recycler view once and exposes them as
 * fields; getRoot returns the inflated root for the caller to attach.
 */
package com.draromex.imageselectorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.imageselectorlib.R;

/**
 * image_select_activity.xml 的视图绑定
 */
public final class ImageSelectActivityBinding {

    private final View rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    private ImageSelectActivityBinding(View root) {
        rootView = root;
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ImageSelectActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root comes back standalone.
        return new ImageSelectActivityBinding(inflater.inflate(R.layout.image_select_activity, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
