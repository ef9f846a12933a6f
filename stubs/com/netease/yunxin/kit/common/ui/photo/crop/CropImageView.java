// Stand-in for the NetEase UIKit common-ui cropper (com.netease.yunxin.kit.common.ui.photo.crop.CropImageView):
// the crop options and the crop result.
package com.netease.yunxin.kit.common.ui.photo.crop;

import android.net.Uri;

public class CropImageView {

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public enum ScaleType {
        FIT_CENTER,
        CENTER,
        CENTER_CROP,
        CENTER_INSIDE
    }

    /** How the cropped picture is fitted to the requested size. */
    public enum RequestSizeOptions {
        NONE,
        RESIZE_INSIDE,
        RESIZE_EXACT
    }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
