/*
 * Manages the app's single long-lived Netty socket session. It builds the connection from the
 * server-provided link domain and port, registers status, datagram and push-message listeners, and
 * joins a group whose session id is kept for leaving later. initNetty is the entry point for both
 * the first connect and any re-init, and it defers itself until configuration is available;
 * leaveNetty undoes the registrations and stops the connection. The listener fields are shared
 * state that initNetty removes before replacing, and testMode, once set by reconnect, redirects
 * the connection to an alternate endpoint.
 */
package app.socket

import app.BaseApplication
import app.call.invite.InviteNettyHandler
import app.log2.Logger
import app.message.wrapper.MessageWrappers
import app.netty.NettyMessageHandler
import app.netty.client.DatagramListener
import app.netty.client.LogSwitch
import app.netty.client.ConnectionOptions
import app.netty.client.MsgDispatcher
import app.netty.client.NettySocketManager
import app.netty.client.NettyStatusListener
import app.netty.client.SessionListener
import app.picturepicker.AesCipher
import app.picturepicker.EventBusUtil
import app.ui2.CustomToast
import com.ac.netty.msg.DownLinkBase
import com.ac.netty.msg.DownLinkDatagram
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zebra.common.system.ConfigManager
import com.zebra.biz_common.system.SystemConfig
import com.zebra.login.LoginSession
import java.lang.ref.SoftReference
import match.MatchManager

object SocketManager {

    val TAG = "SocketManager"

    private var socketListener: NettyStatusListener? = null
    private var sessionId: String? = null

    private var anyActionHandler: InviteNettyHandler? = null
    private var anyActionListener: NettyMessageHandler? = null
    private var datagramListener: DatagramListener? = null

    private var testMode = false

    val isConnected: Boolean
        get() = NettySocketManager.getInstance().isConnected

    /**
     * Only logs the datagram body, skipping user online and offline notices; push messages are
     * handled through MsgDispatcher instead.
     */
    private fun onReceiveMsg(datagram: DownLinkDatagram) {
        val msg = datagram.bodyString
        if (msg != null) {
            if (!msg.contains("action_user_offline") && !msg.contains("action_user_online")) {
                Logger.logDebug(TAG, "onReceiveMsg -> bodyString = $msg")
            }

        }
    }

    fun initNetty() {
        Logger.logDebug(TAG, "initNetty")
        LogSwitch.setEnabled(false) // 关闭网络日志
        val sc = ConfigManager.getInstance().config
        val linkCfg = sc?.linkDomain
        // The link domain and port are both needed to build ConnectionOptions, so without them
        // initialisation is postponed until fetchConfig delivers a config.
        if (sc == null || linkCfg?.domain == null || linkCfg.port == null) {
            Logger.logDebug(TAG, "initNetty systemConfig is null or linkDomain is null")
            // 配置获取后再初始化
            ConfigManager.getInstance().fetchConfig(SoftReference(ConfigManager.ConfigListener { config -> retryInit(config) }))
            return
        }

        // 初始化前需要先删除，避免重复添加
        if (datagramListener != null) {
            NettySocketManager.getInstance().removeGroupListener(datagramListener)
        }
        if (socketListener != null) {
            NettySocketManager.getInstance().removeLinkListener(socketListener)
        }

        // 初始化前清理之前的listener
        NettySocketManager.getInstance().clearListener()

        // Handlers from a previous run are removed from MsgDispatcher too, since new instances are
        // added again at the end of this method.
        if (anyActionHandler != null) {
            MsgDispatcher.getInstance().removeHandler(anyActionHandler)
        }
        if (anyActionListener != null) {
            MsgDispatcher.getInstance().removeHandler(anyActionListener)
        }

        socketListener = SocketListener()
        datagramListener = DatagramListener { datagram -> SocketManager.onReceiveMsg(datagram) }
        NettySocketManager.getInstance().addGroupListener(datagramListener)

        // 添加socket状态监听
        NettySocketManager.getInstance().addLinkListener(socketListener)

        // 设置linkInfo信息的提供者
        NettySocketManager.getInstance().setListener(LinkInfoProvider())

        // 设置打印日志工具
        NettySocketManager.getInstance().setLogger { tag, msg -> Logger.logDebug(tag, msg) }

        // 初始化通信
        if (testMode) {
            // Test mode appends "1" to the domain and adds one to the port, so "host":8000 becomes
            // "host1":8001.
            val header =
                ConnectionOptions(linkCfg.domain + "1", (linkCfg.port.toInt() + 1), 0, AppUtils.getAppVersionCode(), AesCipher.getTimestamp(), LoginSession.getAuthToken())
            NettySocketManager.getInstance().initConfig(header)
        } else {
            val header = ConnectionOptions(linkCfg.domain, linkCfg.port.toInt(), 0, AppUtils.getAppVersionCode(), AesCipher.getTimestamp(), LoginSession.getAuthToken())
            NettySocketManager.getInstance().initConfig(header)
        }

        // 加入群组，保存返回的sessionId
        sessionId = NettySocketManager.getInstance().joinGroup(0, 0, 1)

        // 添加服务端push消息监听
        NettySocketManager.getInstance().addGroupListener(MsgDispatcher.getInstance())
        anyActionHandler = InviteNettyHandler()
        anyActionListener = NettyMessageHandler()
        // Both handlers use the same type 1 and "ANY_ACTION" key. They are kept in fields so that
        // leaveNetty and the next initNetty can remove them.
        MsgDispatcher.getInstance().addHandler(1, "ANY_ACTION", anyActionHandler)
        MsgDispatcher.getInstance().addHandler(1, "ANY_ACTION", anyActionListener)
    }

    /**
     * The delivered config is ignored: initNetty rereads ConfigManager, and if the link settings
     * are still incomplete it issues another fetch.
     */
    private fun retryInit(config: SystemConfig) {
        initNetty()
    }

    fun connect() {
        Logger.logDebug(TAG, "connect isConnected:$isConnected")
        // Skips re-initialisation while the socket reports connected, so listeners are not torn
        // down and rebuilt on a live link.
        if (isConnected) return
        initNetty()
    }

    fun disconnect() {
        Logger.logDebug(TAG, "disconnect isConnect:$isConnected")
        leaveNetty()
    }

    private fun leaveNetty() {
        Logger.logDebug(TAG, "leaveNetty")
        NettySocketManager.getInstance().clearListener()

        // The fields are not cleared afterwards, so the next initNetty removes these same
        // instances again before adding new ones.
        NettySocketManager.getInstance().removeLinkListener(socketListener)
        NettySocketManager.getInstance().removeGroupListener(datagramListener)
        NettySocketManager.getInstance().leaveGroup(sessionId) {

        }
        NettySocketManager.getInstance().stopConnect()

        MsgDispatcher.getInstance().removeHandler(anyActionHandler)
        MsgDispatcher.getInstance().removeHandler(anyActionListener)
    }

    fun setTestMode(mode: Boolean) {
        testMode = mode
    }

    fun reconnect() {
        // testMode stays true after this, so every later initNetty, including one from connect or
        // a config retry, also uses the shifted endpoint.
        setTestMode(true)
        leaveNetty()
        initNetty()
    }

    /**
     * socket消息监听
     */
    class SocketListener : NettyStatusListener {
        override fun onMessage(messageType: Int, msg: DownLinkBase) {
            Logger.logDebug(TAG, "onSocketStatus: $messageType")
        }

        /**
         * Status 1 is posted as a visible flag of true, and every other status as false.
         */
        override fun onStatus(status: Int) {
            Logger.logDebug(TAG, "onSocketConnectionStatus: $status")
            EventBusUtil.post(MessageWrappers.VisibleFlag(status == 1))
        }

        override fun onException(throwable: Throwable) {
            Logger.logDebug(TAG, "onSocketException: msg = ${throwable.message}, ${throwable.localizedMessage}")
        }
    }

    /**
     * linkInfo信息提供
     */
    class LinkInfoProvider : SessionListener {

        /**
         * Supplies the auth token as the session key only while a complete link domain and port
         * are configured; otherwise it returns null.
         */
        override fun getSessionKey(): String? {
                // 提供linkInfo
                val cm = ConfigManager.getInstance()
                val sc = cm.config ?: return null
                val linkCfg = sc.linkDomain
                return if (linkCfg == null || linkCfg.domain == null || linkCfg.port == null) {
                    null
                } else LoginSession.getAuthToken()

            }

        override fun onSessionReset() {
            // reLogin cancels matching and shows a re-login toast. It is passed to
            // ThreadUtils.runOnUiThread, and then the session is cleared and the connection torn down here.
            ThreadUtils.runOnUiThread {
                reLogin()
            }
            // 清除登录信息并断开连接
            LoginSession.clearSession()
            leaveNetty()
        }

        private fun reLogin() {
            MatchManager.cancelMatching()
            val toast = CustomToast.createStandardToast(BaseApplication.getInstance(), "请重新登录")
            toast.show()
        }
    }

}
