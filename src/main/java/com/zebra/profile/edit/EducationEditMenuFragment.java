/*
 * Offers a one-level menu of seven fixed text options in a set order. The list is built in memory
 * when the base class subscribes, and the screen is titled once the view exists.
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

public class EducationEditMenuFragment extends BaseProfileEditMenuFragment {

    @Override
    public int getMenuDepth() {
        return 1;
    }

    @NonNull
    @Override
    public Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe() {
        // Items are added in display order with only a label; no value is assigned here, unlike in
        // the age and height menus. Any exception goes to onError, which the base class prints.
        return subscriber -> {
            try {
                ArrayList<MenuItem<?>> listData = new ArrayList<>();
                listData.add(new ZbEditMenu("小学"));
                listData.add(new ZbEditMenu("初中"));
                listData.add(new ZbEditMenu("高中"));
                listData.add(new ZbEditMenu("大专"));
                listData.add(new ZbEditMenu("本科"));
                listData.add(new ZbEditMenu("研究生"));
                listData.add(new ZbEditMenu("博士"));
                subscriber.onNext(listData);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("学历");
    }
}
