package com.alivc.player.videolist.auivideolistcommon;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the AUIVideoListViewModel with its DataProvider.
 */
public class AUIVideoListViewModelFactory implements ViewModelProvider.Factory {

    private final AUIVideoListViewModel.DataProvider<?> dataProvider;

    public AUIVideoListViewModelFactory(AUIVideoListViewModel.DataProvider<?> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AUIVideoListViewModel.class)) {
            return (T) new AUIVideoListViewModel(dataProvider);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
