/*
 * Binds AMap place results (PoiItem) into rows. The title goes into tv_name, and the snippet is
 * shown as the address in tv_address.
 */
package com.zy.kd.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.kd.R;

/**
 * Place search results: the place's name and address.
 */
public class SearchZdAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SearchZdAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_address, item.getSnippet());
    }
}
