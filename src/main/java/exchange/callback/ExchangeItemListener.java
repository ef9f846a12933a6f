/*
 * Callback that receives the position and the ExchangeItem of a selected entry.
 */
package exchange.callback;

import com.zebra.account.income.model.ExchangeItem;

public interface ExchangeItemListener {

    void onItemSelected(int position, ExchangeItem target);
}
