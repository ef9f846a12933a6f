// Stand-in for the NetEase UIKit chatkit (com.netease.yunxin.kit.chatkit.repo.ConversationObserverRepo):
// tells observers of changed conversations, from the IM recent-contact observer.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.corekit.im.model.EventObserver;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConversationObserverRepo {
    private static final Map<EventObserver<List<ConversationInfo>>, Observer<List<RecentContact>>> observers = new ConcurrentHashMap<>();

    public static void registerSessionChangedObserver(EventObserver<List<ConversationInfo>> observer) {
        if (observer == null || observers.containsKey(observer)) {
            return;
        }
        Observer<List<RecentContact>> nimObserver = contacts -> observer.onEvent(toConversations(contacts));
        observers.put(observer, nimObserver);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(nimObserver, true);
    }

    public static void unregisterSessionChangedObserver(EventObserver<List<ConversationInfo>> observer) {
        Observer<List<RecentContact>> nimObserver = observer == null ? null : observers.remove(observer);
        if (nimObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(nimObserver, false);
        }
    }

    /** The conversations of these recent contacts, each with the other user's known profile. */
    public static List<ConversationInfo> toConversations(List<RecentContact> contacts) {
        List<ConversationInfo> list = new ArrayList<>();
        if (contacts != null) {
            UserService users = NIMClient.getService(UserService.class);
            for (RecentContact contact : contacts) {
                NimUserInfo user = users.getUserInfo(contact.getContactId());
                list.add(new ConversationInfo(contact, user == null ? null : new UserInfo(user)));
            }
        }
        return list;
    }
}
