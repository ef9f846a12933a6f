// Stand-in for the NetEase UIKit common-ui cropper page (com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity):
// crops the picture to the requested aspect ratio around its centre (no crop frame to drag,
// crop.CentreCrop), fits it into the requested size, saves it to the cache directory and returns its Uri.
package com.netease.yunxin.kit.common.ui.photo.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import crop.CentreCrop;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try {
            Bitmap image = CentreCrop.crop(CentreCrop.decode(this, in.getParcelableExtra(CropImage.EXTRA_SOURCE)),
                    in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0));
            int width = in.getIntExtra(CropImage.EXTRA_WIDTH, 0);
            int height = in.getIntExtra(CropImage.EXTRA_HEIGHT, 0);
            CropImageView.RequestSizeOptions options = CropImageView.RequestSizeOptions.valueOf(in.getStringExtra(CropImage.EXTRA_SIZE_OPTIONS));
            if (options == CropImageView.RequestSizeOptions.RESIZE_EXACT && width > 0 && height > 0) {
                image = Bitmap.createScaledBitmap(image, width, height, true);
            } else if (options != CropImageView.RequestSizeOptions.NONE) {
                image = CentreCrop.fitInside(image, width, height);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT,
                    CentreCrop.saveToCache(this, image, Bitmap.CompressFormat.valueOf(in.getStringExtra(CropImage.EXTRA_FORMAT)))));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
