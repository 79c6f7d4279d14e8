package com.zy.kd.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen. The binding is made from the static inflate(LayoutInflater) of the type
 * argument T; a raw subclass (no T) gets no binding and no content view.
 */
public abstract class BasicBaseActivity<T extends ViewBinding> extends FragmentActivity implements View.OnClickListener {

    public T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<?> cls = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                binding = (T) cls.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            setContentView(binding.getRoot());
        }
        // initData runs before initListener: subclasses make adapters in initData and set their
        // listeners in initListener.
        initView();
        initData();
        initListener();
    }

    public void initView() {

    }

    public void initData() {

    }

    public abstract void initListener();

    public FrameLayout getAdContainer() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }
}
