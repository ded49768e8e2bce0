/*
 * Adapter whose rows are the items first, each wrapped in Item, then the feed ads in order; the
 * view type follows from the position alone. Ad rows inflate getAdLayoutId, and binding moves the
 * ad's own view into that row's root container. setItems and setAds each replace their own section
 * and refresh everything, and destroy empties only the ad section.
 */
package com.draromex.utillib.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zcwl.yyds.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2适配器：先显示普通item，再显示信息流广告
 */
public abstract class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;

    private final Activity activity;
    private final int itemLayoutId;
    private final List<Item> items = new ArrayList<>();
    private final List<TTFeedAd> ads = new ArrayList<>();

    /**
     * @param key 广告位标识（与AdManager.loadFeedAds的key相同）
     */
    public NativeAdAdapter(Activity activity, String key, int itemLayoutId) {
        this.activity = activity;
        this.itemLayoutId = itemLayoutId;
    }

    // 广告item的布局，根布局是放广告视图的容器
    protected int getAdLayoutId() {
        return R.layout.native_ad_adapter_item_ad_banner;
    }

    /**
     * 绑定一个普通item，item为Item，数据在Item.data
     */
    public abstract void bindItem(View view, Object item, int position);

    public void setItems(List list) {
        items.clear();
        // Each element is wrapped, so bindItem receives an Item and reads the element from its
        // data field.
        for (Object data : list) {
            items.add(new Item(data));
        }
        notifyDataSetChanged();
    }

    public void setAds(List<TTFeedAd> list) {
        ads.clear();
        ads.addAll(list);
        notifyDataSetChanged();
    }

    // 放开所有广告（广告本身由调用者销毁）
    public void destroy() {
        ads.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items and 2 ads, positions 0 to 4 are items and positions 5 and 6 are ads.
        return position < items.size() ? TYPE_ITEM : TYPE_AD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_ITEM ? itemLayoutId : getAdLayoutId();
        // Inflated with the activity's context.
        View v = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < items.size()) {
            bindItem(holder.itemView, items.get(position), position);
            return;
        }
        // 广告视图同一时间只能在一个容器里
        View adView = ads.get(position - items.size()).getAdView();
        // Detaching first avoids the IllegalStateException that addView throws for a view that
        // already has a parent.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // The ad layout's root must be a ViewGroup, including in overrides of getAdLayoutId.
        ViewGroup container = (ViewGroup) holder.itemView;
        // A recycled container may still hold an earlier ad.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public int getItemCount() {
        return items.size() + ads.size();
    }

    /**
     * 普通item，data为setItems传入的一项
     */
    public static class Item {
        public final Object data;

        Item(Object data) {
            this.data = data;
        }
    }
}
