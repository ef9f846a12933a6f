/*
 * Interface with one method that receives a View.
 */
package callbacks;

import android.view.View;

public interface ViewCallback {
    void accept(View view);
}
