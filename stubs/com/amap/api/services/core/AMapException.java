// Stands in for AMap's (com.amap.api:search) AMapException, which can't be had here: a search service failure.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message, Throwable cause) {
        super(message, cause);
    }
}
