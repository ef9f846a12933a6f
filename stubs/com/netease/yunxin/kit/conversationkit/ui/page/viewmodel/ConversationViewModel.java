// Stands in for the NetEase UIKit conversationkit-ui view model of this name (not served): the
// recent conversations from the IM service, as rows of the vendored conversation factory, kept
// up to date from the IM observers; also the conversations waiting for the user's reply (the
// last message came from the other user), the unread total and changed user profiles.
package com.netease.yunxin.kit.conversationkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationObserverRepo;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.DefaultViewHolderFactory;
import com.netease.yunxin.kit.corekit.im.model.EventObserver;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConversationViewModel extends ViewModel {
    private final MutableLiveData<FetchResult<List<ConversationBean>>> queryLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ConversationBean>> waitingReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<List<UserInfo>>> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<Integer>> unreadCountLiveData = new MutableLiveData<>();

    private final List<ConversationBean> conversations = new ArrayList<>();
    private IConversationFactory factory = new DefaultViewHolderFactory();
    private Comparator<ConversationInfo> comparator;

    private final EventObserver<List<ConversationInfo>> changeObserver = changed -> {
        for (ConversationInfo info : changed) {
            remove(info.getContactId());
            conversations.add(factory.CreateBean(info));
        }
        publish();
    };

    private final Observer<RecentContact> deleteObserver = contact -> {
        if (contact != null && remove(contact.getContactId())) {
            publish();
        }
    };

    private final Observer<List<NimUserInfo>> userObserver = users -> {
        List<UserInfo> list = new ArrayList<>();
        for (NimUserInfo user : users) {
            list.add(new UserInfo(user));
        }
        FetchResult<List<UserInfo>> result = new FetchResult<>(LoadStatus.Success);
        result.setData(list);
        userInfoLiveData.setValue(result);
    };

    public ConversationViewModel() {
        ConversationObserverRepo.registerSessionChangedObserver(changeObserver);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleteObserver, true);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userObserver, true);
        fetchConversation();
    }

    public MutableLiveData<FetchResult<List<ConversationBean>>> getQueryLiveData() {
        return queryLiveData;
    }

    public MutableLiveData<List<ConversationBean>> getWaitingReplyLiveData() {
        return waitingReplyLiveData;
    }

    public MutableLiveData<FetchResult<List<UserInfo>>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<FetchResult<Integer>> getUnreadCountLiveData() {
        return unreadCountLiveData;
    }

    public void setComparator(Comparator<ConversationInfo> comparator) {
        this.comparator = comparator;
    }

    public void setConversationFactory(IConversationFactory factory) {
        this.factory = factory;
    }

    /** Every conversation is loaded at once. */
    public boolean hasMore() {
        return false;
    }

    /** (Re)loads the recent conversations. */
    public void fetchConversation() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> result, Throwable exception) {
                        conversations.clear();
                        for (ConversationInfo info : ConversationObserverRepo.toConversations(result)) {
                            conversations.add(factory.CreateBean(info));
                        }
                        publish();
                    }
                });
    }

    /** Posts the unread total of all conversations. */
    public void getUnreadCount() {
        FetchResult<Integer> result = new FetchResult<>(LoadStatus.Success);
        result.setData(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        unreadCountLiveData.setValue(result);
    }

    public void deleteConversation(ConversationBean bean) {
        NIMClient.getService(MsgService.class).deleteRecentContact(bean.infoData.getRecentContact());
    }

    private boolean remove(String contactId) {
        for (int i = 0; i < conversations.size(); i++) {
            ConversationInfo info = conversations.get(i).infoData;
            if (info != null && info.getContactId().equals(contactId)) {
                conversations.remove(i);
                return true;
            }
        }
        return false;
    }

    private void publish() {
        if (comparator != null) {
            Collections.sort(conversations, (a, b) -> comparator.compare(a.infoData, b.infoData));
        }
        List<ConversationBean> all = new ArrayList<>(conversations);
        List<ConversationBean> waiting = new ArrayList<>();
        for (ConversationBean bean : all) {
            RecentContact contact = bean.infoData.getRecentContact();
            if (contact.getContactId().equals(contact.getFromAccount())) {
                waiting.add(bean);
            }
        }
        queryLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Init, all));
        waitingReplyLiveData.setValue(waiting);
        getUnreadCount();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ConversationObserverRepo.unregisterSessionChangedObserver(changeObserver);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleteObserver, false);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userObserver, false);
    }
}
