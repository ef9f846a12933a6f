/*
 * Offers a one-level menu of ages whose entries carry both a label and a numeric value. The list
 * comes from the ageList integer array in the fragment arguments, read in onAttach. It falls back
 * to a fixed range when that array is absent or empty. The field is read only inside the emitter,
 * when the base class subscribes.
 */
package com.zebra.profile.edit;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.zebra.profile.edit.model.ZbEditMenu;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AgeEditMenuFragment extends BaseProfileEditMenuFragment {
    private List<Integer> ageList;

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
                if (ageList != null && !ageList.isEmpty()) {
                    for (int i = 0; i < ageList.size(); i++) {
                        // The label is the plain decimal number, so 25 gives "25", and value keeps
                        // the Integer itself.
                        ZbEditMenu zbEditMenu = new ZbEditMenu(String.format("%d", ageList.get(i)));
                        zbEditMenu.value = ageList.get(i);
                        listData.add(zbEditMenu);
                    }
                } else {
                    // Default age range when no list was passed in the arguments
                    int startAge = 18;

                    // Inclusive bounds give 82 entries, 18 through 99.
                    for (int i = startAge; i <= 99; i++) {
                        ZbEditMenu zbEditMenu = new ZbEditMenu(String.format("%d", i));
                        zbEditMenu.value = i;
                        listData.add(zbEditMenu);
                    }
                }

                subscriber.onNext(listData);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Bundle bundle = getArguments();
        // An empty list is still stored here, but it is treated like a missing one when the menu
        // is built.
        if (bundle != null && bundle.getIntegerArrayList("ageList") != null) {
            this.ageList = bundle.getIntegerArrayList("ageList");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("年龄");
    }
}
