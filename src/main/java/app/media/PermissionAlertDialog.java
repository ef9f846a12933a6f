/*
 * Shows a confirm dialog explaining why a permission is needed and passes the user's choice to an
 * AlertCallback: confirm calls onAlertKnown, cancel calls onClickCancel. If building or showing
 * the dialog throws, onAlertKnown is called at once so the caller still goes ahead with its
 * request.
 */
package app.media;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.zebra.common.resource.ZbConfirmDialog;

import app.util2.DisplayUtil;

public class PermissionAlertDialog {
    public static void showAlertDialog(FragmentActivity activity, String alertTip, AlertCallback callback) {
        // For a null, destroyed or finishing activity, nothing is shown and no callback runs.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // 权限请求提醒弹窗
        try {
            ZbConfirmDialog alertDialog = new ZbConfirmDialog();
            alertDialog
                    .setTitleVisible(true)
                    .setTitle("温馨提示")
                    .setMessageVisible(true)
                    .setMessage(alertTip)
                    .setMessageSize(14)
                    .setMessageLineSpaceExtra(DisplayUtil.dpToPx(9.0F))
                    .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                    .setCancelButtonVisible(true)
                    .setCancelButtonText("取消")
                    .setConfirmButtonVisible(true)
                    .setConfirmButtonText("立即授权");
            alertDialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.onClickCancel();
                    }
                }

                @Override
                public void onConfirm() {
                    if (callback != null) {
                        callback.onAlertKnown();
                    }
                }
            });

            // The tag "permission_alert_dialog" identifies the dialog in the activity's
            // FragmentManager.
            alertDialog.show(activity.getSupportFragmentManager(), "permission_alert_dialog");
        } catch (Exception e) {
            // 弹窗失败，直接请求权限
            if (callback != null) {
                callback.onAlertKnown();
            }
        }
    }

    public interface AlertCallback {
        /**
         * 用户点击了弹窗的「立即授权」
         */
        void onAlertKnown();

        /**
         * Default no-op, so implementers, lambdas included, need only onAlertKnown, and cancelling
         * then does nothing.
         */
        default void onClickCancel(){}
    }

    /**
     * 检查字符串数组是否非空
     *
     * @param array 输入的字符串数组
     * @return 非空返回 true，否则返回 false
     */
    public static boolean isNonEmpty(String[] array) {
        // Negates ArrayUtils.isEmpty, so an array with no elements gives false.
        return !com.blankj.utilcode.util.ArrayUtils.isEmpty(array);
    }


}
