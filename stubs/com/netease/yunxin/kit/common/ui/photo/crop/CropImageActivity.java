// Stand-in for the NetEase UIKit common-ui cropper page (com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity):
// crops the picture to the requested aspect ratio around its centre (no crop frame to drag),
// fits it into the requested size, saves it to the cache directory and returns its Uri.
package com.netease.yunxin.kit.common.ui.photo.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try {
            Uri result = crop((Uri) in.getParcelableExtra(CropImage.EXTRA_SOURCE),
                    in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0),
                    in.getIntExtra(CropImage.EXTRA_WIDTH, 0), in.getIntExtra(CropImage.EXTRA_HEIGHT, 0),
                    CropImageView.RequestSizeOptions.valueOf(in.getStringExtra(CropImage.EXTRA_SIZE_OPTIONS)),
                    Bitmap.CompressFormat.valueOf(in.getStringExtra(CropImage.EXTRA_FORMAT)));
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, result));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }

    private Uri crop(Uri source, int aspectX, int aspectY, int width, int height,
                     CropImageView.RequestSizeOptions options, Bitmap.CompressFormat format) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("cannot read " + source);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (w * aspectY > h * aspectX) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        }
        if (width > 0 && height > 0 && options != CropImageView.RequestSizeOptions.NONE) {
            if (options == CropImageView.RequestSizeOptions.RESIZE_EXACT) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            } else if (w > width || h > height) {
                float scale = Math.min((float) width / w, (float) height / h);
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            }
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis()
                + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        return Uri.fromFile(file);
    }
}
