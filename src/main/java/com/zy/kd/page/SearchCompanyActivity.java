/*
 * Lets the user pick a courier from a server-provided list, a name search or eight shortcut icons,
 * and returns its name and type code. initData wires both lists, registers a CompanyBean observer,
 * then calls ExpressHelper.requestCompanies. When data arrives, the names go into companyAdapter
 * and initSideBar builds a letter index from the adapter's items. Every pick ends in
 * selectCompany, which looks the name up in allCompanies. Only a non-empty kdType returns kdName
 * and kdType with result 300 and finishes.
 */
package com.zy.kd.page;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.kd.R;
import com.zy.kd.adapter.CompanyAdapter;
import com.zy.kd.adapter.SearchCompanyListAdapter;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.CompanyBean;
import com.zy.kd.databinding.ActivitySearchCompanyBinding;
import com.zy.kd.viewmodel.CompanyViewModel;

import java.util.ArrayList;
import java.util.List;

import helper.ExpressHelper;

public class SearchCompanyActivity extends BasicBaseActivity<ActivitySearchCompanyBinding> {


    public CompanyAdapter companyAdapter;
    public SearchCompanyListAdapter searchAdapter;
    /**
     * Letters in the order they first appear in the adapter items; the touch index maps sidebar
     * position onto this list.
     */
    public List<String> sideLetters = new ArrayList<>();
    /**
     * Null until the first response, so search and selectCompany both check for null before
     * reading these lists.
     */
    public List<CompanyBean.DataBean.AllListBean> allCompanies;
    public List<String> companyNames;

    @Override
    public void initData() {
        List<String> datas = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(this);
        binding.recyClerView.setLayoutManager(layoutManager);
        binding.recyCler1.setLayoutManager(searchLayoutManager);
        companyAdapter = new CompanyAdapter();
        searchAdapter = new SearchCompanyListAdapter(this, R.layout.item_city);
        binding.recyClerView.setAdapter(companyAdapter);
        binding.recyCler1.setAdapter(searchAdapter);
        // Starts the index list with empty data so it has something to draw before the response
        // arrives.
        companyAdapter.setData(datas);
        ExpressHelper.observe(this, new Observer<CompanyBean>() {
            @Override
            public void onChanged(CompanyBean companyBean) {

                if (companyBean != null && companyBean.getData() != null) {
                    allCompanies = companyBean.getData().getAllList();
                    companyNames = new ArrayList<>();
                    // Names keep the server's order; initSideBar reads companyAdapter.items rather
                    // than this list to find the letter headers.
                    for (int i = 0; i < allCompanies.size(); i++) {
                        companyNames.add(allCompanies.get(i).getKdName());
                    }
                    companyAdapter.setData(companyNames);
                    initSideBar();
                }
            }
        }, CompanyViewModel.class);
        ExpressHelper.requestCompanies(this);
    }

    @Override
    public void initListener() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each icon passes a fixed Chinese name, which works only if the fetched list contains a
        // company with exactly that name; otherwise selectCompany does nothing.
        binding.iv1.setOnClickListener(this::selectShunfengExpress);
        binding.iv2.setOnClickListener(this::selectJdExpress);
        binding.iv3.setOnClickListener(this::selectYundaExpress);
        binding.iv4.setOnClickListener(this::selectJiTuExpress);
        binding.iv5.setOnClickListener(this::selectYuantongExpress);
        binding.iv6.setOnClickListener(this::selectZhongtongExpress);
        binding.iv7.setOnClickListener(this::selectShentongExpress);
        binding.iv8.setOnClickListener(this::selectChinaPost);
        companyAdapter.setOnItemClickListener(new CompanyAdapter.OnCompanyClickListener() {
            @Override
            public void onCompanyClick(String data) {
                selectCompany(data);
            }
        });
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips a click position that falls outside the current search results.
                if (position < searchAdapter.getData().size()) {
                    String data = searchAdapter.getData().get(position);
                    selectCompany(data);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed by returning true; other actions
                // return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query changes nothing but still consumes the action.
                    if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {

                    } else {
                        // Before the company list arrives, a search does nothing.
                        if (companyNames != null) {
                            List<String> searchResults = new ArrayList<>();
                            for (int i = 0; i < companyNames.size(); i++) {
                                String companyName = companyNames.get(i);
                                // Plain case-sensitive substring match; for example "通" matches
                                // 圆通快递, 中通快递 and 申通快递, giving three results.
                                if (companyName.contains(binding.etSearch.getText())) {
                                    searchResults.add(companyName);
                                }
                            }
                            // With no matches the result list is hidden and the regular content
                            // panel is shown again.
                            if (!searchResults.isEmpty()) {
                                searchAdapter.setNewInstance(searchResults);
                                binding.recyCler1.setVisibility(View.VISIBLE);
                                binding.relyContent.setVisibility(View.GONE);
                            } else {
                                binding.recyCler1.setVisibility(View.GONE);
                                binding.relyContent.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility only tracks whether the box is empty; results refresh on the search
                // action, so while typing the list keeps showing the previous results.
                if (!TextUtils.isEmpty(s)) {
                    binding.recyCler1.setVisibility(View.VISIBLE);
                    binding.relyContent.setVisibility(View.GONE);
                } else {
                    binding.recyCler1.setVisibility(View.GONE);
                    binding.relyContent.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * The loop does not stop at a match, so with duplicate names the last entry's type wins. An
     * empty type leaves the screen open with no result.
     */
    public final void selectCompany(String company) {
        String type = "";
        if (allCompanies != null) {
            for (int i = 0; i < allCompanies.size(); i++) {
                if (allCompanies.get(i).getKdName().equals(company)) {
                    type = allCompanies.get(i).getKdType();
                }
            }
        }

        if (!TextUtils.isEmpty(type)) {
            // Reuses the launching intent, so the caller gets its original extras plus kdName and
            // kdType under code 300.
            Intent intent = getIntent();
            intent.putExtra("kdName", company);
            intent.putExtra("kdType", type);
            setResult(300, intent);
            finish();
        }

    }

    public final void initSideBar() {
        sideLetters.clear();

        // Single-character entries of the company list are the letter headers
        for (String item : companyAdapter.items) {
            // Deduplicates while keeping first-seen order, so the sidebar lists letters in the
            // same order as the headers.
            if (item.length() == 1 && !sideLetters.contains(item)) {
                sideLetters.add(item);
            }
        }

        for (String letter : sideLetters) {
            TextView tv = new TextView(this);
            tv.setText(letter);
            tv.setTextSize(12);
            tv.setGravity(Gravity.CENTER);
            // Zero height with weight 1 gives every letter an equal share of the sidebar's height
            // in a vertical layout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0, 1.0f
            );
            tv.setLayoutParams(params);
            binding.sideBar.addView(tv);
        }


        binding.sideBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move both scroll, up is consumed with no action, and any other action
                // is left unhandled.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        updateRecyclerViewScroll(v, event.getY());
                        return true;
                    case MotionEvent.ACTION_UP:
                        return true;
                }
                return false;
            }

            private void updateRecyclerViewScroll(View v, float y) {
                // Per-letter height is integer division. For example, a 520 px bar with 26 letters
                // gives 20 px each, so y = 75 maps to index 3. A touch dragged above or below the
                // bar is clamped to the first or last letter.
                int index = (int) (y / (v.getHeight() / sideLetters.size()));
                index = Math.max(0, Math.min(index, sideLetters.size() - 1));

                String letter = sideLetters.get(index);
                // -1 means the adapter has no row for that letter, and the list is then left where
                // it is.
                int position = companyAdapter.getPositionForLetter(letter);

                if (position != -1) {
                    binding.recyClerView.scrollToPosition(position);
                }
            }
        });


    }

    private void selectJdExpress(View view) {
        selectCompany("京东快递");
    }

    private void selectYundaExpress(View view) {
        selectCompany("韵达快递");
    }

    private void selectJiTuExpress(View view) {
        selectCompany("极兔速递");
    }

    private void selectYuantongExpress(View view) {
        selectCompany("圆通快递");
    }

    private void selectZhongtongExpress(View view) {
        selectCompany("中通快递");
    }

    private void selectShentongExpress(View view) {
        selectCompany("申通快递");
    }

    private void selectChinaPost(View view) {
        selectCompany("中国邮政");
    }

    private void selectShunfengExpress(View view) {
        selectCompany("顺丰快递");
    }
}
