// Stand-in for the uCrop fork bundled with PictureSelector (com.yalantis.ucrop, not served here):
// crops without a crop screen: it loads the source (through the image engine when one is set),
// takes the largest centred area of the options' aspect ratio, fits it into the maximum size,
// writes it to the destination and returns its uri and size.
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
        float aspectX = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float aspectY = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        if (aspectX > 0 && aspectY > 0) {
            int width = image.getWidth();
            int height = Math.round(width * aspectY / aspectX);
            if (height > image.getHeight()) {
                height = image.getHeight();
                width = Math.round(height * aspectX / aspectY);
            }
            image = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
        }
        int maxWidth = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxWidth > 0 && maxHeight > 0 && (image.getWidth() > maxWidth || image.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / image.getWidth(), (float) maxHeight / image.getHeight());
            image = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                    Math.max(1, Math.round(image.getHeight() * scale)), true);
        }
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
