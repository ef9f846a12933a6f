/*
 * Interface with one argument-less run method.
 */
package callbacks;

public interface VoidCallback {
    void run();
}
