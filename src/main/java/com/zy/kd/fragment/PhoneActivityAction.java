/*
 * Login callback holding a HomeFragment. Its onSuccess starts PhoneActivity from that fragment,
 * using the fragment's host activity as the Intent context.
 */
package com.zy.kd.fragment;

import android.content.Intent;

import com.zy.kd.page.PhoneActivity;

import callback.LoginCallback;

public class PhoneActivityAction implements LoginCallback {
    @Override
    public void onSuccess() {
        Intent intent = new Intent(fragment.getActivity(), PhoneActivity.class);
        fragment.startActivity(intent);
    }

    public final HomeFragment fragment;
    public PhoneActivityAction(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
