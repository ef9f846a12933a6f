package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * The chat page that an ImPresenter works for: its lifecycle, its view models, and the call back
 * when a paid message has been paid.
 */
public interface ImHostCallback extends LifecycleOwner {
    ViewModelProvider getViewModelProvider();

    void onPaySuccess();
}
