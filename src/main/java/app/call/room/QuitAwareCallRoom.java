package app.call.room;

/**
 * The callee's room of a video call. A video call has no floating window, so when its screen
 * goes away the call ends with it.
 */
public class QuitAwareCallRoom extends BaseCallRoom {

    @Override
    public boolean isCaller() {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        exitRoom();
    }
}
