/*
 * Holds the latest BaseBean in a LiveData created lazily on first access, so getLiveData and
 * setValue always use one instance. setValue uses MutableLiveData.setValue, which is main-thread
 * only.
 */
package com.zy.kd.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zy.kd.bean.BaseBean;

import app.state.ValueHolder;

public class FeedBackViewModel extends ViewModel implements ValueHolder<BaseBean> {

    public MutableLiveData<BaseBean> liveData;

    @Override
    public MutableLiveData<BaseBean> getLiveData() {
        if(liveData == null){
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    @Override
    public void setValue(BaseBean value) {
        getLiveData().setValue(value);
    }
}
