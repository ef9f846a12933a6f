/*
 * Plain holder that pairs an integer type code with a NettyInviteData payload.
 */
package app.rtc.model;

import com.zebra.p2p.netty_receiver.NettyInviteData;

public class InviteEnvelope {
    public int type;
    public NettyInviteData invite;
}
