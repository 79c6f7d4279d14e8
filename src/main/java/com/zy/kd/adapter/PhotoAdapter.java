/*
 * Shows image files, given as paths, in a grid. Each file is decoded twice: first only its size,
 * then as a bitmap shrunk by a power-of-two factor chosen from that size.
 */
package com.zy.kd.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.kd.R;

/**
 * Grid of image files; each file is decoded scaled down to about the cell size.
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static final int SIZE = 240;

    public PhotoAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight. No pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item, options);
        int sample = 1;
        // The sample doubles while both sides would still be at least SIZE after halving. For a
        // 1000x800 image, the sample becomes 2, giving 500x400. The next step to 4 fails because
        // 800/4 = 200 < 240.
        while (options.outWidth / (sample * 2) >= SIZE && options.outHeight / (sample * 2) >= SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        // The options object from the size pass is reused, now with pixel decoding turned on.
        options.inSampleSize = sample;
        ImageView imageView = holder.getView(R.id.iv_photo);
        imageView.setImageBitmap(BitmapFactory.decodeFile(item, options));
    }
}
