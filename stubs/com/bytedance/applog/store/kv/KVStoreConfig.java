// Stands in for ByteDance AppLog's KVStoreConfig (com.bytedance.applog.store.kv), which can't be had here. Type
// only, with the DEFAULT_CONFIG value the app's AppConfig starts from.
package com.bytedance.applog.store.kv;

public class KVStoreConfig {

    public static final KVStoreConfig DEFAULT_CONFIG = new KVStoreConfig();
}
