package app.call.room;

/**
 * The callee's room of an audio call: it shows what the call earns.
 */
public class SimpleCallRoom extends BaseCallRoom {

    @Override
    public boolean isCaller() {
        return false;
    }
}
