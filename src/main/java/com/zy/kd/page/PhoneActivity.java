/*
 * Lists hotline numbers for carriers under three tabs and opens a call dialog for the tapped
 * entry. initData builds three fixed lists, sets up the RecyclerView with a PhoneListAdapter
 * showing the first list, and attaches the click handler. selectTab swaps the adapter's data to
 * another list and restyles the three tab labels. The click handler reads from the adapter's
 * current data, so it follows whichever tab is showing.
 */
package com.zy.kd.page;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.kd.R;
import com.zy.kd.adapter.PhoneListAdapter;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.PhoneBean;
import com.zy.kd.databinding.ActivityPhoneBinding;

import java.util.ArrayList;
import java.util.List;

import dialog.CallDialog;

public class PhoneActivity extends BasicBaseActivity<ActivityPhoneBinding> {

    /**
     * The first tab's list has nine entries, and each holds a name, a number string and an icon
     * resource.
     */
    public List<PhoneBean> domesticList;
    /**
     * The second tab's list has five entries.
     */
    public List<PhoneBean> internationalList;
    /**
     * The third tab's list has six entries.
     */
    public List<PhoneBean> regionalList;

    public PhoneListAdapter adapter;

    /**
     * The index last passed to selectTab. It is stored even for values outside 0 to 2.
     */
    public int currentTab = 0;

    /**
     * Built on the first tap and reused for every later tap.
     */
    public CallDialog phoneDialog;

    @Override
    public void initData() {
        domesticList = new ArrayList<>();
        domesticList.add(new PhoneBean("京东快递", "950616", R.drawable.icon_jd));
        domesticList.add(new PhoneBean("中通快递", "95311", R.drawable.icon_zt));
        domesticList.add(new PhoneBean("顺丰快递", "95338", R.drawable.icon_sf));
        domesticList.add(new PhoneBean("中国邮政", "11185", R.drawable.icon_yz));
        domesticList.add(new PhoneBean("EMS", "11183", R.drawable.icon_ems));
        domesticList.add(new PhoneBean("申通快递", "95543", R.drawable.icon_st));
        domesticList.add(new PhoneBean("韵达快递", "95546", R.drawable.icon_yd));
        domesticList.add(new PhoneBean("圆通快递", "95554", R.drawable.icon_yt));
        domesticList.add(new PhoneBean("百世汇通", "95320", R.drawable.icon_bs));

        internationalList = new ArrayList<>();
        internationalList.add(new PhoneBean("DHL国际特快", "8008-108-000", R.drawable.icon_dhl));
        internationalList.add(new PhoneBean("TNT天地快件", "800-820-9868", R.drawable.icon_tnt));
        internationalList.add(new PhoneBean("FEDEX联邦快递", "400-886-1888", R.drawable.icon_fedex));
        internationalList.add(new PhoneBean("UPS联合包裹国际快递", "800-820-8388", R.drawable.icon_ups));
        internationalList.add(new PhoneBean("EMS国际特快", "11183", R.drawable.icon_ems));

        regionalList = new ArrayList<>();
        regionalList.add(new PhoneBean("德邦快递", "95353", R.drawable.icon_db));
        regionalList.add(new PhoneBean("安能物流", "95344", R.drawable.icon_an));
        regionalList.add(new PhoneBean("万象物流", "400-820-8088", R.drawable.icon_wx));
        regionalList.add(new PhoneBean("佳怡物流", "400-631-9999", R.drawable.icon_jy));
        regionalList.add(new PhoneBean("佳吉快运", "400-820-5566", R.drawable.icon_jj));
        regionalList.add(new PhoneBean("日日顺物流", "400-800-9999", R.drawable.icon_rrs));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyCler.setLayoutManager(layoutManager);

        adapter = new PhoneListAdapter(this, R.layout.item_phone, 1);
        binding.recyCler.setAdapter(adapter);
        // The screen starts on the first list, which matches the initial currentTab of 0.
        adapter.setNewInstance(domesticList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the row in the list currently shown. A position at or beyond its size
                // is ignored, for example 7 while the five-entry list is shown.
                if (position < PhoneActivity.this.adapter.getData().size()) {
                    PhoneBean data = PhoneActivity.this.adapter.getData().get(position);
                    if (phoneDialog == null) {
                        phoneDialog = new CallDialog(PhoneActivity.this);
                    }
                    phoneDialog.show();
                    // Each tap overwrites the number on the reused dialog, so it shows the entry
                    // just tapped.
                    phoneDialog.setPhone(data.getPhone());
                }

            }
        });


    }

    @Override
    public void initListener() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTab1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        binding.tvTab2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        binding.tvTab3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectTab(2);
            }
        });

    }

    /**
     * Each branch swaps the adapter data and restyles all three labels. The chosen label gets
     * accent text and the highlight background. The other two get plain text and background
     * resource 0, which removes any background. Values outside 0 to 2 change only currentTab.
     */
    public final void selectTab(int tab) {
        currentTab = tab;
        if (tab == 0) {
            adapter.setNewInstance(domesticList);
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_3d78fe));
            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab3.setTextColor(getResources().getColor(R.color.color_333333));

            binding.tvTab1.setBackgroundResource(R.drawable.bg_e9f2fb_c9);
            binding.tvTab2.setBackgroundResource(0);
            binding.tvTab3.setBackgroundResource(0);

        } else if (tab == 1) {
            adapter.setNewInstance(internationalList);
            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_3d78fe));
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab3.setTextColor(getResources().getColor(R.color.color_333333));

            binding.tvTab2.setBackgroundResource(R.drawable.bg_e9f2fb_c9);
            binding.tvTab1.setBackgroundResource(0);
            binding.tvTab3.setBackgroundResource(0);
        } else if (tab == 2) {
            adapter.setNewInstance(regionalList);
            binding.tvTab3.setTextColor(getResources().getColor(R.color.color_3d78fe));
            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_333333));

            binding.tvTab3.setBackgroundResource(R.drawable.bg_e9f2fb_c9);
            binding.tvTab2.setBackgroundResource(0);
            binding.tvTab1.setBackgroundResource(0);
        }
    }
}
