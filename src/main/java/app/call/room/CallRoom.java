package app.call.room;

/**
 * The caller's room of a video call: it watches the balance.
 */
public class CallRoom extends BaseCallRoom {

    @Override
    public boolean isCaller() {
        return true;
    }
}
