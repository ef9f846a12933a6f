/*
 * Loads a wheel menu's items asynchronously for profile edit screens. When the menu is set up, the
 * subclass's OnSubscribe runs on the IO scheduler, and the emitted list is handed back on the main
 * thread to onMenuInitialized at the subclass's depth. The subscription is kept so the load can be
 * cancelled when the view is destroyed.
 */
package com.zebra.login.info_complete;

import androidx.annotation.NonNull;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.zebra.common.resource.EditMenuFragment;

import java.util.ArrayList;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public abstract class BaseProfileEditMenuFragment extends EditMenuFragment {
    /**
     * Holds the running load so onDestroyView can cancel it, and the result then never reaches a
     * torn-down view.
     */
    public Subscription mSubscription;

    @Override
    public void initialMenu() {
        super.initialMenu();

        // unsafeCreate calls the OnSubscribe directly, so it must report its own results and
        // errors, as the subclasses do with onNext and onError.
        mSubscription = Observable.unsafeCreate(getArrayListOnSubscribe())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<MenuItem<?>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only logged, so the menu stays empty.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ArrayList<MenuItem<?>> menuItems) {
                        // A null list is ignored rather than passed on.
                        if (menuItems != null) {
                            onMenuInitialized(getMenuDepth(), menuItems);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // This also covers a view destroyed before initialMenu ever ran, or a load already
        // finished.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * This is the wheel depth reported together with the items.
     */
    public abstract int getMenuDepth();

    @NonNull
    public abstract Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe();
}
