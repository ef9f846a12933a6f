/*
 * Plays one video, whose URL comes in as an intent extra, onto a TextureView using AliPlayer, with
 * autoplay and looping. The state-change listener keeps playerState current; onPause, onResume and
 * togglePlayback read it to pause, resume or flip playback. The player is released once, in
 * onPause if the activity is finishing or else in onDestroy, and nulling the field keeps the
 * second release from running. The rendering Surface is created when the texture becomes available
 * and released when it is destroyed.
 */
package com.zebra.common.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.gyf.immersionbar.ImmersionBar;
import com.zebra.common.databinding.ActivitySimpleVideoBinding;

import app.BaseApplication;
import app.media.DeviceSecurity;
import app.log2.Logger;
import app.call.constant.AppResources;

/**
 * 视频播放页
 */
public class SimpleVideoActivity extends AppCompatActivity {

    public static final String TAG = "SimpleVideoActivity";
    public static final String EXTRA_VIDEO_URL = "EXT_MESSAGE_VIDEO_KEY";

    public ActivitySimpleVideoBinding binding;
    public String videoUrl;
    public AliPlayer player;
    /**
     * Mirrors the last IPlayer state reported by the state-change listener.
     */
    public int playerState;
    /**
     * Set in onPause and read in onResume, so a video the user had paused stays paused after the
     * activity comes back.
     */
    public boolean wasPlayingBeforePause;
    /**
     * Owned here so the same Surface handed to the player can be released when its texture goes
     * away.
     */
    private Surface surface;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimpleVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .statusBarColor(AppResources.ColorIds.black)
                .statusBarDarkFont(false)
                .init();

        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        }

        if (TextUtils.isEmpty(videoUrl)) {
            finish();
        }

        initPlayer();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Captured before pause() is called, so the snapshot records whether the video was playing
        // and not the pause that follows.
        wasPlayingBeforePause = playerState == IPlayer.started;
        if (player != null) {
            player.pause();
        }
        // When finishing, the player is released now instead of waiting for onDestroy.
        if (isFinishing()) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only if playback was running at the last pause.
        if (wasPlayingBeforePause) {
            if (player != null) {
                player.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public final void initPlayer() {
        // Built with the application context rather than this activity.
        player = AliPlayerFactory.createAliPlayer(BaseApplication.getInstance());
        player.setTraceId(DeviceSecurity.getDeviceId());
        player.setOnErrorListener(info -> {
            ErrorCode code = info.getCode();
            String msg = info.getMsg();
            Logger.logWarn("AliPlayer", "onError code: " + code + ", msg: " + msg);
            // Playback is stopped after an error, and the error code and message are logged.
            if (player != null) {
                player.stop();
            }
        });

        player.setOnPreparedListener(() -> Logger.logWarn("AliPlayer", "onPrepared"));
        player.setOnCompletionListener(() -> Logger.logWarn("AliPlayer", "onCompletion"));
        player.setOnInfoListener(bean -> {
            InfoCode code = bean.getCode();
            String extraMsg = bean.getExtraMsg();
            long extraValue = bean.getExtraValue();
            Logger.logTrace("AliPlayer", "onInfo code:" + code + ", value:" + extraValue + ", msg:" + extraMsg);
        });

        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Logger.logWarn("AliPlayer", "onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                Logger.logWarn("AliPlayer", "onLoadingProgress percent:" + i + ", netSpeed:" + v);
            }

            @Override
            public void onLoadingEnd() {
                Logger.logWarn("AliPlayer", "onLoadingEnd");
            }
        });

        player.setOnStateChangedListener(state -> {
            // Runs on every state change, so togglePlayback and onPause always see the most recent
            // state.
            playerState = state;
            Logger.logWarn("AliPlayer", "onStateChanged state:" + state);
        });

        binding.videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureAvailable");
                if (player != null) {
                    // The player only gets a surface if it still exists; after release, this
                    // callback creates nothing.
                    surface = new Surface(surfaceTexture);
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureSizeChanged");
                if (player != null) {
                    // Tells the player the output size changed so it can adjust its rendering.
                    player.surfaceChanged();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureDestroyed");
                if (player != null) {
                    // The player is detached from the surface before that surface is released, so
                    // it never draws into a released surface.
                    player.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
            }
        });

        binding.videoTexture.setVisibility(View.VISIBLE);
        binding.videoTexture.setOnClickListener(this::handleVideoClick);
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // With autoplay on, playback starts once preparation finishes, without any start() call,
        // and looping restarts the video at its end.
        player.setAutoPlay(true);
        player.setLoop(true);
        player.setMute(false);
        //设置视频源
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        player.setDataSource(urlSource);
        // Must come after the listeners and the data source are set, so that the prepared and
        // state callbacks are not missed.
        player.prepare();
    }

    private void handleVideoClick(View view) {
        togglePlayback();
    }

    public final void togglePlayback() {
        try {
            // Acts only in the paused and started states; a tap in any other state, such as while
            // preparing, changes nothing. The play icon shows only while the video is paused, and
            // any exception is logged and swallowed.
            if (playerState == IPlayer.paused) {
                player.start();
                binding.ivPlay.setVisibility(View.GONE);
            } else if (playerState == IPlayer.started) {
                player.pause();
                binding.ivPlay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Places the URL under EXTRA_VIDEO_URL, the key onCreate reads back.
     */
    public static void launch(Context context, String videoUrl) {
        Intent intent = new Intent(context, SimpleVideoActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        context.startActivity(intent);
    }

}
