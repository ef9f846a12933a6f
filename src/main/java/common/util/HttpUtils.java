/*
 * Static helpers for downloads and diagnostics: detecting byte-range support and reading the
 * charset or file name from OkHttp and Apache HTTP messages, measuring free disk space, choosing a
 * cache file path, assembling a user agent and counting a string's encoded bytes chunk by chunk.
 * getCallerElement and getParentElement read fixed stack depths; Logger relies on getCallerElement
 * to name the code that logged, and getAvailableBytes reports its failures back through Logger.
 * Apart from the CHUNK_SIZE constant, the class holds no state.
 */
package common.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.Response;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpRequestBase;

@SuppressWarnings({"WeakerAccess"})
public class HttpUtils {

    // Number of chars getByteLength encodes at a time once a string reaches this length.
    public static final int CHUNK_SIZE = 100;

    public static boolean isRangeSupported(Response response) {
        if (response == null) {
            return false;
        }
        String acceptRanges = response.header("Accept-Ranges");
        // A present Accept-Ranges header decides alone: "none" gives false even if Content-Range
        // is also set, and the match is exact and case-sensitive.
        if (acceptRanges != null) {
            return "bytes".equals(acceptRanges);
        }
        String contentRange = response.header("Content-Range");
        if (contentRange != null) {
            return contentRange.startsWith("bytes");
        }
        return false;
    }

    public static long getAvailableBytes(File base) {
        try {
            StatFs stats = new StatFs(base.getPath());
            // Both factors are held as long so the product cannot overflow int: 4096-byte blocks
            // times 1,000,000 free blocks is 4,096,000,000.
            long availableBlocks = stats.getAvailableBlocks();
            long size = stats.getBlockSize();
            return size * availableBlocks;
        } catch (Throwable tr) {
            Logger.logError(tr.getMessage(), tr);
        }
        // Any failure, such as a path StatFs cannot read, yields -1, so callers must treat a
        // negative value as unknown.
        return -1L;
    }

    public static StackTraceElement getCallerElement() {

        // Index 4 is a fixed depth matched to calls routed through a Logger method, so adding or
        // removing a wrapper in between shifts which frame is reported.
        return Thread.currentThread().getStackTrace()[4];
    }


    public static Charset getRequestCharset(HttpRequestBase httpGet) {
        if (httpGet == null) {
            return null;
        }
        Header contentTypeHeader = httpGet.getFirstHeader("Content-Type");
        String charsetName = null;
        if (contentTypeHeader != null) {
            HeaderElement[] headerElements = contentTypeHeader.getElements();
            // Takes the first header element that carries a charset parameter; for "text/html;
            // charset=UTF-8" the name is UTF-8.
            for (HeaderElement e : headerElements) {
                NameValuePair firstCharset = e.getParameterByName("charset");
                if (firstCharset != null) {
                    charsetName = firstCharset.getValue();
                    break;
                }
            }
        }

        boolean supported = false;
        if (!TextUtils.isEmpty(charsetName)) {
            // Charset.isSupported throws on an illegal name rather than returning false, so the
            // catch treats such a name as unsupported and the method returns null.
            try {
                supported = Charset.isSupported(charsetName);
            } catch (Throwable iae) {
                //
            }
        }
        return (supported) ? Charset.forName(charsetName) : null;
    }

    public static StackTraceElement getParentElement() {
        // One frame shallower than getCallerElement, so from the same call site it names the
        // nearer frame.
        return Thread.currentThread().getStackTrace()[3];
    }


    public static String getFilename(HttpResponse httpResponse) {
        if (httpResponse == null) {
            return null;
        }
        // 从Content-Disposition读取文件名
        Header contentDispositionHeader = httpResponse.getFirstHeader("Content-Disposition");
        if (contentDispositionHeader != null) {
            HeaderElement[] headerElements = contentDispositionHeader.getElements();
            for (HeaderElement e : headerElements) {
                NameValuePair filenameParam = e.getParameterByName("filename");
                if (filenameParam != null) {
                    String filename = filenameParam.getValue();
                    try {
                        // Plus signs are escaped first because URLDecoder would turn them into
                        // spaces: "a+b%20c.txt" decodes to "a+b c.txt".
                        return java.net.URLDecoder.decode(filename.replace("+", "%2B"),
                                java.nio.charset.StandardCharsets.UTF_8);
                    } catch (IllegalArgumentException iae) {
                        // A malformed escape such as a lone % makes decode throw, and the raw
                        // parameter value is returned instead.
                        return filename;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Prefers the external cache directory and falls back to the internal one.
     */
    public static String getCachePath(Context context, String fileName) {
        String storageState = Environment.getExternalStorageState();
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                cachePath = file.getPath();
            }
        }
        if (cachePath == null) {
            File file = context.getCacheDir();
            if (file != null && file.exists()) {
                cachePath = file.getPath();
            }
        }

        return cachePath + File.separator + fileName;
    }

    public static String substringCopy(String str, int start, int end) {
        return new String(str.substring(start, end));
    }

    /**
     * Builds a user agent from the system's web user agent template, or a default one.
     */
    @SuppressWarnings("ConstantConditions")
    public static String getUserAgent(Context context) {
        String userAgent = "";
        try {
            if (context != null) {
                String agentId = "";
                // Reads the platform's internal web_user_agent string resource by reflection; any
                // failure is swallowed and leaves the built-in template in place.
                Class<?> clazz = Class.forName("com.android.internal.R$string");
                Field f = clazz.getDeclaredField("web_user_agent");
                agentId = context.getString(((Integer) f.get(null)).intValue());
                userAgent = agentId;
            }
        } catch (Throwable tr) {
        }
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 %sSafari/533.1";
        }


        // The buffer fills the template's first %s: for release 13, locale en_US, model X1 and
        // build ID ABC1 it holds "13; en-us; X1 Build/ABC1", and the second %s gets "Mobile ".
        Locale locale = Locale.getDefault();
        StringBuffer buffer = new StringBuffer();
        // Add version
        String version = Build.VERSION.RELEASE;
        if (version.length() > 0) {
            buffer.append(version);
        } else {
            // default to "1.0"
            buffer.append("1.0");
        }
        buffer.append("; ");
        String language = locale.getLanguage();
        if (language != null) {
            buffer.append(language.toLowerCase());
            String country = locale.getCountry();
            if (country != null) {
                buffer.append("-");
                buffer.append(country.toLowerCase());
            }
        } else {
            // default to "en"
            buffer.append("en");
        }
        // add the model for the release build
        if ("REL".equals(Build.VERSION.CODENAME)) {
            String model = Build.MODEL;
            if (model.length() > 0) {
                buffer.append("; ");
                buffer.append(model);
            }
        }
        String id = Build.ID;
        if (id.length() > 0) {
            buffer.append(" Build/");
            buffer.append(id);
        }

        return String.format(userAgent, buffer, "Mobile ");
    }

    public static boolean isRangeSupported(HttpResponse httpResponse) {
        if (httpResponse == null) {
            return false;
        }
        /*
         *  Accept-Ranges: bytes
         */
        Header acceptRangesHeader = httpResponse.getFirstHeader("Accept-Ranges");
        if (acceptRangesHeader != null) {
            return "bytes".equals(acceptRangesHeader.getValue());
        } else {
            Header rangesHeader = httpResponse.getFirstHeader("Content-Range");
            if (rangesHeader != null) {
                String ranges = rangesHeader.getValue();
                // A Content-Range header with no value counts as unsupported.
                return (ranges != null && ranges.startsWith("bytes"));
            }
        }
        return false;

    }

    public static long getByteLength(String text, String encoding)
            throws UnsupportedEncodingException {

        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        int len = text.length();
        // Short strings are encoded in one call; only strings of CHUNK_SIZE chars or more take the
        // loop.
        if (len < CHUNK_SIZE) {
            return text.getBytes(encoding).length;
        }
        // Long text is measured in CHUNK_SIZE pieces
        long count = 0L;
        for (int pos = 0; pos < len; ) {
            int end = pos + CHUNK_SIZE;
            // Stepping back one char when a chunk would end on a high surrogate keeps each
            // surrogate pair in one chunk. For 250 chars with a high surrogate at index 99, the
            // chunks are 0-99, 99-199 and 199-250.
            if (end < len && Character.isHighSurrogate(text.charAt(end - 1))) {
                end--;
            }
            String chunck = substringCopy(text, pos, (end < len) ? end : len);
            count += chunck.getBytes(encoding).length;
            pos = end;
        }
        return count;
    }

}
