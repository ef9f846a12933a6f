/*
 * Maps conversations to list rows. CreateBean wraps a ConversationInfo in a ConversationBean and
 * passes 1 for P2P sessions and 2 for team or super-team sessions, the same numbers
 * createViewHolder maps to P2P and team holders. getItemViewType reads the bean's viewType back,
 * and createViewHolder turns that number into a holder inflated from the matching layout binding,
 * with 3 and 4 giving offline-expand and visitor rows.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.OfflineExpandViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.P2pViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.TeamViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.VisitorViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.OfflineExpandViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.view.P2PViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.view.TeamViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.view.VisitorViewHolder;

public class DefaultViewHolderFactory implements IConversationFactory {

  @Override
  public ConversationBean CreateBean(ConversationInfo info) {
    // Any session type other than P2P, Team or SUPER_TEAM keeps this one-argument bean.
    ConversationBean conversationBean = new ConversationBean(info);
    if(info.getSessionType() == SessionTypeEnum.P2P){
      // Rebuilt with the P2P chat page path, the number 1, and the contact id paired with the
      // "chat_account_id" string.
      conversationBean = new ConversationBean(info,"imkit://chat/p2pChat.page",1,"chat_account_id",info.getContactId());
    }else if(info.getSessionType() == SessionTypeEnum.Team || info.getSessionType() == SessionTypeEnum.SUPER_TEAM){
      // Team and super-team sessions share the team chat page path and the number 2.
      conversationBean = new ConversationBean(info,"imkit://chat/teamChat.page",2,"chat_account_id",info.getContactId());
    }
    return conversationBean;
  }

  @Override
  public BaseViewHolder<ConversationBean> createViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // Every branch inflates with parent for layout params but does not attach, leaving placement
    // of the holder's view to the caller.
    if(viewType == 1){
      return new P2PViewHolder(
              P2pViewHolderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                      parent,
                      false));
    }else if(viewType == 2){
      return new TeamViewHolder(
              TeamViewHolderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                      parent,
                      false));
    } else if(viewType == 3){
      // CreateBean never passes 3 or 4, so these two holders serve only beans constructed with
      // those types directly.
      return new OfflineExpandViewHolder(
              OfflineExpandViewHolderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                      parent,
                      false));
    } else if(viewType == 4){
      return new VisitorViewHolder(
              VisitorViewHolderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                      parent,
                      false));
    }


    return null;
  }

  @Override
  public int getItemViewType(ConversationBean conversationBean) {

    // Returns the bean's stored number unchanged, so the branch taken in createViewHolder depends
    // entirely on how the bean was constructed.
    return conversationBean.viewType;
  }
}
