// Stands in for the NetEase UIKit conversationkit-ui row of this name (not served): the row of
// the offline users' conversations, over the vendored binding.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.OfflineExpandViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class OfflineExpandViewHolder extends BaseViewHolder<ConversationBean> {
    private final OfflineExpandViewHolderLayoutBinding viewBinding;

    public OfflineExpandViewHolder(@NonNull OfflineExpandViewHolderLayoutBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        if (data.infoData != null) {
            viewBinding.conversationNameTv.setText(data.infoData.getName());
            viewBinding.viewUnread.setVisibility(data.infoData.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
