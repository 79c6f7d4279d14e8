/*
 * Shows the device's external image store as paths in a three-column grid and hands the tapped
 * path back to the caller. initData calls loadPhotos, which fills photoPaths from a MediaStore
 * query and then builds the grid over that list. A tap puts the path in the "img" extra and
 * finishes with result code 400. The back icon finishes without setting a result.
 */
package com.zy.kd.page;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.kd.R;
import com.zy.kd.adapter.PhotoAdapter;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivityPhotoBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BasicBaseActivity<ActivityPhotoBinding> {
    /**
     * The list handed to the grid adapter, filled in the order the query returns rows.
     */
    public List<String> photoPaths = new ArrayList<>();


    @Override
    public void initData() {

        loadPhotos();
    }

    @Override
    public void initListener() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void loadPhotos() {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA};
        // No selection and no sort order are given, so every image row comes back in the
        // provider's default order. A null cursor is skipped and leaves the grid empty.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The DATA column holds each image's file path as a string, and that string is
                // what the caller receives.
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String imagePath = cursor.getString(columnIndex);
                photoPaths.add(imagePath);
            }
            cursor.close();
        }


        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyCler.setLayoutManager(layoutManager);

        PhotoAdapter photoAdapter = new PhotoAdapter(this, R.layout.item_photo);
        binding.recyCler.setAdapter(photoAdapter);
        photoAdapter.setNewInstance(photoPaths);

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Guards against a click position that no longer maps to an item in the adapter's
                // data.
                if (position < photoAdapter.getData().size()) {
                    String img = photoAdapter.getData().get(position);

                    // Reusing the launching intent means the result carries its original extras
                    // plus "img", under code 400.
                    Intent intent = getIntent();
                    intent.putExtra("img", img);
                    setResult(400, intent);
                    finish();
                }


            }
        });
    }
}
