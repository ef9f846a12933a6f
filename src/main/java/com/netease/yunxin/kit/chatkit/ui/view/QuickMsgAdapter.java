/*
 * Shows a list of CustomMessage entries as quick-message rows in a RecyclerView. Each row has an
 * icon for its type and shows either shortened text or a rounded image preview. refresh replaces
 * the whole list and redraws it. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * passes the item and the current listener to the holder's bind. Tapping a row reports its message
 * to the listener, if one is set.
 */
package com.netease.yunxin.kit.chatkit.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.call.constant.AppResources;
import app.image.ImageViewExtKt;

import com.blankj.utilcode.util.ConvertUtils;
import com.netease.yunxin.kit.chatkit.ui.databinding.ItemImQuickMsgBinding;
import com.zebra.common.model.CustomMessage;

import java.util.ArrayList;
import java.util.List;

public class QuickMsgAdapter extends RecyclerView.Adapter<QuickMsgAdapter.QuickMessageVH> {

  private final List<CustomMessage> mList = new ArrayList<>();
  /**
   * Created from the parent's context on the first onCreateViewHolder call, then reused for every
   * later row.
   */
  private LayoutInflater mInflater;
  private OnQuickMsgClickListener mOnQuickMsgClickListener;

  @Override
  public int getItemCount() {
    return mList.size();
  }

  /**
   * Copies the entries into the adapter's own list, so later changes to the caller's list stay
   * hidden until the next refresh. A null argument leaves the list empty.
   */
  public void refresh(List<CustomMessage> list) {
    mList.clear();
    if (list != null) mList.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull QuickMsgAdapter.QuickMessageVH holder, int position) {
    // The listener is read at bind time, so a listener set later only reaches rows bound after
    // that.
    holder.bind(mList.get(position), position, mOnQuickMsgClickListener);
  }

  @NonNull
  @Override
  public QuickMsgAdapter.QuickMessageVH onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    if (mInflater == null) {
      mInflater = LayoutInflater.from(parent.getContext());
    }
    ItemImQuickMsgBinding binding = ItemImQuickMsgBinding.inflate(mInflater, parent, false);
    return new QuickMessageVH(binding);
  }

  public void setOnQuickMsgClickListener(OnQuickMsgClickListener onQuickMsgClickListener) {
    this.mOnQuickMsgClickListener = onQuickMsgClickListener;
  }

  public interface OnQuickMsgClickListener {
    void onQuickMsgClick(CustomMessage message);
  }

  public static class QuickMessageVH extends RecyclerView.ViewHolder {

    public final ItemImQuickMsgBinding mBinding;
    public int mPosition;

    public QuickMessageVH(@NonNull ItemImQuickMsgBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    public void bind(CustomMessage message, int position, OnQuickMsgClickListener listener) {
      this.mPosition = position;
      if (message.type == 1) {
        mBinding.ivIcon.setImageResource(
            AppResources.DrawableRes.ic_heart_chat_setting_text_tip_normal);
        // Text longer than 10 characters keeps its first 10 plus "...", so "Good morning" (12
        // characters) shows as "Good morni...".
        if (message.content.length() > 10) {
          mBinding.tvContent.setText(message.content.substring(0, 10) + "...");
        } else {
          mBinding.tvContent.setText(message.content);
        }
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // Each type hides the view it doesn't use, so a recycled holder shows only the text or the
        // image.
        mBinding.ivImage.setVisibility(View.GONE);
      } else if (message.type == 2) {
        mBinding.ivIcon.setImageResource(
            AppResources.DrawableRes.ic_heart_chat_setting_audio_tip_normal);
        if (message.remark.length() > 10) {
          mBinding.tvContent.setText(message.remark.substring(0, 10) + "...");
        } else {
          mBinding.tvContent.setText(message.remark);
        }
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mBinding.ivImage.setVisibility(View.GONE);
      } else if (message.type == 3) {
        mBinding.ivIcon.setImageResource(
            AppResources.DrawableRes.ic_heart_chat_setting_img_tip_normal);
        mBinding.ivImage.setVisibility(View.VISIBLE);
        // The image source is the message's content, with a gray placeholder and 4dp corners
        // converted to pixels.
        ImageViewExtKt.loadPlaceholderRoundedCorners(
            mBinding.ivImage,
            message.content,
            AppResources.DrawableRes.default_user_cover_gray,
            ConvertUtils.dp2px(4.0F));
        mBinding.tvContent.setVisibility(View.GONE);
      }
      // The click handler is replaced on each bind, so a tap reports the message this holder
      // currently shows.
      mBinding
          .getRoot()
          .setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (listener != null) {
                    listener.onQuickMsgClick(message);
                  }
                }
              });
    }
  }
}
