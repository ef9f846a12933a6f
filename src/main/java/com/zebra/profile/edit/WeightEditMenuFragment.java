/*
 * Supplies a single-level wheel menu for choosing a weight. One entry for each whole kilogram from
 * 30 to 110 carries that number as its value, followed by a final "110+KG" entry with value 111,
 * for 82 entries in all. The list is built when the Observable is subscribed and is emitted once
 * through onNext.
 */
package com.zebra.profile.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.zebra.profile.edit.model.ZbEditMenu;

import java.util.ArrayList;

import rx.Observable;

public class WeightEditMenuFragment extends BaseProfileEditMenuFragment {


    @NonNull
    @Override
    public Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe() {
        return subscriber -> {
            try {

                ArrayList<MenuItem<?>> menus = new ArrayList<>();
                // Both bounds are inclusive, so this loop makes 81 entries.
                for (int weight = 30; weight <= 110; weight++) {
                    ZbEditMenu menu = new ZbEditMenu(String.format("%dKG", weight));
                    menu.value = weight;
                    menus.add(menu);
                }
                ZbEditMenu menu = new ZbEditMenu("110+KG");
                // The open-ended top entry uses 111, one above the last exact weight, so it stays
                // distinct from 110.
                menu.value = 111;
                menus.add(menu);
                subscriber.onNext(menus);
            }catch (Exception e){
                subscriber.onError(e);
            }
        } ;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("体重");
    }

    @Override
    public int getMenuDepth() {
        return 1 ;
    }
}
