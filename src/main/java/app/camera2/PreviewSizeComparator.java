/*
 * Orders camera sizes by how close their pixel area is to 640x480 (307200), nearest first.
 */
package app.camera2;

import android.hardware.Camera;

import java.util.Comparator;

public final class PreviewSizeComparator implements Comparator {
    public final int targetHeight;
    public final int targetWidth;
    public final CameraHelper owner;

    public PreviewSizeComparator(CameraHelper helper) {
        this.owner = helper;
        targetWidth = 640;
        targetHeight = 480;
    }

    @Override
    public final int compare(Object first, Object second) {
        android.hardware.Camera.Size size1 = (android.hardware.Camera.Size) first;
        android.hardware.Camera.Size size2 = (android.hardware.Camera.Size) second;
        // Example: 640x480 scores 0 and 800x600 scores 172800, so 640x480 sorts first; sizes at
        // equal distance compare as 0.
        return Math.abs(size1.width * size1.height - targetWidth * targetHeight)
                - Math.abs(size2.width * size2.height - targetWidth * targetHeight);
    }
}
