/*
 * Declares the contract for a real-time audio/video engine: setup and teardown, joining and
 * leaving a channel, muting, camera and speaker control, and where video surfaces are placed.
 * Callers get an instance from RtcEngineFactory and attach behaviour through the nested callback
 * interfaces for events, tokens, volume, mic state, mute changes and first decoded frame.
 * ParamsHolder carries the layout parameters that setSurfaceLayoutParams takes for the local and
 * remote surfaces.
 */
package app.rtc.api;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

/**
 * Abstraction for a real-time audio/video engine.
 */
public interface RtcEngine2 {

    /** 创建默认的RtcEngine实现 */
    class RtcEngineFactory {

        /**
         * Builds a new VideoCallController on every call; nothing is cached, so two calls give two
         * separate engines.
         */
        public static RtcEngine2 create() {
            return new VideoCallController();
        }
    }

    // ========== Core state & setup ==========
    void initialize(Context context, boolean useZego);

    boolean isLocalAudioMuted();

    void destroy();

    void setVideoMode(boolean videoMode);

    void leaveChannel();

    void setVideoContainer(ViewGroup container);

    void setVolumeListener(VolumeListener silenceListener);

    void setRemoteMaskColor(float red, float green, float blue);

    void setLocalMaskColor(float red, float green, float blue);

    boolean isRemoteVideoMuted();

    void enableLocalVideo(boolean enabled);

    // ========== Token & events ==========
    void setTokenProvider(TokenProvider tokenProvider);

    void showRemoteVideo(String uid, String channelId);

    void addEventListener(RtcEventListener listener);


    // ========== UI update ==========
    void setSurfaceLayoutParams(ParamsHolder<ConstraintLayout.LayoutParams> localParams, ParamsHolder<ConstraintLayout.LayoutParams> remoteParams);

    void setMicStateListener(MicStateListener call);

    void setMuteListener(MuteListener muteListener);

    void setFirstFrameListener(FirstVideoDecodedListener listener);

    // ========== Channel control ==========
    void joinChannel(String token, String channelId, int uid);

    void switchSurface();

    void renewToken(String token);

    void switchCamera();

    boolean muteLocalAudio(boolean muted);

    boolean muteAllRemoteAudio(boolean muted);

    boolean isSpeakerphoneEnabled();

    boolean setSpeakerphone(boolean on);

    boolean isRemoteAudioMuted();

    boolean muteAllRemoteVideo(boolean muted);

    boolean isJoined();

    /**
     * Every callback has an empty default body, so a listener overrides only the events it needs.
     */
    interface RtcEventListener {
        /**
         * Connection-state codes, ordered from disconnected (0) through connecting (1) to
         * connected (2).
         */
        int STATE_DISCONNECTED = 0;
        int STATE_CONNECTING = 1;
        int STATE_CONNECTED = 2;

        /**
         * 监听连接成功
         */
        default void onJoinChannelSuccess(String localAccount, int elapsed) {
        }

        /**
         * 监听连接断开
         */
        default void onUserOffline(int uid, int reason) {

        }

        /**
         * 监听用户加入
         */
        default void onUserJoined(int accountInt, int elapsed) {

        }

    }

    /**
     * token提供者
     */
    interface TokenProvider {
        /**
         * The token comes back asynchronously: the provider keeps the receiver and calls
         * deliverToken when a token is ready, instead of returning it.
         */
        void requestToken(TokenReceiver param);

        interface TokenReceiver {
            void deliverToken(String token);
        }
    }

    interface MicStateListener {
        void onMicStateChanged(boolean open);
    }

    interface VolumeListener {
        /**
         * Each Pair in the list holds two Integer values for one entry in the volume report.
         */
        void onVolumeIndication(List<Pair<Integer, Integer>> speakers);
    }

    interface MuteListener {
        /**
         * @param muted true=用户关闭麦克风,false=表示用户打开麦克风
         */
        void onUserMuteAudio(int uid, boolean muted);

        /**
         *
         * @param muted true=用户关闭摄像头,false=用户打开摄像头
         */
        void onUserMuteVideo(int uid, boolean muted);
    }

    interface FirstVideoDecodedListener {
        void onFirstRemoteVideoDecoded(String uid, String avalChanelIdsable);
    }


  /**
   * Pairs a set of margin layout params with a flag, so one call can pass both the geometry and
   * whether that surface is in use.
   */
  final class  ParamsHolder<T extends ViewGroup.MarginLayoutParams> {
        public final T params;

        public final boolean enabled;

        public ParamsHolder(T params, boolean enabled) {
            this.params = params;
            this.enabled = enabled;
        }

        /**
         * Fixes the type to ConstraintLayout.LayoutParams, which is the type setSurfaceLayoutParams
         * expects.
         */
        public static ParamsHolder<ConstraintLayout.LayoutParams> of(ConstraintLayout.LayoutParams params, boolean enabled) {
            // Fixes the type argument so the result matches the parameter type of
            // setSurfaceLayoutParams without a cast at the call site.
            return new ParamsHolder<>(params, enabled);
        }
    }
}
