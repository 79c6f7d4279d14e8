/*
 * Holds the latest PriceBean for observers in a MutableLiveData created lazily on first access, so
 * getLiveData and setValue share it. Updates go through MutableLiveData.setValue, which requires
 * the main thread.
 */
package com.zy.kd.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zy.kd.bean.PriceBean;

import app.state.ValueHolder;

public class SearchPriceViewModel extends ViewModel implements ValueHolder<PriceBean> {
    
    public MutableLiveData<PriceBean> liveData;
    
    @Override
    public MutableLiveData<PriceBean> getLiveData() {
        if(liveData == null){
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    @Override
    public void setValue(PriceBean value) {
        getLiveData().setValue(value);
    }
}
