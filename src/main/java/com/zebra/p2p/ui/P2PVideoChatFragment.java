/*
 * Runs the video chat screen of a one-to-one call on top of RtcEngine2, with the engine drawing
 * into a full-screen view and a small view. onViewCreated binds the views and builds the engine;
 * the receiving side then creates a QuitAwareCallRoom and joins the channel at once, while the
 * caller waits until callerJoinRoom creates a CallRoom and joins. The room presenter and engine
 * call back through CallStateCallback with timer ticks, income updates, balance warnings,
 * remote-user-offline and room exit, and on room exit the receiving side opens the finished
 * summary screen. A tap on the gesture container fades the control overlay in or out, and preview
 * mode disables taps and the surface swap.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.call.callback.CallStateCallback;
import app.call.room.BaseCallRoom;
import app.call.room.CallRoom;
import app.call.room.QuitAwareCallRoom;
import app.image.ImageViewExtKt;
import app.media.NumberFormatter;
import com.zebra.p2p.R2;
import app.picturepicker.AesCipher;
import app.rtc.api.RtcEngine2;
import app.util2.DisplayUtil;
import textutil.DrawableSpan;
import textutil.SpanBuilder;

import com.zebra.p2p.databinding.FragmentP2pVideoChatBinding;
import com.zebra.p2p.presenter.TokenPresenter;
import com.zebra.p2p.presenter.TokenRequester;

public class P2PVideoChatFragment extends BaseP2PChatFragment implements CallStateCallback {
    private FragmentP2pVideoChatBinding binding;

    public ConstraintLayout surfaceDecorContainer;

    public View interactiveContainer;

    public ImageView avatarDraweeView;

    public GestureContainer gestureContainer;

    public TextView nameView;

    public TextView timerView;
    public TextView incomeView;
    public View followView;
    public ImageView muteView;
    public ImageView speakerView;

    public View balanceWarningView;

    private boolean isLocalVideoEnable;

    /**
     * While true, taps are ignored, changeModel makes the overlay INVISIBLE, and
     * onSmallScreenVideoMaskClick does not swap surfaces.
     */
    private boolean isInPreviewModel;

    private RtcEngine2 p2PEngine;

    /**
     * Stays null until a room is joined; it is a QuitAwareCallRoom for the receiver and a CallRoom
     * for the caller, and the null check in callerJoinRoom stops a second join.
     */
    private BaseCallRoom p2PChatPresenter;

    private DrawableSpan incomeSpan;

    /**
     * The last income value received, handed to the finished screen on room exit.
     */
    private long currentTicket;

    public static P2PVideoChatFragment newInstance(boolean isCaller) {
        P2PVideoChatFragment fragment = new P2PVideoChatFragment();
        fragment.setCaller(isCaller);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocalVideoEnable = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentP2pVideoChatBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        surfaceDecorContainer = binding.fullScreenVideoContainer;
        interactiveContainer = binding.interactiveContainer;
        gestureContainer = binding.gestureContainer;
        avatarDraweeView = binding.avatarView;
        nameView = binding.nameView;
        timerView = binding.timerView;
        incomeView = binding.incomeView;
        followView = binding.followView;
        muteView = binding.muteView;
        speakerView = binding.speakerView;
        balanceWarningView = binding.balanceWarning.getRoot();
        // The timer starts immediately for the receiver; for the caller it starts in
        // callerJoinRoom.
        initTimer();
        if (!isCaller) {
            startTimer();
        }
        bindView();
        changeModel();
        // An SDK value of 1 selects Zego and its token; any other value, or a null user, selects
        // Agora.
        boolean isZego = null != oppositeUser && 1 == oppositeUser.getSdk();
        initP2PEngine(isZego);
        if (!isCaller) {
            p2PChatPresenter = new QuitAwareCallRoom();
            initPresenter();
            // The channel name is the stream id as a decimal string, and the local uid is
            // AesCipher.getTimestamp() cast to int; onUserOffline compares against the same value
            // to skip the local user.
            p2PEngine.joinChannel(isZego ? zegoToken : agoraToken, streamId + "", (int) AesCipher.getTimestamp());
        }
    }

    private void bindView() {
        if (isCaller) {
            // Both branches dereference oppositeUser, so the screen needs a non-null user.
            ImageViewExtKt.loadAvatar(binding.avatarView, oppositeUser.getAvatar());
            nameView.setText(oppositeUser.getNick());
        } else {
            nameView.setText(oppositeUser.getNick());
        }
        gestureContainer.setOnSimpleGestureListener(new GestureContainer.SimpleGestureListener() {

            boolean ignoreTap;

            @Override
            public void onDown() {
                if (isInPreviewModel) {
                    return;
                }
                ignoreTap = false;
                if (null != getActivity() && !getActivity().isFinishing()) {
                    DisplayUtil.setImmersive(getActivity());
                }
            }

            @Override
            public void onSingleTapUp() {
                if (isInPreviewModel) {
                    return;
                }
                if (!ignoreTap) {
                    // Fading out takes 200 ms and sets GONE only when it ends; fading in sets
                    // VISIBLE first so the alpha animation can be seen.
                    if (View.VISIBLE == interactiveContainer.getVisibility()) {
                        interactiveContainer.animate().alpha(0)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(
                                            Animator animation) {
                                        super.onAnimationEnd(animation);
                                        interactiveContainer
                                                .setVisibility(View.GONE);
                                    }
                                })
                                .start();
                    } else {
                        interactiveContainer.setVisibility(View.VISIBLE);
                        interactiveContainer.animate().alpha(1)
                                .setListener(null)
                                .setDuration(200)
                                .start();
                    }
                }
                ignoreTap = false;
            }
        });
        // Only the caller sees the follow button, and only the receiver sees the income line.
        followView.setVisibility(isCaller ? View.VISIBLE : View.GONE);
        if (isCaller) {
            incomeView.setVisibility(View.GONE);
        }
        // For the receiver this shows an initial income of 0; for the caller it returns at once.
        onIncomeUpdate(0);
    }

    private void changeModel() {
        if (isInPreviewModel) {
            // INVISIBLE keeps the overlay's layout space, unlike the GONE set after a tap
            // fade-out.
            interactiveContainer.setVisibility(View.INVISIBLE);
        } else {
            interactiveContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initP2PEngine(boolean isZego) {
        if (getContext() == null) {
            return;
        }
        p2PEngine = RtcEngine2.RtcEngineFactory.create();
        p2PEngine.initialize(getContext().getApplicationContext(), isZego);
        // Equal red, green and blue components of 2/17 (about 0.118) give the same grey mask for
        // the local and remote views.
        p2PEngine.setLocalMaskColor(2.0F / 17.0F, 2.0F / 17.0F, 2.0F / 17.0F);
        p2PEngine.setRemoteMaskColor(2.0F / 17.0F, 2.0F / 17.0F, 2.0F / 17.0F);
        p2PEngine.setVideoMode(true);
        p2PEngine.setTokenProvider(new RtcEngine2.TokenProvider() {
            TokenPresenter tokenPresenter;

            @Override
            public void requestToken(TokenReceiver tokenReceiver) {
                // The TokenPresenter is created lazily on the first token request, bound to this
                // fragment's lifecycle, and reused afterwards.
                if (tokenPresenter == null) {
                    tokenPresenter = new TokenPresenter(getLifecycle());
                }
                // The first argument is true for Agora and false for Zego, matching the SDK chosen
                // in onViewCreated.
                tokenPresenter.requestTokenIfNeeded(!isZego, streamId, new TokenRequester.TokenCallback() {
                    @Override
                    public void onResult(String token) {
                        // A token that arrives for a null receiver is dropped.
                        if (tokenReceiver != null) {
                            tokenReceiver.deliverToken(token);
                        }
                    }
                });
            }
        });
        p2PEngine.addEventListener(this);
        // The full-screen view uses the short screen side as width and the long side as height;
        // the small view is 84 by 112 dp, placed 24 dp from the top with a 12 dp right margin.
        ConstraintLayout.LayoutParams fullscreenLayout = new ConstraintLayout.LayoutParams(DisplayUtil.getMinScreenSize(), DisplayUtil.getMaxScreenSize());
        ConstraintLayout.LayoutParams smallScreenLayout = new ConstraintLayout.LayoutParams(DisplayUtil.dpToPx(84), DisplayUtil.dpToPx(112));
        smallScreenLayout.topToTop = 0;
        smallScreenLayout.topMargin = DisplayUtil.dpToPx(24);
        smallScreenLayout.rightMargin = DisplayUtil.dpToPx(12);
        p2PEngine.setSurfaceLayoutParams(RtcEngine2.ParamsHolder.of(fullscreenLayout, false), RtcEngine2.ParamsHolder.of(smallScreenLayout, true));
        p2PEngine.setVideoContainer(surfaceDecorContainer);
    }

    private void initPresenter() {
        // Everything is configured before onStart, so the room starts with its listener, user,
        // room id, tag and role 512 already set.
        if (null != p2PChatPresenter) {
            p2PChatPresenter.setActivity(getActivity());
            p2PChatPresenter.setListener(this);
            p2PChatPresenter.setUser(oppositeUser);
            p2PChatPresenter.setRoomId(streamId);
            p2PChatPresenter.setTag(seqId);
            p2PChatPresenter.setRole(512);
            p2PChatPresenter.onStart();
        }
    }

    public void callerJoinRoom() {
        changeModel();
        // Only the caller proceeds, and only once, since p2PChatPresenter is set on the first
        // call.
        if (isCaller && null == p2PChatPresenter) {
            p2PChatPresenter = new CallRoom();
            initPresenter();
            startTimer();
            boolean isZego = null != oppositeUser && 1 == oppositeUser.getSdk();
            p2PEngine.joinChannel(isZego ? zegoToken : agoraToken, streamId + "", (int) AesCipher.getTimestamp());
            // After joining, the two video views are swapped.
            p2PEngine.switchSurface();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onFollowClick() {
        followView.setVisibility(View.GONE);
    }

    public void onMoreClick(View view) {
    }

    /**
     * The room exits and the activity finishes only after the user confirms; cancelling does
     * nothing.
     */
    public void onExitClick() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R2.Strings.chat_call_sure)
                .setMessage(R2.Strings.chat_call_over)
                .setPositiveButton(R2.Strings.radio_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != p2PChatPresenter) {
                            p2PChatPresenter.exitRoom();
                        }
                        if (null != getActivity()) {
                            getActivity().finish();
                        }
                    }
                })
                .setNegativeButton(R2.Strings.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    public void onMuteClick() {
        // The icon is set to match the new state: tapping while muted shows the unmuted icon and
        // unmutes.
        if (p2PEngine.isLocalAudioMuted()) {
            muteView.setImageResource(R2.Drawable.live_private_btn_mute_n);
            p2PEngine.muteLocalAudio(false);
        } else {
            muteView.setImageResource(R2.Drawable.live_btn_mute_s);
            p2PEngine.muteLocalAudio(true);
        }
    }

    public void onSpeakerClick() {
        // This follows the same toggle pattern for remote audio, muting or unmuting all remote
        // streams.
        if (p2PEngine.isRemoteAudioMuted()) {
            speakerView.setImageResource(R2.Drawable.live_private_btn_xvoice_n);
            p2PEngine.muteAllRemoteAudio(false);
        } else {
            speakerView.setImageResource(R2.Drawable.live_private_btn_xvoice_s);
            p2PEngine.muteAllRemoteAudio(true);
        }
    }


    public void onCommentClick() {

    }

    @Override
    public void onBalanceWarningVisibleChange(boolean visible) {
        // INVISIBLE rather than GONE keeps the layout stable when the warning is toggled.
        balanceWarningView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onIncomeUpdate(long ticket) {
        // The caller's income view is hidden, so only the receiver records the value and updates
        // the text.
        if (isCaller) {
            return;
        }
        currentTicket = ticket;
        if (incomeSpan == null) {
            // The drawable span is built once and reused; getContext must be non-null, which holds
            // while the fragment is attached.
            incomeSpan = new DrawableSpan(getContext().getResources()
                    .getDrawable(R2.Drawable.cmn_ic_bbbean_small));
        }
        SpanBuilder builder = new SpanBuilder();
        builder.append(getString(R2.Strings.chat_call_earnings));
        builder.append(' ');
        builder.appendDrawable(incomeSpan);
        builder.append('.');
        builder.applySpans();
        builder.append(" ");
        // The text is the earnings label, a space, the bean drawable, a period, then the ticket
        // count formatted by NumberFormatter.
        builder.append(NumberFormatter.formatLong(ticket));
        incomeView.setText(builder.build());
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        // The local uid is ignored, as are offline reasons other than 0 and 1; otherwise the room
        // is exited on the UI thread while the activity is still alive.
        if (uid != AesCipher.getTimestamp() && (reason == 0 || reason == 1)
                && null != getActivity() && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (p2PChatPresenter != null) {
                        p2PChatPresenter.exitRoom();
                    }
                }
            });
        }
    }

    @Override
    public void onRoomExit() {
        if (!isCaller) {
            // The finished screen gets the timer text shown at exit and the last income value from
            // onIncomeUpdate.
            P2PChatReceiveFinishedActivity.start(getActivity(),oppositeUser, timerView.getText().toString(), currentTicket);
        }
    }

    @Override
    public void onChatTimeTicker(final String chatTime) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // View.post applies the text on the UI thread, and only while the activity is not
            // finishing or destroyed.
            timerView.post(new Runnable() {
                @Override
                public void run() {
                    timerView.setText(chatTime);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped here; the engine is also destroyed in onDestroyView, which runs
        // before this method.
        if (null != p2PChatPresenter) {
            p2PChatPresenter.onStop();
        }
        if (null != p2PEngine) {
            p2PEngine.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // The engine is destroyed before super.onDestroyView, while the video container it draws
        // into is still attached.
        if (null != p2PEngine) {
            p2PEngine.destroy();
        }
        super.onDestroyView();
    }

    public void setInPreviewModel(boolean inPreviewModel) {
        // This only stores the flag; the overlay reflects it the next time changeModel runs, in
        // onViewCreated or callerJoinRoom.
        isInPreviewModel = inPreviewModel;
    }

    /**
     * Outside preview mode this swaps the local and remote video views.
     */
    public void onSmallScreenVideoMaskClick() {
        // Nothing happens in preview mode.
        if (!isInPreviewModel) {
            p2PEngine.switchSurface();
        }
    }

    public void showMyAccountBalance() {
        gotoIncome();
    }

}
