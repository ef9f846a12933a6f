package com.alivc.player.videolist.auivideolistcommon;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Loads pages through the DataProvider: a refresh lands in mRefreshVideoListLiveData, a further
 * page in mLoadMoreVideoListLiveData.
 */
public class AUIVideoListViewModel<T> extends ViewModel {

    public interface DataCallback<T> {
        void onData(T data);
    }

    public interface DataProvider<T> {
        void onLoadData(boolean isRefresh, DataCallback<T> callback);
    }

    public final MutableLiveData<T> mRefreshVideoListLiveData = new MutableLiveData<>();
    public final MutableLiveData<T> mLoadMoreVideoListLiveData = new MutableLiveData<>();

    private DataProvider<T> dataProvider;

    public AUIVideoListViewModel(DataProvider<T> dataProvider) {
        this.dataProvider = dataProvider;
    }

    /**
     * The ViewModel outlives its activity (a rotation makes a new one), so each new activity hands
     * it its own provider.
     */
    public void setDataProvider(DataProvider<T> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public void loadData(boolean isRefresh) {
        dataProvider.onLoadData(isRefresh, data -> {
            if (isRefresh) {
                mRefreshVideoListLiveData.setValue(data);
            } else {
                mLoadMoreVideoListLiveData.setValue(data);
            }
        });
    }
}
