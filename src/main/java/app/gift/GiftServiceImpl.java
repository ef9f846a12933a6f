package app.gift;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.GiftInfo;
import com.zebra.gift.GiftApi;
import com.zebra.gift.GiftListInfo;
import com.zebra.gift.SendGiftReq;
import com.zebra.gift.view.GiftDisplayView;
import com.zebra.gift.view.GiftPanelView;
import com.zebra.gift.view.GiftPreviewView;

import app.api.ServiceCache;

import app.callback3.GiftService;

import app.util2.GsonHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The gift views of the current chat or call: one panel, one preview bar and one display of
 * received gifts at a time, all aimed at the user (and call channel) of the last one built.
 */
@RouterService(interfaces = GiftService.class, key = "com.zebra.gift.GiftService", singleton = true)
public class GiftServiceImpl implements GiftService {
    private GiftPanelView panelView;
    private GiftDisplayView displayView;
    private GiftPreviewView previewView;
    private long targetUid;
    private long streamId;

    @Override
    public View getGiftPanelView(Activity activity, boolean darkMode, long uid, long channelId) {
        destroyGiftPanelView();
        panelView = new GiftPanelView(activity, darkMode);
        panelView.setTargetUid(targetUid = uid);
        panelView.setStreamId(streamId = channelId);
        return panelView;
    }

    @Override
    public void destroyGiftPanelView() {
        if (panelView != null) {
            panelView.destroy();
            panelView = null;
        }
    }

    @Override
    public View getGiftDisplayView(Activity activity, long uid, long channelId) {
        destroyGiftDisplayView();
        displayView = new GiftDisplayView(activity);
        targetUid = uid;
        streamId = channelId;
        displayView.show();
        return displayView;
    }

    @Override
    public void destroyGiftDisplayView() {
        if (displayView != null) {
            displayView.hide();
            displayView.onDestroy();
            displayView = null;
        }
    }

    @Override
    public View getGiftPreviewView(Activity activity, boolean darkMode, long uid, long channelId, View.OnClickListener openPanelListener) {
        destroyGiftPreviewView();
        previewView = new GiftPreviewView(activity);
        previewView.setTargetUid(targetUid = uid);
        previewView.setStreamId(streamId = channelId);
        previewView.setGiftOnClickListener(openPanelListener);
        return previewView;
    }

    @Override
    public void destroyGiftPreviewView() {
        if (previewView != null) {
            previewView.destroy();
            previewView = null;
        }
    }

    /** Sends one of the first gift of the gift list to the current user, and plays it. */
    @Override
    public void sendGuideGift(Activity activity) {
        final long uid = targetUid;
        final long channelId = streamId;
        ServiceCache.get(GiftApi.class)
                .fetchGiftList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<GiftListInfo>() {
                    @Override
                    public void onResponseSucceed(GiftListInfo info) {
                        super.onResponseSucceed(info);
                        if (info != null && info.list != null && !info.list.isEmpty()) {
                            sendGift(info.list.get(0), uid, channelId);
                        }
                    }
                });
    }

    private void sendGift(final GiftInfo gift, long uid, long channelId) {
        SendGiftReq req = new SendGiftReq();
        req.giftId = gift.giftId;
        req.rid = uid;
        req.giftNum = 1;
        req.streamId = channelId;
        ServiceCache.get(GiftApi.class)
                .sendGift(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void unused) {
                        super.onResponseSucceed(unused);
                        if (displayView != null) {
                            displayView.appendGift(gift);
                        }
                    }
                });
    }

    @Override
    public void onReceiveGift(String giftJson) {
        if (displayView != null) {
            // a socket push (chat, call) carries the gift as its action's data; the panel sends the gift itself
            JsonObject json = JsonParser.parseString(giftJson).getAsJsonObject();
            JsonElement gift = json.has("data") ? json.get("data") : json;
            displayView.appendGift(GsonHelper.fromJsonString(gift.toString(), GiftInfo.class));
        }
    }
}
