/*
 * Declares the view callbacks for profile completion: a lifecycle-aware view that also receives
 * avatar upload results.
 */
package com.zebra.login.info_complete;

import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.response.BaseResponse;

public interface CompleteInfoContract {
    interface CompleteInfoView extends BaseContract.LifecycleView<BaseResponse> {
        void onUploadSucceed(int uploadState, String path);

        void onUploadFailed(long code, String message);
    }
}
