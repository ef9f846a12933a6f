package helper;

/**
 * A tab page that reloads its content each time its tab is chosen again.
 */
public interface TabRefreshable {
    void tabChangedRefresh();
}
