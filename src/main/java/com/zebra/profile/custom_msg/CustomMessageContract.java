/*
 * Defines the view callbacks for the custom message screen; every result method has an empty
 * default, so an implementer overrides only the outcomes it handles.
 */
package com.zebra.profile.custom_msg;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.model.CustomMessage;

public interface CustomMessageContract {
    interface CustomMessageView extends BaseContract.LifecycleListView<CustomMessage> {
        default void onUpdateSuccess(CustomMessage item) {

        }

        default void onUpdateFailed(int position, String msg) {

        }

        /**
         * removeLocal tells the view whether to also drop the item from its in-memory list, as
         * CustomMsgFragment does when it is true.
         */
        default void onDeleteSuccess(int position, CustomMessage item, boolean removeLocal) {

        }

        default void onDeleteFailed(int position, String errMsg) {

        }

        default void onAddSuccess(int position, CustomMessage item) {

        }

        default void onAddFailed(int position, String errMsg) {

        }
    }
}
