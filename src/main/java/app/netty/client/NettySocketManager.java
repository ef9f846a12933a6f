/*
 * Manages one shared socket client that joins message groups, sends their auth again after
 * reconnects and polls over HTTP while the link is down. joinGroup stores each group as a
 * SocketRoom under a time-based key and keeps midToKey (auth message id to key) and typeToKey
 * (message type to latest key) next to rooms. When no client or channel exists, it builds one
 * through startNettySocket and connectSocket; otherwise it sends auth at once. When the client
 * reports a connection, socketListener sends auth for every stored room, and status replies drive
 * token refresh and retries. The reconnect and polling timers run until the link reports type 0 or
 * disconnect is called.
 */
package app.netty.client;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.ac.netty.http.HttpMsgService;
import com.ac.netty.msg.DownLinkBase;
import com.ac.netty.msg.DownLinkDatagram;
import com.ac.netty.msg.UpLinkAuth;
import com.ac.netty.msg.UpLinkBase;
import com.ac.netty.msg.UpLinkDatagram;
import com.ac.netty.msg.UpLinkLeaveGroup;
import com.google.gson.Gson;

import io.netty.channel.Channel;
import io.netty.util.concurrent.Future;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import app.BaseApplication;

import app.api.ServiceCache;

import network.monitor.NetworkMonitor;
import com.blankj.utilcode.util.NetworkUtils;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import com.zebra.biz_common.response.ModelResponseSubscriber;

import rx.Subscription;

public class NettySocketManager implements NetworkMonitor.NetworkListener {
    public static final String TAG = "Netty-SocketManager";
    public static final int MAX_RETRY_COUNT = 5;
    public static volatile NettySocketManager instance;

    public final Gson gson = new Gson();
    public final CopyOnWriteArraySet<DatagramListener> datagramListeners = new CopyOnWriteArraySet<>();
    // 链路监听器
    public final CopyOnWriteArraySet<NettyStatusListener> exceptionListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<ClientStateListener> stateListeners = new CopyOnWriteArraySet<>();
    public final ConcurrentHashMap<String, SocketRoom> rooms = new ConcurrentHashMap<>();//房间，用于重连后重发鉴权
    /**
     * Maps the mid of the latest auth sent for a room to that room's key, so status replies, which
     * arrive by mid, can be traced back to a room.
     */
    public final ConcurrentHashMap<String, String> midToKey = new ConcurrentHashMap<>();
    /**
     * Maps a message type to the key of the room last joined with that type; joining the same type
     * again overwrites the entry.
     */
    public final ArrayMap<Integer, String> typeToKey = new ArrayMap<>();
    public volatile SocketClient socketClient;
    public SessionListener sessionListener;
    /**
     * Does nothing until setLogger replaces it.
     */
    public SocketLogger logger = new SocketLogger() {
        @Override
        public void log(String tag, String msg) {
        }
    };
    /**
     * Kept so the reconnect task and onNetworkChanged can build a fresh client; disconnect sets it
     * to null, which stops both from rebuilding.
     */
    public SocketClient.Builder builder;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Static, so it is shared by every instance; it holds mids already dispatched by HTTP polling,
     * capped at 500 entries.
     */
    public static final List<String> receivedMids = Collections.synchronizedList(new ArrayList<>());
    public Timer reconnectTimer;
    public TimerTask reconnectTimerTask;
    public Timer httpTimer;
    public TimerTask httpTimerTask;
    public long lastSyncTime;
    /**
     * onStatus may write a new token into this object in place, and sendAuth reads the token at
     * send time.
     */
    public volatile ConnectionOptions connectionOptions;
    public volatile boolean initialized = false;
    /**
     * Written by the link listener registered in the constructor and cleared by disconnect;
     * startNettySocket, joinAllGroups, isInGroup and leaveGroup all branch on it.
     */
    public boolean connected = false;

    /**
     * Attached to each new client by registerSocketListener and detached in disconnect and
     * resetSocket.
     */
    public ClientStateListener socketListener = new ClientStateListener() {
        @Override
        public void onConnected() {
            // Holds the lock so rejoining does not interleave with the mid remapping in onStatus.
            try {
                lock.lock();
                if (!rooms.isEmpty()) {
                    for (String key : rooms.keySet()) {
                        logger.log(TAG, "globalStatusListener ." + key);
                        SocketRoom room = getRoom(key);
                        if (room == null) {
                            continue;
                        }
                        // Sends auth on the current channel with a fresh mid, or returns "" when
                        // the options or ids fail validation; if the channel is missing it falls
                        // back to startNettySocket.
                        String mid = retryJoinGroup(room.groupId, room.streamId, room.msgType);
                        if (!TextUtils.isEmpty(mid)) {
                            // Given a room key, findKeyByMid returns the mid mapped to it, or ""
                            // when none. Removing the old mid before adding the new one leaves one
                            // tracked mid per room.
                            String oldMid = findKeyByMid(key);
                            midToKey.remove(oldMid);
                            midToKey.put(mid, key);
                            logger.log(TAG, "globalStatusListener send." + key);
                        }
                    }
                }
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void onDisconnected() {
            if (socketClient != null) {
                socketClient.setConnected(false);
            }
        }

        @Override
        public void onStatus(String mid, int code) {
            // Code 0 needs no action.
            if (code == 0) {
                return;
            }
            // Handled before the mid lookup and without the lock; the whole reaction is left to
            // sessionListener.
            if (code == 100004) {
                if (sessionListener != null) {
                    sessionListener.onSessionReset();
                }
                return;
            }
            try {
                lock.lock();
                String key = midToKey.get(mid);
                // A mid with no room, such as one from a leave or business message, is acted on
                // only for 100002. The token is refreshed once per stored room with the same call,
                // and no auth is resent.
                if (TextUtils.isEmpty(key)) {
                    if (code == 100002) {
                        if (!rooms.isEmpty()) {
                            for (String roomKey : rooms.keySet()) {
                                logger.log(TAG, "globalStatusListener ." + roomKey);
                                SocketRoom room = getRoom(roomKey);
                                if (room != null) {
                                    if (sessionListener != null) {
                                        String newToken = sessionListener.getSessionKey();
                                        if (newToken != null && connectionOptions != null) {
                                            connectionOptions.token = newToken;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                SocketRoom room = getRoom(key);
                if (room != null) {
                    // The mapping is dropped without a retry, but the room stays in rooms, so the
                    // next onConnected rejoins it.
                    if (code == 100001) {
                        midToKey.remove(mid);
                        return;
                    } else if (code == 100002) {
                        // 重新获取token
                        if (sessionListener != null) {
                            String newToken = sessionListener.getSessionKey();
                            if (newToken != null && connectionOptions != null) {
                                connectionOptions.token = newToken;
                            }
                        }
                    }
                    // Any other nonzero code, including 100002 after the token refresh, resends
                    // auth with a fresh mid and moves the mapping to whatever mid retryJoinGroup
                    // returns.
                    String newMid = retryJoinGroup(room.groupId, room.streamId, room.msgType);
                    midToKey.remove(mid);
                    midToKey.put(newMid, key);
                }
            } finally {
                lock.unlock();
            }
        }
    };

    /**
     * The link listener tracks the connected flag. Type 0 means the link is up, so polling and
     * reconnect stop. Status 2 starts both timers unless they are already running or the app closed
     * the link itself. Any other event
     * or exception marks the link down.
     */
    public NettySocketManager() {
        // registerLinkListeners has no client yet at construction, so this listener waits in
        // exceptionListeners until joinAllGroups attaches it.
        addLinkListener(new NettyStatusListener() {
            @Override
            public void onMessage(int type, DownLinkBase downLinkBase) {
                connected = type == 0;
                if (type == 0) {
                    cancelReconnectTimer();
                    cancelHttpTimer();
                }
            }

            @Override
            public void onStatus(int status) {
                // A link the app closed itself (disconnect, as on logout) neither reconnects nor polls.
                SocketClient client = socketClient;
                if (status == 2 && client != null && !client.manuallyDisconnected) {
                    // The null checks keep an already running timer from being restarted by
                    // repeated status events.
                    if (reconnectTimer == null) {
                        startReconnectTimer();
                    }
                    if (httpTimer == null) {
                        startHttpTimer();
                    }
                }
                connected = false;
            }

            @Override
            public void onException(Throwable cause) {
                connected = false;
            }
        });
    }

    public static NettySocketManager getInstance() {
        // Double-checked locking: the volatile field makes sure other threads see the instance
        // only after it is fully constructed.
        if (instance == null) {
            synchronized (NettySocketManager.class) {
                if (instance == null) {
                    instance = new NettySocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calls back only on a successful write; a failed or cancelled write gives no callback. The
     * throws clause lets it be used inside a Netty future listener lambda.
     */
    public static void callbackOnSuccess(ResultCallback callback, Future<? super Void> future) throws Exception {
        if (future.isSuccess()) {
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    public final String generateMid() {
        Random random = new Random(10);
        //保证首位不为0，剩余15位可以为0
        int first = random.nextInt(8) + 1;
        int hash = UUID.randomUUID().toString().hashCode();
        //有可能是负数,需要取绝对值
        if (hash < 0) {
            hash = -hash;
        }
        // The absolute hash has at most 10 digits and is zero-padded to 15. For example, first 3
        // and hash -12345 give "3000000000012345", which is 16 digits.
        return first + String.format("%015d", hash);
    }

    /**
     * Installed as the builder's disconnect callback by startNettySocket; it starts both timers,
     * and each start cancels the previous instance first.
     */
    private void reconnect() {
        logger.log(TAG, "Netty Client onReConnect" + this);
        startReconnectTimer();
        startHttpTimer();
    }

    public void stopConnect() {
        logger.log(TAG, "stopConnect");
        // Tears down only when no rooms remain; with rooms left, the link and listeners stay.
        if (rooms != null && rooms.isEmpty()) {
            logger.log(TAG, "stopConnect start");
            datagramListeners.clear();
            disconnect();
        }
    }

    /**
     * 网络变化回调，网络恢复时重新连接
     *
     * @param connected   connected
     * @param networkType networkType
     */
    @Override
    public void onNetworkChanged(boolean connected, String networkType) {
        // The parameter shadows the field, and isConnected reads the field. After disconnect the
        // builder is null, so connectSocket does nothing.
        if (connected && !isConnected()) {
            this.connectSocket(builder);
        }
    }

    public void clearListener() {
        sessionListener = null;
    }

    public void setListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void setLogger(SocketLogger logger) {
        this.logger = logger;
    }

    public void addGroupListener(DatagramListener listener) {
        // Pushes the whole set to the current client; with no client, the listener waits in the
        // set until joinAllGroups registers it.
        datagramListeners.add(listener);
        this.registerGroupListeners();
    }

    public final void registerGroupListeners() {
        if (socketClient != null) {
            socketClient.addDatagramListeners(datagramListeners);
        }
    }

    public void removeLinkListener(NettyStatusListener listener) {
        // Removed from the set as well, so a later joinAllGroups does not attach it again.
        exceptionListeners.remove(listener);
        if (socketClient != null) {
            socketClient.removeExceptionListener(listener);
        }
    }

    public void addLinkListener(NettyStatusListener listener) {
        exceptionListeners.add(listener);
        this.registerLinkListeners();
    }

    public final void registerLinkListeners() {
        if (socketClient != null) {
            socketClient.addExceptionListeners(exceptionListeners);
        }
    }

    public final void registerSocketListener() {
        if (socketClient != null) {
            // The set ignores duplicates, so repeated calls keep one socketListener entry; nothing
            // is added while no client exists.
            stateListeners.add(socketListener);
            socketClient.addStateListeners(stateListeners);
        }
    }

    public void removeGroupListener(DatagramListener listener) {
        datagramListeners.remove(listener);
        if (socketClient != null) {
            socketClient.removeDatagramListener(listener);
        }
    }

    public SocketRoom getRoom(String key) {
        // The null guard is needed because ConcurrentHashMap.get throws NullPointerException for a
        // null key.
        return rooms.isEmpty() || key == null ? null : rooms.get(key);
    }

    public final String getKeyByType(int type) {
        return typeToKey.get(type);
    }

    /**
     * Reverse lookup by linear scan: the argument is compared with the map's values, and the key
     * of the first match (a mid) is returned, or "" when nothing matches.
     */
    public String findKeyByMid(String mid) {
        if (midToKey != null && !midToKey.isEmpty()) {
            for (String key : midToKey.keySet()) {
                if (TextUtils.equals(midToKey.get(key), mid)) {
                    return key;
                }
            }
        }
        return "";
    }

    public final void removeKeyFromTypes(String key) {
        Collection<String> types = typeToKey.values();
        if (types != null) {
            // The index counts positions in value order. With values [a, b, c], key b stops at 1
            // and removes that entry. A missing key ends at 3, which equals the size, so nothing
            // is removed.
            int index = 0;
            for (String infoKey : types) {
                if (TextUtils.equals(key, infoKey)) {
                    break;
                }
                index++;
            }
            // 未找到时不删除
            if (index < typeToKey.size()) {
                typeToKey.removeAt(index);
            }
        }
    }


    /**
     * True only when the link flag is up and the type still maps to a key; rooms itself is not
     * consulted.
     */
    public boolean isInGroup(int type) {
        if (!isConnected()) {
            return false;
        }
        String key = getKeyByType(type);
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return true;
    }

    public boolean isConnected() {
        return connected;
    }

    public void initConfig(final ConnectionOptions config) {
        // The config is replaced when none is stored or when sameAs reports a difference.
        // Otherwise the existing object is kept, including any token onStatus wrote into it.
        if (connectionOptions == null || !connectionOptions.sameAs(config)) {
            this.connectionOptions = config;
        } else {
            logger.log(TAG, "initConfig: no changed.");
        }
    }


    public String joinGroup(long groupId, long streamId, int type) {
        // Returns "" and records nothing when options are missing, the host is null, the port or
        // sid is not positive, an id is negative or the token is empty.
        if (connectionOptions == null || connectionOptions.host == null || connectionOptions.port <= 0 || connectionOptions.sid <= 0 ||
                groupId < 0 || streamId < 0 || TextUtils.isEmpty(connectionOptions.token)) {
            logger.log(TAG, "joinGroup: parameters are invalid");
            return "";
        }
        if (socketClient == null) {
            logger.log(TAG, "netty socket is null! please start startNettySocket ");
            // No auth is sent here. The room is recorded with the mid from startNettySocket, and
            // socketListener.onConnected later sends auth and replaces that mid; startNettySocket
            // returns "" when the link flag is already up.
            String mid = startNettySocket(groupId, streamId, type);
            return addMidToMap(groupId, streamId, type, mid);
        }
        Channel channel = socketClient.getChannel();
        if (channel == null) {
            logger.log(TAG, "netty socket disconnected! please start startNettySocket ");
            //这里的mid用于调起连接用的mid，而key是用于记录这个连接中房间的线索
            String mid = startNettySocket(groupId, streamId, type);
            return addMidToMap(groupId, streamId, type, mid);
        }
        String mid = generateMid();
        // Recording before sending means a status reply for this mid can already find its room
        // key.
        String key = addMidToMap(groupId, streamId, type, mid);
        sendAuth(groupId, streamId, type, mid, channel);
        logger.log(TAG, "joinNettySocketGroup  " + groupId);
        return key;
    }

    public void sendBizMessage(int type, String body) {
        // Each missing piece ends the call silently, with no callback or error.
        if (socketClient == null || connectionOptions == null) {
            return;
        }
        Channel channel = socketClient.getChannel();
        if (channel == null) {
            logger.log(TAG, "netty socket disconnected! please start startNettySocket ");
            return;
        }
        // The room comes from typeToKey, so it is the latest room joined with this type.
        String key = getKeyByType(type);
        if (TextUtils.isEmpty(key)) {
            logger.log(TAG, "sendBizMessage failed join key is empty.");
            return;
        }
        SocketRoom room = getRoom(key);
        if (room == null) {
            logger.log(TAG, "sendBizMessage failed NettySocketRoomModel is null.");
            return;
        }
        UpLinkDatagram upLinkDatagram = new UpLinkDatagram();
        upLinkDatagram.setBody(body);
        upLinkDatagram.setGroupId(room.groupId);
        upLinkDatagram.setStreamId(room.streamId);
        upLinkDatagram.setMid(generateMid());
        upLinkDatagram.setMType(room.msgType);
        fillBaseInfo(upLinkDatagram, connectionOptions);
        channel.writeAndFlush(upLinkDatagram);
    }

    /**
     * The room key is the current time in milliseconds, moved forward past any key already in
     * use. The three values are kept in a SocketRoom and resent later as group id, stream id and
     * message type.
     */
    public final String addMidToMap(long groupId, long streamId, int type, String mid) {
        long now = System.currentTimeMillis();
        String key = String.valueOf(now);
        SocketRoom room = new SocketRoom(groupId, streamId, type);
        // putIfAbsent is atomic, so two calls in the same millisecond cannot claim one key. If
        // "5000" is taken, the loop tries "5001", and so on.
        while (rooms.putIfAbsent(key, room) != null) {
            key = String.valueOf(++now);
        }
        midToKey.put(mid, key);
        // This overwrites any earlier key for the same type; that earlier room stays in rooms but
        // can no longer be reached by type.
        typeToKey.put(type, key);
        logger.log(TAG, "addMidToMap ." + groupId + " ,mid " + mid + " ,key " + key);
        return key;
    }

    /**
     * Unlike joinGroup, nothing is recorded here; the caller maps the returned mid to its room
     * key.
     */
    public final String retryJoinGroup(long groupId, long streamId, int type) {
        if (connectionOptions == null || connectionOptions.host == null || connectionOptions.port <= 0 || connectionOptions.sid <= 0 ||
                groupId < 0 || streamId < 0 || TextUtils.isEmpty(connectionOptions.token)) {
            logger.log(TAG, "joinGroup: parameters are invalid");
            return "";
        }
        if (socketClient == null) {
            logger.log(TAG, "netty socket is null! please start retryJoinNettySocketGroup ");
            String mid = startNettySocket(groupId, streamId, type);
            return mid;
        }
        Channel channel = socketClient.getChannel();
        if (channel == null) {
            logger.log(TAG, "netty socket disconnected! please start retryJoinNettySocketGroup ");
            String mid = startNettySocket(groupId, streamId, type);
            return mid;
        }
        String mid = generateMid();
        sendAuth(groupId, streamId, type, mid, channel);
        logger.log(TAG, "retryJoinNettySocketGroup  " + groupId);
        return mid;
    }

    public final void sendAuth(long groupId, long streamId, int type, String mid, Channel channel) {
        if (channel == null || connectionOptions == null) {
            return;
        }
        UpLinkAuth upLinkAuth = new UpLinkAuth();
        upLinkAuth.setGroupId(groupId);
        upLinkAuth.setStreamId(streamId);
        upLinkAuth.setMType(type);
        upLinkAuth.setMid(mid);
        fillBaseInfo(upLinkAuth, connectionOptions);
        UpLinkAuth.AuthData authData = new UpLinkAuth.AuthData();
        // The token is read from connectionOptions at send time, so a refresh done just before a
        // retry is picked up; isReconn is set to false here.
        authData.isReconn = false;
        authData.userToken = connectionOptions.token;
        upLinkAuth.setData(authData);
        channel.writeAndFlush(upLinkAuth);
    }

    public void leaveGroup(String key, ResultCallback callback) {
        SocketRoom room = getRoom(key);
        if (room == null) {
            return;
        }
        if (rooms != null) {
            // The room is removed first, so onConnected will not rejoin it even when no leave
            // message can be sent.
            rooms.remove(key);
        }
        try {
            // findKeyByMid turns the room key into its mid. Removing that mid returns the room key
            // (held in the variable named type), which is then dropped from typeToKey. Exceptions
            // are caught so this cleanup cannot stop the send.
            String joinMid = findKeyByMid(key);
            if (!TextUtils.isEmpty(joinMid)) {
                String type = midToKey.remove(joinMid);
                removeKeyFromTypes(type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Local state is already cleared; with the link flag down no leave message is sent and the
        // callback is never invoked.
        if (!isConnected()) {
            logger.log(TAG, "leaveGroup: netty socket is null!  ");
            return;
        }
        Channel channel = socketClient.getChannel();
        if (channel == null) {
            logger.log(TAG, "leaveGroup: netty socket disconnected!");
            return;
        }
        String mid = generateMid();
        UpLinkLeaveGroup upLinkLeaveGroup = new UpLinkLeaveGroup();
        upLinkLeaveGroup.setGroupId(room.groupId);
        upLinkLeaveGroup.setStreamId(room.streamId);
        upLinkLeaveGroup.setMType(room.msgType);
        upLinkLeaveGroup.setMid(mid);
        fillBaseInfo(upLinkLeaveGroup, connectionOptions);
        // The callback fires only if the write succeeds.
        channel.writeAndFlush(upLinkLeaveGroup).addListener(future -> callbackOnSuccess(callback, future));
        logger.log(TAG, "leaveNettySocketGroup ." + key + " size: " + rooms.size());
    }

    /**
     * Copies channel, sid and version from the current connectionOptions.
     */
    public final void fillBaseInfo(UpLinkBase upLinkBase, ConnectionOptions connectionOptions) {
        // The argument is checked only for null; the values are read from the field.
        if (upLinkBase == null || connectionOptions == null) {
            return;
        }
        upLinkBase.setChannel(this.connectionOptions.channel);
        upLinkBase.setSid(this.connectionOptions.sid);
        upLinkBase.setVersion(this.connectionOptions.version);
    }

    public void disconnect() {
        try {
            cancelReconnectTimer();
            cancelHttpTimer();
            if (builder != null) {
                // Detaching the callback keeps the builder from starting the reconnect and polling
                // timers when the client disconnects below.
                builder.setDisconnectCallback(null);
            }
            if (socketClient != null) {
                socketClient.clearListeners();
                socketClient.removeStateListener(socketListener);
                logger.log(TAG, "disconnect: ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs even if cleanup threw. Afterwards the builder is null, so neither the
            // reconnect task nor onNetworkChanged can rebuild, while rooms and midToKey are kept
            // for a later joinGroup.
            if (socketClient != null) {
                socketClient.disconnect();
                socketClient = null;
            }
            connected = false;
            builder = null;
            NetworkMonitor.getInstance().removeListener(this);
        }
    }

    public void clearAndDisconnect() {
        // Clearing datagram listeners keeps the next client from receiving them; link and state
        // listeners stay in their sets.
        datagramListeners.clear();
        disconnect();
    }

    /**
     * 启动socket服务
     */
    public final String startNettySocket(long groupId, long streamId, int type) {
        logger.log(TAG, "startNettySocket -> groupId=" + groupId + ", streamId=" + streamId +
                ", mType=" + type);
        // 必要参数校验
        if (connectionOptions == null || connectionOptions.host == null || connectionOptions.port <= 0 || connectionOptions.sid <= 0 ||
                groupId < 0 || streamId < 0 || TextUtils.isEmpty(connectionOptions.token)) {
            logger.log(TAG, "startNettySocket: parameters are invalid");
            return "";
        }
        // With the link flag up, no new client is built: both timers are cancelled and "" is
        // returned.
        if (isConnected()) {
            logger.log(TAG, "startNettySocket prepareNettySocket: socket already connected.");
            cancelReconnectTimer();
            cancelHttpTimer();
            return "";
        }
        if (builder != null) {
            // Detaches the old builder's callback so the old client's disconnect during
            // resetSocket does not trigger reconnect.
            builder.setDisconnectCallback(null);
        }
        // This mid is not given to the builder; it is only returned for the caller's maps.
        String mid = generateMid();
        builder = new SocketClient.Builder();
        // The first two arguments are the group and stream ids. Host, port, sid, version and
        // channel come from connectionOptions.
        builder.setGroupId(groupId).setSid(connectionOptions.sid).setStreamId(streamId)
                .setHost(connectionOptions.host).setPort(connectionOptions.port).setVersion(connectionOptions.version).setChannel(connectionOptions.channel);
        // Once the new client reports a disconnect, reconnect starts both timers.
        builder.setDisconnectCallback(this::reconnect);
        connectSocket(builder);
        return mid;
    }

    public final void resetSocket() {
        try {
            // socketClient is not set to null here; callers assign the new client right after.
            // Exceptions are swallowed so the rebuild still proceeds.
            if (socketClient != null) {
                socketClient.clearListeners();
                socketClient.removeStateListener(socketListener);
                socketClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void connectSocket(final SocketClient.Builder builder) {
        if (builder != null) {
            resetSocket();
            socketClient = builder.build();
            // joinAllGroups runs on the application executor, off the caller's thread; a null
            // builder makes the whole call a no-op.
            BaseApplication.getApp().getAppExecutors().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    joinAllGroups();
                }
            });
        }
    }

    public final void joinAllGroups() {
        // Skips when the link flag is already up so a second connect is not started.
        if (socketClient == null || isConnected()) {
            return;
        }
        // The listeners are attached again because resetSocket cleared them from the previous
        // client.
        this.registerLinkListeners();
        this.registerGroupListeners();
        this.registerSocketListener();
        NetworkMonitor.getInstance().addListener(this);
        if (socketClient != null) {
            socketClient.connect();
        }
    }

    public final synchronized void startReconnectTimer() {
        logger.log(TAG, "startReconnectTimer()");
        // Cancelling first is needed because a cancelled Timer throws IllegalStateException on
        // schedule, so a new Timer is created each time.
        cancelReconnectTimer();
        if (reconnectTimer == null) {
            reconnectTimer = new Timer();
        }
        try {
            reconnectTimerTask = new TimerTask() {
                @Override
                public void run() {
                    logger.log(TAG, "reconnectTimerTask 重连执行");
                    // Runs on the Timer thread and, unlike connectSocket, rebuilds and connects
                    // the client directly there. Nothing happens while the device has no network.
                    if (NetworkUtils.isConnected()) {
                        if (isConnected()) {
                            logger.log(TAG, "reconnectTimerTask: socket already connected.");
                            // Cancelling from inside run is allowed and stops further runs of this
                            // task.
                            cancelReconnectTimer();
                        } else if (builder != null) {
                            logger.log(TAG, "reconnectTimerTask: socket try connect");
                            resetSocket();
                            socketClient = builder.build();
                            joinAllGroups();
                        }
                    }
                }
            };
            // First run after 5000 ms, then every 5000 ms.
            reconnectTimer.schedule(reconnectTimerTask, 5000, 5000);
        } catch (Exception e) {
            logger.log(TAG, "startReconnectTimer() schedule exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public final synchronized void cancelReconnectTimer() {
        logger.log(TAG, "cancelReconnectTimer()");
        if (reconnectTimerTask != null) {
            try {
                reconnectTimerTask.cancel();
            } catch (Exception e) {
                logger.log(TAG, "cancelReconnectTimer() reconnectTimerTask cancel exception:" + e.getMessage());
                e.printStackTrace();
            }
        }

        if (reconnectTimer != null) {
            try {
                reconnectTimer.cancel();
            } catch (Exception e) {
                logger.log(TAG, "cancelReconnectTimer() reconnectTimer cancel exception:" + e.getMessage());
                e.printStackTrace();
            }
        }

        // Setting the fields to null lets the link listener's null checks see the timer as
        // stopped.
        reconnectTimerTask = null;
        reconnectTimer = null;
    }

    public final synchronized void startHttpTimer() {
        logger.log(TAG, "startHttpTimer()");
        cancelHttpTimer();
        if (httpTimer == null) {
            httpTimer = new Timer();
        }
        try {
            httpTimerTask = new TimerTask() {
                @Override
                public void run() {
                    logger.log(TAG, "httpTimerTask 短链执行");
                    // Each tick sends a new request whether or not the previous one has finished;
                    // results are handled on the main thread.
                    ServiceCache.get(HttpMsgService.class).getMsg().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResponseSubscriber<List<DownLinkDatagram>>() {
                        @Override
                        public void onResponseFailed(int code, String message) {
                            super.onResponseFailed(code, message);
                            logger.log(TAG, "httpTimerTask getHttpMsg: onResponseFailed  code = " + code + ", msg = " + message);
                        }

                        @Override
                        public void onResponseSucceed(List<DownLinkDatagram> response) {
                            super.onResponseSucceed(response);
                            logger.log(TAG, "httpTimerTask getHttpMsg: response = " + response + ", size = " + (response == null ? -1 : response.size()));
                            if (response != null && !response.isEmpty()) {
                                for (DownLinkDatagram msgModel : response) {
                                    // The oldest mid is dropped before the duplicate check, even
                                    // when the incoming mid turns out to be a duplicate. At 500
                                    // entries, index 0 goes, leaving 499, and a new mid brings it
                                    // back to 500.
                                    if (receivedMids.size() >= 500) {//只保存最近的500条去重
                                        receivedMids.remove(0);
                                    }
                                    if (!receivedMids.contains(msgModel.getMid())) {
                                        receivedMids.add(msgModel.getMid());
                                        MsgDispatcher.getInstance().onDatagram(msgModel);
                                    }
                                }
                            }
                        }
                    });
                }
            };
            // First poll after 100 ms, then every 2000 ms.
            httpTimer.schedule(httpTimerTask, 100, 2000);
        } catch (Exception e) {
            logger.log(TAG, "startHttpTimer() schedule exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public final synchronized void cancelHttpTimer() {
        logger.log(TAG, "cancelHttpTimer()");
        if (httpTimerTask != null) {
            try {
                httpTimerTask.cancel();
            } catch (Exception e) {
                logger.log(TAG, "cancelHttpTimer() httpTimerTask cancel exception:" + e.getMessage());
                e.printStackTrace();
            }
        }

        if (httpTimer != null) {
            try {
                httpTimer.cancel();
            } catch (Exception e) {
                logger.log(TAG, "cancelHttpTimer() httpTimer cancel exception:" + e.getMessage());
                e.printStackTrace();
            }
        }

        // Setting the fields to null lets startHttpTimer and the link listener treat polling as
        // stopped.
        httpTimerTask = null;
        httpTimer = null;
    }

    public final void cancelRequest(Subscription subscription) {
        logger.log(TAG, "cancelRequest -> reconnectTimer = " + subscription +
                ", isUnsubscribed = " + (subscription != null && subscription.isUnsubscribed()));
        // A null or already unsubscribed subscription is ignored.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
