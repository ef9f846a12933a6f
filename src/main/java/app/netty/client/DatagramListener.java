package app.netty.client;

import com.ac.netty.msg.DownLinkDatagram;

/**
 * Receives each decoded downlink datagram. MsgDispatcher is one implementation.
 */
public interface DatagramListener {

  /**
   * on Datagram packet received
   */
  void onDatagram(DownLinkDatagram packet);

}
