/*
 * Receives real-time engine callbacks through the anonymous IRtcEngineEventHandler in
 * engineHandler. It logs many of them and passes a subset on to every RtcEventAdapter registered
 * in the listeners map. Some callbacks change their arguments before passing them on: the volume
 * array becomes a list of pairs, the video-enabled flag is inverted, and an error code is paired
 * with its description. Other callbacks are only logged, or only handed to super. The map is read
 * fresh on every event, so addListener, removeListener and clearListeners can change who receives
 * later events at any time.
 */
package app.rtc.events;

import android.os.SystemClock;
import android.util.Pair;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.log2.Logger;

/**
 * Keeps one listener registry that every callback of engineHandler shares. Because the handler
 * looks the registry up when each event arrives, a listener registered after the handler is in use
 * still receives every later event.
 */
public class RtcEventDispatcher {
    // Registered listeners; only the keys are used, the values are placeholders.
    public final ConcurrentHashMap<RtcEventAdapter, Integer> listeners;
    public static final String TAG = "EngineEventHandler";
    public static final long REPORT_INTERVAL_MS = 10000L;

    /**
     * Registering the same listener twice keeps a single entry, because put replaces the value for
     * an equal key. Each registered listener therefore gets each event at most once. A null
     * listener is ignored rather than passed to the map, where it would throw
     * NullPointerException.
     */
    public void addListener(RtcEventAdapter listener) {
        if (listener != null) {
            this.listeners.put(listener, 0);
        }

    }

    /**
     * Empties the registry. A dispatch loop already running may or may not still reach listeners
     * its iterator had not yet passed, as weakly consistent iteration allows either.
     */
    public void clearListeners() {
        this.listeners.clear();
    }

    /**
     * A null listener is ignored. Removing a listener that was never registered leaves the map
     * unchanged.
     */
    public void removeListener(RtcEventAdapter listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }

    }


    /**
     * The handler's only state of its own is lastStatsTime; everything else comes from the outer
     * listeners map. Every dispatching callback follows the same pattern: it walks the key set
     * inside one try block. If any listener throws, the loop ends for that event, the listeners
     * after it miss the event, and the stack trace is printed instead of the exception propagating
     * to the engine's callback thread.
     */
    public final IRtcEngineEventHandler engineHandler = new IRtcEngineEventHandler() {
        // Holds the uptime in milliseconds of the last logged stats line. It starts at 0, so no
        // stats line is logged until uptime itself reaches 10000 ms. For example, a first callback
        // at uptime 4000 gives 4000 - 0 < 10000 and is skipped.
        private long lastStatsTime;

        // Builds a multi-line, JSON-like text behind an "onRemoteVideoStats:" label. Numbers are
        // written unquoted, one field per line, and only the last field has no trailing comma.
        private String formatRemoteVideoStats(RemoteVideoStats stats) {
            StringBuilder builder = new StringBuilder();
            builder.append("onRemoteVideoStats:").append("\n")
                    .append("{").append("\n")
                    .append("\"uid\":").append(stats.uid).append(",").append("\n")
                    .append("\"width\":").append(stats.width).append(",").append("\n")
                    .append("\"height\":").append(stats.height).append(",").append("\n")
                    .append("\"receivedBitrate\":").append(stats.receivedBitrate).append(",").append("\n")
                    .append("\"decoderOutputFrameRate\":").append(stats.decoderOutputFrameRate).append(",").append("\n")
                    .append("\"rendererOutputFrameRate\":").append(stats.rendererOutputFrameRate).append(",").append("\n")
                    .append("\"packetLossRate\":").append(stats.packetLossRate).append(",").append("\n")
                    .append("\"totalFrozenTime\":").append(stats.totalFrozenTime).append(",").append("\n")
                    .append("\"frozenRate\":").append(stats.frozenRate).append(",").append("\n")
                    .append("\"totalActiveTime\":").append(stats.totalActiveTime).append(",").append("\n")
                    .append("\"publishDuration\":").append(stats.publishDuration).append("\n")
                    .append("}");
            return builder.toString();
        }

        // Unlike formatRemoteVideoStats, this wraps every value in quotes, so all fields read as
        // strings. It has no label; callers prepend their own prefix. Its output is used by the
        // leave-channel log and the throttled stats log.
        String formatRtcStats(RtcStats stats) {
            StringBuilder builder = new StringBuilder();
            builder.append("{").append("\n")
                    .append("\"totalDuration\":\"").append(stats.totalDuration).append("\",").append("\n")
                    .append("\"txBytes\":\"").append(stats.txBytes).append("\",").append("\n")
                    .append("\"rxBytes\":\"").append(stats.rxBytes).append("\",").append("\n")
                    .append("\"txAudioBytes\":\"").append(stats.txAudioBytes).append("\",").append("\n")
                    .append("\"txVideoBytes\":\"").append(stats.txVideoBytes).append("\",").append("\n")
                    .append("\"rxAudioBytes\":\"").append(stats.rxAudioBytes).append("\",").append("\n")
                    .append("\"rxVideoBytes\":\"").append(stats.rxVideoBytes).append("\",").append("\n")
                    .append("\"txKBitRate\":\"").append(stats.txKBitRate).append("\",").append("\n")
                    .append("\"rxKBitRate\":\"").append(stats.rxKBitRate).append("\",").append("\n")
                    .append("\"txAudioKBitRate\":\"").append(stats.txAudioKBitRate).append("\",").append("\n")
                    .append("\"rxAudioKBitRate\":\"").append(stats.rxAudioKBitRate).append("\",").append("\n")
                    .append("\"txVideoKBitRate\":\"").append(stats.txVideoKBitRate).append("\",").append("\n")
                    .append("\"rxVideoKBitRate\":\"").append(stats.rxVideoKBitRate).append("\",").append("\n")
                    .append("\"users\":\"").append(stats.users).append("\",").append("\n")
                    .append("\"lastmileDelay\":\"").append(stats.lastmileDelay).append("\",").append("\n")
                    .append("\"txPacketLossRate\":\"").append(stats.txPacketLossRate).append("\",").append("\n")
                    .append("\"rxPacketLossRate\":\"").append(stats.rxPacketLossRate).append("\",").append("\n")
                    .append("\"cpuTotalUsage\":\"").append(stats.cpuTotalUsage).append("\",").append("\n")
                    .append("\"cpuAppUsage\":\"").append(stats.cpuAppUsage).append("\",").append("\n")
                    .append("\"gatewayRtt\":\"").append(stats.gatewayRtt).append("\",").append("\n")
                    .append("\"memoryAppUsageRatio\":\"").append(stats.memoryAppUsageRatio).append("\",").append("\n")
                    .append("\"memoryTotalUsageRatio\":\"").append(stats.memoryTotalUsageRatio).append("\",").append("\n")
                    .append("\"memoryAppUsageInKbytes\":\"").append(stats.memoryAppUsageInKbytes).append("\"").append("\n")
                    .append("}");
            return builder.toString();
        }


        @Override
        public void onAudioRouteChanged(int routing) {
            Logger.logDebug(TAG, "onAudioRouteChanged " + routing);
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // The routing value is forwarded unchanged through the listener's
                    // onAudioRouteChanged.
                    listener.onAudioRouteChanged(routing);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // A null or empty speakers array is dropped entirely, with no listener call and no log
            // line.
            if (speakers != null && speakers.length != 0) {
                try {
                    // Each speaker becomes a (uid, volume) pair in array order. The same list
                    // instance is handed to every listener, so a listener that modifies it changes
                    // what later listeners receive.
                    List<Pair<Integer, Integer>> volumeInfoList = new ArrayList();

                    for (int i = 0; i < speakers.length; ++i) {
                        volumeInfoList.add(Pair.create(speakers[i].uid, speakers[i].volume));
                    }

                    Iterator iterator = listeners.keySet().iterator();

                    while (iterator.hasNext()) {
                        RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                        // Listeners receive the volume list through onAudioVolumeIndication;
                        // totalVolume is not forwarded.
                        listener.onAudioVolumeIndication(volumeInfoList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Role-change failures, like the role changes below, are only logged; no listener is told
        // about them.
        @Override
        public void onClientRoleChangeFailed(int reason, int currentRole) {
            super.onClientRoleChangeFailed(reason, currentRole);
            Logger.logDebug(TAG, "onClientRoleChangeFailed reason:" + reason + " , currentRole:" + currentRole);
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            super.onClientRoleChanged(oldRole, newRole);
            Logger.logDebug(TAG, "onClientRoleChanged oldRole:" + oldRole + " , newRole:" + newRole);
        }

        // Losing the connection is only logged. Listeners learn about connectivity through
        // onConnectionStateChanged instead.
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Logger.logDebug(TAG, "onConnectionLost");
        }



        @Override
        public void onConnectionStateChanged(int state, int reason) {
            // Listeners are notified first; only afterwards are the codes turned into names for
            // the log. For example, state 3 with reason 1 logs CONNECTION_STATE_CONNECTED and
            // CONNECTION_CHANGED_JOIN_SUCCESS.
            super.onConnectionStateChanged(state, reason);
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // The raw state and reason codes go to onConnectionStateChanged; the text names
                    // below are for logging only.
                    listener.onConnectionStateChanged(state, reason);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any code not covered by a case leaves its text null, which the log prints as "null".
            // State 0 or reason 15 would both do so.
            String stateText = null;
            String reasonText = null;
            switch (state) {
                case 1:
                    stateText = "CONNECTION_STATE_DISCONNECTED";
                    break;
                case 2:
                    stateText = "CONNECTION_STATE_CONNECTING";
                    break;
                case 3:
                    stateText = "CONNECTION_STATE_CONNECTED";
                    break;
                case 4:
                    stateText = "CONNECTION_STATE_RECONNECTING";
                    break;
                case 5:
                    stateText = "CONNECTION_STATE_FAILED";
            }

            switch (reason) {
                case 0:
                    reasonText = "CONNECTION_CHANGED_CONNECTING";
                    break;
                case 1:
                    reasonText = "CONNECTION_CHANGED_JOIN_SUCCESS";
                    break;
                case 2:
                    reasonText = "CONNECTION_CHANGED_INTERRUPTED";
                    break;
                case 3:
                    reasonText = "CONNECTION_CHANGED_BANNED_BY_SERVER";
                    break;
                case 4:
                    reasonText = "CONNECTION_CHANGED_JOIN_FAILED";
                    break;
                case 5:
                    reasonText = "CONNECTION_CHANGED_LEAVE_CHANNEL";
                    break;
                case 6:
                    reasonText = "CONNECTION_CHANGED_INVALID_APP_ID";
                    break;
                case 7:
                    reasonText = "CONNECTION_CHANGED_INVALID_CHANNEL_NAME";
                    break;
                case 8:
                    reasonText = "CONNECTION_CHANGED_INVALID_TOKEN";
                    break;
                case 9:
                    reasonText = "CONNECTION_CHANGED_TOKEN_EXPIRED";
                    break;
                case 10:
                    reasonText = "CONNECTION_CHANGED_REJECTED_BY_SERVER";
                    break;
                case 11:
                    reasonText = "CONNECTION_CHANGED_SETTING_PROXY_SERVER";
                    break;
                case 12:
                    reasonText = "CONNECTION_CHANGED_RENEW_TOKEN";
                    break;
                case 13:
                    reasonText = "CONNECTION_CHANGED_CLIENT_IP_ADDRESS_CHANGED";
                    break;
                case 14:
                    reasonText = "CONNECTION_CHANGED_KEEP_ALIVE_TIMEOUT";
            }

            Logger.logDebug(TAG, "onConnectionStateChanged stateText:" + stateText + " , reasonText:" + reasonText);
        }

        // Each listener receives both the numeric code and its text through onErrorMessage.
        @Override
        public void onError(int err) {
            String errorMessage = null;
            try {
                Iterator iterator = listeners.keySet().iterator();

                // The description is looked up once per error and shared by all listeners. Because
                // the lookup sits inside the try, a failure there skips every listener and leaves
                // errorMessage null in the log line.
                errorMessage = RtcEngine.getErrorDescription(err);
                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    listener.onErrorMessage(err, errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The log line sits outside the try, so it runs even when a listener threw partway
            // through dispatch.
            Logger.logDebug(TAG, "onError = " + err + ", errorMsg = " + errorMessage);
        }

        // The first published local audio frame is only logged; elapsed is not included.
        @Override
        public void onFirstLocalAudioFramePublished(int elapsed) {
            super.onFirstLocalAudioFramePublished(elapsed);
            Logger.logDebug(TAG, "onFirstLocalAudioFramePublished");
        }


        // The first local video frame is only logged, with its size and elapsed time.
        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            super.onFirstLocalVideoFrame(width, height, elapsed);
            Logger.logDebug(TAG, "onFirstLocalVideoFrame width:" + width + " height:" + height + " elapsed:" + elapsed);
        }
        // The first published local video frame is only logged.
        @Override
        public void onFirstLocalVideoFramePublished(int elapsed) {
            super.onFirstLocalVideoFramePublished(elapsed);
            Logger.logDebug(TAG, "onFirstLocalVideoFramePublished elapsed:" + elapsed);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            Logger.logDebug(TAG, "onFirstRemoteVideoDecoded " + uid);
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    listener.onFirstRemoteVideoDecoded(uid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // The join is logged before dispatch, so the record exists even if a listener throws.
            Logger.logDebug(TAG, "onJoinChannelSuccess = channel:" + channel + ", uid:" + uid + ", elapsed = " + elapsed);
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // Channel, uid and elapsed pass to onJoinChannelSuccess unchanged.
                    listener.onJoinChannelSuccess(channel, uid, elapsed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Listeners are notified before the stats are formatted for the log, so formatting cost
        // does not delay them.
        @Override
        public void onLeaveChannel(RtcStats stats) {
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // No stats are passed to listeners here; they only get the onLeaveChannel call.
                    listener.onLeaveChannel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The full stats are recorded only in this log line; listeners never see them.
            Logger.logDebug(TAG, "onLeaveChannel stats:" + this.formatRtcStats(stats));
        }

        @Override
        public void onNetworkTypeChanged(int type) {
            super.onNetworkTypeChanged(type);
            String flowMsg = null;
            // Codes -1 through 5 get names, and any other type leaves flowMsg null. For example,
            // type 2 logs NETWORK_TYPE_WIFI.
            switch (type) {
                case -1:
                    flowMsg = "NETWORK_TYPE_UNKNOWN";
                    break;
                case 0:
                    flowMsg = "NETWORK_TYPE_DISCONNECTED";
                    break;
                case 1:
                    flowMsg = "NETWORK_TYPE_LAN";
                    break;
                case 2:
                    flowMsg = "NETWORK_TYPE_WIFI";
                    break;
                case 3:
                    flowMsg = "NETWORK_TYPE_MOBILE_2G";
                    break;
                case 4:
                    flowMsg = "NETWORK_TYPE_MOBILE_3G";
                    break;
                case 5:
                    flowMsg = "NETWORK_TYPE_MOBILE_4G";
            }

            Logger.logDebug(TAG, "onNetworkTypeChanged type:" + type + " , flowMsg:" + flowMsg);
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            // Rejoin is logged before dispatch, mirroring onJoinChannelSuccess.
            Logger.logDebug(TAG, "onRejoinChannelSuccess = channel:" + channel + ", uid:" + uid + ", elapsed = " + elapsed);
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // A rejoin reaches listeners through onRejoinChannelSuccess with the same three
                    // arguments.
                    listener.onRejoinChannelSuccess(channel, uid, elapsed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Remote video state changes are only logged; listeners are not told.
        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            Logger.logDebug(TAG, "onRemoteVideoStateChanged uid:" + uid + " state:" + state + ", reason:" + reason + ", elapsed:" + elapsed);
        }

        // Remote video stats only reach super; nothing here logs or forwards them.
        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            super.onRemoteVideoStats(stats);
        }

        @Override
        public void onRequestToken() {
            // The request is logged before listeners are asked, so it is recorded even if none is
            // registered.
            super.onRequestToken();
            Logger.logDebug(TAG, "onRequestToken ");
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // A token request reaches listeners as onRequestToken with no arguments.
                    listener.onRequestToken();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            // Worked example: after a log at uptime 20000, a callback at 29999 gives 9999 < 10000
            // and is skipped, while one at 30000 is logged.
            long now = SystemClock.uptimeMillis();
            // The throttle covers only the formatting and logging step. Listeners below receive every stats
            // callback regardless of the interval.
            if (now - this.lastStatsTime >= 10000L) {
                Logger.logDebug(TAG, "onRtcStats stats:" + this.formatRtcStats(stats));
                // The clock is read again after formatting and logging, so the next ten-second
                // window starts when this log line has been written, not when the callback began.
                this.lastStatsTime = SystemClock.uptimeMillis();
            }
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // The same stats object goes to every listener.
                    listener.onRtcStats(stats);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // RTMP streaming events only reach super; they are neither logged nor forwarded.
        @Override
        public void onRtmpStreamingEvent(String url, int errorCode) {
            super.onRtmpStreamingEvent(url, errorCode);
        }

        @Override
        public void onRtmpStreamingStateChanged(String url, int state, int errorCode) {
            super.onRtmpStreamingStateChanged(url, state, errorCode);
            // Each state name carries its code in parentheses. States outside 0 to 5 leave
            // stateText null.
            String stateText = null;
            switch (state) {
                case 0:
                    stateText = "RTMP_STREAM_PUBLISH_STATE_IDLE(0)";
                    break;
                case 1:
                    stateText = "RTMP_STREAM_PUBLISH_STATE_CONNECTING(1)";
                    break;
                case 2:
                    stateText = "RTMP_STREAM_PUBLISH_STATE_RUNNING(2)";
                    break;
                case 3:
                    stateText = "RTMP_STREAM_PUBLISH_STATE_RECOVERING(3)";
                    break;
                case 4:
                    stateText = "RTMP_STREAM_PUBLISH_STATE_FAILURE(4)";
                    break;
                case 5:
                    stateText = "RTMP_STREAM_PUBLISH_STATE_DISCONNECTING(5)";
            }

            // Each error name also carries its code. Codes without a case leave errorText null.
            String errorText = null;
            switch (errorCode) {
                case 0:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_OK(0)";
                    break;
                case 1:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_INVALID_ARGUMENT(1)";
                    break;
                case 2:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_ENCRYPTED_STREAM_NOT_ALLOWED(2)";
                    break;
                case 3:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_CONNECTION_TIMEOUT(3)";
                    break;
                case 4:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_INTERNAL_SERVER_ERROR(4)";
                    break;
                case 5:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_RTMP_SERVER_ERROR(5)";
                    break;
                case 6:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_TOO_OFTEN(6)";
                    break;
                case 7:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_REACH_LIMIT(7)";
                    break;
                case 8:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_NOT_AUTHORIZED(8)";
                    break;
                case 9:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_STREAM_NOT_FOUND(9)";
                    break;
                case 10:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_FORMAT_NOT_SUPPORTED(10)";
                    break;
                case 11:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_NOT_BROADCASTER(11)";
                    break;
                // Code 12 shares the default branch, so it logs null like any other unlisted code.
                // Code 100 is the only code above 15 that gets a name.
                case 12:
                default:
                    break;
                case 13:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_TRANSCODING_NO_MIX_STREAM(13)";
                    break;
                case 14:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_NET_DOWN(14)";
                    break;
                case 15:
                    errorText = "RTMP_STREAM_PUBLISH_ERROR_INVALID_APPID(15)";
                    break;
                case 100:
                    errorText = "RTMP_STREAM_UNPUBLISH_ERROR_OK(100)";
            }

            // The log line comes before dispatch here, unlike onLeaveChannel and onUserOffline,
            // which log afterwards.
            Logger.logDebug(TAG, "onRtmpStreamingStateChanged stateText:" + stateText + " , errorText:" + errorText);
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // The URL, state and error code pass to onRtmpStreamingStateChanged after the log
                    // line; listeners get the raw codes, not the text.
                    listener.onRtmpStreamingStateChanged(url, state, errorCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            super.onStreamMessage(uid, streamId, data);
            // No log line is written for stream messages; they go straight to listeners.
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // The same byte array is handed to every listener; nothing in this method
                    // copies it, so changes by one listener are visible to the next.
                    listener.onStreamMessage(uid, streamId, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Stream message errors are only logged. The log line carries the uid, stream id, and
        // missed and cached counts.
        @Override
        public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
            super.onStreamMessageError(uid, streamId, error, missed, cached);
            Logger.logDebug(TAG, "onStreamMessageError uid:" + uid + " , streamId:" + streamId + " , missed:" + missed + " , cached:" + cached);
        }


        // A transcoding update is only logged.
        @Override
        public void onTranscodingUpdated() {
            super.onTranscodingUpdated();
            Logger.logDebug(TAG, "onTranscodingUpdated");
        }

        @Override
        public void onUserEnableVideo(int uid, boolean enabled) {
            super.onUserEnableVideo(uid, enabled);
            // The logged flag is the original enabled value, not the inverted one listeners
            // receive.
            Logger.logDebug(TAG, "onUserEnableVideo uid:" + uid + " " + enabled);
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // Enabled is inverted, so a listener's onUserVideoDisabled gets true when the
                    // remote video is disabled.
                    listener.onUserVideoDisabled(uid, !enabled);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The join is dispatched first and logged afterwards, outside the try, so the log line is
        // still written if a listener throws.
        @Override
        public void onUserJoined(int uid, int elapsed) {
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    listener.onUserJoined(uid, elapsed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Logger.logDebug(TAG, "onUserJoined " + uid + " " + elapsed);
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            // The muted flag is forwarded exactly as received, unlike onUserEnableVideo, which
            // inverts its flag.
            super.onUserMuteAudio(uid, muted);
            Logger.logDebug(TAG, "onUserMuteAudio uid:" + uid + " " + muted);
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    listener.onUserMuteAudio(uid, muted);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            // As with audio, the muted flag passes through unchanged, and the event is logged
            // before dispatch.
            super.onUserMuteVideo(uid, muted);
            Logger.logDebug(TAG, "onUserMuteVideo uid:" + uid + " " + muted);
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    listener.onUserMuteVideo(uid, muted);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            try {
                Iterator iterator = listeners.keySet().iterator();

                while (iterator.hasNext()) {
                    RtcEventAdapter listener = (RtcEventAdapter) iterator.next();
                    // The offline reason code is forwarded raw through onUserOffline and logged
                    // only after dispatch.
                    listener.onUserOffline(uid, reason);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Logger.logDebug(TAG, "onUserOffline " + uid + " " + reason);
        }

        // Video size and rotation changes are only logged; listeners are not told.
        @Override
        public void onVideoSizeChanged(int uid, int width, int height, int rotation) {
            super.onVideoSizeChanged(uid, width, height, rotation);
            Logger.logDebug(TAG, "onVideoSizeChanged uid:" + uid + " width:" + width + " height:" + height + " rotation:" + rotation);
        }

    };


    /**
     * Assigns the final listeners map. The engineHandler initializer runs earlier during
     * construction, but it touches listeners only when a callback fires, so the map exists before
     * any event is handled, provided the handler is not given out before this constructor returns.
     */
    public RtcEventDispatcher() {
        listeners = new ConcurrentHashMap();
    }
}
