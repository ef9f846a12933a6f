// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model.NIMMessage): the fields
// every message has.
package com.netease.nimlib.sdk.msg.model;

public interface NIMMessage {
    String getFromAccount();

    int getSubtype();
}
