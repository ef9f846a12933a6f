/*
 * Nested integer constant used as the tag key for the capture surface view.
 */
package com.fenvonor.meme.capture;

public final class CaptureResources {
    public static final class Ids {
        public static final int sdk_capture_interface = 2131363618;
    }
}
