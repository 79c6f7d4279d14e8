/*
 * Collects feedback from two fields and sends it through ExpressHelper.submitFeedback once both
 * are filled. Each field's watcher calls refreshSubmitButton, so the button background tracks
 * whether both fields have text. The FeedBackViewModel observer registered at the end of
 * initListener handles the reply.
 */
package com.zy.kd.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zy.kd.R;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.BaseBean;
import com.zy.kd.databinding.ActivityFkBinding;
import com.zy.kd.viewmodel.FeedBackViewModel;

import helper.ExpressHelper;

public class FkActivity extends BasicBaseActivity<ActivityFkBinding> implements View.OnClickListener {


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit to the first field, so the button state is current
                // after each keystroke.
                refreshSubmitButton();
            }
        });

        binding.et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });

        //提交
        binding.tvB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must have text. Their contents are joined with no separator, so
                // "abc" and "123" are sent as "abc123".
                if (!TextUtils.isEmpty(binding.et1.getText()) && !TextUtils.isEmpty(binding.et2.getText())) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(binding.et1.getText().toString()).append(binding.et2.getText().toString());
                    ExpressHelper.submitFeedback(FkActivity.this, sb.toString());
                }
            }
        });

        ExpressHelper.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // Only code 200 closes the screen. Any non-null reply, whether success or failure,
                // has its msg shown as a toast, so a success shows its message while the screen
                // closes.
                if (null != baseBean && baseBean.getCode() == 200) {
                    // 反馈成功
                    finish();
                }
                // 弹出返回的提示信息
                if (baseBean != null) {
                    Toast.makeText(FkActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        }, FeedBackViewModel.class);
    }

    /**
     * The full-colour background needs both fields filled. If either one is empty, the lighter
     * variant is used.
     */
    public final void refreshSubmitButton() {
        if (!TextUtils.isEmpty(binding.et1.getText()) && !TextUtils.isEmpty(binding.et2.getText())) {
            binding.tvB.setBackgroundResource(R.drawable.bg_3d78fe_c22);
        } else {
            binding.tvB.setBackgroundResource(R.drawable.bg_663d78fe_c22);
        }
    }
}
