/*
 * Keeps the latest CompanyBean in a MutableLiveData created on first access, so observers and
 * setValue share one instance. Values are posted with setValue, which must run on the main thread.
 */
package com.zy.kd.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zy.kd.bean.CompanyBean;

import app.state.ValueHolder;

public class CompanyViewModel extends ViewModel implements ValueHolder<CompanyBean> {

    public MutableLiveData<CompanyBean> liveData;

    @Override
    public MutableLiveData<CompanyBean> getLiveData() {
        if(liveData == null){
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    @Override
    public void setValue(CompanyBean value) {
        getLiveData().setValue(value);
    }
}
