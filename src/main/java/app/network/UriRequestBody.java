/*
 * Sends the content behind a Uri as an HTTP request body, opening it through the given
 * ContentResolver and reporting to an optional listener. OkHttp calls contentLength, which reads
 * the whole content once per call to count its bytes. It also calls writeTo, which copies the
 * content to the sink in reads of up to 8 KiB. Both report to the listener on whatever thread
 * OkHttp runs them.
 */
package app.network;

import androidx.annotation.WorkerThread;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.SystemClock;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import com.blankj.utilcode.util.CloseUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UriRequestBody extends RequestBody {

    public static final int BUFFER_SIZE = 8 * 1024;

    /**
     * The minimum gap between two onProgress calls, which limits reports to about 6.7 per second.
     */
    public static final long PROGRESS_INTERVAL_MS = 150L;

    public final Uri uri;
    public final String mediaType;
    public final ProgressListener listener;
    public final ContentResolver resolver;
    /**
     * Opened lazily by writeTo(). contentLength() measures the content on a separate stream that it
     * closes itself.
     */
    public InputStream inputStream;

    /**
     * No argument is checked: a null resolver fails only when a stream is opened, and a null
     * listener just turns off reporting.
     */
    public UriRequestBody(Uri uri, ContentResolver resolver, String mediaType, ProgressListener listener) {
        super();
        this.uri = uri;
        this.mediaType = mediaType;
        this.listener = listener;
        this.resolver = resolver;
    }

    public final InputStream openInputStream() throws FileNotFoundException {
        return resolver.openInputStream(uri);
    }

    @Override
    public long contentLength() {
        // The length is counted by reading the whole content. If opening or reading fails, -1
        // tells OkHttp the length is unknown.
        long len = -1;
        InputStream lengthStream = null;
        try {
            lengthStream = openInputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            long count = 0;
            int read;
            // Counting passes over every byte, so each call costs a full read. For example, a
            // 20000-byte file might come back in reads of 8192, 8192 and 3616, giving 20000.
            while ((read = lengthStream.read(buffer)) != -1) {
                count += read;
            }
            len = count;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(lengthStream);
        }
        // The listener hears the result on every call, including -1 after a failure.
        if(listener != null) {
            listener.onContentLength(len);
        }
        return len;
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a string it cannot parse, and the body then supplies no
        // Content-Type.
        return MediaType.parse(mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = 0;
        Source source = null;
        long written;
        long intervalTimeMs = SystemClock.elapsedRealtime();
        try {
            // Uses a stream already stored in inputStream if there is one; otherwise it opens one
            // and keeps it in that field.
            if(inputStream == null) inputStream = openInputStream();
            source = Okio.source(inputStream);
            // Each pass moves up to 8192 bytes into the sink's buffer and flushes at once, so
            // memory use is bounded by the buffer rather than the file size.
            while ((written = source.read(sink.buffer(), BUFFER_SIZE)) != -1) {
                total += written;
                sink.flush();
                // Progress fires only when 150 ms have passed since the start or since the last
                // report. With chunks finishing at 100, 200 and 260 ms, only the total at 200 ms
                // is reported. The final total is reported only if the last chunk also crosses the
                // gap.
                if (listener != null && SystemClock.elapsedRealtime() - intervalTimeMs >= PROGRESS_INTERVAL_MS) {
                    intervalTimeMs = SystemClock.elapsedRealtime();
                    listener.onProgress(total);
                }
            }
        } finally {
            // Closing the Okio source also closes inputStream, and this runs even when writing
            // throws.
            CloseUtils.closeIOQuietly(source);
        }

    }


    /**
     * Both methods run on the thread that calls contentLength or writeTo, as their WorkerThread
     * annotations declare.
     */
    public interface ProgressListener {

        @WorkerThread
        void onProgress(long sentBytes);

        @WorkerThread
        void onContentLength(long totalLength);
    }
}
