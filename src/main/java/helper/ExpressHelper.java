/*
 * Each public query builds a JSON body and passes it to call, together with its API path, reply
 * bean class and view model class. call sends the body from a new thread through post and parses
 * the reply with fastjson. Back on the main thread, it either toasts a refused NumBean or sets the
 * bean on the activity's view model. Screens get the answers through observe on the same view
 * model class. Every request carries a deviceId header from getDeviceId.
 */
package helper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.zy.kd.R;
import com.zy.kd.bean.AddressBean;
import com.zy.kd.bean.BaseBean;
import com.zy.kd.bean.CompanyBean;
import com.zy.kd.bean.HomeListBean;
import com.zy.kd.bean.NumBean;
import com.zy.kd.bean.PriceBean;
import com.zy.kd.bean.TimeBean;
import com.zy.kd.bean.ZdListBean;
import com.zy.kd.viewmodel.AddressViewModel;
import com.zy.kd.viewmodel.CompanyViewModel;
import com.zy.kd.viewmodel.FeedBackViewModel;
import com.zy.kd.viewmodel.HomeViewModel;
import com.zy.kd.viewmodel.SearchNumViewModel;
import com.zy.kd.viewmodel.SearchPriceViewModel;
import com.zy.kd.viewmodel.SearchTimeViewModel;
import com.zy.kd.viewmodel.ZdViewModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.state.ValueHolder;

/**
 * Calls the express API server (R.string.base_url) off the main thread and posts each parsed answer,
 * on the main thread, to the activity's view model for that query.
 */
public class ExpressHelper {

    /**
     * Observes the activity's view model of the given class, with the activity as lifecycle owner.
     */
    public static <T, VM extends ViewModel & ValueHolder<T>> void observe(FragmentActivity activity, Observer<T> observer, Class<VM> vmClass) {
        // ViewModelProvider(activity) returns the activity's single instance of vmClass, the same
        // one call() later sets. A screen must therefore observe the class its query passes to
        // call(), e.g. SearchNumViewModel for queryNumber.
        new ViewModelProvider(activity).get(vmClass).getLiveData().observe(activity, observer);
    }

    /** The parcels this device has looked up, grouped by status. */
    public static void loadData(FragmentActivity activity) {
        // The body is empty and sent as {}; apart from the URL, only the deviceId header tells one
        // device's request from another's.
        call(activity, "express/list", new JSONObject(), HomeListBean.class, HomeViewModel.class);
    }

    /** A parcel's route; a refusal (unknown number, wrong phone) is toasted instead of posted. */
    public static void queryNumber(FragmentActivity activity, String number, String phone, String kdType) {
        // The values are sent under the keys kdNo, mobile and kdType and are passed through
        // unchecked.
        JSONObject body = new JSONObject();
        body.put("kdNo", number);
        body.put("mobile", phone);
        body.put("kdType", kdType);
        call(activity, "express/query", body, NumBean.class, SearchNumViewModel.class);
    }

    public static void requestCompanies(FragmentActivity activity) {
        call(activity, "express/companies", new JSONObject(), CompanyBean.class, CompanyViewModel.class);
    }

    public static void parseAddress(FragmentActivity activity, String text) {
        JSONObject body = new JSONObject();
        body.put("text", text);
        call(activity, "express/address", body, AddressBean.class, AddressViewModel.class);
    }

    public static void submitFeedback(FragmentActivity activity, String text) {
        JSONObject body = new JSONObject();
        body.put("content", text);
        // The BaseBean answer is set on FeedBackViewModel whatever its code, because call() checks
        // only NumBean answers.
        call(activity, "express/feedback", body, BaseBean.class, FeedBackViewModel.class);
    }

    /** body: from, to, orderTime, kdType */
    public static void queryTime(FragmentActivity activity, JSONObject body) {
        call(activity, "express/time", body, TimeBean.class, SearchTimeViewModel.class);
    }

    /** body: from, to, weight, kdType */
    public static void queryPrice(FragmentActivity activity, JSONObject body) {
        call(activity, "express/price", body, PriceBean.class, SearchPriceViewModel.class);
    }

    public static void querySites(FragmentActivity activity, LatLonPoint point) {
        JSONObject body = new JSONObject();
        body.put("latitude", point.getLatitude());
        body.put("longitude", point.getLongitude());
        // Latitude and longitude go as JSON numbers taken from the AMap point.
        call(activity, "express/sites", body, ZdListBean.class, ZdViewModel.class);
    }

    private static <T extends BaseBean, VM extends ViewModel & ValueHolder<T>> void call(FragmentActivity activity, String path, JSONObject body, Class<T> beanClass, Class<VM> vmClass) {
        // The path is appended directly, so any separator between host and path must come from
        // base_url.
        String url = activity.getString(R.string.base_url) + path;
        // Worked out once on the calling thread and captured by the worker, which then only needs
        // the string.
        String deviceId = getDeviceId(activity);
        // Each request gets a new thread, with no queue or cancellation. Two queries to the same
        // view model may finish in either order, and observers keep the one that is set last.
        new Thread(() -> {
            try {
                // fastjson maps the reply's fields onto beanClass; a parse failure throws into the
                // catch below, just like a network error.
                T bean = JSON.parseObject(post(url, deviceId, body.toJSONString()), beanClass);
                // Toasts and view model updates happen on the main thread; the worker does only
                // the I/O and the parsing.
                activity.runOnUiThread(() -> {
                    // The number screens open the result page for every answer, so refusals stop here.
                    if (bean instanceof NumBean && bean.getCode() != 200) {
                        Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        // A new provider still returns the instance already held for this
                        // activity, so observers added through observe() see the value.
                        new ViewModelProvider(activity).get(vmClass).setValue(bean);
                    }
                });
            } catch (Exception e) {
                // Timeouts, connection failures, HTTP error statuses and bad JSON all end here.
                // The trace is printed, one generic toast is shown, and the view model is left
                // unchanged.
                e.printStackTrace();
                activity.runOnUiThread(() -> Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private static String post(String url, String deviceId, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Allows 5 s to connect and 10 s per blocking read; exceeding either throws a timeout
            // that reaches the generic toast in call().
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            // Required before getOutputStream so that the body can be sent with the POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("deviceId", deviceId);
            // Closing this stream finishes the request body before the response is read below.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws here for an error status such as 404 or 500, so only
            // successful replies are parsed.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                // Copies until read returns -1, taking up to 4096 bytes per read; a 9000-byte
                // reply, for example, needs at least three reads.
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
                // Decoded as UTF-8 whatever charset the response header names.
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and on failure, so the connection is released either way.
            connection.disconnect();
        }
    }

    /** ANDROID_ID, or a random id kept in SharedPreferences when the device has none. */
    private static String getDeviceId(Activity activity) {
        // ANDROID_ID can be null or empty, and only then is the stored fallback used.
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences preferences = activity.getSharedPreferences("express", Activity.MODE_PRIVATE);
            id = preferences.getString("deviceId", null);
            // Generated on the first miss and saved, so later calls return the same random id
            // until the app's data is cleared.
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("deviceId", id).apply();
            }
        }
        return id;
    }
}
