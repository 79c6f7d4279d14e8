/*
 * Holds the latest AddressBean for observers in one LiveData that is created lazily on first
 * access and shared by getLiveData and setValue. setValue goes through MutableLiveData.setValue,
 * which requires the main thread.
 */
package com.zy.kd.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zy.kd.bean.AddressBean;

import app.state.ValueHolder;

public class AddressViewModel extends ViewModel implements ValueHolder<AddressBean>{

    public MutableLiveData<AddressBean> liveData;

    @Override
    public MutableLiveData<AddressBean> getLiveData() {
        if(liveData == null){
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    @Override
    public void setValue(AddressBean value) {
        getLiveData().setValue(value);
    }
}
