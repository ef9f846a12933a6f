package app.netty.client;

import android.text.TextUtils;

public class MessageHeader {

  public final int subType;
  public final int extra;
  public final String action;
  public final int type;
  public final long groupId;
  public String body;

  public MessageHeader(String action,
      int type, int subType, int extra, long group, String body) {
    this.subType = subType;
    this.extra = extra;
    this.action = action;
    this.type = type;
    this.groupId = group;
    this.body = body;
  }

  /**
   * Field-by-field equality. Body and action compare null-safely through TextUtils.equals, so two
   * null bodies match. The argument itself must not be null.
   */
  public boolean sameAs(MessageHeader header) {
    return TextUtils.equals(body, header.body)
        && this.subType == header.subType
        && TextUtils.equals(action, header.action)
        && this.type == header.type
        && this.groupId == header.groupId
        && this.extra == header.extra;
  }

}
