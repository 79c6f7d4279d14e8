/*
 * Holder that exposes a MutableLiveData for observers and a method that takes a new value.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

public interface ValueHolder<T> {
    MutableLiveData<T> getLiveData();

    void setValue(T value);
}
