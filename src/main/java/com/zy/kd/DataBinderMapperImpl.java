/*
 * Maps the activity_zx layout to its binding class, and its root tag back to the layout id. A
 * single root view whose tag matches gets an ActivityZxBindingImpl. Any other layout id gives
 * null, so the merged mapper can ask its other mappers. Layouts with several root views are never
 * bound here.
 */
package com.zy.kd;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.kd.databinding.ActivityZxBindingImpl;

/**
 * Hand-written mapper (what the data-binding annotation processor would generate). activity_zx is
 * the app's only data-binding layout; its root carries the tag "layout/activity_zx_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_zx) {
            Object tag = view.getTag();
            // The root tag must match exactly. A missing or different tag throws here instead of
            // returning null, so views that do not match the layout are never bound.
            if ("layout/activity_zx_0".equals(tag)) {
                return new ActivityZxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_zx is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the reverse of getDataBinder. A known tag gives the layout id, and any other tag
        // gives 0, meaning unknown.
        if ("layout/activity_zx_0".equals(tag)) {
            return R.layout.activity_zx;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0, the catch-all, has a name. Every other id gives null.
        return id == 0 ? "_all" : null;
    }
}
