/*
 * Callback that receives a selected Purchase and its list position.
 */
package product.callback;

import com.zebra.common.model.Purchase;

public interface ProductSelectListener {

    void onProductSelected(Purchase purchase, int position);
}
