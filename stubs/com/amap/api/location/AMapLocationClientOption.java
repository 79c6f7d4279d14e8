// Stands in for AMap's (com.amap.api:location) AMapLocationClientOption, which can't be had here: the app only
// declares a field of this type.
package com.amap.api.location;

public class AMapLocationClientOption {
}
