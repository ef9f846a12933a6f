/*
 * Offers a one-level menu of heights with a CM suffix on each label. Each entry pairs that label
 * with its integer value, and the screen is titled after the view is created.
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

public class HeightEditMenuFragment extends BaseProfileEditMenuFragment {

    @Override
    public int getMenuDepth() {
        return 1;
    }

    @NonNull
    @Override
    public Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe() {
        return subscriber -> {
            try {
                ArrayList<MenuItem<?>> listData = new ArrayList<>();

                // Inclusive bounds give 61 entries. For i = 170 the label is "170CM" while value
                // holds 170, so callers can read the number without parsing the text.
                for (int i = 140; i <= 200; i++) {
                    ZbEditMenu zbEditMenu = new ZbEditMenu(String.format("%dCM", i));
                    zbEditMenu.value = i;
                    listData.add(zbEditMenu);
                }

                subscriber.onNext(listData);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("身高");
    }
}
