/*
 * Binds a conversation-list row with a fixed title, a subtitle chosen by the cached user's gender
 * flag, a channel-dependent avatar and a looping strip of avatars fetched through a subscribed
 * task. The gender flag is read once in the constructor, while the UI config, texts, background,
 * click handler and avatar subscription are redone on every bind. Each step catches its exceptions
 * and prints them, so the list never sees a failure. Tapping the row opens the "/visitor" route,
 * and detaching it stops the avatar loop.
 */
package com.netease.yunxin.kit.conversationkit.ui.view;

import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.databinding.VisitorViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.List;

import service.ServiceLocator;

import app.channel.ChannelHelper;
import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

import app.callback3.Callback2;
import app.callback3.TaskSubscriber;
import app.callback3.UserApi;

/** 会话列表访客ViewHolder */
public class VisitorViewHolder extends BaseViewHolder<ConversationBean> {
  private VisitorViewHolderLayoutBinding viewBinding;
  /**
   * Kept across binds; when a UI config exists without an itemBackground, it keeps what the
   * previous bind set, which is null on the first bind.
   */
  private Drawable itemDrawable;

  /**
   * Stays false if the user service or its cached info throws in the constructor, so the subtitle
   * then takes the false branch.
   */
  private boolean isMan;

  public VisitorViewHolder(@NonNull VisitorViewHolderLayoutBinding viewBinding) {
    super(viewBinding.getRoot());
    this.viewBinding = viewBinding;
    try {
      isMan = ServiceLocator.getService(UserApi.class).getCachedUserInfo().isMan();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void getAvatars() {
    TaskSubscriber taskSubscriber = ServiceLocator.getService(TaskSubscriber.class);
    // Each call registers a new callback; an empty or null list leaves the current strip running
    // as it was.
    taskSubscriber.subscribeTask(
        new Callback2<List<String>>() {
          @Override
          public void onCallback(List<String> content) {
            try {
              if (content != null && content.size() > 0) {
                // The loop is stopped before the new data is set and started again afterwards, so
                // the strip is not animating while its list is replaced.
                viewBinding.scrollAvatar.stopLoop();
                viewBinding.scrollAvatar.setData(content);
                viewBinding.scrollAvatar.startLoop();
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
  }

  /** load UI config , customize page if it is set */
  private void loadUIConfig() {
    // update UI designed by developer
    if (ConversationKitClient.getConversationUIConfig() != null) {
      if (ConversationKitClient.getConversationUIConfig().itemBackground != null) {
        Drawable img = ConversationKitClient.getConversationUIConfig().itemBackground;
        if (img != null) {
          itemDrawable = img;
        }
      }
    } else {
      // The default selector is loaded from the row's own context only when no UI config exists at
      // all.
      itemDrawable = viewBinding.getRoot().getContext().getDrawable(R.drawable.view_normal_selector);
    }
  }

  @Override
  public void onBindData(ConversationBean data, int position) {
    try {
      loadUIConfig();

      viewBinding.conversationNameTv.setText("谁看过我");
      viewBinding.conversationMessageTv.setText(isMan ? "她们都对你很感兴趣哦" : "他们都对你很感兴趣哦");

      // Applied even when itemDrawable is null, in which case the row's background is removed.
      viewBinding.rootView.setBackground(itemDrawable);

      // Both branches load the same resource; only the loading helper changes with the channel.
      if (ChannelHelper.INSTANCE.isTargetChannel()) {
        ImageViewExtKt.loadSimple(viewBinding.avatarView, AppResources.DrawableRes.ic_conversation_visitor);
      } else {
        ImageViewExtKt.loadAvatar(viewBinding.avatarView, AppResources.DrawableRes.ic_conversation_visitor);
      }

      viewBinding.rootView.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Navigates from whichever activity is on top at click time, not from the row's own
              // context.
              ServiceLocator.navigate(ActivityUtils.getTopActivity(), "/visitor");
            }
          });

      // Runs on every bind, so a rebound row subscribes again.
      getAvatars();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onViewDetachedFromWindow() {
    try {
      // Stops the loop while the row is off screen; a later bind restarts it once avatars arrive.
      viewBinding.scrollAvatar.stopLoop();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onViewAttachedToWindow() {}
}
