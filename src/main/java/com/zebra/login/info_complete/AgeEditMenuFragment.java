/*
 * Supplies the age picker used while completing a profile: a one-level wheel menu holding ages 18
 * to 99, which the base fragment builds off the main thread and shows once it is emitted.
 */
package com.zebra.login.info_complete;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.zebra.profile.edit.model.ZbEditMenu;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class AgeEditMenuFragment extends BaseProfileEditMenuFragment {
    @Override
    public int getMenuDepth() {
        // A depth of 1 means one wheel column; the base class passes this value to
        // onMenuInitialized along with the list.
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("年龄");
    }

    @NonNull
    @Override
    public Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe() {
        return subscriber -> {
            try {
                ArrayList<MenuItem<?>> menuItems = new ArrayList<>();
                // Both ends are inclusive, so the list holds 82 entries: label "18" with value 18
                // first, through label "99" with value 99.
                for (int i = 18; i <= 99; i++) {
                    ZbEditMenu editMenu = new ZbEditMenu(String.format("%d", i));
                    editMenu.value = i;
                    menuItems.add(editMenu);
                }

                // The whole list goes out in a single onNext.
                subscriber.onNext(menuItems);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        };
    }
}
