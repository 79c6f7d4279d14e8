/*
 * Shows home data as up to four status tabs over one RecyclerView, and routes the screen's
 * shortcuts. initView registers two ExpressHelper observers, builds the list, then calls
 * ExpressHelper.loadData. Each HomeListBean result is kept in dataList, which the tab click
 * handlers later read to swap the adapter's items or show the empty view. Tapping a list item
 * passes its number to ExpressHelper.queryNumber, and each NumBean the second observer receives
 * opens SearchResultActivity. The four shortcut rows and the search bar each go through
 * LoginChecker.check; its onSuccess callback opens the target page or, for the first row, runs
 * requestCameraPermission.
 */
package com.zy.kd.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.kd.R;
import com.zy.kd.adapter.HomeListAdapter;
import com.zy.kd.base.BaseLazyFragment;
import com.zy.kd.bean.HomeListBean;
import com.zy.kd.bean.NumBean;
import com.zy.kd.databinding.FragmentHomeBinding;
import com.zy.kd.page.HomeActivity;
import com.zy.kd.page.SearchActivity;
import com.zy.kd.page.SearchResultActivity;
import com.zy.kd.page.ZxingActivity;
import com.zy.kd.viewmodel.HomeViewModel;
import com.zy.kd.viewmodel.SearchNumViewModel;

import login.LoginChecker;

import callback.LoginCallback;

import java.util.ArrayList;
import java.util.List;

import helper.ExpressHelper;

public class HomeFragment extends BaseLazyFragment<FragmentHomeBinding> {

    /**
     * Status groups from the latest HomeListBean, in tab order. It stays null until the first
     * result arrives, which is why every tab handler checks for null before indexing.
     */
    public List<HomeListBean.DataBean> dataList;
    /**
     * One adapter serves all four tabs, and each tab switch replaces its whole list with
     * setNewInstance.
     */
    public HomeListAdapter homeListAdapter;
    public static final int CAMERA_REQUEST_CODE = 100; // 摄像头权限请求码


    // 根据选中的位置设置对应的标签为黑色，其余为灰色
    public final void updateTabColors(int position) {
        // Positions outside 0 to 3 match no case, so all four colors stay as they were. For
        // example, position 2 gives tvHomeTab3 color_000000 and the other three tabs color_999999.
        switch (position) {
            case 0:
                binding.tvHomeTab1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
                binding.tvHomeTab2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                binding.tvHomeTab3.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                binding.tvHomeTab4.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                break;
            case 1:
                binding.tvHomeTab1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                binding.tvHomeTab2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
                binding.tvHomeTab3.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                binding.tvHomeTab4.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                break;
            case 2:
                binding.tvHomeTab1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                binding.tvHomeTab2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                binding.tvHomeTab3.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
                binding.tvHomeTab4.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                break;
            case 3:
                binding.tvHomeTab1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                binding.tvHomeTab2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                binding.tvHomeTab3.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                binding.tvHomeTab4.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
                break;
        }
    }

    @Override
    public void initView(View v) {
        // Each result replaces dataList as a whole and resets the list to group 0's details and
        // the highlight to its tab, whichever tab is currently selected.
        ExpressHelper.observe(getActivity(), new Observer<HomeListBean>() {
            @Override
            public void onChanged(HomeListBean bean) {

                dataList = bean.getData();
                // An empty result still replaces dataList but leaves the list, tab labels and
                // highlight as they were, so later tab clicks show the empty view.
                if (!dataList.isEmpty()) {
                    homeListAdapter.setNewInstance(dataList.get(0).getDetailList());
                    updateTabColors(0);
                    // Showing the list here undoes any empty view that an earlier tab click left
                    // on screen.
                    binding.relyEmpty.setVisibility(View.GONE);
                    binding.recy.setVisibility(View.VISIBLE);

                    // 动态更新标签文本
                    for (int i = 0; i < dataList.size(); i++) {
                        // Only indexes 0 to 3 have a label. With two groups, tabs 1 and 2 read
                        // name(total) while tabs 3 and 4 keep whatever text they had, and any
                        // groups beyond the fourth are ignored.
                        if (i == 0) {
                            binding.tvHomeTab1.setText(dataList.get(0).getStatusName() + "(" + dataList.get(0).getTotal() + ")");
                        } else if (i == 1) {
                            binding.tvHomeTab2.setText(dataList.get(1).getStatusName() + "(" + dataList.get(1).getTotal() + ")");
                        } else if (i == 2) {
                            binding.tvHomeTab3.setText(dataList.get(2).getStatusName() + "(" + dataList.get(2).getTotal() + ")");
                        } else if (i == 3) {
                            binding.tvHomeTab4.setText(dataList.get(3).getStatusName() + "(" + dataList.get(3).getTotal() + ")");
                        }
                    }
                }
            }
        }, HomeViewModel.class);

        ExpressHelper.observe(getActivity(), new Observer<NumBean>() {
            @Override
            public void onChanged(NumBean numBean) {
                // A null value is skipped. Otherwise the payload goes to SearchResultActivity
                // under the extra key bean, which must match the key that activity reads.
                if (numBean != null) {
                    NumBean.DataBean dataBean = numBean.getData();
                    Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                    intent.putExtra("bean", dataBean);
                    startActivity(intent);
                }
            }
        }, SearchNumViewModel.class);

        // The adapter gets an empty list up front so the RecyclerView has something to bind. The
        // real items come from the HomeListBean observer or a tab click.
        List<HomeListBean.DataBean.DetailListBean> list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recy.setLayoutManager(layoutManager);
        homeListAdapter = new HomeListAdapter(getActivity(), R.layout.item_home);
        binding.recy.setAdapter(homeListAdapter);
        homeListAdapter.setNewInstance(list);

        // 设置列表条目点击事件
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View itemView, int position) {
                // Positions past the adapter's current list are ignored rather than indexed.
                if (position < homeListAdapter.getData().size()) {
                    HomeListBean.DataBean.DetailListBean item = homeListAdapter.getData().get(position);
                    // Items without a tracking number are filtered inside openExpressDetail, not
                    // here.
                    openExpressDetail(item.getKdNo(), item.getMobile());
                }
            }
        });

        // Starts loading through ExpressHelper; what arrives reaches the screen through the
        // observers registered above.
        ExpressHelper.loadData(getActivity());
    }



    @Override
    public void initListener() {

        // Each shortcut row goes through LoginChecker.check with its own key. The row's action
        // object does its work only when that check calls onSuccess.
        binding.linear11.setOnClickListener(this::onLinear11Click);

        binding.linear22.setOnClickListener(this::onLinear22Click);

        binding.linear33.setOnClickListener(this::onLinear33Click);

        binding.linear44.setOnClickListener(this::onLinear44Click);

        // 标签1点击事件
        binding.tvHomeTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabColors(0);
                // showListView runs first and showEmptyView may then override it. When the total
                // is 0, the adapter keeps the previous tab's items, just hidden.
                showListView();
                if (dataList != null && !dataList.isEmpty()) {
                    // Emptiness is decided by getTotal, not by the detail list's size. A group
                    // with a positive total but an empty detail list therefore shows an empty
                    // RecyclerView instead of the empty view.
                    if (dataList.get(0).getTotal() > 0) {
                        homeListAdapter.setNewInstance(dataList.get(0).getDetailList());
                    } else {
                        showEmptyView(); // 没有数据，显示空视图
                    }
                }else {
                    showEmptyView();
                }
            }
        });

        // 标签2点击事件
        binding.tvHomeTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabColors(1);
                showListView();
                // The size check keeps the index in range. With only one group, dataList.size() >
                // 1 fails and tab 2 shows the empty view instead of throwing.
                if (dataList != null && dataList.size() > 1) {
                    if (dataList.get(1).getTotal() > 0) {
                        homeListAdapter.setNewInstance(dataList.get(1).getDetailList());
                    } else {
                        showEmptyView(); // 没有数据，显示空视图
                    }
                }else {
                    showEmptyView();
                }
            }
        });

        // 标签3点击事件
        binding.tvHomeTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabColors(2);
                showListView();
                if (dataList != null && dataList.size() > 2) {
                    if (dataList.get(2).getTotal() > 0) {
                        homeListAdapter.setNewInstance(dataList.get(2).getDetailList());
                    } else {
                        showEmptyView(); // 没有数据，显示空视图
                    }
                }else {
                    showEmptyView();
                }
            }
        });

        // 标签4点击事件
        binding.tvHomeTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabColors(3);
                showListView();
                // Tab 4 needs at least four groups. With three, size() > 3 fails and the empty
                // view is shown.
                if (dataList != null && dataList.size() > 3) {
                    if (dataList.get(3).getTotal() > 0) {
                        homeListAdapter.setNewInstance(dataList.get(3).getDetailList());
                    } else {
                        showEmptyView(); // 没有数据，显示空视图
                    }
                }else {
                    showEmptyView();
                }
            }
        });

        // 搜索栏点击事件
        binding.linearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search page opens from the check's onSuccess callback, keyed by its own
                // string like the shortcut rows.
                LoginChecker.check(getActivity(), "fun5", new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent(getActivity(), SearchActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });


    }

    /**
     * 请求摄像头权限
     */
    public final void requestCameraPermission() {
        // When the permission is already granted, scanning starts at once. Otherwise the request
        // result goes to the host activity's onRequestPermissionsResult with CAMERA_REQUEST_CODE,
        // and this method starts no scan. The overlay is shown or hidden only when the host is a
        // HomeActivity; any other host just gets the request.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 通知HomeActivity显示摄像头权限提示
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).showCameraLayer();
            }

            // 如果没有权限，请求摄像头权限
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{android.Manifest.permission.CAMERA},
                    CAMERA_REQUEST_CODE);
        } else {
            // 通知HomeActivity隐藏摄像头权限提示
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).hideCameraLayer();
            }
            // 如果已有权限，启动扫码页面
            startZxingScan();
        }
    }

    /**
     * 根据快递单号查询快递
     * @param kdNo 快递单号
     * @param number 手机号
     */
    public final void openExpressDetail(String kdNo, String number) {
        // A null or empty number skips the query entirely.
        if (!TextUtils.isEmpty(kdNo)) {
            ExpressHelper.queryNumber(getActivity(), kdNo, number, "");
        }
    }

    /**
     * 显示列表视图
     */
    public final void showListView() {
        // showListView and showEmptyView toggle the same two views in opposite directions, so
        // whichever is called last decides what is visible.
        binding.relyEmpty.setVisibility(View.GONE);
        binding.recy.setVisibility(View.VISIBLE);
    }

    /**
     * 显示空视图
     */
    public final void showEmptyView() {
        binding.relyEmpty.setVisibility(View.VISIBLE);
        binding.recy.setVisibility(View.GONE);
    }

    private void onLinear11Click(View view) {
        // The first row needs the camera, so its action calls requestCameraPermission rather than
        // opening a page directly.
        LoginChecker.check(getActivity(), "fun1", new CameraPermissionAction(this));
    }

    private void onLinear22Click(View view) {
        LoginChecker.check(getActivity(), "fun2", new TimeActivityAction(this));
    }

    private void onLinear33Click(View view) {
        LoginChecker.check(getActivity(), "fun3", new PhoneActivityAction(this));
    }

    private void onLinear44Click(View view) {
        LoginChecker.check(getActivity(), "fun4", new ServiceActivityAction(this));
    }

    public void startZxingScan() {
        Intent intent = new Intent(getActivity(), ZxingActivity.class);
        // The scan result comes back to this fragment's onActivityResult with request code 300,
        // not CAMERA_REQUEST_CODE.
        startActivityForResult(intent, 300);
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
