/*
 * Receives a result code wrapped in a ClientResult, as BusinessHandler sends it.
 */
package api.manager;

import api.common.ClientResult;

public interface ResultCallback {
    void onResult(ClientResult code);
}
