package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.zebra.p2p.databinding.FragmentP2pAudioBinding;

import java.util.List;

import app.image.ImageViewExtKt;
import app.rtc.api.RtcEngine2;

/**
 * The screen of a running voice call: the other user's picture (also blurred as the background)
 * and name, the timer, the income of a woman, the microphone, the speaker and the gifts. The
 * common call work is done by ZbBaseP2pChatFragment.
 */
public class ZebraAudioChatFragment extends ZbBaseP2pChatFragment {
    private FragmentP2pAudioBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentP2pAudioBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        mTimerTv = mBinding.timerTv;
        mUserHeaderIv = mBinding.p2pCallIv;
        mHangupBtn = mBinding.hangupBtn;
        mMuteMicrophone = mBinding.muteMicrophone;
        mP2pIncomeTag = mBinding.p2pIncomeTag;
        mP2pIncomeValue = mBinding.p2pIncomeValue;
        mGoRechargeGroup = mBinding.groupGoRecharge;
        mP2pIncomeBg = mBinding.p2pIncomeBg;
        mP2pGiftIncomeTag = mBinding.p2pGiftIncomeTag;
        mP2pGiftIncomeValue = mBinding.p2pGiftIncomeValue;
        mP2pGiftIncomeBg = mBinding.p2pGiftIncomeBg;
        mGroupGiftIncome = mBinding.groupGiftIncome;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mOppositeUserInfo != null) {
            mBinding.p2pUserName.setText(mOppositeUserInfo.getNick());
            ImageViewExtKt.loadRounded(mBinding.p2pCallBlurBg, mOppositeUserInfo.getPortrait(), 25);
        }
        // The audio route switch turns the loudspeaker on and off.
        mBinding.switchAudioRoute.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (getP2PEngine() != null) {
                getP2PEngine().setSpeakerphone(isChecked);
            }
        });
        if (isNewRechargeBoy) {
            mBinding.ivNewRechargeBoyCorner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initP2PEngine() {
        super.initP2PEngine();
        if (getP2PEngine() != null) {
            // The indicator shows while the other user speaks.
            getP2PEngine().setVolumeListener(new RtcEngine2.VolumeListener() {
                @Override
                public void onVolumeIndication(List<Pair<Integer, Integer>> speakers) {
                    boolean speaking = false;
                    if (speakers != null) {
                        for (Pair<Integer, Integer> speaker : speakers) {
                            if (speaker.first != null && speaker.first == mOppositeUid
                                    && speaker.second != null && speaker.second > 0) {
                                speaking = true;
                            }
                        }
                    }
                    boolean show = speaking;
                    ThreadUtils.runOnUiThread(() -> {
                        if (mBinding != null) {
                            mBinding.p2pVoiceIndicator.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        // Only the other user's microphone is shown.
        if (mOppositeUid != uid) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            if (mBinding != null) {
                mBinding.p2pVoiceMuted.setVisibility(muted ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
