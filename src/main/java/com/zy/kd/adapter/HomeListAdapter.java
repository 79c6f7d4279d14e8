/*
 * Binds each parcel entry from HomeListBean into a row of the layout passed to the constructor.
 * Courier name, number and state each go into a text view by id.
 */
package com.zy.kd.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.kd.R;
import com.zy.kd.bean.HomeListBean;

/**
 * One looked-up parcel: courier name, number and latest state.
 */
public class HomeListAdapter extends BaseQuickAdapter<HomeListBean.DataBean.DetailListBean, BaseViewHolder> {

    public HomeListAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    /**
     * BaseQuickAdapter calls this for every bound row. The layout must contain tv_kd_name,
     * tv_kd_no and tv_state.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeListBean.DataBean.DetailListBean item) {
        holder.setText(R.id.tv_kd_name, item.getKdName());
        holder.setText(R.id.tv_kd_no, item.getKdNo());
        holder.setText(R.id.tv_state, item.getState());
    }
}
