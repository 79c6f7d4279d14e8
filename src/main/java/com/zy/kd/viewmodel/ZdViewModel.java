/*
 * Keeps the latest ZdListBean in a MutableLiveData that getLiveData creates on first use, so both
 * methods share one instance. setValue relies on MutableLiveData.setValue, which must run on the
 * main thread.
 */
package com.zy.kd.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zy.kd.bean.ZdListBean;

import app.state.ValueHolder;

public class ZdViewModel extends ViewModel implements ValueHolder<ZdListBean> {

    public MutableLiveData<ZdListBean> liveData;

    @Override
    public MutableLiveData<ZdListBean> getLiveData() {
        if(liveData == null){
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    @Override
    public void setValue(ZdListBean value) {
        getLiveData().setValue(value);
    }
}
