// Stands in for ML Kit's (com.google.mlkit:barcode-scanning) Barcode, which can't be had here: one code read
// from an image, with the formats a scanner can be asked for.
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_EAN_13 = 2;
    public static final int FORMAT_QR_CODE = 4;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
