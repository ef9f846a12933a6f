package com.valvatec.social.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixdeza.widget.R2;
import com.blankj.utilcode.util.ActivityUtils;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.zebra.common.model.UserProfile;

import app.callback3.SessionManager;
import app.image.ImageViewExtKt;
import app.log2.Logger;
import app.pay.PayCallback;
import service.ServiceLocator;
import resources.AppResources;

public class BackConfirmImDialog extends DialogFragment implements PayCallback {
    private boolean needFinish = true;
    private UserProfile userProfile;
    private ConversationBean conversation;
    @Override
    public int getTheme() {
        return R2.WidgetThemeRes.Theme_Dialog_FullWidth;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.Layout2.dialog_back_confirm_im, container, false);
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
            view.findViewById(AppResources.Id.tv_finish).setOnClickListener(v -> ActivityUtils.finishAllActivities());
            view.findViewById(AppResources.Id.tv_leave).setOnClickListener(v -> ActivityUtils.finishAllActivities());
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            ((TextView) view.findViewById(AppResources.Id.tv_unread)).setText(conversation.infoData.getUnreadCount() + "");
            ImageViewExtKt.loadAvatar(view.findViewById(AppResources.Id.iv_avatar), conversation.infoData.getAvatar());
            TextView tv_name = view.findViewById(AppResources.Id.tv_name);
            TextView tv_gender = view.findViewById(AppResources.Id.tv_gender);
            TextView tv_age = view.findViewById(AppResources.Id.tv_age);
            TextView tv_location = view.findViewById(AppResources.Id.tv_location);
            TextView tv_location_split = view.findViewById(AppResources.Id.tv_location_split);
            if (userProfile != null) {
                tv_name.setText(userProfile.getNick());
                tv_age.setText(userProfile.age + "");
                tv_gender.setText(userProfile.isMan() ? "男" : "女");
                if (!TextUtils.isEmpty(userProfile.location)) {
                    tv_location.setText(userProfile.location);
                } else {
                    tv_location.setVisibility(View.GONE);
                    tv_location_split.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        view.findViewById(AppResources.Id.tv_go).setOnClickListener(v -> {
            needFinish = false;
            dismissAllowingStateLoss();
            try {
                SessionManager service = ServiceLocator.getService(SessionManager.class);
                if (service != null) {
                    service.openSession(Long.parseLong(conversation.infoData.getContactId()), getContext());
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        });
    }
    public void setConversation(ConversationBean conversation) {
        this.conversation = conversation;
    }
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
