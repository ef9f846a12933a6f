package app.camera2;

import android.content.Context;

import java.util.Map;

/**
 * The liveness API's name for RequestParamsBuilder.
 */
public class RequestParamBuilder extends RequestParamsBuilder {

    public RequestParamBuilder(Context context) {
        super(context);
    }

    public Map<String, Object> buildParams(String bizToken) {
        return build(bizToken);
    }
}
