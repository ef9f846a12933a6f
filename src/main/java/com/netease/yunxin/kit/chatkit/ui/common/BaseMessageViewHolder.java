/*
 * Holds one chat message row for a RecyclerView, keeping the generated binding of the base message
 * layout when it is built from one.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;

public class BaseMessageViewHolder extends RecyclerView.ViewHolder {
  public ChatBaseMessageViewHolderBinding viewBinding;

  /**
   * viewBinding stays null with this constructor.
   */
  public BaseMessageViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public BaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding) {
    super(viewBinding.getRoot());
    this.viewBinding = viewBinding;
  }
}
