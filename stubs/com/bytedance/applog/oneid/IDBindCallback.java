// Stands in for ByteDance AppLog's IDBindCallback (com.bytedance.applog.oneid), which can't be had here. Type
// only: the app names it as a parameter type and calls nothing on it.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
