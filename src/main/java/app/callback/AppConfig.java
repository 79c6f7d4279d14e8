/*
 * Mutable settings object built with a fixed appId and an apiKey, then filled in through setters;
 * AppLogDelegate's init and initWithConfig accept it. Most setters only assign a public field:
 * some return this so calls can be chained, while others return void and end a chain. A few add
 * logic. setAppKey and setDbName ignore null or empty input, and setChannel also records that a
 * channel was given. The header and event-config helpers wrap or convert their argument, and
 * setFastBoot runs ConfigValidator on the current state first. getDbName derives a name from appId
 * when none was set.
 */
package app.callback;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.DynamicValueCallback;
import com.bytedance.applog.store.kv.KVStoreConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import core.ConfigValidator;
import core.HeaderSourceWrapper;
import core.LegacyConfig;
import core.StoreNames;
import header.HeaderSource;
import net.NetClient;

/**
 * Every field is public, so code that assigns fields directly skips the setters' extra steps, such
 * as the empty-input checks in setAppKey and setDbName or the channelSet flag raised by
 * setChannel.
 */
public class AppConfig {
    public String host;
    public SSLSocketFactory sslSocketFactory;
    /**
     * Caller-supplied map stored by reference in setCustomParams, not copied; null until set.
     */
    public Map<String, Object> customParams;
    public Account account;
    /**
     * Becomes true on a setChannel call, even when the channel passed is null; no method here sets
     * it back to false, and isChannelSet reports it.
     */
    public boolean channelSet;
    public NetClient netClient;
    public boolean synced;
    /**
     * Null or empty means unset; getDbName then builds a name from appId instead of returning this
     * field.
     */
    public String dbName;
    /**
     * setAppKey writes this only when the new value is non-empty, so an empty input keeps the
     * previous key.
     */
    public String appKey;
    public IdProvider idProvider;
    public List<String> mTags;
    public String appName;
    public boolean lazyInit;
    public String channel;
    /**
     * Holds the HeaderSourceWrapper built by withDefaultHeaderConfig or withHeaderConfig; each
     * call replaces the previous wrapper, and it stays null if neither runs.
     */
    public HeaderSourceWrapper appHeaderConfig;
    public String region;
    public String secret;
    public ErrorListener errorListener;
    public String serviceName;
    public String appLabel;
    public TokenHolder tokenStore;
    public boolean enabled;
    public boolean httpsEnabled;
    public String encryptKey;
    public boolean trackEnabled;
    public String appChannel;
    public EventConfig eventConfig;
    public String appVersion;
    public String sdkName;
    public int versionCode;
    /**
     * Numeric settings without initializers start at 0 as Java field defaults until setBatchSize,
     * setMaxRetry, setVersionCode or similar setters store a value.
     */
    public int batchSize;
    public int maxRetry;
    public String installId;
    public String userAgent;
    public boolean eventEnabled = true;
    public boolean debugMode = false;
    public int sessionMode = 0;
    public boolean autoStart = true;
    public boolean logEnabled = false;
    public boolean reportEnabled = true;
    public boolean pauseEnabled = true;
    public boolean asyncEnabled = true;
    public boolean compressEnabled = true;
    public boolean ipEnabled = true;
    public boolean pendingUpload = false;
    public boolean forceSend = false;
    public boolean headerCached = false;
    public boolean preloaded = false;
    public boolean bufferEnabled = false;
    public boolean exposureEnabled = true;
    /**
     * Null until setPermissionFilter is called, so readers of getPermissionFilter must allow for
     * null.
     */
    public PermissionFilter permissionFilter = null;
    /**
     * Deprecated identifiers kept beside appId and apiKey; they have their own getters and
     * setters, and no method here copies one into the other.
     */
    @Deprecated
    public String legacyAppId = null;
    @Deprecated
    public String legacyAppKey = null;
    public boolean sampled = true;
    public boolean backupEnabled = false;
    public boolean offlineEnabled = false;
    public boolean retryEnabled = true;
    public boolean collectEnabled = true;
    public boolean profileEnabled = true;
    public boolean quickMode = false;
    public boolean cacheEnabled = false;
    public boolean fastBoot = false;
    public boolean skipUpload = false;
    public boolean dryRun = false;
    public boolean abEnabled = true;
    /**
     * Defaults applied at construction; setLogLevel and setTimeout overwrite them with whatever
     * int is passed, zero and negatives included.
     */
    public int logLevel = 6;
    public boolean webEnabled = true;
    public boolean verbose = false;
    public int timeout = 2000;
    public int queueSize = 0;
    /**
     * Both header inputs start null; extraHeaders is set through the deprecated setExtraHeaders
     * and headerCallback through setHeaderCallback, with neither setter touching the other field.
     */
    public Map<String, String> extraHeaders = null;
    public DynamicValueCallback<Map<String, String>> headerCallback = null;
    public boolean sessionEnabled = true;
    public boolean autoSync = true;
    public boolean instRetryEnabled = true;
    public boolean recordEnabled = true;
    /**
     * Final set created with room for 4 entries; HashSet grows past that, and adding an existing
     * key changes nothing. The reference never changes, but its contents change through
     * addCustomKey and through any caller holding the set returned by getCustomKeys.
     */
    public final Set<String> customKeys = new HashSet<>(4);
    /**
     * Starts as the library's KVStoreConfig.DEFAULT_CONFIG; setKvStoreConfig replaces it with
     * whatever is passed, null included.
     */
    public KVStoreConfig kvStoreConfig = KVStoreConfig.DEFAULT_CONFIG;
    /**
     * Fixed at construction with no setter, unlike apiKey, which setApiKey can replace; getDbName
     * also derives its fallback name from it.
     */
    public final String appId;
    public String apiKey;

    /**
     * Callback taking an array of permission names and returning a boolean; kept in
     * permissionFilter through setPermissionFilter.
     */
    public interface PermissionFilter {
        boolean accept(@NonNull String[] permissionNames);
    }

    public AppConfig(@NonNull String appId, @NonNull String apiKey) {
        this.appId = appId;
        this.apiKey = apiKey;
    }

    /**
     * Returns the live set itself rather than a copy, so changes the caller makes show up in this
     * config.
     */
    public Set<String> getCustomKeys() {
        return this.customKeys;
    }

    public boolean isInstRetryEnabled() {
        return this.instRetryEnabled;
    }

    /**
     * Chainable setter that stores the value with no bounds check; getMaxRetry returns it
     * unchanged.
     */
    public AppConfig setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
        return this;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public boolean isHttpsEnabled() {
        return this.httpsEnabled;
    }

    /**
     * Returns void, so it cannot sit in the middle of a chain of the AppConfig-returning setters.
     */
    public void setRetryEnabled(boolean enabled) {
        this.retryEnabled = enabled;
    }

    public ErrorListener getErrorListener() {
        return this.errorListener;
    }

    public boolean isDryRun() {
        return this.dryRun;
    }

    public void setWebEnabled(boolean enabled) {
        this.webEnabled = enabled;
    }

    public String getInstallId() {
        return this.installId;
    }

    public boolean isSkipUpload() {
        return this.skipUpload;
    }

    public void setFastBoot(boolean fastBoot) {
        // ConfigValidator runs on the config as it stands before the new flag is stored; if it
        // throws, fastBoot keeps its earlier value.
        ConfigValidator.validate(this);
        this.fastBoot = fastBoot;
    }

    public int getMaxRetry() {
        return this.maxRetry;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public AppConfig setNetClient(NetClient netClient) {
        this.netClient = netClient;
        return this;
    }

    public NetClient getNetClient() {
        return this.netClient;
    }

    public boolean isAutoSync() {
        return this.autoSync;
    }

    public AppConfig setTrackEnabled(boolean enabled) {
        this.trackEnabled = enabled;
        return this;
    }

    public boolean isTrackEnabled() {
        return this.trackEnabled;
    }

    public boolean isSynced() {
        return this.synced;
    }

    public void setCollectEnabled(boolean enabled) {
        this.collectEnabled = enabled;
    }

    public TokenHolder getTokenStore() {
        return this.tokenStore;
    }

    public boolean isSampled() {
        return this.sampled;
    }

    public void setAbEnabled(boolean enabled) {
        this.abEnabled = enabled;
    }

    /**
     * Returns null whatever has been set, so callers must treat the legacy config as absent.
     */
    public LegacyConfig getLegacyConfig() {
        return null;
    }

    public AppConfig setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
        return this;
    }

    public void setInstRetryEnabled(boolean enabled) {
        this.instRetryEnabled = enabled;
    }

    public int getSessionMode() {
        return this.sessionMode;
    }

    public void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    @NonNull
    public AppConfig setTokenStore(TokenHolder tokenStore) {
        this.tokenStore = tokenStore;
        return this;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public AppConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    /**
     * Returns this for chaining; the argument is not stored in any field.
     */
    public AppConfig withLegacyConfig(LegacyConfig legacyConfig) {
        return this;
    }

    public String getEncryptKey() {
        return this.encryptKey;
    }

    public AppConfig setAppLabel(String appLabel) {
        this.appLabel = appLabel;
        return this;
    }

    /**
     * Stores any int as is; the field starts at 0, and enableSessionMode is the shortcut that sets
     * 1.
     */
    @NonNull
    public AppConfig setSessionMode(int sessionMode) {
        this.sessionMode = sessionMode;
        return this;
    }

    public IdProvider getIdProvider() {
        return this.idProvider;
    }

    public void setProfileEnabled(boolean enabled) {
        this.profileEnabled = enabled;
    }

    @NonNull
    public AppConfig setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public AppConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @NonNull
    public AppConfig setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return this.sslSocketFactory;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDryRun(boolean enabled) {
        this.dryRun = enabled;
    }

    public int getQueueSize() {
        return this.queueSize;
    }

    public AppConfig setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public void setSkipUpload(boolean skip) {
        this.skipUpload = skip;
    }

    public String getSdkName() {
        return this.sdkName;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public AppConfig setEventEnabled(boolean eventEnabled) {
        this.eventEnabled = eventEnabled;
        return this;
    }

    public void setIdProvider(IdProvider idProvider) {
        this.idProvider = idProvider;
    }

    public EventConfig getEventConfig() {
        return this.eventConfig;
    }

    public void setReportEnabled(boolean enabled) {
        this.reportEnabled = enabled;
    }

    public void setAutoSync(boolean autoSync) {
        this.autoSync = autoSync;
    }

    @Deprecated
    public String getLegacyAppId() {
        return this.legacyAppId;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    @Deprecated
    public String getLegacyAppKey() {
        return this.legacyAppKey;
    }

    public void setOfflineEnabled(boolean enabled) {
        this.offlineEnabled = enabled;
    }

    public AppConfig setAppKey(String appKey) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so either input leaves
        // the current appKey in place; for example, setAppKey("") after setAppKey("k1") keeps
        // "k1".
        if (!TextUtils.isEmpty(appKey)) {
            this.appKey = appKey;
        }
        return this;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    /**
     * Unlike setAppKey, there is no emptiness check here, so an empty string replaces the key.
     */
    public void setApiKey(@NonNull String apiKey) {
        this.apiKey = apiKey;
    }

    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setAsyncEnabled(boolean enabled) {
        this.asyncEnabled = enabled;
    }

    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public AppConfig setDbName(String dbName) {
        // Same check as setAppKey: null or empty input keeps the previous name, so once a name is
        // set this setter cannot return the config to the derived default.
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
        return this;
    }

    public void setSampled(boolean sampled) {
        this.sampled = sampled;
    }

    public String getHost() {
        return this.host;
    }

    @NonNull
    public AppConfig setHttpsEnabled(boolean enabled) {
        this.httpsEnabled = enabled;
        return this;
    }

    public AppConfig setSdkName(String sdkName) {
        this.sdkName = sdkName;
        return this;
    }

    public boolean isLogEnabled() {
        return this.logEnabled;
    }

    public AppConfig withDefaultHeaderConfig(HeaderSource config) {
        // Wraps the source with the fixed label "a"; withHeaderConfig is the variant taking a
        // caller-chosen label, and whichever runs last wins.
        this.appHeaderConfig = new HeaderSourceWrapper(config, "a");
        return this;
    }

    public AppConfig setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        return this;
    }

    /**
     * Adds to the shared set; adding a key twice leaves one entry, and HashSet also accepts a null
     * key.
     */
    public void addCustomKey(String key) {
        this.customKeys.add(key);
    }

    public boolean isProfileEnabled() {
        return this.profileEnabled;
    }

    public AppConfig withHeaderConfig(HeaderSource config, String label) {
        this.appHeaderConfig = new HeaderSourceWrapper(config, label);
        return this;
    }

    public AppConfig withEventConfigId(int eventConfigId) {
        // Converts the id through EventConfig.fromId and writes the same field as setEventConfig,
        // so the later of the two calls decides the result.
        this.eventConfig = EventConfig.fromId(eventConfigId);
        return this;
    }

    public boolean isEventEnabled() {
        return this.eventEnabled;
    }

    public boolean isAutoStart() {
        return this.autoStart;
    }

    public void setLazyInit(boolean lazyInit) {
        this.lazyInit = lazyInit;
    }

    public AppConfig setEventConfig(EventConfig eventConfig) {
        this.eventConfig = eventConfig;
        return this;
    }

    public AppConfig setExposureEnabled(boolean exposureEnabled) {
        this.exposureEnabled = exposureEnabled;
        return this;
    }

    public boolean isReportEnabled() {
        return this.reportEnabled;
    }

    public void setQuickMode(boolean enabled) {
        this.quickMode = enabled;
    }

    @Deprecated
    public AppConfig setLegacyAppId(String legacyAppId) {
        this.legacyAppId = legacyAppId;
        return this;
    }

    public void setChannel(String channel) {
        // channelSet is raised before the value is stored and stays true for a null channel, so
        // isChannelSet can tell an explicit null apart from never calling this.
        this.channelSet = true;
        this.channel = channel;
    }

    public boolean isOfflineEnabled() {
        return this.offlineEnabled;
    }

    public void setVerbose(boolean enabled) {
        this.verbose = enabled;
    }

    @Deprecated
    public AppConfig setLegacyAppKey(String legacyAppKey) {
        this.legacyAppKey = legacyAppKey;
        return this;
    }

    /**
     * Buffering starts off; enableBuffer and disableBuffer are chainable switches for the same
     * flag.
     */
    public AppConfig disableBuffer() {
        this.bufferEnabled = false;
        return this;
    }

    public boolean isExposureEnabled() {
        return this.exposureEnabled;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public AppConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public AppConfig enableBuffer() {
        this.bufferEnabled = true;
        return this;
    }

    public boolean isChannelSet() {
        return this.channelSet;
    }

    @NonNull
    public AppConfig setRegion(String region) {
        this.region = region;
        return this;
    }

    public AppConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public Account getAccount() {
        return this.account;
    }

    public boolean isAsyncEnabled() {
        return this.asyncEnabled;
    }

    public AppConfig setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
        return this;
    }

    public AppConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public String getAppId() {
        return this.appId;
    }

    public boolean isBufferEnabled() {
        return this.bufferEnabled;
    }

    /**
     * Stores the caller's list reference in mTags, so later changes to that list are visible
     * through getTagList.
     */
    public AppConfig setTagList(List<String> tagList) {
        this.mTags = tagList;
        return this;
    }

    public AppConfig setHost(String host) {
        this.host = host;
        return this;
    }

    public String getAppLabel() {
        return this.appLabel;
    }

    public boolean isLazyInit() {
        return this.lazyInit;
    }

    public AppConfig setPendingUpload(boolean pendingUpload) {
        this.pendingUpload = pendingUpload;
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isQuickMode() {
        return this.quickMode;
    }

    public AppConfig setForceSend(boolean forceSend) {
        this.forceSend = forceSend;
        return this;
    }

    public String getAppName() {
        return this.appName;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public void setPauseEnabled(boolean enabled) {
        this.pauseEnabled = enabled;
    }

    public String getAppChannel() {
        return this.appChannel;
    }

    public boolean isPreloaded() {
        return this.preloaded;
    }

    public void setBackupEnabled(boolean enabled) {
        this.backupEnabled = enabled;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public boolean isPendingUpload() {
        return this.pendingUpload;
    }

    /**
     * Deprecated setter for the static header map; the map is stored by reference.
     */
    @Deprecated
    public void setExtraHeaders(Map<String, String> extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public boolean isForceSend() {
        return this.forceSend;
    }

    /**
     * Stores the callback as given; passing null clears it.
     */
    public void setHeaderCallback(DynamicValueCallback<Map<String, String>> headerCallback) {
        this.headerCallback = headerCallback;
    }

    public String getChannel() {
        return this.channel;
    }

    public boolean isPauseEnabled() {
        return this.pauseEnabled;
    }

    public void setSessionEnabled(boolean enabled) {
        this.sessionEnabled = enabled;
    }

    public Map<String, Object> getCustomParams() {
        return this.customParams;
    }

    public boolean isBackupEnabled() {
        return this.backupEnabled;
    }

    public AppConfig setIpEnabled(boolean ipEnabled) {
        this.ipEnabled = ipEnabled;
        return this;
    }

    public String getDbName() {
        // Fallback when dbName is null or empty: StoreNames.prefix(appId) followed by a fixed
        // suffix. It is recomputed on every call and never written back, so dbName itself stays
        // empty.
        if (TextUtils.isEmpty(this.dbName)) {
            return StoreNames.prefix(this.appId) + "@bd_tea_agent.db";
        }
        return this.dbName;
    }

    public boolean isSessionEnabled() {
        return this.sessionEnabled;
    }

    public AppConfig setPermissionFilter(PermissionFilter permissionFilter) {
        this.permissionFilter = permissionFilter;
        return this;
    }

    /**
     * Returns the wrapper typed as its HeaderSource supertype, or null if no header config was
     * attached.
     */
    public HeaderSource getAppHeaderConfig() {
        return this.appHeaderConfig;
    }

    public boolean isIpEnabled() {
        return this.ipEnabled;
    }

    public void setKvStoreConfig(KVStoreConfig kvStoreConfig) {
        this.kvStoreConfig = kvStoreConfig;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public boolean isRecordEnabled() {
        return this.recordEnabled;
    }

    @NonNull
    public AppConfig setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public String getRegion() {
        return this.region;
    }

    public boolean isHeaderCached() {
        return this.headerCached;
    }

    public void setRecordEnabled(boolean enabled) {
        this.recordEnabled = enabled;
    }

    /**
     * Returns the list given to setTagList itself, or null if none was set.
     */
    @Nullable
    public List<String> getTagList() {
        return this.mTags;
    }

    public boolean isCompressEnabled() {
        return this.compressEnabled;
    }

    public AppConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public DynamicValueCallback<Map<String, String>> getHeaderCallback() {
        return this.headerCallback;
    }

    public boolean isRetryEnabled() {
        return this.retryEnabled;
    }

    public AppConfig setHeaderCached(boolean headerCached) {
        this.headerCached = headerCached;
        return this;
    }

    @Deprecated
    public Map<String, String> getExtraHeaders() {
        return this.extraHeaders;
    }

    public boolean isWebEnabled() {
        return this.webEnabled;
    }

    public AppConfig setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public PermissionFilter getPermissionFilter() {
        return this.permissionFilter;
    }

    public boolean isFastBoot() {
        return this.fastBoot;
    }

    public void setCompressEnabled(boolean enabled) {
        this.compressEnabled = enabled;
    }

    public KVStoreConfig getKvStoreConfig() {
        return this.kvStoreConfig;
    }

    public boolean isCollectEnabled() {
        return this.collectEnabled;
    }

    /**
     * Shortcut equal to setSessionMode(1), and chainable like it.
     */
    public AppConfig enableSessionMode() {
        this.sessionMode = 1;
        return this;
    }

    public String getSecret() {
        return this.secret;
    }

    public boolean isAbEnabled() {
        return this.abEnabled;
    }

    public AppConfig setInstallId(String installId) {
        // Plain field write, separate from IdProvider.getInstallId; no method here links the two
        // values.
        this.installId = installId;
        return this;
    }
}
