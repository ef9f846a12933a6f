/*
 * Interface with one method that receives three ints.
 */
package callbacks;

public interface IntTripleCallback {
    void accept(int first, int second, int third);
}
