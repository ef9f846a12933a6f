/*
 * Callbacks a detection screen gives its presenter: host activity and context, sized frame
 * drawing, refresh, close, error display and completion.
 */
package detect.ui;

import android.app.Activity;
import android.content.Context;

import app.camera2.DetectErrorCode;

public interface DetectView {
    Activity getActivity();

    Context getContext();

    void refreshView();

    void closeView();

    void showError(DetectErrorCode errorCode);

    void drawFrame(byte[] frame, int width, int height);

    void onDetectFinished();
}
