package app.p2p;

/**
 * Events posted when a call screen opens: IncomingChatEvent for a call from a peer,
 * OutgoingChatEvent for a call to one.
 */
public class P2PEvents {

    public static class IncomingChatEvent {
    }

    public static class OutgoingChatEvent {
    }
}
