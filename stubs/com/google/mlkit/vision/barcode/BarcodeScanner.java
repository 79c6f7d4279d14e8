// Stands in for ML Kit's (com.google.mlkit:barcode-scanning) BarcodeScanner, which can't be had here. It reads
// the image's pixels with ZXing (com.google.zxing:core): a decoded picture through RGBLuminanceSource, a
// camera frame through its Y plane turned upright by the frame's rotation. The work runs off the main thread;
// the Task's listeners get the codes found (an empty list when there is none) on the main thread.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BarcodeScanner {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "barcode-scanning");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    /** formats: Barcode.FORMAT_* values; none means every format ZXing reads. */
    BarcodeScanner(int[] formats) {
        List<BarcodeFormat> possible = new ArrayList<>();
        for (int format : formats) {
            if (format == Barcode.FORMAT_QR_CODE) {
                possible.add(BarcodeFormat.QR_CODE);
            } else if (format == Barcode.FORMAT_EAN_13) {
                possible.add(BarcodeFormat.EAN_13);
            } else if (format == Barcode.FORMAT_CODE_128) {
                possible.add(BarcodeFormat.CODE_128);
            }
        }
        if (!possible.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        }
    }

    public Task<List<Barcode>> process(InputImage image) {
        return Tasks.call(EXECUTOR, () -> {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
            List<Barcode> barcodes = new ArrayList<>();
            try {
                Result result = new MultiFormatReader().decode(binaryBitmap, hints);
                barcodes.add(new Barcode(result.getText()));
            } catch (ReaderException e) {
                // No readable code in the image.
            }
            return barcodes;
        });
    }

    /**
     * Holds nothing of its own: the decoding thread is shared by all scanners.
     */
    public void close() {
    }

    private static LuminanceSource luminance(InputImage image) {
        Bitmap bitmap = image.getBitmap();
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        Image frame = image.getMediaImage();
        int width = frame.getWidth();
        int height = frame.getHeight();
        Image.Plane plane = frame.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] luma = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                luma[row * width + col] = buffer.get(row * plane.getRowStride() + col * plane.getPixelStride());
            }
        }
        int rotation = ((image.getRotationDegrees() % 360) + 360) % 360;
        byte[] upright = new byte[luma.length];
        int uprightWidth = rotation == 90 || rotation == 270 ? height : width;
        int uprightHeight = rotation == 90 || rotation == 270 ? width : height;
        // Turns the frame clockwise by the rotation.
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int x;
                int y;
                if (rotation == 90) {
                    x = height - 1 - row;
                    y = col;
                } else if (rotation == 180) {
                    x = width - 1 - col;
                    y = height - 1 - row;
                } else if (rotation == 270) {
                    x = row;
                    y = width - 1 - col;
                } else {
                    x = col;
                    y = row;
                }
                upright[y * uprightWidth + x] = luma[row * width + col];
            }
        }
        return new PlanarYUVLuminanceSource(upright, uprightWidth, uprightHeight, 0, 0, uprightWidth, uprightHeight, false);
    }
}
