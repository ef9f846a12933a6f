// Stand-in for the Aliyun player SDK (com.aliyun.player): makes players that decode nothing but go
// through the player's states (prepare, start, pause, stop, release) and call the listeners on
// the main thread as the real one does. A source without a URL fails to prepare with an error.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new Player();
    }

    private static class Player implements AliPlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private OnErrorListener onError;
        private OnPreparedListener onPrepared;
        private OnCompletionListener onCompletion;
        private OnInfoListener onInfo;
        private OnLoadingStatusListener onLoading;
        private OnStateChangedListener onStateChanged;
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        private boolean autoPlay;
        private UrlSource source;
        private int state = idle;
        private boolean released;

        @Override
        public void setTraceId(String traceId) {
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            onError = listener;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            onPrepared = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            onCompletion = listener;
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            onInfo = listener;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
            onLoading = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            onStateChanged = listener;
        }

        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void surfaceChanged() {
        }

        @Override
        public void setScaleMode(ScaleMode mode) {
            scaleMode = mode;
        }

        @Override
        public ScaleMode getScaleMode() {
            return scaleMode;
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setLoop(boolean loop) {
        }

        @Override
        public void setMute(boolean mute) {
        }

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
        }

        private void post(Runnable r) {
            handler.post(() -> {
                if (!released) {
                    r.run();
                }
            });
        }

        private void moveTo(int newState) {
            if (state == newState) {
                return;
            }
            state = newState;
            post(() -> {
                if (onStateChanged != null) {
                    onStateChanged.onStateChanged(newState);
                }
            });
        }

        @Override
        public void prepare() {
            if (source == null || TextUtils.isEmpty(source.getUri())) {
                moveTo(error);
                post(() -> {
                    if (onError != null) {
                        ErrorInfo info = new ErrorInfo();
                        info.setCode(ErrorCode.ERROR_DATASOURCE_EMPTY);
                        info.setMsg("no url set");
                        onError.onError(info);
                    }
                });
                return;
            }
            post(() -> {
                if (onLoading != null) {
                    onLoading.onLoadingBegin();
                    onLoading.onLoadingProgress(100, 0f);
                    onLoading.onLoadingEnd();
                }
            });
            moveTo(prepared);
            post(() -> {
                if (onPrepared != null) {
                    onPrepared.onPrepared();
                }
            });
            if (autoPlay) {
                moveTo(started);
                post(() -> {
                    if (onInfo != null) {
                        InfoBean bean = new InfoBean();
                        bean.setCode(InfoCode.AutoPlayStart);
                        onInfo.onInfo(bean);
                    }
                });
            }
        }

        @Override
        public void start() {
            if (state == prepared || state == paused || state == started) {
                moveTo(started);
            }
        }

        @Override
        public void pause() {
            if (state == started) {
                moveTo(paused);
            }
        }

        @Override
        public void stop() {
            if (state != idle && state != error) {
                moveTo(stopped);
            }
        }

        @Override
        public void release() {
            state = idle;
            released = true;
            handler.removeCallbacksAndMessages(null);
        }
    }
}
