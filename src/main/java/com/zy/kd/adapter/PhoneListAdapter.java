/*
 * Binds PhoneBean rows. Every row shows the icon resource and the name. The number field is shown
 * only when the adapter's type, set at construction, is 1.
 */
package com.zy.kd.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.kd.R;
import com.zy.kd.bean.PhoneBean;

/**
 * Courier rows: icon and name. Type 1 (hotlines) also shows the number; type 2 (online service)
 * keeps the page address hidden.
 */
public class PhoneListAdapter extends BaseQuickAdapter<PhoneBean, BaseViewHolder> {

    /**
     * 1 shows the phone text, and any other value hides it.
     */
    public int type;

    public PhoneListAdapter(Context context, int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneBean item) {
        ImageView icon = holder.getView(R.id.iv_icon);
        icon.setImageResource(item.getIcon());
        holder.setText(R.id.tv_name, item.getName());
        // Any type other than 1, for example 2, hides tv_phone. The else branch also resets
        // visibility that a recycled row may still carry.
        if (type == 1) {
            holder.setText(R.id.tv_phone, item.getPhone());
            holder.getView(R.id.tv_phone).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_phone).setVisibility(View.GONE);
        }
    }
}
