/*
 * Bundles the identity, room and token that RtcEngine2.joinChannel needs, plus optional publishing
 * and texture flags.
 */
package app.rtc.events;

public class JoinParams {

    public final long uid;
    public final String roomId;
    public final String token;
    /**
     * Defaults to true and is the only field that can change after construction.
     */
    public boolean autoSubscribe = true;

    public final Boolean isPublisher;
    public final Boolean useTexture;

    /**
     * The constructor renames its arguments: realUid becomes uid and channelName becomes roomId.
     */
    public JoinParams(long realUid, String channelName, String token,Boolean isPublisher,Boolean useTexture) {

        uid = realUid;
        roomId = channelName;
        this.token = token;

        // Both Booleans may be null.
        this.isPublisher = isPublisher;
        this.useTexture = useTexture;
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("JoinParams{");
        sb.append("uid=").append(uid);
        sb.append(", roomId='").append(roomId).append('\'');
        sb.append(", token='").append(token).append('\'');

        // Null Booleans print as "null" here.
        sb.append(", isPublisher=").append(isPublisher);
        sb.append(", useTexture=").append(useTexture);
        sb.append('}');
        return sb.toString();
    }
}
