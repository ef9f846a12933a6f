package callback;

import model.BaseRequest;
import model.BaseResult;

/**
 * Receives the answer of an ApiRequest of this request and result type.
 */
public interface ResponseCallback<Request extends BaseRequest, Result extends BaseResult> {
}
