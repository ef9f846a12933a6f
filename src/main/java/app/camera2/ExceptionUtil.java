/*
 * Renders a throwable's stack trace as text, falling back to its toString and then to an empty
 * string. A null argument yields the empty string, since both calls throw and are caught.
 */
package app.camera2;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ExceptionUtil {
    public static String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        try {
            th.printStackTrace(printWriter);
            String trace = stringWriter.toString();
            // The writer is closed on every path before returning.
            printWriter.close();
            return trace;
        } catch (Throwable ignored) {
            try {
                String text = th.toString();
                printWriter.close();
                return text;
            } catch (Throwable alsoIgnored) {
                printWriter.close();
                return "";
            }
        }
    }
}
