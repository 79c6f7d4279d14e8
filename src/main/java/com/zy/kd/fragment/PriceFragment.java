/*
 * Collects a shipping price query from an origin address, a destination address and a courier,
 * each picked in another activity, plus a typed weight. It sends them to ExpressHelper and opens a
 * result screen when a price comes back. Each picker is launched with its own request code, and
 * onActivityResult uses that code to route the returned extras into the matching field and label.
 * The query button's background shows whether all four inputs are filled, and updateButtonState
 * runs again after every weight edit and every returned result. The query is sent only after
 * LoginChecker reports success, and the reply arrives through an observer registered in initView
 * rather than as a return value.
 */
package com.zy.kd.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.zy.kd.R;
import com.zy.kd.base.BaseLazyFragment;
import com.zy.kd.bean.PriceBean;
import com.zy.kd.databinding.FragmentPriceBinding;
import com.zy.kd.page.AddressActivity;
import com.zy.kd.page.PriceResultActivity;
import com.zy.kd.page.SearchCompanyActivity;
import com.zy.kd.viewmodel.SearchPriceViewModel;

import login.LoginChecker;

import callback.LoginCallback;

import helper.ExpressHelper;

/**
 * 价格
 */
public class PriceFragment extends BaseLazyFragment<FragmentPriceBinding> {

    /**
     * Origin address parts returned by AddressActivity; both are sent back as extras when the
     * picker is reopened, so it can show the current choice.
     */
    private String fromAddress;
    private String fromAddressDetail;
    /**
     * Destination counterparts of the origin fields, filled from the reply to request code 400.
     */
    private String toAddress;
    private String toAddressDetail;
    /**
     * Courier code from SearchCompanyActivity, sent as kdType in the query; the label shows the
     * courier name instead, and this stays null until a courier is picked.
     */
    private String kdType;


    @Override
    public void initView(View view) {
        // Request code 200 marks an origin pick; onActivityResult uses it to decide which fields
        // to fill.
        binding.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddressActivity.class);
                intent.putExtra("address1",fromAddress);
                intent.putExtra("address2",fromAddressDetail);
                startActivityForResult(intent,200);
            }
        });

        // Same picker with request code 400, so its reply fills the destination instead of the
        // origin.
        binding.linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddressActivity.class);
                intent.putExtra("address1",toAddress);
                intent.putExtra("address2",toAddressDetail);
                startActivityForResult(intent,400);
            }
        });

        // Request code 500 returns both a display name and a kdType code.
        binding.linear33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchCompanyActivity.class);
                startActivityForResult(intent,500);
            }
        });


        binding.etSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The unit label is visible only while some weight is typed and hides again when
                // the field is cleared.
                if(s.length()>0){
                    binding.tvType.setVisibility(View.VISIBLE);
                }else {
                    binding.tvType.setVisibility(View.GONE);
                }
                updateButtonState();
            }
        });
        binding.tvG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs on every tap, and the query is built only inside onSuccess,
                // so nothing is sent unless the check succeeds.
                LoginChecker.check(getActivity(), "price", new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        // This is the same four-field test as updateButtonState; a tap with any
                        // field empty does nothing, even though the button still takes clicks.
                        if (!TextUtils.isEmpty(binding.tvAddress1.getText()) && !TextUtils.isEmpty(binding.tvAddress2.getText())
                                && !TextUtils.isEmpty(binding.tvCompany.getText()) && !TextUtils.isEmpty(binding.etSize.getText())
                        ) {
                            JSONObject jsonObject = new JSONObject();
                            // Whitespace is stripped so the space that onActivityResult puts
                            // between address and detail never reaches the request, e.g. "A B" is
                            // sent as "AB".
                            jsonObject.put("from",binding.tvAddress1.getText().toString().replaceAll("\\s",""));
                            jsonObject.put("to",binding.tvAddress2.getText().toString().replaceAll("\\s",""));
                            // Weight is sent as the raw typed text, without parsing.
                            jsonObject.put("weight",binding.etSize.getText().toString());
                            jsonObject.put("kdType",kdType);
                            ExpressHelper.queryPrice(getActivity(),jsonObject);

                        }



                    }
                });
            }
        });


        // Replies to queryPrice come through this SearchPriceViewModel observer, registered with
        // the host activity, not through the button handler.
        ExpressHelper.observe(getActivity(), new Observer<PriceBean>() {
            @Override
            public void onChanged(PriceBean priceBean) {
                // The result screen opens only when the reply has data flagged as present; a null
                // reply, null data or hasData false all fall through to the toast.
                if(priceBean!=null &&priceBean.getData()!=null && priceBean.getData().isHasData()){
                    Intent intent = new Intent(getActivity(), PriceResultActivity.class);
                    // The price travels under the extra key "time", alongside type 1.
                    intent.putExtra("type",1);
                    intent.putExtra("time",priceBean.getData().getPrice());
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"暂不支持该地区",Toast.LENGTH_SHORT).show();
                }

            }
        },SearchPriceViewModel.class);

    }


    @Override
    public void initData() {

    }

    @Override
    public FrameLayout getAdContainer() {
        // Returns the ad container view from this fragment's layout binding.
        return binding.adContainer;
    }

    /**
     * Picks one of two background drawables: one when origin, destination, courier and weight are
     * all non-empty, the other otherwise; it changes only the look, not clickability.
     */
    private void updateButtonState() {
        if (!TextUtils.isEmpty(binding.tvAddress1.getText()) && !TextUtils.isEmpty(binding.tvAddress2.getText())
                && !TextUtils.isEmpty(binding.tvCompany.getText()) && !TextUtils.isEmpty(binding.etSize.getText())
              ) {
            binding.tvG.setBackgroundResource(R.drawable.bg_3d78fe_c22);
        } else {
            binding.tvG.setBackgroundResource(R.drawable.bg_663d78fe_c22);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 300 with non-null data is used; any other reply leaves every field as
        // it was.
        if (requestCode == 200 && resultCode == 300&&data!=null) {
            // 获取目标页传递过来的数据
            fromAddress = data.getStringExtra("address1");
            fromAddressDetail = data.getStringExtra("address2");
            // A missing detail becomes empty, so the label ends in the address and a trailing
            // space instead of the text "null".
            if (TextUtils.isEmpty(fromAddressDetail)) {
                fromAddressDetail = "";
            }
            binding.tvAddress1.setText(fromAddress+" " + fromAddressDetail);
        } else if (requestCode == 400 && resultCode == 300&&data!=null) {
            toAddress = data.getStringExtra("address1");
            toAddressDetail = data.getStringExtra("address2");
            if (TextUtils.isEmpty(toAddressDetail)) {
                toAddressDetail = "";
            }
            binding.tvAddress2.setText(toAddress +" "+ toAddressDetail);
        }else if(requestCode == 500 && resultCode == 300&&data!=null){
            // The name goes on screen while the code is kept for the query.
            String kdName = data.getStringExtra("kdName");
            kdType = data.getStringExtra("kdType");
            binding.tvCompany.setText(kdName);
        }

        // Runs after every result, ignored ones included, so the button look always matches the
        // current labels.
        updateButtonState();
    }
}
