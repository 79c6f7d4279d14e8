/*
 * Takes a tracking number and an optional courier, and opens the tracking result. The courier
 * comes back from SearchCompanyActivity as a display name and a kdType code. The search tap passes
 * through LoginChecker, then searchNumber either asks for a phone number first or queries at once.
 * ExpressHelper.queryNumber's answer reaches the observer registered in initData, which starts
 * SearchResultActivity with the NumBean data.
 */
package com.zy.kd.page;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zy.kd.R;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.NumBean;
import com.zy.kd.databinding.ActivitySearchBinding;
import com.zy.kd.viewmodel.SearchNumViewModel;

import login.LoginChecker;

import callback.LoginCallback;

import helper.ExpressHelper;

import dialog.PhoneInputDialog;

public class SearchActivity extends BasicBaseActivity<ActivitySearchBinding> {
    /**
     * Null until a courier is picked; it is passed to queryNumber as is, and an "SF" prefix forces
     * the phone prompt.
     */
    public String kdType;
    /**
     * Built on the first SF search and reused afterwards, which is why its callback reads
     * pendingNumber instead of a captured number.
     */
    public PhoneInputDialog phoneDialog;
    // Number that the phone dialog queries once it returns a result
    private String pendingNumber;

    @Override
    public FrameLayout getAdContainer() {
        return binding.adContainer;
    }

    @Override
    public void initListener() {
        // Clearing the text also fires afterTextChanged, so the search button switches back to its
        // dimmed background.
        binding.tvCa.setOnClickListener(v -> binding.etSearch.setText(""));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSearchButton();
            }
        });

        binding.linear1.setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchCompanyActivity.class);
            startActivityForResult(intent, 500);
        });

        binding.tvG.setOnClickListener(v -> {
            LoginChecker.check(SearchActivity.this, "search1", new LoginCallback() {
                @Override
                public void onSuccess() {
                    // Returns silently on empty input, so the toast below is reached only if the
                    // text changes between these two checks.
                    if (TextUtils.isEmpty(binding.etSearch.getText())) {
                        return;
                    }
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                        String numberInput = binding.etSearch.getText().toString();
                        searchNumber(numberInput);
                    } else {
                        Toast.makeText(SearchActivity.this, "请输入快递单号", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        });
    }

    public final void searchNumber(String number) {
        // Input beginning with "http" is dropped with no query and no message.
        if (number.startsWith("http")) {
            return;
        }
        // For example, "SF123" with no courier opens the dialog, and so does "YT123" with a kdType
        // beginning "SF". "YT123" with no courier queries at once with an empty phone.
        if (number.startsWith("SF") || (!TextUtils.isEmpty(kdType) && kdType.startsWith("SF"))) {
            pendingNumber = number;
            if (phoneDialog == null) {
                phoneDialog = new PhoneInputDialog(SearchActivity.this, new PhoneInputDialog.PhoneCallback() {
                    @Override
                    public void onResult(String phone) {
                        runQuery(pendingNumber, phone);
                    }
                });
            }
            phoneDialog.show();
        } else {
            runQuery(number, "");
        }
    }


    public final void runQuery(String number, String phoneNumber) {
        // An empty number sends nothing, so a dialog opened for one search cannot query a blank
        // value.
        if (!TextUtils.isEmpty(number)) {
            ExpressHelper.queryNumber(this,number, phoneNumber, kdType);
        }

    }

    @Override
    public void initData() {
        // Registered once, so each non-null NumBean posted by the query opens one result screen;
        // null values are ignored.
        ExpressHelper.observe(this,new Observer<NumBean>() {
            @Override
            public void onChanged(NumBean numBean) {
                if (numBean != null) {
                    NumBean.DataBean bean = numBean.getData();
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            }
        },SearchNumViewModel.class);
    }


    public final void updateSearchButton() {
        // Only the background colour changes with the text; the button stays clickable either way.
        if (!TextUtils.isEmpty(binding.etSearch.getText())) {
            binding.tvG.setBackgroundResource(R.drawable.bg_3d78fe_c22);
        } else {
            binding.tvG.setBackgroundResource(R.drawable.bg_663d78fe_c22);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the code SearchCompanyActivity sets on a pick; any other return leaves kdType and
        // the shown company unchanged.
        if (requestCode == 500 && resultCode == 300) {
            if (data != null) {
                String company = data.getStringExtra("kdName");
                kdType = data.getStringExtra("kdType");
                binding.tvCompany.setText(company);
            }
        }

        // Runs after every result, including cancelled ones, so the button state follows the
        // current text.
        updateSearchButton();
    }




}
