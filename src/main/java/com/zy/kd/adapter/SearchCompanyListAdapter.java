/*
 * Binds each courier name string directly into the tv_name view of the row layout given to the
 * constructor.
 */
package com.zy.kd.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.kd.R;

/**
 * Courier names matching a search.
 */
public class SearchCompanyListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchCompanyListAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
