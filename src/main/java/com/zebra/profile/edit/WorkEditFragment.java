/*
 * Builds a two-level work menu from the asset file work.json, which is read by the base class.
 * Gson deserializes the file into a list of ZbEditMenu using the type returned by getMenuTpe.
 */
package com.zebra.profile.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.zebra.profile.edit.model.ZbEditMenu;

import java.lang.reflect.Type;
import java.util.List;

public class WorkEditFragment extends AssetsEditMenuFragment {


    /**
     * The anonymous TypeToken subclass keeps the generic List<ZbEditMenu> type, which erasure
     * would otherwise lose, so Gson can build ZbEditMenu elements.
     */
    @Override
    public Type getMenuTpe() {
        return new TypeToken<List<ZbEditMenu>>(){}.getType();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("工作");
    }

    @NonNull
    @Override
    public String getFileName() {
        return "work.json";
    }

    @Override
    public int getMenuDepth() {
        return 2 ;
    }
}
