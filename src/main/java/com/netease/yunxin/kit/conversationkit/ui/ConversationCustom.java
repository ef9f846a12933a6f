/*
 * Turns a recent conversation's last message into the preview text shown in the conversation list,
 * and gives that preview's text colour. customContentText switches on the message type: plain text
 * is shown as it is, media and other fixed types map to string resources, and call records pick an
 * audio or video label from the attachment type. Tip and custom messages use their own content,
 * with each line-break tag flattened to a space. The colour method returns one fixed value
 * whatever it is given.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;

import service.ServiceLocator;

import app.callback3.UserApi;

public class ConversationCustom {

  public ConversationCustom() {
  }

  /**
   * 自定义会话列表最后一条消息内容
   *
   * @return 界面显示给用户的消息
   */
  public String customContentText(Context context, RecentContact recentContact) {
    // A null contact or null context gives an empty preview instead of an exception.
    if (recentContact == null) {
      return "";
    }
    if (context == null) {
      return "";
    }

    MsgTypeEnum msgType = recentContact.getMsgType();

    String content;
    switch (msgType) {
      case text:
        content = recentContact.getContent();
        break;
      case audio:
        content = context.getString(R.string.msg_type_audio);
        break;
      case video:
        content = context.getString(R.string.msg_type_video);
        break;
      case image:
        content = context.getString(R.string.msg_type_image);
        break;
      case notification:
        content = context.getString(R.string.msg_type_notification);
        break;
      case file:
        content = context.getString(R.string.msg_type_file);
        break;
      case location:
        content = context.getString(R.string.msg_type_location);
        break;
      case nrtc_netcall:
        NetCallAttachment attachment = (NetCallAttachment) recentContact.getAttachment();
        // Attachment type 1 selects the audio-call label; any other type gets the video-call
        // label.
        if (attachment.getType() == 1) {
          // audio call
          content = context.getString(R.string.msg_type_rtc_audio);
        } else {
          content = context.getString(R.string.msg_type_rtc_video);
        }
        break;
      case tip:
        if (recentContact.getContent() != null) {
          // Tip text containing either marker phrase is swapped for one of two fixed previews,
          // chosen by the cached current user's isMan flag, so the marker wording itself is not
          // shown.
          if (recentContact.getContent().contains("不会获得奖励") || recentContact.getContent().contains("「礼物消息」")) {
            UserApi service = ServiceLocator.getService(UserApi.class);
            if (service.getCachedUserInfo().isMan()) {
              content = "\u300C礼物消息\u300D";
            } else {
              content = "\u300C回复消息得奖励\uD83E\uDDE7\u300D";
            }
          } else {
            // Other tip text keeps its wording with each "<br/>" replaced by a space; for example
            // "a<br/>b" becomes "a b".
            content = recentContact.getContent().replace("<br/>" , " ");
          }
        } else {
          // A tip with no content falls back to the generic tip label.
          content = context.getString(R.string.msg_type_tip);
        }
        break;
      // Custom messages return here rather than breaking to the shared return. Non-empty content
      // wins; otherwise the attachment's content is used when the attachment is an
      // AttachmentContent, and if both are null the result is an empty string.
      case custom:
        if (!TextUtils.isEmpty(recentContact.getContent())) {
          return recentContact.getContent().replace("<br/>" , " ");
        }
        // Without text, fall back to the attachment's own content
        String msg = recentContact.getContent();
        if (recentContact.getAttachment() instanceof AttachmentContent) {
          msg = ((AttachmentContent) recentContact.getAttachment()).getContent();
        }
        return msg == null ? "" : msg.replace("<br/>" , " ");
      default:
        // Any other message type shows the generic no-preview label.
        content = context.getString(R.string.msg_type_no_tips);
    }
    return content;
  }

  /**
   * 获取消息显示的颜色
   *
   * @return 消息预览字体色值
   */
  public String customContentColor(Context context, RecentContact recentContact) {

    // Every preview gets this one grey value; both parameters are ignored.
    return "#999999";
  }
}
