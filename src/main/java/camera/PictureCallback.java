package camera;

import android.graphics.Bitmap;

/**
 * A picture of the capture view, read on the GL thread.
 */
public interface PictureCallback {

    void onPictureTaken(Bitmap picture);
}
