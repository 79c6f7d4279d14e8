/*
 * Publishes the latest TimeBean through a LiveData created lazily on first access, so setValue and
 * observers share one instance. setValue uses MutableLiveData.setValue, which is main-thread only.
 */
package com.zy.kd.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zy.kd.bean.TimeBean;

import app.state.ValueHolder;

public class SearchTimeViewModel extends ViewModel implements ValueHolder<TimeBean> {
    
    public MutableLiveData<TimeBean> liveData;
    
    @Override
    public MutableLiveData<TimeBean> getLiveData() {
        if(liveData == null){
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    @Override
    public void setValue(TimeBean value) {
        getLiveData().setValue(value);
    }
}
