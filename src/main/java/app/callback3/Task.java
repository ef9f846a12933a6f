package app.callback3;

/**
 * A deferred step of the analytics module, bound under "umeng_app".
 */
public interface Task {
    void execute();
}
