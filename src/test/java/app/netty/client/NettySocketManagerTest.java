package app.netty.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The socket's status replies (100004 resets the session, 100001 drops the room's mid) and link drops. */
@RunWith(RobolectricTestRunner.class)
public class NettySocketManagerTest {

    @Test
    public void statusRepliesResetTheSessionOrDropTheRoom() {
        NettySocketManager manager = new NettySocketManager();
        int[] resets = new int[1];
        manager.sessionListener = new SessionListener() {
            @Override
            public String getSessionKey() {
                return "token";
            }

            @Override
            public void onSessionReset() {
                resets[0]++;
            }
        };
        manager.rooms.put("room-1", new SocketRoom(1L, 2L, 3));
        manager.midToKey.put("mid-1", "room-1");

        manager.socketListener.onStatus("mid-1", 0);
        manager.socketListener.onStatus("mid-9", 100004);
        assertEquals(1, resets[0]);
        assertTrue(manager.midToKey.containsKey("mid-1"));

        manager.socketListener.onStatus("mid-1", 100001);
        assertFalse(manager.midToKey.containsValue("room-1"));
    }

    @Test
    public void aDropReconnectsAndPollsButALinkTheAppClosedDoesNot() {
        NettySocketManager manager = new NettySocketManager();
        manager.socketClient = new SocketClient.Builder().build();
        NettyStatusListener link = manager.exceptionListeners.iterator().next();

        manager.socketClient.manuallyDisconnected = true;
        link.onStatus(2);
        assertNull(manager.reconnectTimer);
        assertNull(manager.httpTimer);

        manager.socketClient.manuallyDisconnected = false;
        link.onStatus(2);
        assertNotNull(manager.reconnectTimer);
        assertNotNull(manager.httpTimer);
        manager.disconnect();
    }
}
