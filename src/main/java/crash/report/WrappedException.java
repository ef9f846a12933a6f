/*
 * Throwable subclass that only forwards its four constructors to Throwable; the crash code uses
 * the four-argument form to choose whether the stack trace is writable.
 */
package crash.report;

public class WrappedException extends Throwable {

    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }

    public WrappedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
