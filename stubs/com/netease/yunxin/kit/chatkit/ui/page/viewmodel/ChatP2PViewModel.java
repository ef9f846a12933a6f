// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel):
// the data of a one-to-one chat. It loads the history, sends messages through the IM
// MsgService, keeps failed or refused messages in the local history, and posts every change of
// this chat (history, sent message status, new or inserted messages, removed messages) to its
// LiveData for the chat page.
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatP2PViewModel extends ViewModel {
    private static final String TAG = "ChatP2PViewModel";
    public static final int PAGE_SIZE = 50;
    /** Local-extension keys of a message kept after a failed or refused send. */
    public static final String KEY_ILLEGAL = "illegal";
    public static final String KEY_CODE = "code";

    private String accountId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private boolean hasMore = true;

    private final MutableLiveData<FetchResult<List<ChatMessageBean>>> queryMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<List<ChatMessageBean>>> recMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<ChatMessageBean>> sendMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<List<ChatMessageBean>>> deleteMessageLiveData = new MutableLiveData<>();

    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        List<ChatMessageBean> mine = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isThisChat(message)) {
                mine.add(bean(message));
            }
        }
        if (!mine.isEmpty()) {
            recMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Add, mine));
        }
    };

    private final Observer<IMMessage> statusObserver = message -> {
        if (isThisChat(message)) {
            sendMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Update, bean(message)));
        }
    };

    /** Starts the chat with accountId: its messages from now on reach this view model. */
    public void init(String accountId, SessionTypeEnum sessionType) {
        this.accountId = accountId;
        this.sessionType = sessionType;
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, true);
        observe.observeMsgStatus(statusObserver, true);
    }

    public String getAccountId() {
        return accountId;
    }

    public MutableLiveData<FetchResult<List<ChatMessageBean>>> getQueryMessageLiveData() {
        return queryMessageLiveData;
    }

    public MutableLiveData<FetchResult<List<ChatMessageBean>>> getRecMessageLiveData() {
        return recMessageLiveData;
    }

    public MutableLiveData<FetchResult<ChatMessageBean>> getSendMessageLiveData() {
        return sendMessageLiveData;
    }

    public MutableLiveData<FetchResult<List<ChatMessageBean>>> getDeleteMessageLiveData() {
        return deleteMessageLiveData;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** Marks the chat read: its incoming messages are not counted unread while it is open. */
    public void setChattingAccount() {
        NIMClient.getService(MsgService.class).setChattingAccount(accountId, sessionType);
    }

    public void clearChattingAccount() {
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, sessionType);
    }

    /**
     * Loads a page of the history older than anchor (the newest page when anchor is null), oldest
     * first; the first page is posted as Init, later ones as Add.
     */
    public void getMessageList(IMMessage anchor) {
        IMMessage from = anchor != null ? anchor : MessageBuilder.createEmptyMessage(accountId, sessionType, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        List<ChatMessageBean> list = new ArrayList<>();
                        if (result != null) {
                            for (IMMessage message : result) {
                                list.add(bean(message));
                            }
                        }
                        hasMore = list.size() >= PAGE_SIZE;
                        queryMessageLiveData.setValue(new FetchResult<>(
                                anchor == null ? FetchResult.FetchType.Init : FetchResult.FetchType.Add, list));
                    }
                });
    }

    public void sendTextMessage(IMMessage message) {
        send(message);
    }

    /**
     * Builds and sends a text message to the account to; fromAccount is the sender, whom the IM
     * service sets from the login.
     */
    public void sendTextMessage(String to, String text, int subtype, String fromAccount, Map<String, Object> remoteExtension) {
        IMMessage message = MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text);
        message.setSubtype(subtype);
        message.setRemoteExtension(remoteExtension);
        send(message);
    }

    public void sendAudioMessage(IMMessage message) {
        send(message);
    }

    public void sendImageMessage(IMMessage message) {
        send(message);
    }

    private void send(IMMessage message) {
        ALog.d("ChatKit-UI", TAG, "send " + message);
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        ALog.d("ChatKit-UI", TAG, "send result " + code + " " + message.getUuid());
                    }
                });
    }

    /** Keeps a custom message (data as its text and attachment) for the chat with to, without sending it. */
    public void sendLocalCustomMessage(String data, int subtype, String to) {
        IMMessageImpl message = (IMMessageImpl) MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, data, null);
        message.setAttachStr(data);
        message.setSubtype(subtype);
        message.setStatus(MsgStatusEnum.success);
        saveLocal(message, false);
    }

    /** Removes a message that was shown before sending but then not sent (payment refused). */
    public void deletePostMessageSend(IMMessageInfo messageInfo) {
        IMMessage message = messageInfo.getMessage();
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
        if (isThisChat(message)) {
            deleteMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Remove,
                    Collections.singletonList(bean(message))));
        }
    }

    public void insertFailMessage(IMMessage message, String text, int code, String to) {
        IMMessage kept = message != null ? message : MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text);
        keepFailed(kept, false, code);
    }

    public void insertIllegalMessage(IMMessage message, String text, int code, String to) {
        IMMessage kept = message != null ? message : MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text);
        keepFailed(kept, true, code);
    }

    public void insertFailAudio(IMMessage message, File file, int code, long duration, String to) {
        IMMessage kept = message != null ? message : MessageBuilder.createAudioMessage(to, SessionTypeEnum.P2P, file, duration);
        keepFailed(kept, false, code);
    }

    public void insertIllegalAudio(IMMessage message, File file, int code, long duration, String to) {
        IMMessage kept = message != null ? message : MessageBuilder.createAudioMessage(to, SessionTypeEnum.P2P, file, duration);
        keepFailed(kept, true, code);
    }

    /** For this chat's own account. */
    public void insertIllegalAudio(IMMessage message, File file, int code, long duration) {
        insertIllegalAudio(message, file, code, duration, accountId);
    }

    public void insertFailImage(IMMessage message, File file, int code, String to) {
        IMMessage kept = message != null ? message : MessageBuilder.createImageMessage(to, SessionTypeEnum.P2P, file);
        keepFailed(kept, false, code);
    }

    /** For this chat's own account. */
    public void insertIllegalImage(IMMessage message, File file, int code) {
        IMMessage kept = message != null ? message : MessageBuilder.createImageMessage(accountId, SessionTypeEnum.P2P, file);
        keepFailed(kept, true, code);
    }

    /** Keeps a message that could not be sent, marked failed (and illegal content, if so). */
    private void keepFailed(IMMessage message, boolean illegal, int code) {
        Map<String, Object> local = new HashMap<>();
        if (message.getLocalExtension() != null) {
            local.putAll(message.getLocalExtension());
        }
        local.put(KEY_ILLEGAL, illegal);
        local.put(KEY_CODE, code);
        message.setLocalExtension(local);
        message.setStatus(MsgStatusEnum.fail);
        saveLocal(message, true);
    }

    private void saveLocal(IMMessage message, boolean update) {
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        if (!isThisChat(message)) {
            return;
        }
        if (update) {
            sendMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Update, bean(message)));
        } else {
            recMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Add,
                    Collections.singletonList(bean(message))));
        }
    }

    private boolean isThisChat(IMMessage message) {
        return accountId != null && accountId.equals(message.getSessionId()) && message.getSessionType() == sessionType;
    }

    private static ChatMessageBean bean(IMMessage message) {
        return new ChatMessageBean(new IMMessageInfo(message));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, false);
        observe.observeMsgStatus(statusObserver, false);
    }

}
