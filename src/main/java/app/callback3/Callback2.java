package app.callback3;

/**
 * Delivers one result of an asynchronous request; T may be Void when only completion matters.
 */
public interface Callback2<T> {
    void onCallback(T data);
}
