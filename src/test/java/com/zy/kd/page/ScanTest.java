/*
 * Draws barcodes with ZXing's writer and feeds them to ZxingActivity through the gallery-pick
 * flow, then checks that the decoded number is looked up. SF numbers first open the phone dialog,
 * and each of them queries with its own number. scan() paints the BitMatrix pixel by pixel into a
 * bitmap, saves it as a PNG and grants the storage permission. It then clicks linear2 and answers
 * the resulting ACTION_PICK with the file's URI. NATIVE graphics mode makes pixel writes and PNG
 * encoding real, so the saved image can actually be decoded.
 */
package com.zy.kd.page;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zy.kd.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ExpressServer;

/** Scan (ZxingActivity) — a gallery image's code is read and looked up; the flash label. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    @BeforeClass
    public static void server() {
        // Started once before the class's tests, on the same port the other page tests use.
        ExpressServer.start(8765);
    }

    private static ZxingActivity scan(String content, BarcodeFormat format) throws Exception {
        return scan(Robolectric.buildActivity(ZxingActivity.class).setup().get(), content, format);
    }

    /** Picks, through the gallery button, a PNG holding the code made with ZXing's writer. */
    private static ZxingActivity scan(ZxingActivity z, String content, BarcodeFormat format) throws Exception {
        // 400×200 is the requested size; the loops below use the matrix's own width and height,
        // which the writer may make different.
        BitMatrix m = new MultiFormatWriter().encode(content, format, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < m.getWidth(); x++) {
            // Set bits become opaque black and the rest opaque white, a plain two-tone image for
            // the reader.
            for (int y = 0; y < m.getHeight(); y++) bitmap.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        File file = new File(z.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted before the click, so the gallery button goes straight to the picker instead of
        // asking for the permission.
        shadowOf(z.getApplication()).grantPermissions(z.storagePermission);
        z.binding.linear2.performClick();
        Intent pick = shadowOf(z).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivered as RESULT_OK with the file URI, the same shape a real gallery pick returns.
        shadowOf(z).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return z;
    }

    @Test
    public void galleryBarcodeIsReadAndLookedUp() throws Exception {
        ZxingActivity z = scan("4312345678902", BarcodeFormat.EAN_13);
        // An all-digit EAN-13 number; the result carries the courier name that the lookup resolved
        // for it.
        assertEquals("韵达快递", TrackTest.bean(TrackTest.started(z)).getKdName());
    }

    @Test
    public void scannedSfNumbersAskThePhoneFirst_eachQueriesItsOwn() throws Exception {
        ZxingActivity z = scan("SF1234567890", BarcodeFormat.QR_CODE);
        // phoneDialog may still be null until the first SF number is read, hence the null check
        // before isShowing.
        com.zy.kd.Wait.until(() -> z.phoneDialog != null && z.phoneDialog.isShowing());
        TrackTest.phone("1234");
        assertEquals("SF1234567890", TrackTest.bean(TrackTest.started(z)).getKdNo());
        // The dialog is closed, so the second wait can only pass once the same field shows again
        // for the new number.
        z.phoneDialog.findViewById(R.id.ivClose).performClick();
        scan(z, "SF9876543210", BarcodeFormat.QR_CODE);
        com.zy.kd.Wait.until(() -> z.phoneDialog.isShowing());
        TrackTest.phone("9999");
        // The second lookup carries the second number, so the dialog does not reuse the first
        // scan's number.
        assertEquals("SF9876543210", TrackTest.bean(TrackTest.started(z)).getKdNo());
    }

    @Test
    public void flashLabelToggles() {
        ZxingActivity z = Robolectric.buildActivity(ZxingActivity.class).setup().get();
        // Each tap flips flashOn and the label together; two taps bring both back to where they
        // started.
        z.binding.linear1.performClick();
        assertTrue(z.flashOn);
        assertEquals("关闭闪光灯", z.binding.tvType.getText().toString());
        z.binding.linear1.performClick();
        assertFalse(z.flashOn);
        assertEquals("打开闪光灯", z.binding.tvType.getText().toString());
    }
}
