/*
 * Lets the user set a region and a detail address and sends both back to the caller. The fields
 * are filled from several places: intent extras on start, the picker dialog for the region, and an
 * AddressBean observed through AddressViewModel. The copy button passes clipboard text to
 * ExpressHelper.parseAddress. Every path that changes the region calls updateSubmitButton.
 * Submitting returns both parts with result code 300.
 */
package com.zy.kd.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zy.kd.R;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.AddressBean;
import com.zy.kd.databinding.ActivityAddressBinding;
import com.zy.kd.viewmodel.AddressViewModel;

import helper.ExpressHelper;

import dialog.AddressPickerDialog;

public class AddressActivity extends BasicBaseActivity<ActivityAddressBinding> {
    public AddressPickerDialog addressDialog;
    /**
     * Only the text watcher assigns this field. It stays null until the field changes while the
     * watcher is attached, and it is sent as the address2 extra.
     */
    public String detailAddress;

    @Override
    public void initData() {
        ExpressHelper.observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean addressBean) {
                // A bean with a province sets the region to province, city and area joined by
                // single spaces. For example, P, C and A give "P C A".
                if (addressBean != null && !TextUtils.isEmpty(addressBean.getData().getProvince())) {
                    binding.tvAddress.setText(addressBean.getData().getProvince() + " " + addressBean.getData().getCity() + " " + addressBean.getData().getArea());
                    updateSubmitButton();
                }
                // The town is checked on its own, so a bean with a town but no province still
                // fills the detail field.
                if (addressBean != null && !TextUtils.isEmpty(addressBean.getData().getTown())) {
                    binding.etAddress.setText(addressBean.getData().getTown());
                    updateSubmitButton();
                }
            }
        }, AddressViewModel.class);
        // These are the same extra keys that the submit button writes back.
        Intent intent = getIntent();
        String address1 = intent.getStringExtra("address1");
        String address2 = intent.getStringExtra("address2");
        if (!TextUtils.isEmpty(address1)){
            binding.tvAddress.setText(address1);
            updateSubmitButton();
        }
        if (!TextUtils.isEmpty(address2)){
            binding.etAddress.setText(address2);
        }
    }

    @Override
    public void initListener() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //所在地区点击事件
        binding.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is built on the first tap and reused after that. Its callback
                // replaces the region text with the string it returns.
                if (addressDialog == null) {
                    addressDialog = new AddressPickerDialog(AddressActivity.this, new AddressPickerDialog.AddressCallback() {
                        @Override
                        public void onResult(String addressInfo) {
                            binding.tvAddress.setText(addressInfo);
                            updateSubmitButton();
                        }
                    });
                }
                addressDialog.show();
            }
        });

        //详细地址输入框监听
        binding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every change, including setText calls from the observer or the
                // extras. The button refresh only looks at the region.
                detailAddress = s.toString();
                updateSubmitButton();
            }
        });

        //提交按钮点击事件
        binding.tvG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a region is required; the detail may be empty or null. The extras go onto
                // the intent that started this screen.
                if (!TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
                    Intent intent = getIntent();
                    intent.putExtra("address1", binding.tvAddress.getText().toString());
                    intent.putExtra("address2", detailAddress);
                    setResult(300, intent);
                    finish();
                }
            }
        });

        //复制按钮点击事件
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Missing or empty clipboard text does nothing. The clipboard is read again for
                // each of the three calls.
                if (!TextUtils.isEmpty(getClipboardText())) {
                    binding.tvCopyAddress.setText(getClipboardText());
                    ExpressHelper.parseAddress(AddressActivity.this, getClipboardText());
                }
            }
        });
    }


    /**
     * Returns the first item's text, or null when there is no service, no clip, no items, or the
     * item has no text. Only item 0 is read, and toString drops any styling.
     */
    public String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }

        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() <= 0) {
            return null;
        }
        ClipData.Item item = clip.getItemAt(0);
        if (item.getText() == null) {
            return null;
        }
        return item.getText().toString();
    }


    public final void updateSubmitButton() {
        // 所在地区为空时，底部提交按钮背景变浅
        if (!TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
            binding.tvG.setBackgroundResource(R.drawable.bg_3d78fe_c22);
        } else {
            binding.tvG.setBackgroundResource(R.drawable.bg_663d78fe_c22);
        }
    }

}
