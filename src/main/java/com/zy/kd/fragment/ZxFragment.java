/*
 * Fragment whose view setup, data loading and click handler have empty bodies, so it shows only
 * its bound layout.
 */
package com.zy.kd.fragment;

import android.view.View;

import com.zy.kd.base.BaseLazyFragment;
import com.zy.kd.databinding.FragmentZxBinding;

/**
 * 资讯
 */
public class ZxFragment extends BaseLazyFragment<FragmentZxBinding> implements View.OnClickListener {

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
