/*
 * Contract for a pluggable factory that wraps conversation data in list beans, reports a view type
 * for each bean and builds the view holder for a given type, so one list can show differing
 * conversation rows.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public interface IConversationFactory {

    ConversationBean CreateBean(ConversationInfo data);

    BaseViewHolder<ConversationBean> createViewHolder(@NonNull ViewGroup parent, int viewType);

    int getItemViewType(ConversationBean data);

}
