package callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface ResultCallback {
    /**
     * isAllGranted reports the overall outcome; both lists are always non-null.
     */
    void onResult(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> denied);
}
