// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.im.model.AttachmentContent):
// a message attachment that carries its own preview text.
package com.netease.yunxin.kit.corekit.im.model;

public interface AttachmentContent {
    String getContent();
}
