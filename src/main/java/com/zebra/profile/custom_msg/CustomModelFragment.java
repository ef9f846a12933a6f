/*
 * Shows the greeting-template page: a list capped at MAX_COUNT, an add button that opens
 * CustomModelEditActivity, and inline audio playback. onViewCreated builds the presenter and gives
 * its live list to the adapter. Every onResume asks the presenter to reload greeting messages, and
 * the success callback just redraws because the shared list was already refilled. One lazily
 * created AudioPlayer serves all rows, and mIvAudioStatus remembers the icon of the row last
 * started, so playback can be toggled or moved to another row.
 */
package com.zebra.profile.custom_msg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.zebra.common.model.CustomMessage;
import com.zebra.profile.databinding.FragmentCustomModelBinding;

import java.util.List;

import app.util2.DisplayUtil;
import app.util2.DrawableUtil;
import app.util2.CommonUtils;

import app.BaseApplication;

import app.log2.Logger;

import app.scheduler.Observer2;

import app.call.player.PlayListenerAdapter;

import app.call.constant.AppResources;

import app.ui2.CustomToast;

import app.picturepicker.OneEmitter;

public class CustomModelFragment extends Fragment
        implements CustomMessageContract.CustomMessageView, CustomModelAdapter.PlayClickListener {

    /**
     * Upper bound on greeting templates, checked against the adapter's current item count before
     * the editor is opened.
     */
    public static final int MAX_COUNT = 5;

    private FragmentCustomModelBinding mBinding;
    private CustomModelAdapter mAdapter;
    private CustomMessagePresenter mPresenter;
    private AudioPlayer audioPlayer;
    /**
     * Status icon of the row that last started playback. The player's completion and error
     * callbacks reset whichever icon is stored here.
     */
    private ImageView mIvAudioStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCustomModelBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (audioPlayer != null) {
                audioPlayer.stop();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onPlayClick(CustomMessage message, ImageView ivAudioStatus) {
        playAudio(message, ivAudioStatus);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user returns from the editor.
        // mPresenter is already set here because onViewCreated runs before onResume.
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.addMsgBtn.setBackground(DrawableUtil.createRoundRectShape(getResources().getColor(AppResources.Color.color_ffe9f1), DisplayUtil.dpToPx(6)));
        mBinding.addMsgBtn.setOnClickListener(v -> onAddClick());
        mBinding.scrollContent.setOnClickListener(v -> CommonUtils.hideActivitySoftInput(getActivity()));

        mPresenter = new CustomMessagePresenter(this);
        mAdapter = new CustomModelAdapter(mPresenter.getItems(), this);
        mBinding.customMsgRv.setAdapter(mAdapter);
        mBinding.customMsgRv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initData() {
        mPresenter.loadHelloMessages();
    }

    private void onAddClick() {
        // With 5 templates loaded, the toast is shown and no editor opens; with 4, the editor
        // starts.
        if (mAdapter.getItemCount() >= MAX_COUNT) {
            CustomToast.showText(BaseApplication.getInstance(), "最多可添加 " + MAX_COUNT + " 条打招呼模板");
            return;
        }
        Intent intent = new Intent(getActivity(), CustomModelEditActivity.class);
        startActivityForResult(intent, 101);
    }

    private void playAudio(CustomMessage info, ImageView audioStatus) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            // activity is destroyed
            return;
        }

        try {
            // A tap on any row while something plays stops it and resets the old icon; a tap on
            // that same row ends here, so a second tap acts as stop. Example: with A playing, a
            // tap on B stops A and shows play on A, and B then starts below.
            if (audioPlayer != null && audioPlayer.isPlaying() && (mIvAudioStatus != null)) {
                audioPlayer.stop();
                mIvAudioStatus.setImageResource(AppResources.Drawable.ic_audio_play);
                if (mIvAudioStatus == audioStatus) {
                    return;
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        // The new row becomes the tracked one before the player is created, so the listener below
        // always reaches the current row through the field.
        mIvAudioStatus = audioStatus;
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(getActivity());
            audioPlayer.setOnPlayListener(new PlayListenerAdapter() {
                @Override
                public void onCompletion() {
                    try {
                        if (mIvAudioStatus != null) {
                            mIvAudioStatus.setImageResource(AppResources.Drawable.ic_audio_play);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }

                @Override
                public void onError(String error) {
                    try {
                        if (mIvAudioStatus != null) {
                            mIvAudioStatus.setImageResource(AppResources.Drawable.ic_audio_play);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
        }

        try {
            // This branch is reached while playing only if the player was running with no tracked
            // icon; otherwise the block above has already stopped it.
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
                audioStatus.setImageResource(AppResources.Drawable.ic_audio_play);
            } else {
                // An empty voice URL starts nothing and leaves the icon as it was, though this row
                // is now the tracked one.
                if (!TextUtils.isEmpty(info.voice)) {
                    OneEmitter.emitOneOnIo(new Observer2<Integer>() {
                        @Override
                        public void onNext(Integer triggerCount) {
                            super.onNext(triggerCount);
                            audioPlayer.setDataSource(info.voice);
                            audioPlayer.start(AudioManager.STREAM_MUSIC);
                        }
                    });
                    // The stop icon is set here without waiting for the emitted callback to start
                    // the player.
                    audioStatus.setImageResource(AppResources.Drawable.ic_audio_stop);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void refreshView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBusinessFailed(String message) {
        CustomToast.showText(BaseApplication.getInstance(), message);
    }

    /**
     * The list argument is not used: the presenter has already refilled the shared list, so a
     * redraw is enough.
     */
    @Override
    public void onBusinessSuccess(List<CustomMessage> messageList) {
        refreshView();
    }
}
