// Stands in for ML Kit's (com.google.mlkit:barcode-scanning) InputImage, which can't be had here: the picture
// to scan — a Bitmap decoded from a file, or a camera frame (android.media.Image, read from its Y plane when
// scanned) with the rotation that makes it upright.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {

    private final Bitmap bitmap;
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, Image mediaImage, int rotationDegrees) {
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            return new InputImage(bitmap, null, 0);
        }
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(null, image, rotationDegrees);
    }

    /** The decoded picture, or null for a camera frame. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The camera frame, or null for a decoded picture. */
    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
