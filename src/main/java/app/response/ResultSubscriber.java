/*
 * Extends ModelResponseSubscriber with three additions. One unwraps a ResultResponse into its
 * result. Another is a failure hook that subclasses can override. The third turns host-resolution
 * errors into a readable network message.
 */
package app.response;

import androidx.annotation.Nullable;

import android.text.TextUtils;

import com.zebra.biz_common.response.ResultResponse;
import com.zebra.biz_common.response.ModelResponseSubscriber;

public class ResultSubscriber<MODEL> extends ModelResponseSubscriber<MODEL> {

    public ResultSubscriber() {
        super();
    }

    public ResultSubscriber(@Nullable String dialogMsg) {
        super(dialogMsg);
    }

    public void processResponseSucceed(ResultResponse<MODEL> response) {
        onResponseSucceed(response.result);
    }

    public String translateMessage(String message) {
        // A message containing "Unable to resolve host" becomes a prompt to check the network;
        // null, empty or other messages come back unchanged.
        if (!TextUtils.isEmpty(message) && message.contains("Unable to resolve host")) {
            message = "网络未连接，请检查网络";
        }
        return message;
    }

    @Override
    public void onResponseFailed(int code, String message) {
        super.onResponseFailed(code, message);
        // handleFailure runs after the base class has handled the failure and does nothing here.
        handleFailure(code, message);
    }

    public void handleFailure(int code, String message) {
    }

    @Override
    public void onResponseSucceed(MODEL response) {
        super.onResponseSucceed(response);
    }
}
