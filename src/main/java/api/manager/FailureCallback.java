package api.manager;

/** Called when the client could not connect to the capability service. */
public interface FailureCallback {
    void onFailure();
}
