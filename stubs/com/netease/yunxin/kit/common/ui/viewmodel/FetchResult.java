// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.ui.viewmodel.FetchResult):
// what a view model posts: the load status, the data and what kind of change it is.
package com.netease.yunxin.kit.common.ui.viewmodel;

public class FetchResult<T> {
    public enum FetchType {
        Init,
        Add,
        Update,
        Remove
    }

    private LoadStatus loadStatus;
    private FetchType type = FetchType.Init;
    private T data;
    private int errorCode;

    public FetchResult(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    public FetchResult(FetchType type, T data) {
        this.loadStatus = LoadStatus.Success;
        this.type = type;
        this.data = data;
    }

    public LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    public FetchType getType() {
        return type;
    }

    public FetchType getFetchType() {
        return type;
    }

    public void setFetchType(FetchType type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setError(int errorCode) {
        this.loadStatus = LoadStatus.Error;
        this.errorCode = errorCode;
    }
}
