/*
 * Appends a fixed grant-access path to the given base string, with no separator added.
 */
package app.camera2;

public final class GrantAccessUrls {
    public static String buildGrantUrl(String str) {
        return str + "/faceid/v3/sdk/internal/grant_access";
    }
}
