/*
 * Interface with one method that receives an Object.
 */
package callbacks;

public interface ObjectCallback {
    void accept(Object value);
}
