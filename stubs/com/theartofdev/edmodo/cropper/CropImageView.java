// Stand-in for android-image-cropper (com.theartofdev.edmodo.cropper, not served here): the crop
// view, here only the option kinds that CropImage.ActivityBuilder takes.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether crop guide lines are drawn. */
    public enum Guidelines {
        OFF, ON
    }

    /** How the image is fitted into the crop view. */
    public enum ScaleType {
        FIT_CENTER, CENTER_INSIDE
    }

    /** How the requested output size is applied: RESIZE_INSIDE only ever scales down to fit. */
    public enum RequestSizeOptions {
        NONE, RESIZE_INSIDE
    }
}
