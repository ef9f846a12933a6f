/*
 * Runs the screen of a one-to-one audio call and keeps the shared RTC engine and a call room
 * object in step with the UI. onCreate takes the engine from RtcEngineProxy and registers this
 * fragment as its listener. Unless the fragment is being restored from picture-in-picture, it also
 * installs a token provider, initializes the engine and joins the channel for streamId.
 * onViewCreated binds the views, starts the timer and creates the call room: PlainCallRoom for the
 * caller, SimpleCallRoom for the callee. Engine and room callbacks then drive the timer, income,
 * balance warning and free-voucher notice. Buttons toggle mute and speaker, minimize the call, or
 * end it.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zebra.p2p.databinding.FragmentP2pAudioChatBinding;
import com.zebra.p2p.model.P2PUser;
import com.zebra.p2p.presenter.TokenPresenter;
import com.zebra.p2p.presenter.TokenRequester;

import textutil.DrawableSpan;
import textutil.SpanBuilder;

import app.BaseApplication;
import app.image.ImageViewExtKt;
import app.media.NumberFormatter;
import com.zebra.p2p.R2;
import app.picturepicker.AesCipher;
import app.rtc.api.RtcEngine2;
import app.call.room.BaseCallRoom;
import app.call.room.PlainCallRoom;
import app.call.room.RtcEngineProxy;
import app.call.room.SimpleCallRoom;
import app.call.callback.CallPipCallback;

import app.ui2.CustomToast;

public class P2PAudioChatFragment extends BaseP2PChatFragment implements
        CallPipCallback {

    public ImageView bgDraweeView;
    public TextView mCouponNoticeTv;
    public ImageView avatarAnimDraweeview;
    public ImageView avatarAraweeview;
    public TextView nameView;
    public View followView;
    public TextView timerView;
    public TextView incomeView;
    public ImageView speakerView;
    public ImageView muteView;
    public View balanceWarningView;
    /*当前获得票数*/
    private long currentTicket;

    /**
     * Built once, on the first income update, and reused for every later update.
     */
    private DrawableSpan incomeSpan;
    private FragmentP2pAudioChatBinding binding;
    /**
     * Stays null if onViewCreated finishes early because there is no opposite user, so every later
     * use checks for null.
     */
    private BaseCallRoom p2PChatPresenter;
    /**
     * Assigned in onCreate, before onViewCreated calls bindView, which reads the mute state from
     * it.
     */
    private RtcEngine2 p2PEngine;


    /**
     * Only the callee sees the income line and only the caller sees the mute button. The mute icon
     * starts from the engine's current state rather than a default, so it is still correct when
     * the fragment is shown again for a call in progress.
     */
    private void bindView() {
        ImageViewExtKt.loadRounded(binding.bgDraweeview, oppositeUser.getAvatar(), 25);
        ImageViewExtKt.loadCirclePlaceholder(binding.avatarDraweeview, oppositeUser.getAvatar(), 25);
        nameView.setText(oppositeUser.getNick());

        if (!isCaller) {
            muteView.setVisibility(View.GONE);
        } else {
            incomeView.setVisibility(View.GONE);
        }

        if (p2PEngine.isLocalAudioMuted()) {
            muteView.setImageResource(R2.drawable.live_btn_mute_s);
        } else {
            muteView.setImageResource(R2.drawable.live_private_btn_mute_n);
        }

        speakerView.setImageResource(R2.drawable.live_private_btn_handsfree_n);

        onIncomeUpdate(0);
    }

    /**
     * When the user has gone into picture-in-picture, the room is not exited, so the call keeps
     * running after the activity closes. In every other case the room is left first.
     */
    private void exitManually() {
        if (!isUserEnterPipMode()) {
            p2PChatPresenter.exitRoom();
        }
        getActivity().finish();
    }

    /**
     * isPipModeEnable always returns true here, so this always takes the picture-in-picture path.
     */
    private void exitOrPipMode() {
        if (isPipModeEnable()) {
            requestPipPermissionOrEnter();
        } else {
            exitManually();
        }
    }

    public static P2PAudioChatFragment newInstance(boolean isCaller) {
        P2PAudioChatFragment fragment = new P2PAudioChatFragment();
        fragment.setCaller(isCaller);
        return fragment;
    }

    /**
     * With overlay permission granted, enterPipMode runs and then exitManually closes the
     * activity. exitManually leaves the room only when isUserEnterPipMode is false. Without the
     * permission, the system overlay settings screen for this package opens, and its result comes
     * back to onActivityResult, which only calls super. Any exception falls back to ending the
     * call.
     */
    private void requestPipPermissionOrEnter() {
        try {
            if (Settings.canDrawOverlays(getContext())) {
                enterPipMode();
                exitManually();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                startActivityForResult(intent, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exitManually();
        }
    }

    @Override
    public boolean isFromPipMode() {
        return super.isFromPipMode();
    }

    @Override
    public boolean isUserEnterPipMode() {
        // Because isPipModeEnable is constant true, this reduces to the mPipMode flag kept by the
        // base class.
        return isPipModeEnable() && mPipMode;
    }

    @Override
    public boolean isPipModeEnable() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBalanceWarningVisibleChange(boolean visible) {
        // The elapsed cost is in milliseconds. Example: with mFreeMinutes = 3 and 150000 ms used,
        // 180000 - 150000 = 30000, which is not over 60000, so the warning is applied. With 100000
        // ms used, 80000 remains and the method returns with the view untouched. With no free
        // minutes, the visibility is always applied.
        if (mFreeMinutes > 0) {
            //如果通话剩余时间只有1分钟以内，就显示弹窗；否则不允许弹窗显示
            if (mFreeMinutes * 60 * 1000 - getCurrentCostTimeMs() > 60 * 1000) {
                return;
            }
        }
        balanceWarningView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onChatTimeChanged(long partnerChatTime) {
        super.onChatTimeChanged(partnerChatTime);
        // Here partnerChatTime is compared in seconds. Example: with mFreeMinutes = 2, a time of
        // 70 leaves 50, so the expiring notice is shown. A time of 120 leaves 0, which clears
        // mFreeMinutes and hides the notice. Once mFreeMinutes is 0, later calls skip this block.
        if (mFreeMinutes > 0 && isCaller) {
            long timeCountDown = mFreeMinutes * 60 - partnerChatTime;
            if (timeCountDown <= 0) {
                mFreeMinutes = 0;
                mCouponNoticeTv.post(new Runnable() {
                    @Override
                    public void run() {
                        mCouponNoticeTv.setVisibility(View.GONE);
                    }
                });
            }else if (timeCountDown <= 60 && !mIsCouponNoticeConfig) {
                // The flag is set before posting, so the coupon-expiring notice and the
                // onCouponExpiring call happen at most once for each fragment instance.
                mIsCouponNoticeConfig = true;
                mCouponNoticeTv.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the caller's PlainCallRoom is told that the coupon is expiring.
                        if (getPresenter(P2PAudioChatFragment.this) instanceof PlainCallRoom) {
                            ((PlainCallRoom) getPresenter(P2PAudioChatFragment.this)).onCouponExpiring();
                        }
                        mCouponNoticeTv.setText(R2.string.free_voucher_useing_msg2_bb);
                    }
                });
            }
        }
    }

    @Override
    public void onChatTimeTicker(final String time) {
        // Ticks that arrive after the activity starts finishing are dropped. Posting to timerView
        // runs the text update on the UI thread.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            timerView.post(new Runnable() {
                @Override
                public void run() {
                    timerView.setText(time);
                }
            });
        }
    }

    /**
     * Volatile because it is read and written from onChatTimeChanged, which may run off the main
     * thread.
     */
    private volatile boolean mIsCouponNoticeConfig = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        p2PEngine = RtcEngineProxy.getInstance();
        // The listener is added even when the fragment is restored from picture-in-picture, so the
        // engine's events still reach this fragment.
        exitPipMode(streamId);

        p2PEngine.addEventListener(this);

        if (!isFromPipMode()) {
            Context context = getContext();
            if (context != null) {
                // An SDK value of 1 selects the Zego path. That choice picks both the token passed
                // to joinChannel and the flag passed to initialize and to the token request.
                final boolean isUseZego = oppositeUser != null && oppositeUser.getSdk() == 1;
                p2PEngine.setTokenProvider(new RtcEngine2.TokenProvider() {

                    public TokenPresenter tokenPresenter;

                    @Override
                    public void requestToken(RtcEngine2.TokenProvider.TokenReceiver receiver) {
                        if (tokenPresenter == null) {
                            // Created lazily on the first token request and tied to this
                            // fragment's lifecycle.
                            tokenPresenter = new TokenPresenter(getLifecycle());
                        }
                        tokenPresenter.requestTokenIfNeeded(!isUseZego, streamId, new TokenRequester.TokenCallback() {
                            @Override
                            public void onResult(String rtcToken) {
                                if (receiver != null) {
                                    receiver.deliverToken(rtcToken);
                                }
                            }
                        });
                    }
                });
                p2PEngine.initialize(context.getApplicationContext(), isUseZego);

                p2PEngine.setVideoMode(false);
                // The timestamp from AesCipher passed here is the same value onUserOffline
                // compares incoming uids against.
                p2PEngine.joinChannel(isUseZego ? zegoToken : agoraToken, streamId + "", (int) AesCipher.getTimestamp());
            }
        }

        initTimer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentP2pAudioChatBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onViewCreated returned early without a user.
        if (p2PChatPresenter != null) {
            p2PChatPresenter.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A call moved to picture-in-picture keeps its engine. Otherwise the engine is destroyed
        // together with the view.
        if (!isUserEnterPipMode()) {
            if (p2PEngine != null) {
                p2PEngine.destroy();
            }
        }
    }


    /**
     * The positive button minimizes the call through the picture-in-picture path rather than
     * ending it. The negative button ends the call through exitManually.
     */
    public void onExitClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R2.string.chat_call_sure);
        builder.setMessage(R2.string.chat_call_over);
        builder.setCancelable(true).setPositiveButton(R2.string.radio_close1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onMinimizeClick();
            }
        }).setNegativeButton(R2.string.radio_close2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishChat(P2PAudioChatFragment.this);
            }
        }).show();
    }

    public void onGiftClick() {
    }



    @Override
    public void onIncomeUpdate(long ticket) {
        // The caller has no income line, since bindView hides it. The call with 0 from bindView
        // also returns here for the caller.
        if (isCaller) return;

        currentTicket = ticket;
        if (incomeSpan == null) {
            incomeSpan = new DrawableSpan(getContext().getResources().getDrawable(R2.drawable.cmn_ic_bbbean_small));
        }
        // Builds the earnings label, a space, the income icon span committed right after it, then
        // a space and the formatted ticket count.
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.append(getString(R2.string.chat_call_earnings)).append(' ');
        spanBuilder.appendDrawable(incomeSpan);
        spanBuilder.append('.').commit();
        spanBuilder.append(" ").append(NumberFormatter.formatLong(ticket));
        incomeView.setText(spanBuilder.build());
    }

    public void onMinimizeClick() {
        exitOrPipMode();
    }

    /**
     * The icon shows the new state after the toggle: live_btn_mute_s when muted, matching the
     * icons chosen in bindView.
     */
    public void onMuteClick() {
        if (p2PEngine.isLocalAudioMuted()) {
            muteView.setImageResource(R2.drawable.live_private_btn_mute_n);
            p2PEngine.muteLocalAudio(false);
        } else {
            muteView.setImageResource(R2.drawable.live_btn_mute_s);
            p2PEngine.muteLocalAudio(true);
        }
    }

    @Override
    public void onRoomExit() {
        // Only the callee is sent to the summary screen, which receives the displayed timer text
        // and the last ticket count.
        if (!isCaller) {
            P2PChatReceiveFinishedActivity.start(getActivity(),
                    oppositeUser,
                    timerView.getText().toString(),
                    currentTicket);
        }
    }

    /**
     * The speaker icon and state flip together. bindView always starts with the non-handsfree
     * icon.
     */
    public void onSpeakerClick() {
        if (p2PEngine.isSpeakerphoneEnabled()) {
            speakerView.setImageResource(R2.drawable.live_private_btn_handsfree_n);
            p2PEngine.setSpeakerphone(false);
        } else {
            speakerView.setImageResource(R2.drawable.live_private_btn_handsfree_s);
            p2PEngine.setSpeakerphone(true);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);

        // Events for the uid equal to the value passed to joinChannel are ignored. Only reasons 0
        // and 1 from the remote side close the room, and the close is marshalled to the UI thread.
        if (uid == AesCipher.getTimestamp()) return;

        if (reason == 0 || reason == 1) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getPresenter(P2PAudioChatFragment.this) != null) {
                            getPresenter(P2PAudioChatFragment.this).exitRoom();
                        }
                    }
                });
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bgDraweeView = binding.bgDraweeview;
        avatarAnimDraweeview = binding.avatarAnimDraweeview;
        avatarAraweeview = binding.avatarDraweeview;
        nameView = binding.nameView;
        followView = binding.followView;
        timerView = binding.timerView;
        incomeView = binding.incomeView;
        speakerView = binding.speakerView;
        muteView = binding.muteView;
        balanceWarningView = binding.balanceWarningView.getRoot();
        mCouponNoticeTv = binding.p2pChatRoomCouponNotice;

        // The timer starts before the user check, so it is already running even when the activity
        // is about to finish.
        startTimer();

        if (oppositeUser == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        bindView();

        // The room must be fully configured before onStart. Its listener is this fragment, which
        // receives the room callbacks such as onRoomExit and onIncomeUpdate.
        if (isCaller) {
            p2PChatPresenter = new PlainCallRoom();
        } else {
            p2PChatPresenter = new SimpleCallRoom();
        }
        p2PChatPresenter.setActivity(getActivity());
        p2PChatPresenter.setListener(this);
        p2PChatPresenter.setUser(oppositeUser);
        p2PChatPresenter.setRoomId(streamId);
        p2PChatPresenter.setTag(seqId);
        p2PChatPresenter.setRole(256);

        p2PChatPresenter.onStart();

        // With free minutes, the caller sees a persistent notice with the minute count, while the
        // callee gets a one-time toast.
        if (mFreeMinutes > 0 ) {
            if (isCaller) {
                mCouponNoticeTv.setVisibility(View.VISIBLE);
                mCouponNoticeTv.setText(getString(R2.string.free_voucher_useing_msg, String.valueOf(mFreeMinutes)));
            } else {
                CustomToast.createStandardToastRes(BaseApplication.getInstance(), R2.string.free_voucher_useing_anchor_msg).show();
            }
        }
    }

    public void showMyAccountBalance() {
        gotoIncome();
    }

    private void enterPipMode() {

    }

    private void exitPipMode(long mCurRoomId) {

    }

    /**
     * Static entry used by the dialog's negative button.
     */
    public static void finishChat(P2PAudioChatFragment fragment) {
        fragment.exitManually();
    }

    /**
     * Returns null until onViewCreated has created the room, or when it returned early.
     */
    public static BaseCallRoom getPresenter(P2PAudioChatFragment fragment) {
        return fragment.p2PChatPresenter;
    }
}
