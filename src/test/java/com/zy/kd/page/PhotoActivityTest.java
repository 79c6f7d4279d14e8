/*
 * Swaps in Media as the media store provider; it returns one row holding the path of a PNG written
 * to the cache directory. The test then checks that PhotoActivity lists that image and returns its
 * path when tapped. Media.path is static state: the test sets it before registering the provider,
 * and query() reads it.
 */
package com.zy.kd.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.zy.kd.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    /** The media store, holding one image row. */
    public static class Media extends ContentProvider {
        /**
         * Static and set before registration; each query on EXTERNAL_CONTENT_URI returns it as the
         * only row.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, so the single value lands in the first
            // requested column; a projection with more than one column would make addRow throw,
            // because the row holds one value.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any other URI gets an empty cursor with the same columns.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Only query matters here; the other overrides are inert stubs.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void listsTheMediaStoreImageAndATapReturnsIt() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 40×40 PNG gives the image view something to decode, so its drawable is
            // non-null.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Media.path = png.getPath();
        // Registered under MediaStore.AUTHORITY, so resolver queries from PhotoActivity reach
        // Media instead of the framework provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Media());

        PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        assertEquals(1, a.binding.recyCler.getAdapter().getItemCount());
        View cell = PhoneActivityTest.row(a.binding.recyCler, 0);
        assertNotNull(((ImageView) cell.findViewById(R.id.iv_photo)).getDrawable());

        cell.performClick();
        // PhotoActivity returns result code 400 and puts the picked path under the "img" extra.
        assertEquals(400, shadowOf(a).getResultCode());
        assertEquals(png.getPath(), shadowOf(a).getResultIntent().getStringExtra("img"));
        assertTrue(a.isFinishing());
    }
}
