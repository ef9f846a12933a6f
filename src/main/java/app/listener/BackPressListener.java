/*
 * Callback contract for handling a back press, reporting a boolean outcome.
 */
package app.listener;

public interface BackPressListener {

     boolean onBackPress();

}
