/*
 * Decides whether the cached current user counts as verified and, when not, prompts on the top
 * activity. Users who are not women always pass, while women need both name and human
 * verification. On the target channel the prompt is a bottom sheet hosting the fragment class
 * found under "verifyGuide". Otherwise it is a confirm dialog whose confirm button navigates to
 * /verify_center. sheetShowing keeps a second prompt from opening while a sheet is up.
 */
package app.media;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.BottomSheet;
import com.zebra.common.resource.ZbConfirmDialog;

import app.callback3.UserApi;
import app.channel.ChannelHelper;
import service.ServiceLocator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class VerifyHelper {

    /**
     * Set once a sheet is shown and cleared from its onDismiss; while it is true, an unverified
     * check prompts nothing and just returns false.
     */
    public static boolean sheetShowing = false;

    public static boolean isVerified() {
        return checkVerified(null);
    }

    /**
     * 女性用户检查认证状态，非女性用户直接视为已认证
     *
     * @return 当前用户是否认证
     */
    public static boolean checkVerified(FragmentManager fm) {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        // A missing user service or a missing cached user counts as unverified, and no prompt is
        // shown.
        if (userApi == null) {
            return false;
        }
        UserInfo userInfo = userApi.getCachedUserInfo();
        if (userInfo == null) {
            return false;
        }
        boolean isWoman = userInfo.isWoman();
        if (!isWoman) {
            return true;
        }
        boolean nameVerify = userInfo.isNameVerify();
        boolean humanVerify = userInfo.isHumanVerify();
        boolean verified = nameVerify && humanVerify;
        if (!verified && !sheetShowing) {
            // The top activity must be a FragmentActivity, or this cast throws.
            final FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
            if (ChannelHelper.INSTANCE.isTargetChannel()) {
                Class<?> fragmentClass = ServiceLocator.getServiceClass(Fragment.class, "verifyGuide");
                if (fragmentClass != null) {
                    BottomSheet bottomSheet = new BottomSheet((FragmentActivity) ActivityUtils.getTopActivity());
                    try {
                        // newInstance needs a public no-argument constructor; any failure here is
                        // printed, no sheet appears, and sheetShowing stays false.
                        Fragment fragment = (Fragment) fragmentClass.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("nameVerified", nameVerify);
                        bundle.putBoolean("humanVerified", humanVerify);
                        fragment.setArguments(bundle);
                        bottomSheet.setBusinessFragment(fragment);
                        new XPopup.Builder(activity).isViewMode(true).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView view) {
                                super.onDismiss(view);
                                setSheetShowing(false);
                            }
                        }).asCustom(bottomSheet).show();
                        // Set only after show() returns, so a failed build leaves it false.
                        sheetShowing = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ZbConfirmDialog dialog = new ZbConfirmDialog();
                dialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        ServiceLocator.navigate(activity, "/verify_center");
                    }
                });
                dialog.setTitle("请先完成认证！").setTitleVisible(true).setMessage("尽快完成认证，不错过任何TA的消息").setMessageVisible(true).setCancelButtonText("取消").setCancelButtonVisible(false).setConfirmButtonText("去认证").setConfirmButtonVisible(true);
                dialog.show(activity.getSupportFragmentManager(), "verify_dialog");
            }
        }
        // The prompt never changes the result, which reflects the cached flags at the moment of
        // the call.
        return verified;
    }

    public static void setSheetShowing(boolean showing) {
        sheetShowing = showing;
    }
}
