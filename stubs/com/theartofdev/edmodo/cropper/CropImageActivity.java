// Stand-in for android-image-cropper (com.theartofdev.edmodo.cropper, not served here): crops
// without a crop screen: it takes the largest centred area of the requested aspect ratio, fits it
// into the requested size (crop.CentreCrop), writes it to the cache directory and returns it to the caller.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import crop.CentreCrop;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(CropImage.EXTRA_SOURCE);
        try {
            Bitmap image = CentreCrop.crop(CentreCrop.decode(this, source),
                    in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0));
            if (CropImageView.RequestSizeOptions.RESIZE_INSIDE.name().equals(in.getStringExtra(CropImage.EXTRA_RESIZE))) {
                image = CentreCrop.fitInside(image, in.getIntExtra(CropImage.EXTRA_WIDTH, 0), in.getIntExtra(CropImage.EXTRA_HEIGHT, 0));
            }
            Uri output = CentreCrop.saveToCache(this, image, Bitmap.CompressFormat.valueOf(in.getStringExtra(CropImage.EXTRA_FORMAT)));
            finishWith(RESULT_OK, new CropImage.ActivityResult(source, output, null));
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new CropImage.ActivityResult(source, null, e));
        }
    }

    private void finishWith(int resultCode, CropImage.ActivityResult result) {
        setResult(resultCode, new Intent().putExtra(CropImage.EXTRA_RESULT, result));
        finish();
    }
}
