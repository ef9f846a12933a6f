/*
 * Holds a shared NONE value of -1 for the ui package.
 */
package app.ui;

public class Defaults {
    public static final int NONE = -1;

}
