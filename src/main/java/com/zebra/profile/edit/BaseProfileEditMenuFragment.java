/*
 * Runs a subclass's menu-building emitter on an IO thread and delivers its list on the main thread
 * to onMenuInitialized, together with the subclass's depth. The subscription is kept in a field
 * from initialMenu until onDestroyView cancels it, so results that arrive after the view is torn
 * down are dropped.
 */
package com.zebra.profile.edit;

import androidx.annotation.NonNull;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.zebra.common.resource.EditMenuFragment;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

abstract public class BaseProfileEditMenuFragment extends EditMenuFragment {
    public Subscription mSubscription = null;

    public abstract int getMenuDepth();

    @NonNull
    public abstract Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe();

    @Override
    public void initialMenu() {
        super.initialMenu();

        mSubscription = Observable.unsafeCreate(getArrayListOnSubscribe())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ArrayList<MenuItem<?>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors from building or parsing the list are only printed, and onMenuInitialized
                // is not called.
                e.printStackTrace();
            }

            @Override
            public void onNext(ArrayList<MenuItem<?>> listData) {
                // A null list is ignored, so onMenuInitialized sees only non-null data.
                if (null != listData) {
                    onMenuInitialized(getMenuDepth(), listData);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
