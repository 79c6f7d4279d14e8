// Stands in for ByteDance AppLog's Level (com.bytedance.applog), which can't be had here. Type only: the app
// names it as a parameter type and uses no value of it.
package com.bytedance.applog;

public enum Level {
}
