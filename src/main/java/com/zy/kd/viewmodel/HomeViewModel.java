/*
 * Publishes the latest HomeListBean to observers through a MutableLiveData created lazily on first
 * access and shared by both methods. setValue goes through MutableLiveData.setValue, which must be
 * called on the main thread.
 */
package com.zy.kd.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zy.kd.bean.HomeListBean;

import app.state.ValueHolder;

public class HomeViewModel extends ViewModel implements ValueHolder<HomeListBean>{

    public MutableLiveData<HomeListBean> liveData;

    @Override
    public MutableLiveData<HomeListBean> getLiveData() {
        if(liveData == null){
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    @Override
    public void setValue(HomeListBean value) {
        getLiveData().setValue(value);
    }
}
