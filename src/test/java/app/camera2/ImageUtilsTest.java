package app.camera2;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The liveness SDK's HD picture as it is kept (the platform's decoder, as on a device). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsTest {

    @Test
    public void aPictureThatCannotBeTurnedIsKeptAsTaken() {
        Application app = RuntimeEnvironment.getApplication();
        byte[] taken = "not a picture the decoder reads".getBytes();
        String path = new File(app.getCacheDir(), "image_hd.jpg").getPath();
        assertArrayEquals(taken, ImageUtils.processImage(app, taken, path, false));
    }
}
