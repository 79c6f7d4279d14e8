/*
 * A BaseViewHolder subtype with only a pass-through constructor, used as the holder type of
 * SearchResultListAdapter.
 */
package com.zy.kd.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseDataBindingViewHolder extends BaseViewHolder {

    public BaseDataBindingViewHolder(View view) {
        super(view);
    }
}
