/*
 * Interface with one method that receives a Date and a View.
 */
package callbacks;

import android.view.View;

import java.util.Date;

public interface DateViewCallback {
    void accept(Date date, View view);
}
