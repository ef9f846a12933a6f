/*
 * Interface with one method that receives a Date.
 */
package callbacks;

import java.util.Date;

public interface DateCallback {
    void accept(Date date);
}
