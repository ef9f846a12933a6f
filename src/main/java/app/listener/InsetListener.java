/*
 * Callback contract notified separately when top or bottom inset values change.
 */
package app.listener;

public interface InsetListener {

    public void onTopInsetChanged(int topInset);

    public void onBottomInsetChanged(int bottomInset);


}
