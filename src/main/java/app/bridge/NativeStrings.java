package app.bridge;

import liveness.engine.LicenseAuth;

/**
 * Statyczne wywołania LicenseAuth poprzedzone jego inicjalizacją.
 */
public final class NativeStrings {

    /** Przekazuje trzy stringi do LicenseAuth.getContext. */
    public static String transformTriple(String a, String b, String c) {
        // The instance call comes first so LicenseAuth is initialised before its static method
        // runs.
        LicenseAuth.getInstance();
        return LicenseAuth.getContext(a, b, c);
    }

    /** Przekazuje dwa stringi do LicenseAuth.checkLicence. */
    public static boolean stringsEqual(String a, String b) {
        LicenseAuth.getInstance();
        return LicenseAuth.checkLicence(a, b);
    }
}
