// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.ui.viewholder.BaseBean):
// a list item, with the route (and its parameter) that a tap on it opens.
package com.netease.yunxin.kit.common.ui.viewholder;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public String router;
    public String paramKey;
    public Object param;
    public int viewType;
}
