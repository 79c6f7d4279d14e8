/*
 * Login callback holding a HomeFragment. Its onSuccess starts TimeActivity from that fragment,
 * using the host activity as the Intent context.
 */
package com.zy.kd.fragment;

import android.content.Intent;

import com.zy.kd.page.TimeActivity;

import callback.LoginCallback;

public class TimeActivityAction implements LoginCallback {
    @Override
    public void onSuccess() {
        Intent intent = new Intent(fragment.getActivity(), TimeActivity.class);
        fragment.startActivity(intent);
    }

    public final HomeFragment fragment;
    public TimeActivityAction(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
