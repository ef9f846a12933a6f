/*
 * Declares the callback contracts shared by business views and presenters. Views receive a typed
 * success value or an error message, list views add an item offset that defaults to zero, and
 * presenters expose their lifecycle state.
 */
package com.zebra.biz_common;

import androidx.annotation.Nullable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.List;

public interface BaseContract {
    public static interface ItemSource<T> {
        int PAGE_SIZE = 20;

        /**
         * Defaults to null, so callers must handle a source that supplies no items.
         */
        default public List<T> getItems() {
            return null;
        }
    }

    public static interface BusinessCallback<T> {

        default void onBusinessSuccess(T bean) {

        }

        default void onBusinessFailed(String errMsg) {

        }
    }

    public static interface LifecycleView<T> extends BusinessCallback<T> {
        Lifecycle getLifecycle();
    }

    @Deprecated
    public static interface LegacyListView<T> extends BusinessCallback<List<T>> {
        default int getItemOffset() {
            return 0;
        }
    }

    public static interface LifecycleListView<T> extends LifecycleView<List<T>> {
        default int getItemOffset() {
            return 0;
        }
    }

    public static interface ILifecyclePresenter extends LifecycleObserver {
        @Nullable
        Lifecycle.State getLifecycleState();

        boolean isInactive();
    }
}
