/*
 * Defines the publish screen contract: the presenter publishes a moment and uploads images per
 * slot, and the view gets each upload's result keyed by the slot position it was requested for.
 */
package com.zebra.moment.publish;

import android.net.Uri;

import com.zebra.biz_common.BaseContract;

import java.util.HashMap;

public interface MomentPublishContract {

    interface View2 extends BaseContract.LifecycleView<Void> {

        void showUploadSuccess(String url, int position, int state, int id);

        void showUploadError(int position, int type, String msg);
    }

    interface Presenter {

        void publish(String content, String videoUrl, long videoLength, HashMap<Integer, String > image);

        void uploadImage(Uri path, int position);
    }
}
