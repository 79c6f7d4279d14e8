// Stands in for ML Kit's (com.google.mlkit:barcode-scanning) BarcodeScanning, which can't be had here: makes
// scanners, for every format or for the formats the options name.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {

    public static BarcodeScanner getClient() {
        return new BarcodeScanner(new int[0]);
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options.formats);
    }
}
