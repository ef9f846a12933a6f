package com.zebra.common.model;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

/**
 * One picture of a gallery or a moment: a local pick (uri) until the upload gives it an id and url.
 * state: 0 passed, 1 in review, 2 rejected, -8 uploading, -9 picked and not uploaded yet.
 */
@Keep
public class UploadImage {
    public int id;
    public String url;
    public String thum;
    public int state;
    public boolean showDelete;
    /** The picked file; local only, never sent. */
    public transient Uri uri;
    /** Index at which the pick started; local only. */
    public transient int position;

    public String getUrl() {
        return url;
    }

    /** Uploaded and not rejected, so a moment may be published with it. */
    public boolean isMomentPhotoAvailable() {
        return !TextUtils.isEmpty(url) && (state == 0 || state == 1);
    }
}
