// Stand-in for the NetEase NIM SDK's client core (the cloud session behind NIMClient.getService):
// keeps the login state, the message history, the recent-conversation list and the user
// profiles of this device in memory, and hands every change to the observers the app registers.
// Messages this client sends are kept (sentMessages(), addSendListener) and reach the
// message-status and recent-contact observers; a message from another user comes in through
// receive(...), and reaches the receive-message and recent-contact observers. Observers run on
// the main thread. The IM cloud is the stub server at the app's base URL (DomainConfigService):
// while logged in, this client pulls from it what the server sent through the IM service (the
// user's own messages as sent, the others' as received) and asks it for the user profiles it
// lacks. Tests deliver with receive(...) too.
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.IMMessageImpl;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import cloud.StubCloud;

public final class ImStore {

    private static final ImStore INSTANCE = new ImStore();

    public static ImStore get() {
        return INSTANCE;
    }

    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private String chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
    private MsgAttachmentParser attachmentParser;

    private final Map<String, List<IMMessage>> history = new LinkedHashMap<>();
    private final Map<String, Recent> recents = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<IMMessage> sent = new ArrayList<>();

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<NimUserInfo>>> userObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<StatusCode>> onlineObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> sendListeners = new CopyOnWriteArrayList<>();

    private final Msg msgService = new Msg();
    private final MsgObserve msgObserve = new MsgObserve();
    private final Users userService = new Users();
    private final UsersObserve userObserve = new UsersObserve();
    private final Auth authService = new Auth();
    private final AuthObserve authObserve = new AuthObserve();

    /** The thread that talks to the IM cloud, and its pull while logged in. */
    private final ScheduledExecutorService cloud = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "im-cloud");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> pulling;

    private ImStore() {
    }

    /** The service of this type, as NIMClient.getService returns it. */
    public synchronized <T> T service(Class<T> type) {
        Object service;
        if (type == MsgService.class) {
            service = msgService;
        } else if (type == MsgServiceObserve.class) {
            service = msgObserve;
        } else if (type == UserService.class) {
            service = userService;
        } else if (type == UserServiceObserve.class) {
            service = userObserve;
        } else if (type == AuthService.class) {
            service = authService;
        } else if (type == AuthServiceObserver.class) {
            service = authObserve;
        } else {
            throw new IllegalArgumentException("no IM service " + type.getName());
        }
        return type.cast(service);
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, or null. */
    public synchronized String getAccount() {
        return account;
    }

    // ---- entry points for tests ----

    /** Delivers a P2P text message that the user fromAccount sent to this client. */
    public static IMMessage receiveText(String fromAccount, String text) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(fromAccount);
        message.setSessionType(SessionTypeEnum.P2P);
        message.setMsgType(MsgTypeEnum.text);
        message.setFromAccount(fromAccount);
        message.setContent(text);
        receive(message);
        return message;
    }

    /** Delivers a P2P custom message (content text plus attachment JSON) from fromAccount. */
    public static IMMessage receiveCustom(String fromAccount, String content, String attachJson) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(fromAccount);
        message.setSessionType(SessionTypeEnum.P2P);
        message.setMsgType(MsgTypeEnum.custom);
        message.setFromAccount(fromAccount);
        message.setContent(content);
        message.setAttachStr(attachJson);
        receive(message);
        return message;
    }

    /**
     * Delivers a message from another user: it is stored, counted unread unless its chat is
     * open, and handed to the receive-message and recent-contact observers.
     */
    public static void receive(IMMessage message) {
        ImStore store = get();
        List<RecentContact> changed;
        synchronized (store) {
            if (message instanceof IMMessageImpl) {
                IMMessageImpl impl = (IMMessageImpl) message;
                impl.setDirect(MsgDirectionEnum.In);
                impl.setStatus(MsgStatusEnum.success);
                if (impl.getFromAccount() == null) {
                    impl.setFromAccount(impl.getSessionId());
                }
            }
            store.save(message);
            boolean read = MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(store.chattingAccount)
                    || message.getSessionId().equals(store.chattingAccount);
            changed = Collections.singletonList(store.updateRecent(message, !read));
        }
        List<IMMessage> messages = Collections.singletonList(message);
        store.dispatch(store.receiveObservers, messages);
        store.dispatch(store.recentObservers, changed);
        store.askProfile(message.getSessionId());
    }

    /** Sets the IM profile of a user (the extension is the app's JSON of that user). */
    public static void putUser(String account, String name, String avatar, String extension) {
        ImStore store = get();
        User user = new User(account, name, avatar, extension);
        synchronized (store) {
            store.users.put(account, user);
        }
        store.dispatch(store.userObservers, Collections.singletonList((NimUserInfo) user));
    }

    /** The messages this client has sent, oldest first. */
    public static synchronized List<IMMessage> sentMessages() {
        return new ArrayList<>(get().sent);
    }

    /** Tells listener of each message this client sends (the stub server's side of the chat). */
    public static void addSendListener(Observer<IMMessage> listener) {
        get().sendListeners.add(listener);
    }

    public static void removeSendListener(Observer<IMMessage> listener) {
        get().sendListeners.remove(listener);
    }

    /** Forgets the login, every message, conversation and profile (observers stay). */
    public static void reset() {
        ImStore store = get();
        synchronized (store) {
            store.status = StatusCode.UNLOGIN;
            store.account = null;
            store.stopPulling();
            store.chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
            store.history.clear();
            store.recents.clear();
            store.users.clear();
            store.sent.clear();
        }
    }

    // ---- the IM cloud (the stub server) ----

    private void stopPulling() {
        if (pulling != null) {
            pulling.cancel(false);
            pulling = null;
        }
    }

    /** Takes in what the server has sent through the IM service for or to this account since the last pull. */
    private void pull() {
        String me;
        synchronized (this) {
            me = account;
        }
        if (me == null) {
            return;
        }
        try {
            JSONArray messages = (JSONArray) StubCloud.get("stub/im?accid=" + URLEncoder.encode(me, "UTF-8"));
            for (int i = 0; i < messages.length(); i++) {
                deliver(me, messages.getJSONObject(i));
            }
        } catch (Exception e) {
            // the server is not there (now): the next pull asks again
        }
    }

    /** One message the server sent: received from the other user, or the account's own sent for it. */
    private void deliver(String me, JSONObject sent) throws Exception {
        String from = String.valueOf(sent.getLong("from"));
        boolean own = from.equals(me);
        String peer = own ? String.valueOf(sent.getLong("to")) : from;
        if (userService.getUserInfo(peer) == null) {
            fetchProfiles(Collections.singletonList(peer)); // first, so that its conversation shows the name
        }
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(peer);
        message.setSessionType(SessionTypeEnum.P2P);
        message.setFromAccount(from);
        message.setTime(sent.getLong("time"));
        int type = sent.getInt("type");
        // a file message is built as MessageBuilder builds one: no content, the file on its attachment
        if (sent.has("attach") || type != 1 && type != 2) {
            message.setContent(sent.optString("content"));
        }
        if (sent.has("attach")) {
            message.setMsgType(MsgTypeEnum.custom);
            message.setAttachStr(sent.getString("attach"));
        } else if (type == 1 || type == 2) {
            FileAttachment file = type == 1 ? new AudioAttachment(null, sent.optLong("voiceLength") * 1000) : new ImageAttachment(null);
            file.setPath(sent.optString("content"));
            message.setMsgType(type == 1 ? MsgTypeEnum.audio : MsgTypeEnum.image);
            message.setAttachment(file);
        }
        if (!own) {
            receive(message);
            return;
        }
        List<RecentContact> changed;
        synchronized (this) {
            message.setDirect(MsgDirectionEnum.Out);
            message.setStatus(MsgStatusEnum.success);
            save(message);
            changed = Collections.singletonList(updateRecent(message, false));
        }
        dispatch(statusObservers, message);
        dispatch(recentObservers, changed);
    }

    /** Asks the cloud for the account's profile when there is none yet. */
    private void askProfile(String account) {
        if (userService.getUserInfo(account) == null) {
            cloud.execute(() -> fetchProfiles(Collections.singletonList(account)));
        }
    }

    /** The profiles of these accounts from the cloud, kept and told to the user observers. */
    private List<NimUserInfo> fetchProfiles(Collection<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        try {
            JSONArray list = (JSONArray) StubCloud.get("stub/im/users?accids=" + URLEncoder.encode(String.join(",", accounts), "UTF-8"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject u = list.getJSONObject(i);
                found.add(new User(u.getString("accid"), u.optString("name"), u.optString("avatar"), u.optString("extension")));
            }
        } catch (Exception e) {
            // not known now: asked again when needed
        }
        synchronized (this) {
            for (NimUserInfo user : found) {
                users.put(user.getAccount(), (User) user);
            }
        }
        if (!found.isEmpty()) {
            dispatch(userObservers, found);
        }
        return found;
    }

    // ---- internals ----

    /** Every stored message, each session oldest first. */
    public synchronized List<IMMessage> allMessages() {
        List<IMMessage> all = new ArrayList<>();
        for (List<IMMessage> list : history.values()) {
            all.addAll(list);
        }
        return all;
    }

    public synchronized MsgAttachment parseAttachment(String json) {
        return attachmentParser == null ? null : attachmentParser.parse(json);
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    /** Adds the message to its session's history, or replaces the stored copy (a resend). */
    private void save(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            history.put(key, list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                list.set(i, message);
                return;
            }
        }
        list.add(message);
        Collections.sort(list, BY_TIME);
    }

    private Recent updateRecent(IMMessage message, boolean unread) {
        String key = key(message.getSessionId(), message.getSessionType());
        Recent recent = recents.get(key);
        if (recent == null) {
            recent = new Recent(message.getSessionId(), message.getSessionType());
            recents.put(key, recent);
        }
        if (message.getTime() >= recent.getTime()) {
            recent.last = message;
        }
        if (unread) {
            recent.unread++;
        }
        return recent;
    }

    private <T> void dispatch(List<Observer<T>> observers, T event) {
        if (observers.isEmpty()) {
            return;
        }
        Runnable run = () -> {
            for (Observer<T> observer : observers) {
                observer.onEvent(event);
            }
        };
        runOnMain(run);
    }

    private static void runOnMain(Runnable run) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private static final Comparator<IMMessage> BY_TIME = (a, b) -> Long.compare(a.getTime(), b.getTime());

    /** A finished call: hands its outcome to the callback when one is set. */
    private static final class Done<T> implements InvocationFuture<T> {
        private final T result;
        private final int code;

        Done(T result, int code) {
            this.result = result;
            this.code = code;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            runOnMain(() -> {
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            });
        }
    }

    private static final class Recent implements RecentContact {
        private final String contactId;
        private final SessionTypeEnum sessionType;
        private IMMessage last;
        private int unread;
        private long tag;

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return last == null ? null : last.getFromAccount();
        }

        @Override
        public String getFromNick() {
            return last == null ? null : last.getFromNick();
        }

        @Override
        public String getRecentMessageId() {
            return last == null ? null : last.getUuid();
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last == null ? MsgTypeEnum.undef : last.getMsgType();
        }

        @Override
        public MsgStatusEnum getMsgStatus() {
            return last == null ? MsgStatusEnum.success : last.getStatus();
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }

        @Override
        public String getContent() {
            return last == null ? null : last.getContent();
        }

        @Override
        public MsgAttachment getAttachment() {
            return last == null ? null : last.getAttachment();
        }

        @Override
        public long getTime() {
            return last == null ? 0 : last.getTime();
        }

        @Override
        public long getTag() {
            return tag;
        }

        @Override
        public void setTag(long tag) {
            this.tag = tag;
        }
    }

    private static final class User implements NimUserInfo {
        private final String account;
        private final String name;
        private final String avatar;
        private final String extension;

        User(String account, String name, String avatar, String extension) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
            this.extension = extension;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public String getExtension() {
            return extension;
        }
    }

    private final class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            List<RecentContact> changed;
            boolean loggedIn;
            synchronized (ImStore.this) {
                loggedIn = status == StatusCode.LOGINED;
                if (message instanceof IMMessageImpl) {
                    IMMessageImpl impl = (IMMessageImpl) message;
                    impl.setDirect(MsgDirectionEnum.Out);
                    impl.setFromAccount(account);
                }
                message.setStatus(loggedIn ? MsgStatusEnum.success : MsgStatusEnum.fail);
                save(message);
                if (loggedIn) {
                    sent.add(message);
                }
                changed = Collections.singletonList(updateRecent(message, false));
            }
            dispatch(statusObservers, message);
            dispatch(recentObservers, changed);
            if (!loggedIn) {
                return new Done<>(null, ResponseCode.RES_EUNAUTHORIZED);
            }
            dispatch(sendListeners, message);
            return new Done<>(null, ResponseCode.RES_SUCCESS);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
            List<RecentContact> changed;
            synchronized (ImStore.this) {
                save(message);
                changed = Collections.singletonList(updateRecent(message, false));
            }
            if (notify) {
                dispatch(recentObservers, changed);
            }
            return new Done<>(null, ResponseCode.RES_SUCCESS);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            List<IMMessage> result = new ArrayList<>();
            synchronized (ImStore.this) {
                List<IMMessage> list = history.get(key(anchor.getSessionId(), anchor.getSessionType()));
                if (list != null) {
                    long time = anchor.getTime();
                    if (direction == QueryDirectionEnum.QUERY_OLD) {
                        for (IMMessage message : list) {
                            if ((time == 0 || message.getTime() < time) && !message.isTheSame(anchor)) {
                                result.add(message);
                            }
                        }
                        if (result.size() > limit) {
                            result = new ArrayList<>(result.subList(result.size() - limit, result.size()));
                        }
                    } else {
                        for (IMMessage message : list) {
                            if (message.getTime() > time && result.size() < limit) {
                                result.add(message);
                            }
                        }
                    }
                }
            }
            if (!asc) {
                Collections.reverse(result);
            }
            return new Done<>(result, ResponseCode.RES_SUCCESS);
        }

        @Override
        public void deleteChattingHistory(IMMessage message) {
            synchronized (ImStore.this) {
                List<IMMessage> list = history.get(key(message.getSessionId(), message.getSessionType()));
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isTheSame(message)) {
                            list.remove(i);
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            List<RecentContact> list;
            synchronized (ImStore.this) {
                list = new ArrayList<>(recents.values());
            }
            Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            return new Done<>(list, ResponseCode.RES_SUCCESS);
        }

        @Override
        public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
            synchronized (ImStore.this) {
                return recents.get(key(contactId, sessionType));
            }
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            RecentContact removed;
            synchronized (ImStore.this) {
                removed = recents.remove(key(recent.getContactId(), recent.getSessionType()));
            }
            if (removed != null) {
                dispatch(recentDeletedObservers, removed);
            }
        }

        @Override
        public void clearUnreadCount(String contactId, SessionTypeEnum sessionType) {
            Recent recent;
            synchronized (ImStore.this) {
                recent = recents.get(key(contactId, sessionType));
                if (recent == null || recent.unread == 0) {
                    return;
                }
                recent.unread = 0;
            }
            dispatch(recentObservers, Collections.singletonList((RecentContact) recent));
        }

        @Override
        public int getTotalUnreadCount() {
            int total = 0;
            synchronized (ImStore.this) {
                for (Recent recent : recents.values()) {
                    total += recent.unread;
                }
            }
            return total;
        }

        @Override
        public void setChattingAccount(String contactId, SessionTypeEnum sessionType) {
            synchronized (ImStore.this) {
                chattingAccount = contactId == null ? MSG_CHATTING_ACCOUNT_NONE : contactId;
            }
            if (contactId != null && !MSG_CHATTING_ACCOUNT_ALL.equals(contactId)) {
                clearUnreadCount(contactId, sessionType);
            }
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            synchronized (ImStore.this) {
                attachmentParser = parser;
            }
        }
    }

    private final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            register(receiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            register(statusObservers, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            register(recentObservers, observer, register);
        }

        @Override
        public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
            register(recentDeletedObservers, observer, register);
        }
    }

    private final class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String account) {
            synchronized (ImStore.this) {
                return users.get(account);
            }
        }

        @Override
        public List<NimUserInfo> getAllUserInfo() {
            synchronized (ImStore.this) {
                return new ArrayList<>(users.values());
            }
        }

        /** The profiles of the accounts, from the cloud; unknown accounts are left out. */
        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            return callback -> cloud.execute(() -> new Done<List<NimUserInfo>>(accounts == null ? new ArrayList<>() : fetchProfiles(accounts),
                    ResponseCode.RES_SUCCESS).setCallback(callback));
        }
    }

    private final class UsersObserve implements UserServiceObserve {
        @Override
        public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
            register(userObservers, observer, register);
        }
    }

    private final class Auth implements AuthService {
        /** Any non-empty account and token log in; the stub server hands out the token. */
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                return new Done<>(null, ResponseCode.RES_EUNAUTHORIZED);
            }
            synchronized (ImStore.this) {
                account = info.getAccount();
                status = StatusCode.LOGINED;
                if (pulling == null) {
                    pulling = cloud.scheduleWithFixedDelay(ImStore.this::pull, 0, 300, TimeUnit.MILLISECONDS);
                }
            }
            dispatch(onlineObservers, StatusCode.LOGINED);
            return new Done<>(info, ResponseCode.RES_SUCCESS);
        }

        @Override
        public void logout() {
            synchronized (ImStore.this) {
                account = null;
                status = StatusCode.UNLOGIN;
                stopPulling();
            }
            dispatch(onlineObservers, StatusCode.UNLOGIN);
        }

        private boolean isEmpty(String s) {
            return s == null || s.isEmpty();
        }
    }

    private final class AuthObserve implements AuthServiceObserver {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            register(onlineObservers, observer, register);
        }
    }
}
