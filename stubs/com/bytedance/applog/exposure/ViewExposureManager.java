// Stands in for ByteDance AppLog's ViewExposureManager (com.bytedance.applog.exposure), which can't be had here.
// Type only: the app names it as a return type and calls nothing on it.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
