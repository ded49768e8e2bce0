/*
 * Single-layout RecyclerView adapter over an untyped List: each row inflates layoutId, and
 * subclasses fill it in bindView with the item and its position. setData swaps in the caller's
 * list and refreshes all rows, and an optional listener hears clicks with the row's position at
 * click time.
 */
package com.draromex.utillib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表适配器
 */
public abstract class LAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layoutId;
    /**
     * Starts empty so the adapter shows nothing before setData.
     */
    private List data = new ArrayList();
    private OnLItemClickListener listener;

    public LAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * 绑定一项数据到item布局
     */
    public abstract void bindView(View v, Object item, int position);

    public void setData(List data) {
        // Keeps the caller's list itself; later edits to that list need a notify call before they
        // show.
        this.data = data;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public void setOnLItemClickListener(OnLItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(v) {
        };
        // The listener is read at click time, so setting it after the views exist still works.
        v.setOnClickListener(view -> {
            if (listener != null) {
                // The position at click time rather than at creation; it can be NO_POSITION, -1,
                // if the row has just been removed.
                listener.onItemClick(this, view, holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView(holder.itemView, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * item点击事件
     */
    public interface OnLItemClickListener {
        void onItemClick(LAdapter adapter, View view, int position);
    }
}
