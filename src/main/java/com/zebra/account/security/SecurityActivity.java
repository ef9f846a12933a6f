/*
 * Builds the account and security screen, with a title bar and three rows: account deletion, which
 * goes to phone verification first; teenager mode, which opens one of two popup dialogs depending
 * on the channel; and an invitation row backed by InvitationVM. onCreate sets up the listeners,
 * subscribes to the view model's fetch and commit LiveData, and then calls fetchInvitation, so
 * updateInvitationState runs when the result arrives. The invitation dialog and its binding are
 * kept in fields. They are shared by showInvitationDialog, the text watcher and the commit
 * observer, which uses them to show errors or to close the dialog after a successful bind.
 */
package com.zebra.account.security;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zebra.account.databinding.ActivitySecurityBinding;
import com.zebra.account.databinding.DialogInvitationBinding;
import com.zebra.account.invitation.InvitationData;
import com.zebra.account.invitation.InvitationVM;
import com.zebra.account.teenager.TeenagerModeTipDialog;
import com.zebra.account.teenager.TeenagerModeTipYxDialog;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.databinding.MergeCommonTitleBinding;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;

import textutil.SimpleTextWatcher;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.SimpleCallback;

import app.BaseApplication;

import app.util2.CommonUtils;

import service.ServiceLocator;

import router.Router;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.image.ImageViewExtKt;

import app.channel.ChannelHelper;

import app.callback3.UserApi;

import app.call.constant.AppResources;

import app.ui2.CustomToast;

import app.picturepicker.MmkvStore;
import com.zebra.login.LoginSession;

import kotlin.Unit;

@RouterUri(path = "/security_activity")
public class SecurityActivity extends AppCompatActivity {

    public ActivitySecurityBinding binding;
    /**
     * Kept between calls so showInvitationDialog can refuse to open a second copy and the commit
     * observer can dismiss it. It is set back to null after a successful bind.
     */
    public ZbConfirmDialog confirmDialog;
    /**
     * Inflated again on every showInvitationDialog call, so it always points to the content of the
     * most recently built dialog.
     */
    public DialogInvitationBinding invitationBinding;
    public InvitationVM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MergeCommonTitleBinding titleLay = MergeCommonTitleBinding.bind(binding.getRoot());
        titleLay.titleText.setText("帐号与安全");
        titleLay.backButton.setOnClickListener(v -> this.finish());
        binding.deleteItem.setOnClickListener(v -> {
            // The cached user comes from the service locator. If the service or the user is
            // missing, or the phone number is empty, the tap does nothing.
            UserApi userService = ServiceLocator.getService(UserApi.class);
            UserInfo userInfo = null;
            if (userService != null) {
                userInfo = userService.getCachedUserInfo();
            }
            if (userInfo != null && !TextUtils.isEmpty(userInfo.phoneNumber)) {
                // Opens the verify-phone page with the number filled in and locked (input_enable
                // is false). target_page_uri names the delete-account page to open after
                // verification.
                Router router = new Router(SecurityActivity.this, "/verify_phone_number");
                router.withString("phone", userInfo.phoneNumber);
                router.withString("title", "安全认证");
                router.withBoolean("input_enable", false);
                router.withString("target_page_uri", "/delete_account");
                router.navigate();
            }
        });
        binding.teenagerModeItem.setOnClickListener(this::onTeenagerTipClick);

        viewModel = new ViewModelProvider(this).get(InvitationVM.class);
        viewModel.infoLiveData.observe(this, new FetchResultObserver<InvitationData>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                // A failed fetch is handled the same as "not bound", so the row stays clickable
                // and opens the bind dialog.
                updateInvitationState(null);
            }

            @Override
            public void onSuccess(InvitationData data) {
                super.onSuccess(data);
                updateInvitationState(data);
            }
        });

        viewModel.commitLiveData.observe(this, new FetchResultObserver<InvitationData>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                // The error is written only when the dialog content is attached, so a commit
                // result that arrives after the dialog closed changes nothing on screen.
                if (invitationBinding != null && invitationBinding.errorTips.isAttachedToWindow()) {
                    // Code 30017 has its own message; every other failure code shows the general
                    // invalid-code text.
                    if (30017 == code) {
                        invitationBinding.errorTips.setText("注册超过48小时不可绑定");
                    } else {
                        invitationBinding.errorTips.setText("无效邀请码，请确认后重新输入");
                    }
                    invitationBinding.errorTips.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(InvitationData data) {
                super.onSuccess(data);
                updateInvitationState(data);
                // Clearing the reference after dismissing lets the next showInvitationDialog call
                // build a fresh dialog.
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismissAllowingStateLoss();
                    confirmDialog = null;
                }
            }
        });
        viewModel.fetchInvitation();
    }

    private void onTeenagerTipClick(View v) {
        showTeenagerModeTip(false);
        // Remember per user that the tip has been shown today
        final String nowStr = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        MmkvStore.getInstance().putString("teenager_mode_tip_today_" + LoginSession.getCurrentUid(),
                nowStr);
        MmkvStore.getInstance().putBoolean("teenager_mode_tip_today_auto_show_" + LoginSession.getCurrentUid(),
                true);
    }

    /**
     * When forceOpenDialog is true the popup is modal: back press, outside touch and drag cannot
     * close it, and when it is dismissed the teenager status label goes back to its not-opened
     * text. When false, the user can close it freely and the label is not changed.
     */
    public final void showTeenagerModeTip(boolean forceOpenDialog) {
        // The target channel gets TeenagerModeTipDialog and every other channel gets
        // TeenagerModeTipYxDialog. Both popups are set up the same way apart from the dialog class
        // and its opened callback.
        if (ChannelHelper.INSTANCE.isTargetChannel()) {
            TeenagerModeTipDialog dialog = new TeenagerModeTipDialog(this, forceOpenDialog);
            dialog.setShowOpenedDialogCallback(this::onTeenagerModeOpened);
            new XPopup.Builder(this)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            if (forceOpenDialog) {
                                binding.tvTeenagerOpen.setText("未开启");
                            }
                        }
                    })
                    .dismissOnBackPressed(!forceOpenDialog)
                    .dismissOnTouchOutside(!forceOpenDialog)
                    .hasNavigationBar(BarUtils.isNavBarVisible(this))
                    .enableDrag(!forceOpenDialog)
                    .hasShadowBg(Boolean.FALSE)
                    .asCustom(dialog)
                    .show();
        } else {
            TeenagerModeTipYxDialog dialog = new TeenagerModeTipYxDialog(this, forceOpenDialog);
            dialog.setShowOpenedDialogCallback(this::onYxTeenagerModeOpened);
            new XPopup.Builder(this)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            if (forceOpenDialog) {
                                binding.tvTeenagerOpen.setText("未开启");
                            }
                        }
                    })
                    .dismissOnBackPressed(!forceOpenDialog)
                    .dismissOnTouchOutside(!forceOpenDialog)
                    .hasNavigationBar(BarUtils.isNavBarVisible(this))
                    .enableDrag(!forceOpenDialog)
                    .hasShadowBg(Boolean.FALSE)
                    .asCustom(dialog)
                    .show();
        }
    }

    /**
     * Called by the dialog once teenager mode is opened. It shows the tip again in forced mode,
     * then sets the status label to its opened text.
     */
    private Unit onTeenagerModeOpened() {
        showTeenagerModeTip(true);
        binding.tvTeenagerOpen.setText("已开启");
        return null;
    }

    private Unit onYxTeenagerModeOpened() {
        showTeenagerModeTip(true);
        binding.tvTeenagerOpen.setText("已开启");
        return null;
    }

    private void onInvitationClick(View view) {
        showInvitationDialog();
    }

    /**
     * Returns early if a dialog from an earlier call is still showing, so repeated taps cannot
     * stack dialogs.
     */
    public final void showInvitationDialog() {
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                return;
            }
        }
        confirmDialog = new ZbConfirmDialog();
        // The built-in title and buttons are hidden and the dialog cannot be cancelled, so the
        // custom view's close and confirm buttons are the only ways out.
        confirmDialog.setTitleVisible(false)
                .setCancelButtonVisible(false)
                .setConfirmButtonVisible(false)
                .setCloseButtonVisible(false)
                .setCancelable(false);
        invitationBinding = DialogInvitationBinding.inflate(getLayoutInflater());
        invitationBinding.closeBtn.setOnClickListener(this::onInvitationDialogCancel);
        invitationBinding.invitationInputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                super.afterTextChanged(s);
                // Any edit hides an earlier server error.
                if (invitationBinding.errorTips.getVisibility() == View.VISIBLE) {
                    invitationBinding.errorTips.setVisibility(View.GONE);
                }
                // Confirm is enabled only at six or more characters: "ABC12" leaves it disabled,
                // while "ABC123" enables it.
                invitationBinding.confirmBtn.setEnabled(s.length() >= 6);
            }
        });
        invitationBinding.confirmBtn.setOnClickListener(this::onInvitationSubmit);
        confirmDialog.setCustomView(invitationBinding.getRoot(), null);
        confirmDialog.show(getSupportFragmentManager(), null);
    }

    private void onInvitationDialogCancel(View view) {
        confirmDialog.dismissAllowingStateLoss();
    }

    private void onInvitationSubmit(View v) {
        // The text is sent exactly as typed, and the result comes back through commitLiveData.
        String code = invitationBinding.invitationInputEt.getText().toString();
        submitInvitationCode(code);
    }

    public final void submitInvitationCode(String code) {
        viewModel.submitCode(code);
    }

    public final void updateInvitationState(InvitationData data) {
        // The row counts as bound only when data exists and hasBind() returns true. Null data from
        // a failed fetch counts as unbound.
        final boolean hasData = data != null && data.hasBind();
        binding.invitationGroup.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.invitationItemState.setText(hasData ? "已加入" : "去绑定");
        binding.invitationItemState.setChecked(hasData);
        if (hasData) {
            // The portrait loads with the default cover as placeholder and a 4dp corner radius
            // converted to pixels.
            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.invitationIv, data.portrait,
                    AppResources.DrawableRes.default_user_cover,
                    ConvertUtils.dp2px(4.0F));
            binding.invitationNickName.setText(data.nickName);
            // For example, uid 1001 shows "ID: 1001", and a tap copies only "1001".
            binding.invitationIdTv.setText(String.format("ID: %s", data.uid));
            binding.invitationIdTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomToast.showText(BaseApplication.getInstance(), "ID已复制");
                    CommonUtils.copyToClipboard(String.valueOf(data.uid));
                }
            });
            // Once bound, the row no longer opens the bind dialog; in the unbound branch below, a
            // click opens it.
            binding.invitationItemBg.setOnClickListener(null);
        } else {
            binding.invitationItemBg.setOnClickListener(this::onInvitationClick);
        }
    }
}
