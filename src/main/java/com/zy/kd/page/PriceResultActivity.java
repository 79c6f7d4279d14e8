/*
 * Shows either a freight estimate or a delivery-time estimate, chosen by the "type" extra. A value
 * of 1, which is also the default when the extra is missing, gives the price labels with the 元
 * unit. Any other value gives the time labels with the 天 unit. The "time" extra fills the title in
 * both cases, and the back icon finishes.
 */
package com.zy.kd.page;

import android.content.Intent;
import android.view.View;

import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivityPriceResultBinding;

import dialog.AddressPickerDialog;

public class PriceResultActivity extends BasicBaseActivity<ActivityPriceResultBinding> {

    public AddressPickerDialog listener;
    public String title;


    @Override
    public void initData() {

        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 1);

        String time = intent.getStringExtra("time");
        if (type == 1) {
            binding.tvTitle.setText(time);
            binding.tvPrice.setText("预估基础运费：");
            binding.tvTpe.setText("元");
            binding.tvTip.setText("*注：预估价格可能与实际价格存在偏差，仅供参考");
        } else {
            binding.tvTitle.setText(time);
            binding.tvPrice.setText("预估时间：");
            binding.tvTpe.setText("天");
            binding.tvTip.setText("*注：预估时间可能和实际存在偏差，仅供参考");
        }
    }

    @Override
    public void initListener() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
