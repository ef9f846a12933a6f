// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener):
// taps on a list row or its avatar; true means handled.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

public interface ViewHolderClickListener {
    boolean onClick(View view, BaseBean data, int position);

    default boolean onLongClick(View view, BaseBean data, int position) {
        return false;
    }

    default boolean onAvatarClick(View view, BaseBean data, int position) {
        return false;
    }

    default boolean onAvatarLongClick(View view, BaseBean data, int position) {
        return false;
    }
}
