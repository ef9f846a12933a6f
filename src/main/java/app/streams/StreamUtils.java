package app.streams;

import java.io.Closeable;

/**
 * Stream helpers of the push payload code.
 */
public class StreamUtils {

    /** Closes the stream, if any, and ignores a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
