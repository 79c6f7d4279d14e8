/*
 * Collects a sender address, a receiver address, an express company and an order time, then
 * submits them to query a delivery time. AddressActivity and SearchCompanyActivity are started for
 * results under request codes 200, 400 and 500, and their replies with result code 300 fill the
 * fields and text views; the date picker fills tvTime. updateSubmitButton runs after every change
 * and picks tvG's background by whether all four text views are non-empty. Clicking tvG with all
 * four filled sends a JSON body through ExpressHelper.queryTime, and the answer reaches the
 * observer registered in initView.
 */
package com.zy.kd.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.zy.kd.R;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.TimeBean;
import com.zy.kd.databinding.ActivityTimeBinding;
import com.zy.kd.viewmodel.SearchTimeViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import dialog.DateTimePickerDialog;

import helper.ExpressHelper;

public class TimeActivity extends BasicBaseActivity<ActivityTimeBinding> {

    /**
     * Set from the request-200 result and sent back as "address1"/"address2" so AddressActivity
     * opens with the previous choice; null until the first reply.
     */
    public String fromArea;
    public String fromDetail;
    public String toArea;
    public String toDetail;

    /**
     * Set from the request-500 result and sent as "kdType"; stays null until a company is chosen,
     * and getStringExtra can also return null.
     */
    public String kdType;

    // 把选择器显示的时间转换为接口要求的格式，解析失败时返回空串
    public static String formatOrderTime(String inputTime) {
        // Input has no seconds field, so the output always ends in ":00"; the parsed minutes carry
        // through unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Throws ParseException if the text does not start with the expected pattern; the
            // caller then sends an empty orderTime.
            Date date = inputFormat.parse(inputTime);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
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

        binding.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TimeActivity.this, AddressActivity.class);
                intent.putExtra("address1", fromArea);
                intent.putExtra("address2", fromDetail);
                // Request code 200 pairs with the first branch of onActivityResult; 400 below
                // pairs with the receiver branch.
                startActivityForResult(intent, 200);
            }
        });

        binding.linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TimeActivity.this, AddressActivity.class);
                intent.putExtra("address1", toArea);
                intent.putExtra("address2", toDetail);
                startActivityForResult(intent, 400);
            }
        });
        binding.linear33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TimeActivity.this, SearchCompanyActivity.class);
                // Request code 500 pairs with the company branch of onActivityResult, which reads
                // "kdName" and "kdType".
                startActivityForResult(intent, 500);
            }
        });

        //选择时间
        binding.linear44.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is created on first click and reused, so later clicks keep the same
                // callback.
                if (timePicker == null) {
                    timePicker = new DateTimePickerDialog(TimeActivity.this, new DateTimePickerDialog.TimeCallback() {
                        @Override
                        public void onResult(String data) {
                            binding.tvTime.setText(data);
                            updateSubmitButton();
                        }
                    });
                }
                timePicker.show();
            }

        });

        binding.tvG.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same four-field test as updateSubmitButton; if any field is empty the click does
                // nothing.
                if (!TextUtils.isEmpty(binding.tvAddress1.getText()) && !TextUtils.isEmpty(binding.tvAddress2.getText()) && !TextUtils.isEmpty(binding.tvCompany.getText()) && !TextUtils.isEmpty(binding.tvTime.getText())) {
                    JSONObject jsonObject = new JSONObject();
                    // Removing all whitespace also drops the single space that onActivityResult
                    // puts between area and detail, e.g. "A B" becomes "AB".
                    jsonObject.put("from", binding.tvAddress1.getText().toString().replaceAll("\\s", ""));
                    jsonObject.put("to", binding.tvAddress2.getText().toString().replaceAll("\\s", ""));
                    jsonObject.put("orderTime", formatOrderTime(binding.tvTime.getText().toString()));
                    jsonObject.put("kdType", kdType);
                    ExpressHelper.queryTime(TimeActivity.this, jsonObject);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 300 with data is accepted; any other reply leaves the current values
        // untouched.
        if (requestCode == 200 && resultCode == 300 && data != null) {
            fromArea = data.getStringExtra("address1");
            fromDetail = data.getStringExtra("address2");
            // getStringExtra returns null for a missing extra, so without this the text would end
            // in "null".
            if (TextUtils.isEmpty(fromDetail)) {
                fromDetail = "";
            }
            // With an empty detail the text is the area plus a trailing space, which still counts
            // as non-empty.
            binding.tvAddress1.setText(fromArea + " " + fromDetail);
        } else if (requestCode == 400 && resultCode == 300 && data != null) {
            toArea = data.getStringExtra("address1");
            toDetail = data.getStringExtra("address2");
            if (TextUtils.isEmpty(toDetail)) {
                toDetail = "";
            }
            binding.tvAddress2.setText(toArea + " " + toDetail);
        } else if (requestCode == 500 && resultCode == 300 && data != null) {
            String name = data.getStringExtra("kdName");
            kdType = data.getStringExtra("kdType");
            binding.tvCompany.setText(name);
        }
        // Runs after every result, matched or not, so the button always reflects the current
        // fields.
        updateSubmitButton();
    }

    public final void updateSubmitButton() {
        if (!TextUtils.isEmpty(binding.tvAddress1.getText()) && !TextUtils.isEmpty(binding.tvAddress2.getText()) && !TextUtils.isEmpty(binding.tvCompany.getText()) && !TextUtils.isEmpty(binding.tvTime.getText())
        ) {
            // First drawable when all four fields hold text, second otherwise; the click handler
            // does its own check, so the background is only a visual cue.
            binding.tvG.setBackgroundResource(R.drawable.bg_3d78fe_c22);
        } else {
            binding.tvG.setBackgroundResource(R.drawable.bg_663d78fe_c22);
        }
    }

    /**
     * Null until the time row is first clicked.
     */
    public DateTimePickerDialog timePicker;

    @Override
    public void initView() {
        ExpressHelper.observe(this, new Observer<TimeBean>() {
            @Override
            public void onChanged(TimeBean timeBean) {
                // Navigates only when the bean, its data and isHasData are all present; any
                // missing part shows the toast instead.
                if (timeBean != null && timeBean.getData() != null && timeBean.getData().isHasData()) {
                    Intent intent = new Intent(TimeActivity.this, PriceResultActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("time", timeBean.getData().getTime());
                    startActivity(intent);
                } else {
                    Toast.makeText(TimeActivity.this,"暂不支持该地区",Toast.LENGTH_SHORT).show();
                }
            }
        }, SearchTimeViewModel.class);
    }
}
