package app.netty.client;

/**
 * A joined room: its group, its stream and its message type.
 */
public class SocketRoom {
    /**
     * Plain mutable holder of a joined room's group id, stream id and message type, which are sent
     * again when the room is rejoined or left.
     */
    public long groupId;
    public long streamId;
    public int msgType;

    public SocketRoom(long groupId, long streamId, int msgType) {
        this.groupId = groupId;
        this.streamId = streamId;
        this.msgType = msgType;
    }
}
