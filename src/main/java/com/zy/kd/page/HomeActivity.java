/*
 * Hosts four pages in a ViewPager behind four tab buttons and passes permission results on to
 * them. initData builds parallel lists of tab labels, tab icons and fragments whose indexes line
 * up, so selectTab(i) shows page i and highlights tab i. AppHelper follows the activity lifecycle:
 * it is initialised in initData, paused on stop and released on destroy, and it takes over back
 * presses entirely. The camera and location permission results each hide their overlay and then
 * call into the matching fragment.
 */
package com.zy.kd.page;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zy.kd.R;
import com.zy.kd.adapter.FragAdapter;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivityHomeBinding;
import com.zy.kd.fragment.HomeFragment;
import com.zy.kd.fragment.MyFragment;
import com.zy.kd.fragment.PriceFragment;
import com.zy.kd.fragment.ZdFragment;

import analytics.EventTracker;

import helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import app.ads.EventAdapter;
import app.ads.ViewStateController;

public class HomeActivity extends BasicBaseActivity<ActivityHomeBinding> {

    /**
     * Holds the pages in pager order. onRequestPermissionsResult relies on index 0 being the
     * HomeFragment.
     */
    public List<Fragment> fragments;

    public List<TextView> tabTexts;
    public List<ImageView> tabIcons;

    /**
     * True from initData until the first onStop. Nothing else sets it back to true.
     */
    public boolean pageVisible = false;

    /**
     * The last tab reported to EventTracker. It starts at 0, so selecting tab 0 first logs
     * nothing.
     */
    public int currentTab = 0;

    @Override
    public void initData() {
        AppHelper.init();
        //添加view集合
        tabTexts = new ArrayList<>();
        tabIcons = new ArrayList<>();
        tabTexts.add(binding.tvTab1);
        tabTexts.add(binding.tvTab2);
        tabTexts.add(binding.tvTab3);
        tabTexts.add(binding.tvTab4);

        tabIcons.add(binding.ivTab1);
        tabIcons.add(binding.ivTab2);
        tabIcons.add(binding.ivTab3);
        tabIcons.add(binding.ivTab4);
        //创建Fragment
        fragments = new ArrayList<>();

        // Only indexes 0 to 3 add a page, so the list holds four fragments in the order
        // HomeFragment, ZdFragment, PriceFragment, MyFragment.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                HomeFragment fragment = new HomeFragment();
                fragments.add(fragment);
            } else if (i == 1) {
                ZdFragment fragment = new ZdFragment();
                fragments.add(fragment);
            } else if (i == 2) {
                PriceFragment fragment = new PriceFragment();
                fragments.add(fragment);
            } else if (i == 3) {
                MyFragment fragment = new MyFragment();
                fragments.add(fragment);
            }
        }
        FragAdapter fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(fragAdapter);
        // The offscreen limit equals the page count (four), so every page is kept while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        pageVisible = true;
        // The isVisible argument is not read. Each time checkState invokes this callback, a new
        // EventAdapter is registered: onOpen closes this screen, and onClose and onPause open
        // WebActivity with type 1 and type 0.
        AppHelper.checkState(this, new ViewStateController() {
            @Override
            public void setVisible(boolean isVisible) {
                AppHelper.registerEvents(HomeActivity.this, new EventAdapter() {
                    @Override
                    public void onOpen() {
                        finish();
                    }

                    @Override
                    public void onClose() {
                        Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void onPause() {
                        Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }

                    @Override
                    public void onResume() {

                    }
                });
            }
        });

    }


    @Override
    public void onBackPressed() {
        // super is not called, so whether back leaves the screen depends only on
        // AppHelper.handleBack.
        AppHelper.handleBack(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppHelper.pause();
        pageVisible = false;
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Logs home_page only after the activity has stopped. Because only initData sets the flag
        // to true, every onNewIntent after the first stop is logged.
        if (!pageVisible) {
            EventTracker.trackPage(this, "home_page");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppHelper.release();
    }

    @Override
    public void initListener() {
        binding.linearTab1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        binding.linearTab2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        binding.linearTab3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectTab(2);
            }
        });
        binding.linearTab4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectTab(3);
            }
        });
    }

    public final void selectTab(int tab) {
        binding.viewPager.setCurrentItem(tab);
        for (int i = 0; i < 4; i++) {
            // The chosen tab gets the accent colour and the other three get grey.
            tabTexts.get(i).setTextColor(ContextCompat.getColor(HomeActivity.this, tab == i ? R.color.color_3d78fe : R.color.color_999999));
        }

       // The chosen tab gets its single-digit icon and the others get their doubled variant, so
       // tab 2 gives h11, h22, h3, h44. A tab outside 0 to 3 leaves the icons as they were.
       if (tab==0){
           tabIcons.get(0).setBackgroundResource(R.drawable.icon_h1);
           tabIcons.get(1).setBackgroundResource(R.drawable.icon_h22);
           tabIcons.get(2).setBackgroundResource(R.drawable.icon_h33);
           tabIcons.get(3).setBackgroundResource(R.drawable.icon_h44);
       }else if (tab==1){
           tabIcons.get(0).setBackgroundResource(R.drawable.icon_h11);
           tabIcons.get(1).setBackgroundResource(R.drawable.icon_h2);
           tabIcons.get(2).setBackgroundResource(R.drawable.icon_h33);
           tabIcons.get(3).setBackgroundResource(R.drawable.icon_h44);
       }else if (tab==2){
           tabIcons.get(0).setBackgroundResource(R.drawable.icon_h11);
           tabIcons.get(1).setBackgroundResource(R.drawable.icon_h22);
           tabIcons.get(2).setBackgroundResource(R.drawable.icon_h3);
           tabIcons.get(3).setBackgroundResource(R.drawable.icon_h44);
       } else if (tab==3){
           tabIcons.get(0).setBackgroundResource(R.drawable.icon_h11);
           tabIcons.get(1).setBackgroundResource(R.drawable.icon_h22);
           tabIcons.get(2).setBackgroundResource(R.drawable.icon_h33);
           tabIcons.get(3).setBackgroundResource(R.drawable.icon_h4);
       }
        // Only a real change is logged, as tab_page_ plus the index (for example tab_page_2).
        // Tapping the current tab again logs nothing.
        if (currentTab != tab) {
            currentTab = tab;
            EventTracker.trackEvent(HomeActivity.this, "tab_page_"+tab);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 相机权限请求结果处理
        if (requestCode == HomeFragment.CAMERA_REQUEST_CODE) {
            // The overlay is hidden before the outcome is checked, so it disappears on both grant
            // and denial. An empty grantResults, which Android delivers when the request is
            // interrupted, is treated as a denial.
            hideCameraLayer();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 获得权限，可以打开扫码界面
                if (!fragments.isEmpty()) {
                    // This cast holds because initData adds the HomeFragment first.
                    HomeFragment homeFragment = (HomeFragment) fragments.get(0);
                    homeFragment.startZxingScan();
                }
            } else {
                // 用户拒绝了权限
                Toast.makeText(HomeActivity.this, "需要相机权限才能扫描二维码", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1000) { // 定位权限请求结果处理
            // When location is granted, every ZdFragment in the list is asked to request location.
            hideLocationLayer();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 获得权限，请求定位
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof ZdFragment){
                        ZdFragment zdFragment = (ZdFragment) fragments.get(i);
                        zdFragment.requestLocation();
                    }
                }
            } else {
                // 用户拒绝了权限
                Toast.makeText(HomeActivity.this, "请开启定位服务或者检查权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // ---- Layer Control Methods ----

    public void showCameraLayer() {
        binding.layerCameraPermission.setVisibility(View.VISIBLE);
    }

    public void hideCameraLayer() {
        binding.layerCameraPermission.setVisibility(View.GONE);
    }

    public void showLocationLayer() {
        binding.layerLocPermission.setVisibility(View.VISIBLE);
    }

    public void hideLocationLayer() {
        binding.layerLocPermission.setVisibility(View.GONE);
    }

}
