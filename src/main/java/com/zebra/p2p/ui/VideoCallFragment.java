/*
 * Drives a video call screen with another user in one of two modes chosen by isCall: placing an
 * outgoing call or answering an incoming one. newInstance stores the user and mode, and onCreate
 * builds a CallHandler with this fragment as its room. onViewCreated then fills the views,
 * reshapes the layout for the mode and, when calling out, sends the first priced call request.
 * Later callbacks handle permission grants, price changes and the cancel, accept and not-disturb
 * taps. Every exit ends in stopCallWithExceptionToast, which shows a toast, stops the ring and
 * finishes the activity.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.BaseApplication;
import app.call.callback.CastPriceCallback;
import app.call.constant.AppResources;
import app.call.room.CallHandler;
import app.image.ImageViewExtKt;
import app.p2p.CallState;
import com.zebra.p2p.R2;
import app.rtc.model.CallRequest;
import app.rtc.model.PerformRequest;
import app.rtc.model.PriceCallRequest;
import app.ui2.CustomToast;

import com.zebra.p2p.databinding.FragmentVideoCallBinding;
import com.zebra.p2p.model.P2PUser;

public class VideoCallFragment extends BaseP2PCallFragment implements CastPriceCallback {

    /**
     * The public view fields are copied from the binding in onViewCreated and stay null until
     * then, so any method that touches them needs the view to exist first.
     */
    public ImageView avatarDraweeview;

    /**
     * Created in onCreate, which runs before onViewCreated, so it already exists when
     * onViewCreated sends the first request.
     */
    private CallHandler baseCallPresenter;

    public ImageView bgDraweeview;

    private FragmentVideoCallBinding binding;

    public TextView callHintView;

    public TextView cancelCallHintView;

    public ImageView cancelCallView;

    public ConstraintLayout constraintLayout;

    public TextView nameView;

    public ImageView notDisturbView;


    /**
     * The mode and the opposite user are set straight on the new instance, so onViewCreated can
     * read both.
     */
    public static VideoCallFragment newInstance(P2PUser oppositeUser, boolean isCall) {
        VideoCallFragment fragment = new VideoCallFragment();
        fragment.setCall(isCall);
        fragment.setOppositeUser(oppositeUser);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoCallBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bgDraweeview = binding.bgView;
        avatarDraweeview = binding.avatarView;
        nameView = binding.nameView;
        callHintView = binding.callHintView;
        cancelCallHintView = binding.cancelCallHintView;
        constraintLayout = binding.rootLayout;
        cancelCallView = binding.cancelCallView;
        notDisturbView = binding.notDisturbView;
        ImageViewExtKt.loadAvatarPlaceholder(avatarDraweeview,
                oppositeUser.getAvatar(),
                AppResources.DrawableRes.default_user_cover);
        nameView.setText(oppositeUser.getNick());

        // Visibility and the cancel button's right constraint are edited on a clone of the current
        // layout and applied together in one step.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);

        // Outgoing call: the accept and not-disturb controls, their hints and the background are
        // hidden, and the cancel button is joined to the parent's right edge.
        if(isCall){
            constraintSet.setVisibility(R2.TagIds.not_disturb_view, View.GONE);
            constraintSet.setVisibility(R2.TagIds.not_disturb_hint_view, View.GONE);
            constraintSet.setVisibility(R2.TagIds.accept_call_view, View.GONE);
            constraintSet.setVisibility(R2.TagIds.accept_call_hint_view, View.GONE);

            constraintSet.setVisibility(R2.TagIds.bg_draweeview, View.GONE);
            constraintSet.connect(R2.TagIds.cancel_call_view,
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT);
            cancelCallHintView.setText(getString(R2.StringRes.chat_call_cancel));
            callHintView.setText(getString(R2.StringRes.chat_call_on));
        } else {
            // 背景
            ImageViewExtKt.loadRounded(bgDraweeview,
                    oppositeUser.getAvatar(),
                    25);
            // Incoming call: the opposite user's avatar is also loaded into the background view,
            // with 25 as the rounding argument, and the hint text names a video call.
            callHintView.setText(getString(R2.StringRes.chat_call_video));
        }
        constraintSet.applyTo(constraintLayout);

        // Sent only after the layout is applied, using the user's listed video price.
        // doContinueCall resends the same request with a confirmed price.
        if(isCall) {
            baseCallPresenter.handleStartCallRequest(
                    PriceCallRequest.createRadioPrice(oppositeUser.getUid(),
                            oppositeUser.getVideoPrice(),
                            oppositeUser.getSdk()
                    )
            );
        }

    }

    /**
     * Called by the base class once permission is granted. It reports a video call result for the
     * opposite user.
     */
    @Override
    public void onGrantedRequired() {
        super.onGrantedRequired();
        baseCallPresenter.handleCallResult(CallRequest.createVideoCall(oppositeUser.getUid()),
                getActivity(),
                oppositeUser.getSdk()
        );
    }

    @Override
    public boolean onBackPressed() {
        onCancelClick();
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseCallPresenter=new CallHandler();
        baseCallPresenter.setStatus(512);
        baseCallPresenter.setRoom(this);
    }

    @Override
    public void enableNegativeView(boolean enable) {
        // Both enabled and clickable are toggled, so the cancel and not-disturb views ignore taps
        // while disabled.
        cancelCallView.setEnabled(enable);
        notDisturbView.setEnabled(enable);

        cancelCallView.setClickable(enable);
        notDisturbView.setClickable(enable);
    }

    @Override
    public void showCastPriceChange(int castPrice) {
        showContinueCallConfirmDialog(castPrice);
    }

    @Override
    public void doCancelContinueCall() {
        super.doCancelContinueCall();
        stopCallWithExceptionToast(R2.StringRes.chat_prompt_callcancel);
    }

    @Override
    public void doContinueCall(int castPrice) {
        super.doContinueCall(castPrice);
        // Matches the first request except for the price: if the confirmed castPrice is 60, 60 is
        // sent instead of the user's listed video price.
        if(baseCallPresenter != null) {
            baseCallPresenter.handleStartCallRequest(
                    PriceCallRequest.createRadioPrice(oppositeUser.getUid(),
                            castPrice,
                            oppositeUser.getSdk()
                    )
            );
        }
    }

    //======================= View Event ================================
    public void onAcceptClick() {
        // 权限检测
        checkPermissionOrAccept(true);
    }

    /**
     * Reports a createRadioCall result for the opposite user, then closes the screen with the
     * cancel prompt.
     */
    public void onNotDisturbClick() {
        baseCallPresenter.handleCallResult(
                CallRequest.createRadioCall(oppositeUser.getUid()),
                getActivity(),
                oppositeUser.getSdk());
        stopCallWithExceptionToast(R2.StringRes.chat_prompt_callcancel);
    }

    public void onCancelClick() {
        // The shared call state is set before either branch, so it changes even when the screen is
        // already closing.
        CallState.getInstance().setState(4096);
        // Outgoing calls send a PerformRequest. Incoming calls instead report an idle-call result
        // and show the refused prompt.
        if (isCall) {
            baseCallPresenter.handleCallEvent(new PerformRequest(oppositeUser.getUid()));
            // 取消直接关闭页面
            stopCallWithExceptionToast(R2.StringRes.chat_prompt_callcancel);
        } else {
            baseCallPresenter.handleCallResult(CallRequest.createIdleCall(oppositeUser.getUid()),
                    getActivity(), oppositeUser.getSdk());
            // 取消直接关闭页面
            stopCallWithExceptionToast(R2.StringRes.chat_prompt_refused);
        }

    }

    @Override
    public void stopCallWithExceptionToast(int stringId) {
        // Returns early when the activity is missing, finishing or destroyed. So a second exit,
        // such as a back press after cancel has already finished the activity, shows no extra
        // toast and does not finish twice.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() ) {
            return;
        }
        // The toast is built on the application instance rather than on the activity that is about
        // to finish.
        CustomToast.createStandardToastRes(BaseApplication.getInstance(), stringId).show();
        stopRing();
        getActivity().finish();
    }
}
