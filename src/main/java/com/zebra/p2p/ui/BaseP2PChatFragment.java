/*
 * Holds the parameters of a live chat call, set through setters before the fragment starts, and
 * tracks call duration. Duration comes from a ChatTimeTask run on a java.util.Timer. initTimer
 * must be called before startTimer, or the task is created but never scheduled. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroyView, and the timer is cancelled
 * in onDestroy. The RTC and chat-time listener methods are empty here for subclasses to fill in.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;

import com.zebra.p2p.model.P2PUser;

import java.util.Timer;

import app.rtc.api.RtcEngine2;

import org.greenrobot.eventbus.EventBus;

public class BaseP2PChatFragment
        extends BaseP2PFragment
        implements RtcEngine2.RtcEventListener, ChatTimeTask.ChatTimeListener
{
    public boolean mPipMode;
    public boolean mFromPipMode;

    /**
     * Null until initTimer; cancelled in onDestroy.
     */
    private Timer chatTimer;

    public P2PUser oppositeUser;
    public boolean isCaller;
    public long streamId;
    public String zegoToken;
    public String agoraToken;
    public String enterHintMessage;
    public int mFreeMinutes;

    /**
     * Elapsed time the next ChatTimeTask starts from, set through setCurrentCostTime.
     */
    private long mCurrentCostTime;
    private ChatTimeTask timerTask;

    public String seqId;

    public void initTimer() {
        chatTimer = new Timer();
    }

    public boolean isUserEnterPipMode() {
        return false;
    }

    private String singleLineFilter(String source) {
        // Null becomes an empty string and each run of CR/LF characters becomes one space, so
        // "a\r\n\nb" turns into "a b".
        return source == null ? "" : source.replaceAll("(\\r|\\n)+", " ");
    }



    public long getCurrentCostTimeMs() {
        // Returns 0 until startTimer has created a task.
        if (timerTask != null) {
            return timerTask.getElapsedMillis();
        }
        return 0;
    }

    public boolean isPipModeEnable() {
        return false;
    }

    public boolean isFromPipMode() {
        return mFromPipMode;
    }

    public void sendMessageToServer(String messageContent, byte paidMessageType) {}

    public void gotoIncome() {}

    public void setOppositeUser(P2PUser oppositeUser) {
        this.oppositeUser = oppositeUser;
    }

    public void setCaller(boolean caller) {
        isCaller = caller;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setStreamId(long streamId) {
        this.streamId = streamId;
    }

    public void setZegoToken(String zegoToken) {
        this.zegoToken = zegoToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public void setEnterHintMessage(String msg) {
        enterHintMessage = msg;
    }

    public void setFreeMinutes(int freeMinutes) {
        mFreeMinutes = freeMinutes;
    }

    public void setCurrentCostTime(long costTime) {
        mCurrentCostTime = costTime;
    }

    public void setFromPipMode(boolean fromPipMode) {
        mFromPipMode = fromPipMode;
    }

    public void startTimer() {
        // Each call creates a new task starting at mCurrentCostTime and schedules it with no delay
        // at ChatTimeTask.MILLIS_PER_TICK. After onDestroy cancels the timer, java.util.Timer
        // throws IllegalStateException on scheduling.
        timerTask = new ChatTimeTask(this, mCurrentCostTime);
        if (chatTimer != null) {
            chatTimer.scheduleAtFixedRate(timerTask, 0, ChatTimeTask.MILLIS_PER_TICK);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        isUserEnterPipMode();

        // Cancelling the Timer also stops any scheduled ChatTimeTask.
        if (chatTimer != null) {
            chatTimer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onChatTimeChanged(long pastMillis) {
    }

    @Override
    public void onChatTimeTicker(String time) {
    }
}
