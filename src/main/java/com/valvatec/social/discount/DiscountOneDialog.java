/*
 * Presents a one-off discount offer with a 60-second countdown and a choice between two payment
 * products, and registers itself with PayManager to receive payment results. onViewCreated wires
 * the buttons, preselects an available product, starts the countdown and adds the callback; the
 * countdown runnable, posted on a main-looper Handler, ticks once a second and clicks the pay
 * button when it reaches zero. goToPay hands the chosen Purchase to a lazily created
 * RechargePresenter. onSuccess switches the button into its confirm role, while onFailure offers a
 * retry dialog. Handler messages are cleared on every dismiss path, and the PayManager callback is
 * removed in onDestroyView.
 */
package com.valvatec.social.discount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixdeza.widget.WidgetResources;
import com.blankj.utilcode.util.ThreadUtils;
import com.zebra.account.recharge.RechargePresenter;
import com.zebra.common.LoopScaleScrollAvatar;
import com.zebra.common.model.DiscountInfo;
import com.zebra.common.model.Purchase;
import com.zebra.common.resource.ZbConfirmDialog;

import app.BaseApplication;
import commonres.CommonResources;
import service.ServiceLocator;
import app.log2.Logger;
import app.pay.PayCallback;
import app.pay.PayManager;
import app.ui2.CustomToast;
import app.callback3.UserApi;

import socialres.AppResources;

public class DiscountOneDialog extends DialogFragment implements PayCallback {

    /**
     * Once true, the confirm button stops paying and calls onConfirm instead, and the countdown
     * no longer starts a payment.
     */
    private boolean paySucceed = false;
    private OneDialogListener mListener;
    private DiscountInfo.OneDiscount oneDiscount;
    /**
     * The confirm button; besides user taps it is clicked by the countdown at zero and by the
     * retry button of the failure dialog.
     */
    private TextView pay;
    /**
     * True picks wxProduct with pay type 1, false picks aliProduct with pay type 2, read when
     * goToPay runs.
     */
    private boolean wxChecked = true;
    private RechargePresenter rechargePresenter;
    private TextView tvAli;
    private TextView tvWx;
    /**
     * Drives the countdown on the main thread; each teardown path clears all of its pending
     * messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView tvCountDown;
    /**
     * Each run decrements maxSec and shows it as 00:00:SS; for example from 10 it shows 00:00:09
     * and schedules the next tick, while from 1 it shows 00:00:00 and schedules nothing more.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (maxSec > 0) {
                --maxSec;
                tvCountDown.setText("00:00:" + (maxSec < 10 ? ("0" + maxSec) : maxSec));

                // Starting from 60, zero is reached on the sixtieth tick, about one minute after
                // the view was created.
                if (maxSec == 0) {
                    // time is up: start paying automatically unless already paid
                    if (pay != null && !paySucceed) {
                        pay.performClick();
                    }
                } else {
                    countDownNext();
                }
            }
        }
    };

    /**
     * Seconds left; it is never reset in this class, so a recreated view resumes from the
     * remaining value, and at 0 a tick does nothing.
     */
    private int maxSec = 60;

    private void countDownNext() {
        // Called once from onViewCreated and then from every tick except the one that reaches
        // zero.
        mHandler.postDelayed(countDownRunnable, 1000);
    }

    private void goToPay() {
        try {
            // With no discount, or no product for the selected method, a pay tap does nothing.
            if (oneDiscount == null) {
                return;
            }
            Purchase purchase = wxChecked ? oneDiscount.wxProduct : oneDiscount.aliProduct;
            if (purchase == null) {
                return;
            }
            // Created on the first pay attempt and reused for later ones, including retries from
            // the failure dialog.
            if (rechargePresenter == null) {
                rechargePresenter = new RechargePresenter(DiscountOneDialog.this);
            }
            rechargePresenter.startPay(getActivity(), purchase, wxChecked ? 1 : 2, "0");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public int getTheme() {
        return WidgetResources.WidgetThemeRes.Theme_Dialog_FullWidth;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.Layout2.dialog_discount_one, container, false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removes a pending tick so it cannot click pay after the dialog is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        // Undoes the addCallback from onViewCreated, tying the registration to the view's
        // lifetime.
        PayManager.getInstance().removeCallback(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also covers dismissAllowingStateLoss, which the close and confirm buttons use and which
        // does not go through dismiss().
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFailure(int seqId, String resultCode) {
        Logger.logDebug("DiscountOneDialog", "onFailure -> resultCode = " + resultCode + "， seqId = " + seqId);
        // The result may arrive off the main thread, so the flag change and the retry dialog are
        // posted to the UI thread; the stopped countdown is not restarted.
        ThreadUtils.runOnUiThread(() -> {
            paySucceed = false;
            tryShowRechargeFailedDialog();
        });
    }

    private void onClickAliPay() {
        // Only the flag and the check icons change; the product itself is picked from wxChecked at
        // pay time.
        wxChecked = false;
        tvAli.setCompoundDrawablesWithIntrinsicBounds(CommonResources.DrawableRes.ic_cb_round_checked_14dp, 0, 0, 0);
        tvWx.setCompoundDrawablesWithIntrinsicBounds(CommonResources.DrawableRes.ic_cb_round_normal_14dp, 0, 0, 0);
    }

    private void onClickWxPay() {
        wxChecked = true;
        tvAli.setCompoundDrawablesWithIntrinsicBounds(CommonResources.DrawableRes.ic_cb_round_normal_14dp, 0, 0, 0);
        tvWx.setCompoundDrawablesWithIntrinsicBounds(CommonResources.DrawableRes.ic_cb_round_checked_14dp, 0, 0, 0);
    }

    @Override
    public void onSuccess(int seqId) {
        // Set right away rather than inside the posted block, so a tick or tap handled before that
        // block runs already treats the payment as done.
        paySucceed = true;
        ThreadUtils.runOnUiThread(() -> {
            try {
                CustomToast.showText(BaseApplication.getInstance(), "支付成功");
                tvAli.setVisibility(View.GONE);
                tvWx.setVisibility(View.GONE);
                // Drops the pending tick so the countdown stops with the payment and never
                // auto-clicks the button in its confirm role.
                mHandler.removeCallbacksAndMessages(null);
                tvCountDown.setVisibility(View.GONE);
                pay.setText("立即匹配");
                ServiceLocator.getService(UserApi.class).clearCache();
            } catch (Exception e) {
                Logger.logException(e);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            LoopScaleScrollAvatar loopScaleScrollAvatar = view.findViewById(AppResources.Id.view_avatar);
            // Avatar setup has its own try block so a failure there does not stop the buttons
            // below from being wired.
            if (oneDiscount != null) {
                loopScaleScrollAvatar.setData(oneDiscount.avatars);
                loopScaleScrollAvatar.postDelayed(() -> loopScaleScrollAvatar.startLoop(), 1000);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            view.findViewById(AppResources.Id.iv_close).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            });
            pay = view.findViewById(AppResources.Id.tv_confirm);
            // One button with two roles: it pays until paySucceed, then dismisses and calls
            // onConfirm. After payment, with no listener, a tap does nothing.
            pay.setOnClickListener(v -> {
                if (!paySucceed) {
                    goToPay();
                } else {
                    if (mListener != null) {
                        dismissAllowingStateLoss();
                        mListener.onConfirm();
                    }
                }
            });
            tvCountDown = view.findViewById(AppResources.Id.tv_count_down);
            tvAli = view.findViewById(AppResources.Id.tv_pay_ali);
            tvAli.setOnClickListener(v -> {
                onClickAliPay();
            });
            tvWx = view.findViewById(AppResources.Id.tv_pay_wx);
            tvWx.setOnClickListener(v -> {
                onClickWxPay();
            });

            // A method without a product is made INVISIBLE, keeping its space in the layout. Since
            // wxChecked starts true, the ali method is preselected when it is the only product:
            // wxProduct null and aliProduct set leads to onClickAliPay.
            if (oneDiscount != null) {
                if (oneDiscount.wxProduct != null) {
                    tvWx.setVisibility(View.VISIBLE);
                } else {
                    tvWx.setVisibility(View.INVISIBLE);
                }
                if (oneDiscount.aliProduct != null) {
                    if (oneDiscount.wxProduct == null) {
                        onClickAliPay();
                    }
                    tvAli.setVisibility(View.VISIBLE);
                } else {
                    tvAli.setVisibility(View.INVISIBLE);
                }
            }
            // The first tick runs a second later and uses tvCountDown and pay, both assigned
            // above, so nothing it touches is null.
            countDownNext();
            // Registered after the view is wired; if anything above throws, this line is skipped
            // and no result reaches the dialog.
            PayManager.getInstance().addCallback(this);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void setListener(OneDialogListener listener) {
        mListener = listener;
    }

    /**
     * Should be set before the view is created, since onViewCreated reads it once for avatars and
     * product visibility; goToPay reads it again on each pay attempt.
     */
    public void setOneDiscount(DiscountInfo.OneDiscount oneDiscount) {
        this.oneDiscount = oneDiscount;
    }

    private void tryShowRechargeFailedDialog() {
        // A new dialog is built on each failure; its single button re-runs the pay click, which
        // starts another payment while paySucceed is false.
        ZbConfirmDialog confirm = new ZbConfirmDialog();
        confirm.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                if (pay != null) {
                    pay.performClick();
                }
            }
        });
        confirm.setTitle("充值失败")
                .setTitleVisible(true)
                .setMessage("您的心上人正在等待您的回复，\n确定放弃缘分吗？").setMessageVisible(true).setMessageGravity(Gravity.CENTER)
                .setSingleConfirmButtonText("继续充值").setSingleConfirmButtonVisible(true)
                .setConfirmButtonVisible(false).setCancelButtonVisible(false)
                .setCloseButtonVisible(true);
        // Uses the child fragment manager, so the failure dialog belongs to this dialog rather
        // than to the activity.
        confirm.show(getChildFragmentManager(), "recharge_failed_dialog");
    }

    public interface OneDialogListener {
        void onConfirm();

        /**
         * Default no-op, so callers only have to handle onConfirm.
         */
        default void onCancel() {
        }

    }
}
