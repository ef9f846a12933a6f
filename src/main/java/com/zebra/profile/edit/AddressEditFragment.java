/*
 * Supplies a menu read from the address.json asset, which the parent class parses as a list of
 * ZbEditMenu using the Type returned here.
 */
package com.zebra.profile.edit;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.zebra.profile.edit.model.ZbEditMenu;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AddressEditFragment extends AssetsEditMenuFragment {
    @Override
    public int getMenuDepth() {
        // Passed with the parsed list to onMenuInitialized; the other menus in this package use 1.
        return 2;
    }

    @Override
    public Type getMenuTpe() {
        return new TypeToken<ArrayList<ZbEditMenu>>() {
        }.getType();
    }

    @NonNull
    @Override
    public String getFileName() {
        return "address.json";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
