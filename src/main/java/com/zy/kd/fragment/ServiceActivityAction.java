/*
 * Login callback holding a HomeFragment. Its onSuccess starts ServiceActivity from that fragment,
 * using the fragment's host activity as the Intent context.
 */
package com.zy.kd.fragment;

import android.content.Intent;

import com.zy.kd.page.ServiceActivity;

import callback.LoginCallback;

public class ServiceActivityAction implements LoginCallback {
    @Override
    public void onSuccess() {
        Intent intent = new Intent(fragment.getActivity(), ServiceActivity.class);
        fragment.startActivity(intent);
    }

    public final HomeFragment fragment;
    public ServiceActivityAction(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
