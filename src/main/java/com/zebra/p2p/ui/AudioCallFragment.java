/*
 * Runs the voice-call setup screen for either side of a call, chosen by isCall. Each action builds
 * a request from oppositeUser's uid and sdk value and passes it to the CallHandler made in
 * onCreate. Because onViewCreated already sends a price request through that handler when isCall
 * is true, the handler must exist first. The cancel, refuse and do-not-disturb paths, and a
 * declined price change, all end in stopCallWithExceptionToast. It shows a toast, stops the
 * ringtone held by the base class and finishes the host activity.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zebra.p2p.databinding.FragmentAudioCallBinding;
import com.zebra.p2p.model.P2PUser;

import app.BaseApplication;
import app.image.ImageViewExtKt;
import app.p2p.CallState;
import com.zebra.p2p.R2;

import app.rtc.model.CallRequest;
import app.rtc.model.PerformRequest;
import app.rtc.model.PriceCallRequest;

import app.call.room.CallHandler;

import app.call.callback.CastPriceCallback;

import app.ui2.CustomToast;

public class AudioCallFragment extends BaseP2PCallFragment implements CastPriceCallback {

    /**
     * These public view references are copied from the binding in onViewCreated and stay null
     * before then, so enableNegativeView must not run until the view exists.
     */
    public ConstraintLayout constraintLayout;
    public TextView callHintView;
    public TextView cancelCallHintView;
    public ImageView notDisturbView;
    public TextView nameView;
    public ImageView avatarDraweeview;
    public ImageView bgDraweeview;
    public ImageView cancelCallView;

    /**
     * Set in onCreateView; the view references above are read from it in onViewCreated.
     */
    private FragmentAudioCallBinding binding;
    /**
     * Created and configured in onCreate; every request this fragment sends goes through it.
     */
    private CallHandler baseCallPresenter;

    /**
     * Stores the flag and user straight on the fields; a null user is swapped for an empty P2PUser
     * by the base onCreate.
     */
    public static AudioCallFragment newInstance(P2PUser p2PUser, boolean isCall){
        AudioCallFragment fragment = new AudioCallFragment();
        fragment.setCall(isCall);
        fragment.setOppositeUser(p2PUser);
        return fragment;
    }
    /**
     * Turns off both the enabled state and the click handling of the cancel and do-not-disturb
     * buttons; the accept button is left as it is.
     */
    @Override
    public void enableNegativeView(boolean enable) {
        cancelCallView.setEnabled(enable);
        notDisturbView.setEnabled(enable);

        cancelCallView.setClickable(enable);
        notDisturbView.setClickable(enable);
    }

    @Override
    public void doContinueCall(int castPrice) {
        super.doContinueCall(castPrice);
        PriceCallRequest calPriceRequest = PriceCallRequest.createVideoPrice(oppositeUser.getUid(), castPrice, oppositeUser.getSdk());
        baseCallPresenter.handleStartCallRequest(calPriceRequest);
    }

    @Override
    public void doCancelContinueCall() {
        super.doCancelContinueCall();
        stopCallWithExceptionToast(R2.String.chat_prompt_callcancel);
    }

    @Override
    public void showCastPriceChange(int castPrice){
        showContinueCallConfirmDialog(castPrice);
    }

    @Override
    public void onGrantedRequired() {
        super.onGrantedRequired();

        CallRequest callRequest = CallRequest.createVideoCall(oppositeUser.getUid());
        baseCallPresenter.handleCallResult(callRequest, getActivity(), oppositeUser.getSdk());
    }

    /**
     * Ends the call from this side with two outcomes: when isCall is true it sends a
     * PerformRequest and shows the cancel toast. Otherwise it sends an idle CallRequest as the
     * result and shows the refused toast.
     */
    public void onCancelClick(){
        // The shared call state is updated before either branch, so it changes even if the
        // activity is already finishing and the toast step returns early.
        CallState.getInstance().setState(4096);
        if (isCall) {
            PerformRequest performRequest = new PerformRequest(oppositeUser.getUid());
            baseCallPresenter.handleCallEvent(performRequest);
            stopCallWithExceptionToast(R2.String.chat_prompt_callcancel);
        } else {
            CallRequest deliverRequest = CallRequest.createIdleCall(oppositeUser.getUid());
            baseCallPresenter.handleCallResult(deliverRequest, getActivity(), oppositeUser.getSdk());
            stopCallWithExceptionToast(R2.String.chat_prompt_refused);
        }
    }

    public void onAcceptClick(){
        checkPermissionOrAccept(false);
    }

    /**
     * Sends a radio CallRequest as the call result, then closes with the cancel toast.
     */
    public void onNotDisturbClick(){
        CallRequest deliverRequest = CallRequest.createRadioCall(oppositeUser.getUid());
        baseCallPresenter.handleCallResult(deliverRequest, getActivity(), oppositeUser.getSdk());
        stopCallWithExceptionToast(R2.String.chat_prompt_callcancel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseCallPresenter = new CallHandler();
        baseCallPresenter.setStatus(256);
        baseCallPresenter.setRoom(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentAudioCallBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bgDraweeview = binding.bgDraweeview;
        avatarDraweeview = binding.avatarDraweeview;
        nameView = binding.nameView;
        callHintView = binding.callHintView;
        constraintLayout = binding.rootLayout;
        cancelCallHintView = binding.cancelCallHintView;
        cancelCallView = binding.cancelCallView;
        notDisturbView = binding.notDisturbView;

        // The three click listeners are wired to the binding's views; only cancel and
        // do-not-disturb have public fields that enableNegativeView can toggle.
        binding.cancelCallView.setOnClickListener(videoView -> onCancelClick());
        binding.acceptCallView.setOnClickListener(videoView -> onAcceptClick());
        binding.notDisturbView.setOnClickListener(videoView -> onNotDisturbClick());

        // The same avatar URL feeds both the background and the round avatar image.
        ImageViewExtKt.loadRounded(binding.bgDraweeview, oppositeUser.getAvatar(), 25);

        ImageViewExtKt.loadCirclePlaceholder(binding.avatarDraweeview, oppositeUser.getAvatar(), 25);
        nameView.setText(oppositeUser.getNick());

        // The clone copies the layout's current constraints; none of the visibility or connection
        // changes take effect until applyTo, which runs only in the isCall branch.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        if (isCall) {
            constraintSet.setVisibility(R2.Id.not_disturb_view, View.GONE);
            constraintSet.setVisibility(R2.Id.not_disturb_hint_view, View.GONE);
            constraintSet.setVisibility(R2.Id.accept_call_view, View.GONE);
            constraintSet.setVisibility(R2.Id.accept_call_hint_view, View.GONE);

            // With the accept and do-not-disturb controls gone, the cancel button's right edge is
            // tied to the parent's right edge.
            constraintSet.connect(R2.Id.cancel_call_view, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            constraintSet.applyTo(constraintLayout);
            cancelCallHintView.setText(this.getString(R2.String.chat_call_cancel));
            callHintView.setText(this.getString(R2.String.chat_call_on));
        } else {
            // When isCall is false the XML layout is kept unchanged and only the hint text is set.
            callHintView.setText(this.getString(R2.String.chat_call_voice));
        }

        if (isCall) {
            // The first price request uses the user's voice price; a later change arrives through
            // showCastPriceChange and is resent by doContinueCall.
            PriceCallRequest calPriceRequest = PriceCallRequest.createVideoPrice(oppositeUser.getUid(), oppositeUser.getVoicePrice(), oppositeUser.getSdk());
            baseCallPresenter.handleStartCallRequest(calPriceRequest);
        }
    }

    @Override
    public boolean onBackPressed() {
        onCancelClick();
        return super.onBackPressed();
    }

    @Override
    public void stopCallWithExceptionToast(int message) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        CustomToast.createStandardToastRes(BaseApplication.getInstance(), message).show();
        stopRing();
        activity.finish();
    }


}
