/*
 * Binds each route step of a NumBean into a row: the time goes into tv_time and the text into
 * tv_context. Its holder type, BaseDataBindingViewHolder, adds nothing to BaseViewHolder.
 */
package com.zy.kd.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.kd.R;
import com.zy.kd.base.BaseDataBindingViewHolder;
import com.zy.kd.bean.NumBean;

/**
 * One step of a parcel's route: its time and text.
 */
public class SearchResultListAdapter extends BaseQuickAdapter<NumBean.DataBean.ListBean, BaseDataBindingViewHolder> {

    public SearchResultListAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder holder, NumBean.DataBean.ListBean item) {
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_context, item.getContext());
    }
}
