/*
 * Contract for the analytics entry point. It covers setup from a Context with an AppConfig, a
 * parameter map or an Activity, and tracking of named events, views, dialogs, activities, bundles
 * and locations. It also covers identity, header, channel and network settings, and registration
 * of the listener interfaces in this package. Only signatures are declared, so implementations are
 * bound by the annotations: @NonNull getters such as getDid and getSessionId must return a value,
 * while @Nullable ones such as getHeader and getConfig may return null. flush and forceSync are
 * meant for worker threads, and setCallback may be called from any thread.
 */
package app.callback;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import core.HeaderListener;
import core.Logger;
import core.NetInfo;
import core.NetworkConfig;
import data.DataSource;
import event.SendCallback;
import net.NetClient;
import profile.ProfileProvider;
import profile.UserInfo;

public interface AppLogDelegate {
    UserInfo getUser();

    /**
     * Registers an EventRecordListener and an ActionListener in one call; attachListeners takes
     * the same pair, and removeListener takes only the event listener.
     */
    void setupListeners(EventRecordListener eventListener, ActionListener actionListener);

    void setCommonParams(JSONObject params);

    void setTrafficSource(@NonNull String source);

    void setUserUniqueId(@NonNull String id);

    /**
     * Accepts an EventRecorder, whose three callbacks each take a numeric first argument and a
     * string; addEventSink takes the same type.
     */
    void setEventSink(EventRecorder recorder);

    void ignoreView(View view);

    void addEventSink(EventRecorder recorder);

    void setEnabled(boolean enabled);

    void putCommonParams(HashMap<String, Object> params);

    void setViewTag(@NonNull View view, @NonNull String tag);

    void setUserId(String userId);

    @NonNull
    String getAppKey();

    void setSessionId(String sessionId);

    void setAppVersion(String version);

    void initContext(@NonNull Context context);

    void refresh();

    void setCustomHeaders(Map<String, String> headers);

    void setViewPath(View view, String path);

    @Nullable
    BusinessConfig getBusinessConfig();

    void setToken(@NonNull String token);

    void updateHeader(JSONObject params);

    void initWithConfig(@NonNull Context context, @NonNull AppConfig config, Activity activity);

    void bindObjectTag(Object obj, String tag);

    /**
     * Setup from a string map, a boolean and a Level instead of an AppConfig; resolveAppId takes
     * the same kind of arguments plus an app id and returns a String.
     */
    void initWithParams(Context context, Map<String, String> map, boolean z, Level level);

    void setWhiteList(String[] whitelist);

    void setEventFilter(List<String> events, boolean whitelist);

    @Deprecated
    boolean isLogEnabled();

    @Nullable
    String getSessionToken();

    void setHeaderListener(HeaderListener listener);

    void clearContext(@NonNull Context context);

    boolean isClassExcluded(Class<?> clazz);

    /**
     * Takes the deprecated JsonResultListener; getHeaderCallback returns the same type.
     */
    void setHeaderCallback(JsonResultListener callback);

    void setNetworkConfig(@NonNull NetworkConfig config);

    ProfileProvider getProvider(@NonNull String name);

    @Nullable
    NetworkConfig getNetworkConfig();

    void trackViewWithParams(View view, JSONObject params);

    @Nullable
    EventConfig getEventConfig();

    @NonNull
    String getSdkName();

    @AnyThread
    void setCallback(@Nullable ResultCallback callback);

    @NonNull
    JSONObject getSessionInfo();

    void setLanguage(@NonNull String language);

    JsonResultListener getHeaderCallback();

    boolean isViewIgnored(View view);

    @NonNull
    String getChannel();

    void mergeHeader(JSONObject params);

    void setKeyValue(@Nullable String key, @Nullable String value);

    boolean isStarted();

    void sendEvent(JSONObject params, SendCallback callback);

    void setPrivacyMode(boolean enabled);

    @NonNull
    String getRegion();

    void setRetryCount(int count);

    void setChannel(@NonNull String channel);

    boolean isInitialized();

    String getServerUrl();

    Logger getLogger();

    void setCustomUser(@NonNull String key, @NonNull String value);

    void init(@NonNull Context context, @NonNull AppConfig config);

    void setBaseUrl(@Nullable String url);

    @NonNull
    String getUserId();

    void trackObject(Object obj, JSONObject data);

    @NonNull
    String getAppName();

    void registerObject(Object obj);

    void bindView(@NonNull View view, @NonNull String id);

    void setBusinessConfig(BusinessConfig config);

    void excludeClasses(Class<?>... clazzes);

    void setAccount(Account account);

    void setAppKey(String appKey);

    void trackProfile(JSONObject params);

    void setLogEnabled(boolean enabled);

    @WorkerThread
    void flush();

    void clearCache();

    boolean isPaused();

    void trackView(View view);

    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    NetClient getNetClient();

    @NonNull
    String getSdkVersion();

    void setUserAgent(@NonNull String userAgent);

    void trackBundle(@NonNull String event, @Nullable Bundle props, int mode);

    void sendAsync(JSONObject params, SendCallback callback);

    void setUserTimestamp(Long timestamp);

    /**
     * Generic lookup where T is inferred from defaultValue and the result may be null; getValueAs
     * does the same with an explicit Class<T>.
     */
    @Nullable
    <T> T getValue(String key, T defaultValue);

    void attachContext(@NonNull Context context);

    void trackEvent(String eventName, JSONObject params);

    String resolveAppId(Context context, String appId, boolean logEnabled, Level level);

    @NonNull
    String getUserUniqueId();

    void setDataSource(DataSource source);

    int getRetryCount();

    @NonNull
    String getSessionId();

    void trackLocation(float lat, float lng, String provider);

    void includeClasses(Class<?>... clazzes);

    ViewExposureManager getExposureManager();

    Map<String, String> getCustomHeaders();

    /**
     * Takes the same EventUploadListener type as setEventUploadListener.
     */
    void setSessionListener(EventUploadListener listener);

    void setUser(UserInfo user);

    @Nullable
    NetInfo getNetInfo();

    <T> T getValueAs(String key, T defaultValue, Class<T> type);

    void removeListener(EventRecordListener listener);

    @Deprecated
    void setDebugEnabled(boolean enabled);

    /**
     * Pairs a retry count with a TickListener, whose callbacks are onTick with a long, onResult
     * with optional JSON, and onStop.
     */
    void setRetryListener(int maxRetry, TickListener listener);

    JSONObject collectViewInfo(View view);

    void onActivityPause();

    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void requestPermission(@NonNull Activity activity, int requestCode);

    /**
     * The HeaderProvider is asked per Level and may return null instead of a map.
     */
    void setHeaderProvider(HeaderProvider provider);

    void setDelay(long delay);

    DataSource getDataSource();

    void setCustomTag(String tag);

    void setCustomValue(String key, Object value);

    boolean isSynced();

    boolean isDebug();

    boolean isAutoTrack();

    @Nullable
    AppConfig getConfig();

    void trackActivity(Activity activity, JSONObject params);

    boolean isRunning();

    void start();

    void attachListeners(EventRecordListener eventListener, ActionListener actionListener);

    boolean isReady();

    void trackViewClick(View view, JSONObject params);

    /**
     * Declares four reflection exceptions plus JSONException, all checked, so every caller must
     * catch or rethrow them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    void trackActivityStart(Activity activity);

    void trackDialog(Dialog dialog, String tag);

    void trackCustomEvent(@NonNull String event, @Nullable JSONObject params);

    void trackEventWithFlags(@NonNull String event, @Nullable JSONObject params, int flags);

    void trackEventBundle(@NonNull String event, @Nullable Bundle props);

    void reset();

    void bindIdentity(Map<String, String> ids, IDBindCallback callback);

    void setPrivacyAgreed(boolean agreed, String policy);

    void setEventUploadListener(EventUploadListener listener);

    void setLogCallback(@Nullable ResultCallback callback);

    void setSessionParams(JSONObject params);

    void setExtraParams(JSONObject params);

    void setEventConfig(EventConfig config);

    @WorkerThread
    void forceSync();

    void setEventListener(EventRecordListener listener);

    String getInstallId();
}
