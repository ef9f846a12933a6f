/*
 * Interface with one method that receives three ints and a View.
 */
package callbacks;

import android.view.View;

public interface IntTripleViewCallback {
    void accept(int first, int second, int third, View view);
}
