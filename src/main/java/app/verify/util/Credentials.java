/*
 * Exposes two key strings as public compile-time constants for verification code to read.
 */
package app.verify.util;

public class Credentials {
    public static final String primaryKey = "YOUR_PRIMARY_KEY";
    public static final String secondaryKey = "YOUR_SECONDARY_KEY";
}
