/*
 * Lists customer-service entries for six couriers and opens the chosen one's web page in
 * WebActivity. The list is fixed in initData, which also wires the back button, so initListener
 * has nothing left to do.
 */
package com.zy.kd.page;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.kd.R;
import com.zy.kd.adapter.PhoneListAdapter;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.PhoneBean;
import com.zy.kd.databinding.ActivityServiceBinding;

import java.util.ArrayList;
import java.util.List;

public class ServiceActivity extends BasicBaseActivity<ActivityServiceBinding> {

    /**
     * Each entry holds a display name, a web address stored in the phone field, and an icon
     * resource.
     */
    public List<PhoneBean> phones;

    @Override
    public void initData() {
        phones = new ArrayList<>();
        phones.add(new PhoneBean("京东快递", "https://passport.jd.com/new/login.aspx?ReturnUrl=https%3A%2F%2Fjdcs.jd.com%2Fjdchat%2Fcustom.action%3Fentry%3Dwl_WEB_jdwlgwxfcgrrk%26venderId%3D10%26area%3D0", R.drawable.icon_jd));

        phones.add(new PhoneBean("中通快递", "https://kf.zto.com/?tenantId=1&channel=CHANNEL_OFFICIAL", R.drawable.icon_zt));
        phones.add(new PhoneBean("顺丰快递", "https://ocs2odp.sf-express.com/v1/index.html?orgName=sy&channelId=469&clientType=1", R.drawable.icon_sf));
        phones.add(new PhoneBean("EMS", "http://nmc.ems.com.cn:9096/imcloud/static/unified_page_pc.html?tenantId=1000&channel=1&phoneNumber=0TawTOf7gERs7ifcpJrx2A%3D%3D", R.drawable.icon_ems));
        phones.add(new PhoneBean("申通快递", "https://95543.qiyukf.com/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=1&robotId=75059&t=%e7%94%b3%e9%80%9a%e5%ae%98%e7%bd%91", R.drawable.icon_st));
        phones.add(new PhoneBean("圆通快递", "https://online.yto.net.cn/#/?view=index.html&source=site&token=YOUR_YTO_TOKEN", R.drawable.icon_yt));

        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyCler.setLayoutManager(manager);
        PhoneListAdapter adapter = new PhoneListAdapter(this, R.layout.item_phone, 2);
        binding.recyCler.setAdapter(adapter);
        adapter.setNewInstance(phones);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

                // Ignores positions past the end of the data, so a stale click does nothing.
                if (position < adapter.getData().size()) {
                    PhoneBean phoneBean = adapter.getData().get(position);
                    Intent intent = new Intent(ServiceActivity.this, WebActivity.class);
                    intent.putExtra("title", phoneBean.getName());
                    // The phone field carries the web address, so it is sent under "url"; the
                    // "service" flag is set to true for every entry opened from this screen.
                    intent.putExtra("url", phoneBean.getPhone());
                    intent.putExtra("service", true);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Nothing to add here, since the only listeners are set in initData.
     */
    @Override
    public void initListener() {

    }
}
