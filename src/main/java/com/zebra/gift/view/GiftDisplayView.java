/*
 * Queues incoming gifts and shows them one at a time through a single GiftAnimView child.
 * appendGift adds gifts while show has activated the view, retrying briefly if it has not, and
 * then calls pollGift. pollGift is also the listener the anim view calls after each play ends, so
 * playback moves through the queue until it is empty. show and hide switch activation and clear
 * pending gifts.
 */
package com.zebra.gift.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.zebra.common.model.GiftInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.log2.Logger;

import app.scheduler.Observer2;

import app.picturepicker.OneEmitter;

public class GiftDisplayView extends RelativeLayout {

    private static final String TAG = "GIFT-GiftDisplayView";

    private GiftAnimView giftAnimView;

    /**
     * Pending gifts in arrival order. pollGift takes them from the head, and show and hide empty
     * the queue.
     */
    private final LinkedList<GiftInfo> giftQueue = new LinkedList<>();

    @SuppressLint("HandlerLeak")
    private Handler giftHandler = new Handler();

    /**
     * Set by show and cleared by hide; appendGift only adds to the queue while it is true.
     */
    private boolean isActivated;

    /**
     * Runs pollGift each time the anim view finishes, to start the next queued gift.
     */
    private final GiftDisplayListener giftDisplayListener = this::pollGift;
    /**
     * Counts delayed retries of appendGift while inactive. It is shared by all calls and reset
     * only when a list is dropped.
     */
    private int retryTime = 0;

    public GiftDisplayView(Context context) {
        super(context, null);
        initView(context);
    }

    private void addQueue(GiftInfo giftInfo) {
        giftQueue.add(giftInfo);
        Logger.logDebug(TAG, "appendGift added to queue, size: " + giftQueue.size());
    }

    private void initView(Context context) {
        giftAnimView = new GiftAnimView(context);
        addView(giftAnimView);
        giftAnimView.setGiftDisplayListener(giftDisplayListener);
    }

    private void pollGift() {
        try {
            Logger.logDebug(TAG, "pollGift start");

            // Only one gift plays at a time; queued gifts wait until the finish callback polls
            // again.
            if (giftAnimView != null && giftAnimView.isPlaying()) {
                Logger.logDebug(TAG, "pollGift return for anim is playing");
                return;
            }

            Iterator<GiftInfo> it = giftQueue.iterator();
            while (it.hasNext()) {
                GiftInfo giftInfo = it.next();
                Logger.logDebug(TAG, "pollGift handle gift:" + giftInfo);
                // Each gift is removed as it is examined, so gifts without a dynamicUrl are
                // discarded. The loop stops at the first gift that has a URL.
                it.remove();

                if (!TextUtils.isEmpty(giftInfo.dynamicUrl)) {
                    showFullScreenGift(giftInfo);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFullScreenGift(GiftInfo giftInfo) {
        Logger.logDebug(TAG, "pollGift display gift webp:" + giftInfo);
        OneEmitter.emitOne(new Observer2<Integer>() {
            @Override
            public void onNext(Integer integer) {
                giftAnimView.setVisibility(VISIBLE);
                giftAnimView.setGiftInfo(giftInfo, true);
            }
        });
    }

    /**
     * Wraps a single gift in a list so it goes through the same activation check and retry as a
     * batch; a null gift is ignored.
     */
    public void appendGift(GiftInfo welcomeInfo) {
        if (welcomeInfo == null) {
            return;
        }
        List<GiftInfo> list = new ArrayList<>();
        list.add(welcomeInfo);
        appendGift(list);
    }

    /**
     * 隐藏
     */
    public void hide() {
        Logger.logDebug(TAG, "do hide");
        // Pending gifts are dropped first, so when the anim view's hide ends a current play and
        // calls pollGift, the queue is empty.
        giftQueue.clear();
        isActivated = false;
        OneEmitter.emitOne(new Observer2<Integer>() {
            @Override
            public void onNext(Integer integer) {
                setVisibility(View.GONE);
                giftAnimView.hide();
            }
        });
    }

    public void onDestroy() {
        if (giftHandler != null) {
            giftHandler.removeCallbacksAndMessages(null);
            giftHandler = null;
        }
    }

    /**
     * 显示
     */
    public void show() {
        Logger.logDebug(TAG, "do show");
        // Gifts queued before show are discarded.
        giftQueue.clear();
        isActivated = true;
        OneEmitter.emitOne(new Observer2<Integer>() {
            @Override
            public void onNext(Integer integer) {
                setVisibility(View.VISIBLE);
            }
        });
    }


    public void appendGift(List<GiftInfo> giftInfoList) {
        if (!isActivated) {
            // Trace: the first inactive call raises retryTime to 1 and retries after 1000 ms, and
            // the second raises it to 2 and retries again. A third inactive call finds 2 > 1,
            // resets the count to 0 and drops the list.
            if (retryTime > 1) {
                retryTime = 0;
                Logger.logDebug(TAG, "appendGift return for isActivated = false");
            } else {
                retryTime++;
                Logger.logDebug(TAG, "appendGift delay 1s for isActivated = false");
                OneEmitter.emitOneDelayed(new Observer2<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        appendGift(giftInfoList);
                    }
                }, 1000);
            }
            return;
        }
        Logger.logDebug(TAG, "appendGift " + giftInfoList.size());
        for (GiftInfo giftInfo : giftInfoList) {
            addQueue(giftInfo);
        }
        // Starts playback if nothing is playing; otherwise the new gifts wait for the finish
        // callback.
        pollGift();
    }

    public interface GiftDisplayListener {
        void onGiftFinished();
    }
}
