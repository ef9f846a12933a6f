/*
 * Gives call-setup screens their shared parts: the other user, the isCall flag, the ringtone
 * player and a price-change confirmation dialog. onCreate wakes the screen if it is off.
 * onViewCreated schedules a delayed timeout toast (only when isCall is true) and a delayed exit on
 * a TimerHandler, which reaches the fragment through a weak reference. The dialog's buttons call
 * doContinueCall and doCancelContinueCall, which do nothing here and are overridden by subclasses.
 * onDestroy removes both pending messages and stops the ringtone.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;

import com.zebra.p2p.model.P2PUser;

import java.lang.ref.WeakReference;

import app.BaseApplication;
import app.p2p.CallChainHelper;
import com.zebra.p2p.R2;
import app.p2p.RingtonePlayer;

import app.ui2.CustomToast;

public class BaseP2PCallFragment extends BaseP2PFragment {
    /**
     * Used as the wake lock tag in wakeUpAndUnlock.
     */
    private static final String TAG = "MeMe:bright";
    public P2PUser oppositeUser;
    public boolean isCall;

    /**
     * Starts true and is cleared by either dialog button, so the dismiss listener cancels only
     * when the dialog closes without a button press. It is never set back to true, so later
     * dialogs on this fragment don't cancel on dismiss.
     */
    private boolean isBackCancelCall = true;
    private RingtonePlayer ringingHelper;
    private TimerHandler timerHandler;

    private void exitWhenTimeout() {
        // The timeout exit shows no toast; it only stops the ringtone and finishes a live
        // activity.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        stopRing();
        activity.finish();
    }

    private void showFiveSecondsHintToast() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Uses the application context, so the toast does not depend on the call activity.
        CustomToast.createStandardToastRes(BaseApplication.getInstance(), R2.String.chat_prompt_timeout).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces a missing user with an empty P2PUser so subclasses can call getUid and similar
        // methods without a null check.
        if (oppositeUser == null) {
            oppositeUser = new P2PUser();
        }
        Context context = getContext();
        if (context != null) {
            wakeUpAndUnlock(context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both messages keeps a delayed toast or exit from firing after this fragment is
        // destroyed.
        if (timerHandler != null) {
            timerHandler.removeMessages(TimerHandler.MSG_FIVE_SECONDS_HINT);
            timerHandler.removeMessages(TimerHandler.MSG_TIMEOUT);
        }
        stopRing();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player is created with the view; stopRing checks for null because it can be called
        // before this point.
        ringingHelper = RingtonePlayer.create(getContext(), R2.Raw.chat_call);

        timerHandler = new TimerHandler(this);
        // Only the isCall side gets the delayed timeout toast; both sides get the delayed exit.
        if (isCall) {
            timerHandler.sendEmptyMessageDelayed(TimerHandler.MSG_FIVE_SECONDS_HINT, 20 * 1000);
        }
        timerHandler.sendEmptyMessageDelayed(TimerHandler.MSG_TIMEOUT, 60 * 1000);  //1分钟后退出
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared call-chain state whenever this screen's view is torn down.
        CallChainHelper.getInstance().reset();
    }

    public void stopRing() {
        if (ringingHelper != null) {
            ringingHelper.stop();
        }
    }

    public void showContinueCallConfirmDialog(int castPrice) {
        // The message is formatted with the new price, and setCancelable(false) blocks back
        // presses and outside taps.
        Dialog dialog = new AlertDialog.Builder(getContext(), R2.Style.MaterialThemeDialog)
                .setTitle("")
                .setMessage(getString(R2.String.chat_price_changed_msg_bb, castPrice))
                .setCancelable(false)
                .setPositiveButton(getString(R2.String.radio_sure), (dialog1, which) -> {
                    doContinueCall(castPrice);
                    // The flag must be cleared before dismiss(), because dismissing fires the
                    // listener below, which checks it.
                    isBackCancelCall = false;
                    dialog1.dismiss();
                })
                .setNegativeButton(R2.String.radio_cancel, (dialog12, which) -> {
                    doCancelContinueCall();
                    isBackCancelCall = false;
                    dialog12.dismiss();
                })
                .create();


        // Runs on every dismiss, including those from the buttons; the flag check decides whether
        // it also cancels.
        dialog.setOnDismissListener(d -> {
            if (isBackCancelEnabled(BaseP2PCallFragment.this)) {
                doCancelContinueCall();
            }
        });

        dialog.show();
    }

    public void doContinueCall(int castPrice) {
    }

    public void doCancelContinueCall() {
    }

    public void setCall(boolean call) {
        isCall = call;
    }

    public void setOppositeUser(P2PUser oppositeUser) {
        this.oppositeUser = oppositeUser;
    }

    private static void wakeUpAndUnlock(Context context) {
        // When the screen is off, a bright wake lock with ACQUIRE_CAUSES_WAKEUP turns it on as it
        // is acquired. It is acquired with a 3000 ms timeout and released right away.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean screenOn = powerManager.isScreenOn();
        if (!screenOn) {
            int flag = PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP;
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(flag, TAG);
            wakeLock.acquire(3000);
            wakeLock.release();
        }
    }

    /**
     * These static helpers are what TimerHandler calls to read the flag and run the private toast
     * and exit methods.
     */
    public static boolean isBackCancelEnabled(BaseP2PCallFragment fragment) {
        return fragment.isBackCancelCall;
    }
    public static void triggerFiveSecondsHint(BaseP2PCallFragment fragment) {
        fragment.showFiveSecondsHintToast();
    }
    public static void triggerTimeoutExit(BaseP2PCallFragment fragment) {
        fragment.exitWhenTimeout();
    }

    // 计时器，20秒提示，60秒后退出
    public static class TimerHandler extends Handler {
        /**
         * The handler keeps only a weak reference, so pending delayed messages do not hold the
         * fragment in memory.
         */
        public static final int MSG_FIVE_SECONDS_HINT = 0x01;
        public static final int MSG_TIMEOUT = 0x02;
        public WeakReference<BaseP2PCallFragment> fragmentRef;

        public TimerHandler(BaseP2PCallFragment fragment) {
            fragmentRef = new WeakReference<BaseP2PCallFragment>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The message is dropped if the fragment has been garbage-collected; any other message
            // code falls through the switch unhandled.
            if (fragmentRef == null) {
                return;
            }

            BaseP2PCallFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case MSG_FIVE_SECONDS_HINT:
                    triggerFiveSecondsHint(fragment);
                    break;
                case MSG_TIMEOUT:
                    triggerTimeoutExit(fragment);
                    break;
            }
        }
    }
}
