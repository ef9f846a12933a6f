/*
 * Opens an InputStream through the subclass's openStream on first use of getStream, caches it in
 * stream, and closes it quietly in closeStream.
 */
package app.push2;

import android.content.Context;

import java.io.InputStream;

import com.blankj.utilcode.util.CloseUtils;

@Deprecated
public abstract class StreamLoader {

    public final Context context;

    public InputStream stream;

    public StreamLoader(Context context) {
        this.context = context;
    }

    public final void closeStream() {
        CloseUtils.closeIOQuietly(stream);
    }

    public abstract InputStream openStream(Context context);

    public InputStream getStream() {
        // If openStream returns null the field stays null, so the next call tries again.
        if (stream == null) {
            stream = openStream(context);
        }
        return stream;
    }
}
