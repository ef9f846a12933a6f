/*
 * Interface that reports an enabled flag and supplies a FailureCallback.
 */
package app.download;

import app.failure.FailureCallback;

public interface DownloadGate {

    boolean isEnabled();

    FailureCallback getFailureCallback();
}
