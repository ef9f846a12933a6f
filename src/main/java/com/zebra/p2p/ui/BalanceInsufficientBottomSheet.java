/*
 * Shows a bottom sheet that can't be swiped away and counts down from a number of seconds. That
 * number must be given through setInitialCountdownSecond before the view is created. onViewCreated
 * uses it for the first label and for the NamedTimer's length, and ticks refresh the label. On
 * finish the callback's onTimeout runs and the sheet dismisses itself, while the close button
 * calls onCancel and dismisses. The recharge button opens a nested ZbBottomSheet around a fragment
 * looked up from ServiceLocator, and onDestroyView detaches and cancels the timer.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixdeza.widget.R2;
import com.ixdeza.widget.dialog.BaseBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zebra.common.resource.ZbBottomSheet;
import com.zebra.p2p.databinding.BalanceInsufficientBottomSheetBinding;

import timer.NamedTimer;

import service.ServiceLocator;

public class BalanceInsufficientBottomSheet
        extends BaseBottomSheet
        implements NamedTimer.TimerListener
{
    /**
     * Countdown length in seconds; if never set it stays 0, giving a 0 ms timer and a "0s" label.
     */
    private long mInitialCountdown;
    /**
     * Optional; each use checks it for null first.
     */
    private InsufficientCallback mOnInsufficientCallback;

    private BalanceInsufficientBottomSheetBinding mBinding;
    private NamedTimer mTimer;

    /**
     * The most recent recharge sheet, kept so a repeated tap dismisses the earlier one before a
     * new one is shown.
     */
    private ZbBottomSheet mZbBottomSheet;

    public interface InsufficientCallback {
        void onCancel();

        void onTimeout();
    }

    private void toRecharge() {
        if (mZbBottomSheet != null && mZbBottomSheet.isShowing()) {
            mZbBottomSheet.dismissAllowingStateLoss();
        }

        // The business fragment is looked up by its registered key. It is placed in a fresh sheet
        // shown on the child fragment manager, so the recharge sheet is nested under this one.
        Fragment fragment = ServiceLocator.getService(Fragment.class, "half_recharge");
        mZbBottomSheet = new ZbBottomSheet();
        mZbBottomSheet.setBusinessFragment(fragment);
        mZbBottomSheet.show(getChildFragmentManager(), "recharge_dialog");
    }

    @Override
    public int getTheme() {
        return R2.WidgetThemeRes.Translucent_BottomSlideDialog_NoPaddingBottom;
    }

    @Override
    public boolean keepLayoutStable() {
        return false;
    }

    @Override
    public boolean hideNavigationBar() {
        return true;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public void onBehavior(BottomSheetBehavior<View> behavior) {
        super.onBehavior(behavior);

        if (behavior != null) {
            behavior.setHideable(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The window can be null, so the 0.65 dim amount is applied only when it exists.
            dialog.getWindow().setDimAmount(0.65f);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BalanceInsufficientBottomSheetBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer exists only once onViewCreated has run; removing the listener before
        // cancelling keeps its callbacks away from the binding views.
        if (mTimer != null) {
            mTimer.removeListener(this);
            mTimer.cancel();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCancel is called before the dismiss, so the callback still sees the sheet attached.
        mBinding.insufficientClose.setOnClickListener(v -> {
            if (mOnInsufficientCallback != null) {
                mOnInsufficientCallback.onCancel();
            }
            dismissAllowingStateLoss();
        });
        // Shows the starting value before the first tick, e.g. 10 seconds gives "10s".
        mBinding.insufficientCountdown.setText(String.format("%ds", mInitialCountdown));
        mBinding.insufficientRecharge.setOnClickListener(v -> toRecharge());
        // Converts seconds to milliseconds for the total length (10 becomes 10,000 ms) with a 300
        // ms tick interval.
        mTimer = new NamedTimer(mInitialCountdown * 1000L, 300L, "insufficient_balance");
        mTimer.addListener(this);
        mTimer.start();
        setCancelable(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!isDetached()) {
            mBinding.insufficientCountdown.setText(String.format("%ds", millisUntilFinished / 1000L));
        }
    }

    @Override
    public void onFinish() {
        if (mOnInsufficientCallback != null) {
            mOnInsufficientCallback.onTimeout();
        }

        dismissAllowingStateLoss();
    }

    public void setOnInsufficientCallback(InsufficientCallback callback) {
        mOnInsufficientCallback = callback;
    }

    public void setInitialCountdownSecond(long second) {
        mInitialCountdown = second;
    }
}
