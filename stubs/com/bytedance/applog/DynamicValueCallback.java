// Stands in for ByteDance AppLog's DynamicValueCallback (com.bytedance.applog), which can't be had here. Type
// only: the app names it as a field type and calls nothing on it.
package com.bytedance.applog;

public interface DynamicValueCallback<T> {
}
