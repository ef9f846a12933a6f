/*
 * Offers a one-level menu of four fixed text options. The list is built in memory, emitted once to
 * the subscriber set up by the base class, and the screen is titled after the view is created.
 */
package com.zebra.profile.edit;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.View;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.zebra.profile.edit.model.ZbEditMenu;

import java.util.ArrayList;

import rx.Observable;

public class AffectiveEditMenuFragment extends BaseProfileEditMenuFragment {
    @NonNull
    @Override
    public Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe() {
        // Emits the list with onNext only. An exception while building it is routed to onError
        // instead, which the base class just prints.
        return subscriber -> {
            try {
                ArrayList<MenuItem<?>> listData = new ArrayList<>();
                listData.add(new ZbEditMenu("单身"));
                listData.add(new ZbEditMenu("恋爱中"));
                listData.add(new ZbEditMenu("已婚"));
                listData.add(new ZbEditMenu("离异"));
                subscriber.onNext(listData);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("情感状况");
    }

    @Override
    public int getMenuDepth() {
        return 1;
    }
}
