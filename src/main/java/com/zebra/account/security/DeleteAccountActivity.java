/*
 * Screen at the delete_account route that shows the signed-in user's profile and balances and lets
 * the user request account deletion. The confirm button works only after the agreement check box
 * is ticked; it opens a custom dialog that states the waiting period, and the dialog's confirm
 * button sends the deletion request. On success the dialog closes, the session is logged out, the
 * socket connection is cleared and the app moves to the splash route; on failure an error toast is
 * shown. The pending request's subscription is kept so that a new request or destroying the screen
 * unsubscribes it.
 */
package com.zebra.account.security;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.SizeUtils;
import com.zebra.account.databinding.ActivityDeleteAccountBinding;
import com.zebra.account.databinding.DialogDeleteAccountBinding;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.databinding.MergeCommonTitleBinding;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;

import app.netty.client.NettySocketManager;

import textutil.ClickableLinkMovementMethod;
import textutil.SpanBuilder;

import app.BaseApplication;

import com.sankuai.waimai.router.annotation.RouterUri;

import link.span.LinkClickableSpan;

import app.api.ServiceCache;

import app.media.WebUrls;

import app.media.NumberFormatter;

import app.image.ImageViewExtKt;

import app.response.ResponseHandler;

import app.callback3.UserApi;
import app.callback3.UserSession;

import service.ServiceLocator;

import app.call.constant.AppResources;

import app.ui2.CustomToast;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

@RouterUri(path = "/delete_account")
public class DeleteAccountActivity extends AppCompatActivity {

    /**
     * Set only when cached user info exists; showConfirmDialog reads it and is reachable only
     * through the confirm button, which gets its listener after this is set.
     */
    public AppCompatCheckBox agreeCheckBox;
    public ZbConfirmDialog confirmDialog;
    /**
     * Subscription of the latest deletion request; cancelDeleteRequest unsubscribes it.
     */
    public Subscription subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityDeleteAccountBinding binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final MergeCommonTitleBinding titleBinding = MergeCommonTitleBinding.bind(binding.getRoot());
        titleBinding.titleText.setText("注销账号");
        titleBinding.backButton.setOnClickListener(view -> finish());

        final UserApi userApi = ServiceLocator.getService(UserApi.class);
        // Without the user service or cached user info the screen keeps only its title and back
        // button, and the confirm button gets no listener.
        if (userApi == null) {
            return;
        }

        final UserInfo userInfo = userApi.getCachedUserInfo();
        if (userInfo == null) {
            return;
        }

        agreeCheckBox = binding.agreementCheckBox;

        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.portrait, userInfo.getPortrait(), AppResources.DrawableRes.default_user_cover_squre, SizeUtils.dp2px(8.0F));

        binding.nickName.setText(userInfo.getNick());
        binding.idText.setText(getString(AppResources.StringRes.delete_account_id, userInfo.getUid()));
        binding.phoneNumberText.setText(getString(AppResources.StringRes.delete_account_phone, userInfo.phoneNumber));
        binding.goldValue.setText(String.valueOf(userInfo.balance));
        binding.diamondValue.setText(NumberFormatter.formatAmount(userInfo.incomeValue));

        final SpanBuilder textSpanBuilder = new SpanBuilder();
        textSpanBuilder.append(getString(AppResources.StringRes.delete_account_user_agreement));
        // Start offset of the agreement title, so the link span below covers only the title
        // appended next.
        final int agreementStart = textSpanBuilder.length();
        textSpanBuilder.pushSpan(new ForegroundColorSpan(0xFF222222)).append(getString(AppResources.StringRes.delete_account_user_agreement_title)).popSpan();
        // Tapping the title opens the cancellation page; INCLUSIVE_EXCLUSIVE makes text inserted
        // at the span's start join it but not text inserted at its end.
        textSpanBuilder.setSpan(new LinkClickableSpan(WebUrls.getCancellationUrl()), agreementStart, textSpanBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.agreementText.setTextIsSelectable(false);
        binding.agreementText.setText(textSpanBuilder.build());
        // The clickable span receives touches only through this movement method.
        binding.agreementText.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        // Tapping elsewhere on the text ticks the box; it only sets it and never unticks it.
        binding.agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.agreementCheckBox.setChecked(true);
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing here keeps the request's callbacks from running against a destroyed
        // screen.
        super.onDestroy();
        cancelDeleteRequest();
    }

    public final void showConfirmDialog() {
        // Without agreement only a toast is shown and no dialog is created.
        if (!agreeCheckBox.isChecked()) {
            CustomToast.createStandardToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(AppResources.StringRes.delete_account_read_protocol)).show();
            return;
        }

        confirmDialog = new ZbConfirmDialog();
        // Every built-in part is hidden so only the custom layout below is shown, while the dialog
        // can still be cancelled.
        confirmDialog.setTitleVisible(false)
                .setMessageVisible(false)
                .setCancelButtonVisible(false)
                .setConfirmButtonVisible(false)
                .setCloseButtonVisible(false)
                .setCancelable(true);

        final DialogDeleteAccountBinding binding = DialogDeleteAccountBinding.inflate(getLayoutInflater(), null, false);
        binding.cancelButton.setOnClickListener(this::onCancelDialogClick);
        binding.confirmButton.setOnClickListener(this::onConfirmDialogClick);

        // Waiting period shown to the user: 7 days, or 40 when the cached user info reports a
        // woman; without user info it stays 7.
        String dayCount = "7";
        final UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (userApi != null && userApi.getCachedUserInfo() != null) {
            final UserInfo userInfo = userApi.getCachedUserInfo();
            if (userInfo.isWoman()) {
                dayCount = "40";
            }
        }

        final SpanBuilder textSpanBuilder = new SpanBuilder();
        textSpanBuilder.append(getString(AppResources.StringRes.delete_dialog_tip1_1));
        // The day count is shown in red and the text after it in dark, for example tip1_1, then 40
        // in red, then tip1_2.
        textSpanBuilder.pushSpan(new ForegroundColorSpan(getResources().getColor(AppResources.ColorIds.color_ff7272))).append(dayCount).popSpan();
        textSpanBuilder.pushSpan(new ForegroundColorSpan(getResources().getColor(AppResources.ColorIds.color_222222))).append(getString(AppResources.StringRes.delete_dialog_tip1_2)).popSpan();
        binding.tips1Text.setText(textSpanBuilder.build());

        binding.tips2Text.setText("超过" + dayCount + "日后则注销帐号成功，该帐号下的所有数据将被删除可不可恢复，请谨慎操作。");

        confirmDialog.setCustomView(binding.getRoot(), null);
        // showNow adds the dialog synchronously, so it is showing when this method returns.
        confirmDialog.showNow(getSupportFragmentManager(), "delete_account");
    }

    private void onCancelDialogClick(View view) {
        confirmDialog.dismissAllowingStateLoss();
    }

    private void onConfirmDialogClick(View view) {
        requestDeleteAccount();
    }

    public final void requestDeleteAccount() {
        // Drops any earlier subscription so only the latest request reports back.
        cancelDeleteRequest();
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the views are touched.
        subscription = ServiceCache.get(SecurityApi.class).deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void object) {
                        super.onResponseSucceed(object);
                        // A finishing screen ignores the result.
                        if (isFinishing()) {
                            return;
                        }

                        logoutAfterDeletion();
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isFinishing()) {
                            return;
                        }
                        // The code and message are mapped to the text shown; an empty result falls
                        // back to a generic failure toast.
                        errorMessage = ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMessage);
                        if (confirmDialog != null) confirmDialog.dismissAllowingStateLoss();
                        CustomToast.createStandardToast(BaseApplication.getInstance(), TextUtils.isEmpty(errorMessage) ? "注销失败" : errorMessage).show();
                    }
                });
    }

    public final void logoutAfterDeletion() {
        // The dialog is closed with state loss allowed, since this callback can arrive after the
        // screen's state has been saved.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }

        // logout
        final UserSession session = ServiceLocator.getService(UserSession.class);
        if (session != null) {
            session.logout();
        }
        // The socket connection is cleared along with the session before the app moves to the
        // splash route and this screen finishes.
        NettySocketManager.getInstance().clearAndDisconnect();

        ServiceLocator.navigate(this, "/splash_activity");
        finish();
    }

    public final void cancelDeleteRequest() {
        // Does nothing when no request was made or its subscription has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
