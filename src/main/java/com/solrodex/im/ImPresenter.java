/*
 * Sends chat messages through server calls and passes each result back to the chat screen, the
 * host and the shared view model. Each send method builds a request, runs it on the IO scheduler
 * and handles the answer on the main thread. On success the fragment callback, the host and
 * ZbImViewModel are updated. On failure the code is turned into a message and then into a toast,
 * an event or a log line. payAndSendIm also covers the case where the host is no longer active,
 * handing the message to ImMsgManager instead. The constructor subscribes to balance-change
 * pushes, onDestroy unsubscribes, and each push updates the view model's balance.
 */
package com.solrodex.im;

import android.text.TextUtils;

import com.ac.netty.msg.NettyMsgBody;
import com.solrodex.im.api.ImApi;
import com.solrodex.im.model.ImPayReq;
import com.solrodex.im.model.SendImByServerReq;
import com.solrodex.im.model.SendImgMsgReq;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.BalanceChangeMsg;

import java.io.File;
import java.lang.ref.SoftReference;

import app.netty.client.MsgDispatcher;

import app.core.ImMsgManager;
import app.core.ImHostCallback;

import immodel.SendImResult;

import app.BaseApplication;

import app.util2.GsonHelper;

import app.api.ServiceCache;

import app.log2.Logger;

import app.response.ResponseHandler;

import app.ui2.CustomToast;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import app.netty.NettyListener;

/**
 * Implements NettyListener so that MsgDispatcher can hand pushed text to onReceiveNettyText for as
 * long as this presenter stays registered.
 */
public class ImPresenter extends BaseLifecyclePresenter implements NettyListener<Object> {

    /**
     * Used both when registering with MsgDispatcher and when filtering incoming pushes, so the two
     * must stay the same string.
     */
    public static final String CHANGE_BALANCE = "change_balance";

    /**
     * Supplies the lifecycle, the view model provider and the onPaySuccess notification. The
     * success branches still null-check it, though the constructor would already have failed on
     * null.
     */
    public final ImHostCallback owner;
    /**
     * Taken from the host's own provider, so the count, pay info and balance changed here are the
     * same instances the host observes.
     */
    public final ZbImViewModel viewModel;

    public ImPresenter(ImHostCallback owner) {
        super(owner.getLifecycle());
        this.owner = owner;
        this.viewModel = owner.getViewModelProvider().get(ZbImViewModel.class);
        // Registers under CHANGE_BALANCE, the same name onReceiveNettyText checks. It is paired
        // with removeHandler in onDestroy so the dispatcher stops calling a destroyed presenter.
        MsgDispatcher.getInstance()
                .addHandler(1, CHANGE_BALANCE, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Any exception from unregistering is only printed, so destroy
        // never fails because of it.
        try {
            MsgDispatcher.getInstance().removeHandler(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the task to the application's shared executor rather than a new thread. Its only use
     * here is the balance postValue below.
     */
    public final void runInBackground(Runnable runnable) {
        BaseApplication.getApp().getAppExecutors().getExecutor().execute(runnable);
    }

    /**
     * file and duration are read only when the host is inactive and an audio or image payment
     * fails, to record the failed message locally. callbackRef is soft, so the fragment can be
     * collected while the request is in flight.
     */
    public void payAndSendIm(IMMessage message, long toUid, int msgType,
                             String msgId, File file, Long duration,
                             SoftReference<ChatBaseFragment.SendMsgAsyncCallback> callbackRef) {
        ImPayReq payReq = new ImPayReq();
        payReq.uid = toUid;
        //   0:文本、1:语音、2:图片
        boolean audioType = ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO == msgType;
        boolean imageType = ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE == msgType;
        // Audio requests carry no message text; text and image requests send msgId as the message.
        if (!audioType) {
            payReq.message = msgId;
        }
        // Maps the view type to the request type in line with the comment above. For example, the
        // audio view type gives 1, the image view type gives 2, and any other value stays 0.
        payReq.type = 0;
        if (audioType) {
            payReq.type = 1;
        } else if (imageType) {
            payReq.type = 2;
        }
        // The request runs on Schedulers.io() and both callbacks run on the main thread, so the
        // toasts and view model calls below happen on the UI thread.
        ServiceCache.get(ImApi.class)
                .payIm(payReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<SendImResult>() {
                    @Override
                    public void onResponseSucceed(SendImResult data) {
                        super.onResponseSucceed(data);
                        // 如果离开了聊天界面
                        boolean destroyed = isInactive();
                        // Once the presenter is inactive the chat screen cannot be reached. The
                        // paid message is then sent straight through ImMsgManager so it is not
                        // lost.
                        if (destroyed) {
                            Logger.logInfo("ImPresenter", "payMsg isDestroy() " + (data == null));
                            if (null == data) {
                                return;
                            }
                            // The display flag passed on is 2 only when sendType is 1 and the
                            // result is free. For example, sendType 1 with isFree() true gives 2,
                            // while a null sendType or sendType 2 gives 0.
                            boolean showSpecial = false;
                            if (null != data.sendType) {
                                showSpecial = data.sendType == 1 && data.isFree();
                            }
                            // payReq.type is only ever 0, 1 or 2, so each paid request reaches
                            // exactly one send call. Text is the only type that also passes msgId.
                            int finalMsgType = payReq.type;
                            if (0 == finalMsgType) {
                                ImMsgManager.INSTANCE.sendTextMessage(toUid, msgId, message,
                                        showSpecial ? 2 : 0, data.tips);
                            } else if (1 == finalMsgType) {
                                ImMsgManager.INSTANCE.sendAudioMessage(toUid, message,
                                        showSpecial ? 2 : 0, data.tips);
                            } else if (2 == finalMsgType) {
                                ImMsgManager.INSTANCE.sendImageMessage(toUid, message,
                                        showSpecial ? 2 : 0, data.tips);
                            }
                            return;
                        }
                        // A successful response with null data does nothing in the active path:
                        // the callback, the host and the view model are left unchanged.
                        if (null == data) {
                            return;
                        }
                        // The callback is told sending is enabled, along with the display flag and
                        // the server tips. Error code 0 and an empty error text mark success.
                        if (null != callbackRef && null != callbackRef.get()) {
                            boolean showSpecial = false;
                            if (null != data.sendType) {
                                showSpecial = data.sendType == 1 && data.isFree();
                            }
                            callbackRef.get().onEnableSendMsg(
                                    true, null,
                                    showSpecial ? 2 : 0,
                                    0, "", data.tips
                            );
                        }
                        if (null != owner) {
                            owner.onPaySuccess();
                        }
                        // Free sends use up one of the remaining free messages. The decrement only
                        // happens while the count is positive, so this path never takes it below
                        // zero; a null count is left alone.
                        if (data.isFree()) {
                            Integer imCountObj = viewModel.getImCount().getValue();
                            if (null != imCountObj && imCountObj > 0) {
                                viewModel.decreaseImCount();
                            }
                        }
                        // Pay info is replaced only when the server returns it, so a response
                        // without it keeps the old value.
                        if (data.payInfo != null) {
                            viewModel.updatePayInfo(data.payInfo);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        // The raw code and message are turned into display text once, and both the
                        // inactive and the active branches reuse it.
                        String errorMsg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        boolean destroyed = isInactive();
                        // With no screen to report to, the failed message is stored locally by
                        // type: text by msgId, audio with its file and duration, image with its
                        // file. For code 40002 a local custom message holding errorMsg is added as
                        // well.
                        if (destroyed) {
                            Logger.logInfo("ImPresenter", "payMsg isDestroy() ");
                            int finalMsgType = payReq.type;
                            if (0 == finalMsgType) {
                                ImMsgManager.INSTANCE.insertMessageFailure(toUid, msgId, message, code);
                            } else if (1 == finalMsgType) {
                                ImMsgManager.INSTANCE.insertAudioFailure(toUid, file, duration, message, code);
                            } else if (2 == finalMsgType) {
                                ImMsgManager.INSTANCE.insertImageFailure(toUid, file, message, code);
                            }
                            if (40002 == code) {
                                ImMsgManager.INSTANCE.sendLocalCustomMessage(toUid, errorMsg);
                            }
                            return;
                        }
                        // The fragment gets the failure code and text first; after that the code
                        // decides what the user sees.
                        if (null != callbackRef && null != callbackRef.get()) {
                            callbackRef.get().onEnableSendMsg(false, null, 0, code, errorMsg, "");
                        }
                        // Of the codes that can appear here, 40006 shows a toast only when the
                        // text is non-empty, and 20008 posts a NameHolder event in place of a
                        // toast. Any other code shows a toast when there is text and only logs
                        // when the text is empty.
                        if (40002 == code) {
                            // no prompt for this code
                        } else if (40006 == code) {
                            if (!TextUtils.isEmpty(errorMsg)) {
                                CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                            }
                        } else if (20008 == code) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(errorMsg));
                        } else if (!TextUtils.isEmpty(errorMsg)) {
                            Logger.logInfo("SendIm", "sendFailed: code " + code + ", msg " + errorMsg
                                    + ", thread:" + Thread.currentThread());
                            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                        } else {
                            Logger.logInfo("SendIm", "sendFailed: code " + code + ", msg " + errorMsg);
                        }
                    }
                });
    }

    /**
     * Notifies the request with the target uid and lastMsg. On success only the callback is told;
     * count, pay info and host are left untouched.
     */
    public void sendImgMsg(long toUid, long lastMsg,
                            SoftReference<ChatBaseFragment.SendMsgAsyncCallback> callbackRef) {
        SendImgMsgReq req = new SendImgMsgReq(toUid, lastMsg);
        ServiceCache.get(ImApi.class)
                .sendImgMsg(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        boolean destroyed = isInactive();
                        // After the host becomes inactive a success is only logged, since there is
                        // no local fallback for this request.
                        if (destroyed) {
                            Logger.logInfo("ImPresenter", "sendImgMsg isDestroy()");
                            return;
                        }
                        if (null != callbackRef && null != callbackRef.get()) {
                            callbackRef.get().onEnableSendMsg(true, null, 0, 0, "", "");
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        // Failure handling has no inactive check. It always informs a live
                        // callback and then applies the same per-code prompt rules as
                        // payAndSendIm.
                        super.onResponseFailed(code, msg);
                        String errorMsg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        if (null != callbackRef && null != callbackRef.get()) {
                            callbackRef.get().onEnableSendMsg(false, null, 0, code, errorMsg, "");
                        }
                        if (40002 == code) {
                            // no prompt for this code
                        } else if (40006 == code) {
                            if (!TextUtils.isEmpty(errorMsg)) {
                                CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                            }
                        } else if (20008 == code) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(errorMsg));
                        } else if (!TextUtils.isEmpty(errorMsg)) {
                            Logger.logInfo("SendIm", "sendFailed: code " + code + ", msg " + errorMsg
                                    + ", thread:" + Thread.currentThread());
                            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                        } else {
                            Logger.logInfo("SendIm", "sendFailed: code " + code + ", msg " + errorMsg);
                        }

                    }
                });
    }

    /**
     * Success handling matches payAndSendIm's active branch, covering the callback, onPaySuccess,
     * the free-count decrement and pay info. When inactive it only logs and, unlike payAndSendIm,
     * sends nothing locally.
     */
    public void sendMsgByServer(long toUid, int type,
                                SoftReference<ChatBaseFragment.SendMsgAsyncCallback> callbackRef) {
        SendImByServerReq req = new SendImByServerReq(toUid, type);
        ServiceCache.get(ImApi.class)
                .sendImByServer(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<SendImResult>() {
                    @Override
                    public void onResponseSucceed(SendImResult data) {
                        super.onResponseSucceed(data);
                        boolean destroyed = isInactive();
                        if (destroyed) {
                            Logger.logInfo("ImPresenter", "sendMsgByServer isDestroy()");
                            return;
                        }
                        if (null == data) {
                            return;
                        }
                        if (null != callbackRef && null != callbackRef.get()) {
                            boolean showSpecial = false;
                            if (null != data.sendType) {
                                showSpecial = data.sendType == 1 && data.isFree();
                            }
                            callbackRef.get().onEnableSendMsg(
                                    true, null,
                                    showSpecial ? 2 : 0,
                                    0, "", data.tips
                            );
                        }
                        if (null != owner) {
                            owner.onPaySuccess();
                        }
                        if (data.isFree()) {
                            Integer imCountObj = viewModel.getImCount().getValue();
                            if (null != imCountObj && imCountObj > 0) {
                                viewModel.decreaseImCount();
                            }
                        }
                        if (data.payInfo != null) {
                            viewModel.updatePayInfo(data.payInfo);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        // Failures follow the same path as sendImgMsg: the callback is informed,
                        // then the code picks a toast, an event, silence or a log line.
                        super.onResponseFailed(code, msg);
                        String errorMsg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        if (null != callbackRef && null != callbackRef.get()) {
                            callbackRef.get().onEnableSendMsg(false, null, 0, code, errorMsg, "");
                        }
                        if (40002 == code) {
                            // no prompt for this code
                        } else if (40006 == code) {
                            if (!TextUtils.isEmpty(errorMsg)) {
                                CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                            }
                        } else if (20008 == code) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(errorMsg));
                        } else if (!TextUtils.isEmpty(errorMsg)) {
                            Logger.logInfo("SendIm", "sendFailed: code " + code + ", msg " + errorMsg
                                    + ", thread:" + Thread.currentThread());
                            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                        } else {
                            Logger.logInfo("SendIm", "sendFailed: code " + code + ", msg " + errorMsg);
                        }
                    }
                });
    }

    /**
     * Pushes with a null controller or any name other than CHANGE_BALANCE are ignored.
     */
    @Override
    public void onReceiveNettyText(String message, String controller, int pid, long reqId) {
        if (controller == null) return;
        if (controller.equals(CHANGE_BALANCE)) {
            // The TypeToken keeps the generic BalanceChangeMsg type, so getData() returns a typed
            // object rather than a plain map.
            NettyMsgBody<BalanceChangeMsg> body = GsonHelper.fromJsonStringType(message,
                    new TypeToken<NettyMsgBody<BalanceChangeMsg>>() {
                    }.getType());
            // The push is dropped if parsing gives null, the body has no data, or the presenter is
            // inactive.
            if (body != null && body.getData() != null && !isInactive()) {
                BalanceChangeMsg balanceMsg = body.getData();

                // A balance of -1 is never posted, so observers keep their last value.
                if (balanceMsg.getBalance() != -1) {
                    runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            // postValue hands the value to the main thread, so observers get the
                            // new balance there even though this runs on the executor.
                            viewModel.getBalanceData().postValue(balanceMsg.getBalance());
                        }
                    });
                }
            }

        }
    }
}
