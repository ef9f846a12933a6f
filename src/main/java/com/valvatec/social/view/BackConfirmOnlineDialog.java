package com.valvatec.social.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.ixdeza.widget.R2;
import com.blankj.utilcode.util.ActivityUtils;
import com.valvatec.social.MainActivity;
import com.valvatec.social.discount.DiscountManager;
import com.zebra.common.LoopScaleScrollAvatar;
import com.zebra.common.model.DiscountInfo;

import java.util.List;

import common.CommonResources;
import app.callback3.UserApi;
import app.log2.Logger;
import app.media.PermissionChecker;
import app.pay.PayCallback;
import service.ServiceLocator;
import resources.AppResources;

public class BackConfirmOnlineDialog extends DialogFragment implements PayCallback {
    private boolean needFinish = true;
    private OnlineDialogListener mListener;
    private List<String> avatars;
    @Override
    public int getTheme() {
        return R2.WidgetThemeRes.Theme_Dialog_FullWidth;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.Layout2.dialog_back_confirm_online, container, false);
    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            Dialog dialog = getDialog();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setDimAmount(0.4f);
                window.setAttributes(lp);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            LoopScaleScrollAvatar viewById = view.findViewById(AppResources.Id.view_avatar);
            if (avatars != null) {
                viewById.setData(avatars);
                viewById.postDelayed(() -> viewById.startLoop(), 1000L);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            view.findViewById(AppResources.Id.tv_go).setOnClickListener(v -> {
                needFinish = false;
                onClickGoNow();
            });
            view.findViewById(AppResources.Id.tv_finish).setOnClickListener(v -> ActivityUtils.finishAllActivities());
            view.findViewById(AppResources.Id.tv_leave).setOnClickListener(v -> ActivityUtils.finishAllActivities());
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            boolean isMan = ServiceLocator.getService(UserApi.class).getCachedUserInfo().isMan();
            ImageView iv_txt = view.findViewById(AppResources.Id.iv_txt);
            iv_txt.setImageResource(isMan ? CommonResources.DrawableRes.txt_new_online_male : CommonResources.DrawableRes.txt_new_online_female);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }
    public void setListener(OnlineDialogListener listener) {
        mListener = listener;
    }
    private void onClickGoNow() {
        boolean checkVideo = PermissionChecker.check(1, false, false, true);
        // When the check fails on the main screen, ask for a recharge discount first
        if (!checkVideo && getActivity() instanceof MainActivity) {
            DiscountManager.INSTANCE.requestDiscountInfo("recharge", getActivity(), new DiscountManager.DiscountListener() {
                @Override
                public void onRequestFailed(int code, @NonNull String message) {
                    doGoNow();
                }
                @Override
                public void onDiscountReceived(DiscountInfo data) {
                    if (data == null || !data.gotNewFreeVideoTime ||
                            data.oneDiscount == null) {
                        doGoNow();
                    }
                }
            });
            return;
        }
        doGoNow();
    }
    private void doGoNow() {
        dismissAllowingStateLoss();
        if (mListener != null) {
            mListener.onGoNow();
        }
    }
    public interface OnlineDialogListener {
        void onGoNow();
    }
}
