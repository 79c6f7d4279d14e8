/*
 * Shows one tracking result passed in by intent: a label of courier name and number, a list of its
 * entries, and a map. A number bean ("bean") takes priority over a home-list bean ("bean1") for
 * the label, and only the number bean supplies list rows. The copy button reads the label back and
 * puts the part after the colon on the clipboard. The map is set up in onCreate through initMap
 * and moveToCity, and the MapView receives each lifecycle event of the activity.
 */
package com.zy.kd.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.kd.R;
import com.zy.kd.adapter.SearchResultListAdapter;
import com.zy.kd.base.BaseDataBindingViewHolder;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.CityBean;
import com.zy.kd.bean.HomeListBean;
import com.zy.kd.bean.NumBean;
import com.zy.kd.databinding.ActivitySearchResultBinding;

import java.util.List;

import util.DataCache;

public class SearchResultActivity extends BasicBaseActivity<ActivitySearchResultBinding> {
    /**
     * Set by every moveToCity call to the same point the camera moves to.
     */
    public LatLonPoint location;
    public AMap aMap = null;
    /**
     * Zoom used for every camera move in moveToCity.
     */
    public int zoomLevel = 17;

    @Override
    public void initData() {
        Intent intent = getIntent();

        NumBean.DataBean bean = (NumBean.DataBean) intent.getSerializableExtra("bean");
        HomeListBean.DataBean.DetailListBean listBean = (HomeListBean.DataBean.DetailListBean) intent.getSerializableExtra("bean1");

        // The label is written only when both name and number are non-empty; otherwise it keeps
        // its layout text. For example, name "A" and number "123" give "A:123", the format the
        // copy button later splits.
        if (bean != null) {

            if (!TextUtils.isEmpty(bean.getKdName()) && !TextUtils.isEmpty(bean.getKdNo())) {
                binding.tvName.setText(bean.getKdName() + ":" + bean.getKdNo());
            }


        } else if (listBean != null) {
            if (!TextUtils.isEmpty(listBean.getKdName()) && !TextUtils.isEmpty(listBean.getKdNo())) {
                binding.tvName.setText(listBean.getKdName() + ":" + listBean.getKdNo());
            }
        }


        binding.recyCler.setLayoutManager(new LinearLayoutManager(this));
        // Only the number bean carries rows; when only bean1 is present, the adapter is attached
        // but left empty.
        List<NumBean.DataBean.ListBean> listBeans = bean != null ? bean.getList() : null;

        BaseQuickAdapter<NumBean.DataBean.ListBean, BaseDataBindingViewHolder> adapter = new SearchResultListAdapter(this, R.layout.item_search_list);

        binding.recyCler.setAdapter(adapter);
        if (bean != null) {
            adapter.setNewInstance(listBeans);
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
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works from the displayed text rather than the beans. For example, "A:123" splits
                // into ["A", "123"] and "123" is copied; text without a colon, or like "A:" with
                // nothing after it, gives one part and copies nothing.
                if (!TextUtils.isEmpty(binding.tvName.getText().toString())&&binding.tvName.getText().toString().contains(":")){

                    String[] split = binding.tvName.getText().toString().split(":");
                    if (split.length>1){

                        String number =   split[1];
                        //获取剪贴板管理器
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("label", number);
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);

                        Toast.makeText(SearchResultActivity.this,"复制成功",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    public final void initMap(Bundle savedInstanceState) {
        // The privacy show and agree flags for both the map and location SDKs are set before the
        // MapView is created, as the AMap SDK requires them before use.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // Receives the saved state here; the save, pause, resume and destroy overrides below
        // complete the lifecycle forwarding.
        binding.mapView.onCreate(savedInstanceState);

        // Null means start at the first cached city, or at a fixed fallback when the cache is
        // empty.
        moveToCity(null);
    }


    public final void moveToCity(CityBean cityBean) {
        // Cached city list under key "city"; its first entry is read only when no city is passed.
        List<CityBean> cityBeans = DataCache.getInstance().getList("city");

        //没有传入城市时，如果缓存中有城市就取第一个坐标作为初始位置
        LatLng coord = null;
        if (cityBean == null) {

            if (!cityBeans.isEmpty()) {

                coord = new LatLng(Double.parseDouble(cityBeans.get(0).getLatitude()), Double.parseDouble(cityBeans.get(0).getLongitude()));
                location = new LatLonPoint(Double.parseDouble(cityBeans.get(0).getLatitude()), Double.parseDouble(cityBeans.get(0).getLongitude()));

            } else {
                // Fallback when the cache is empty; the same point is also stored in location.
                coord = new LatLng(30.25258003, 120.1650798);
                location = new LatLonPoint(30.25258003, 120.1650798);
            }
        } else {
            // Latitude and longitude are kept as strings in CityBean and parsed here; a
            // non-numeric value makes parseDouble throw NumberFormatException.
            coord = new LatLng(Double.parseDouble(cityBean.getLatitude()), Double.parseDouble(cityBean.getLongitude()));
            location = new LatLonPoint(Double.parseDouble(cityBean.getLatitude()), Double.parseDouble(cityBean.getLongitude()));

        }


        //初始化地图
        if (aMap == null) {
            // One-time setup: the map object is fetched and configured only on the first call, and
            // later calls just move the camera.
            aMap = binding.mapView.getMap();
            // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setMyLocationEnabled(true);
            // 是否显示实时交通信息
            aMap.setTrafficEnabled(false);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(5);
            // 设置为true表示显示我的位置小蓝点，false表示不显示小蓝点
            myLocationStyle.showMyLocation(true);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.getUiSettings().setZoomControlsEnabled(true);
            // Both branches move to coord at zoomLevel, so each call both recentres and resets the
            // zoom to 17.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coord, zoomLevel));
        } else {

            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coord, zoomLevel));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Map setup runs only after the base onCreate has returned.
        initMap(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle it later receives in initMap.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }


    @Override
    public void onDestroy() {
        // The MapView is destroyed before the base class tears down.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

}
