package com.zy.kd.base;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.zy.kd.bean.CityBean;

import helper.AppHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads the bundled region list (assets/city.json, one row per district) into cityList.
 */
public class BaseApplication extends Application {

    public static List<CityBean> cityList;

    @Override
    public void onCreate() {
        super.onCreate();
        // Consent is read at launch, before any activity has passed through AppHelper.
        AppHelper.context = this;
        try (InputStream in = getAssets().open("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            cityList = JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8), CityBean.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
