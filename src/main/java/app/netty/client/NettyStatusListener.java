package app.netty.client;

import com.ac.netty.msg.DownLinkBase;

/**
 * android Netty 状态监听，监听连接，掉线，异常等
 * 注意，回调是在netty 线程中的，因此不要去更新UI
 * 需要自己切换到UI线程
 */

public interface NettyStatusListener {

    /**
     * 收到了netty的消息
     * @param code 消息码
     * @param message 服务器发来的消息
     */
    default void onMessage(int code, DownLinkBase message){}

    /**
     * 连接状态发生变化
     * @param stateCode 1 为连接激活，2 为连接断开
     */
    default void onStatus(int stateCode){}

    /**
     * netty 实例，抛出了异常
     * @param e 异常
     */
    default void onException(Throwable e){}


}
