// Stand-in for the device's OpenGL ES binding (android-all's GLImpl loads a native library that the
// Robolectric host doesn't have). Nothing is drawn here; it only lets EGL's classes load.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}
