// Stand-in for the uCrop fork bundled with PictureSelector (com.yalantis.ucrop, not served here):
// crops without a crop screen: it loads the source (through the image engine when one is set),
// takes the largest centred area of the options' aspect ratio, fits it into the maximum size
// (crop.CentreCrop), writes it to the destination and returns its uri and size.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import crop.CentreCrop;

public class UCropActivity extends Activity {
    private Uri source;
    private Uri destination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int maxWidth = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, source, maxWidth > 0 ? maxWidth : 4096,
                    maxHeight > 0 ? maxHeight : 4096, this::crop);
            return;
        }
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            crop(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            finishWithError(e);
        }
    }

    private void crop(Bitmap image) {
        if (isFinishing()) {
            return;
        }
        if (image == null) {
            finishWithError(new IOException("Can't load " + source));
            return;
        }
        Intent in = getIntent();
        image = CentreCrop.fitInside(CentreCrop.crop(image, in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0)), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
        String formatName = in.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
        try (OutputStream out = getContentResolver().openOutputStream(destination)) {
            image.compress(format, in.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), out);
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        Intent result = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, destination)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) image.getWidth() / image.getHeight())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, image.getWidth())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, image.getHeight());
        setResult(RESULT_OK, result);
        finish();
    }

    private void finishWithError(Exception error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
