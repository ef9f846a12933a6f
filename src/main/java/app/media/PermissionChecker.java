/*
 * check ignores all four arguments and returns true on every call.
 */
package app.media;

public class PermissionChecker {
    public static boolean check(int type, boolean first, boolean second, boolean third) {
        return true;
    }
}
