// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus).
package com.netease.yunxin.kit.common.ui.viewmodel;

public enum LoadStatus {
    Loading,
    Success,
    Error,
    Finish
}
