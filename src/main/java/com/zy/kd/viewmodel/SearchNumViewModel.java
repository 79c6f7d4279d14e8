/*
 * Keeps the latest NumBean in a LiveData that getLiveData creates on first access, so setValue and
 * observers share one instance. MutableLiveData.setValue, used here, must run on the main thread.
 */
package com.zy.kd.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zy.kd.bean.NumBean;

import app.state.ValueHolder;

public class SearchNumViewModel extends ViewModel implements ValueHolder<NumBean> {
    
    public MutableLiveData<NumBean> liveData;
    
    @Override
    public MutableLiveData<NumBean> getLiveData() {
        if(liveData == null){
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    @Override
    public void setValue(NumBean value) {
        getLiveData().setValue(value);
    }
}
