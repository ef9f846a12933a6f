/*
 * Decorates an OkHttp ResponseBody so that reading its content reports download progress. The
 * content type and length come straight from the wrapped body. source wraps the wrapped body's
 * source in a forwarding source. After each read, that source passes the request taken from the
 * ApiRequest, the running byte total and the declared length to the ProgressListener.
 */
package net;

import java.io.IOException;

import callback.ProgressListener;

import model.BaseRequest;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import okio.BufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody<T extends BaseRequest> extends ResponseBody {
    public final ResponseBody responseBody;
    public ProgressListener listener;
    public T request;
    public BufferedSource bodySource;

    /**
     * The listener and request are captured here, so later changes to the ApiRequest are not seen.
     */
    public ProgressResponseBody(ResponseBody responseBody, ApiRequest apiRequest) {
        this.responseBody = responseBody;
        listener = apiRequest.getRequestListener();
        this.request = (T) apiRequest.getRequest();

    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller shares one source and one running total.
        if (bodySource == null) {
            bodySource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bodySource;
    }

    public final Source wrapSource(Source source) {
        // reports the running total of bytes read to the listener
        return new ForwardingSource(source) {
            public long totalRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);

                // End of stream (-1) adds nothing and reports nothing: reads of 8192 and 100 bytes
                // followed by -1 report only 8192 and 8292.
                totalRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null && bytesRead != -1 && totalRead != 0) {
                    // The content length is passed as is, which OkHttp gives as -1 when the length
                    // is unknown.
                    listener.onProgress(request, totalRead, responseBody.contentLength());
                }

                return bytesRead;

            }
        };

    }

}
