/*
 * Empty screen whose click handling is passed straight to the base class.
 */
package com.zy.kd.page;

import android.view.View;

import com.zy.kd.base.BasicBaseActivity;

public class SettActivity extends BasicBaseActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

}
