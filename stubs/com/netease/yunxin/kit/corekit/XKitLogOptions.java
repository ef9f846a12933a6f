// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.XKitLogOptions): the
// level and directory of the kit's log.
package com.netease.yunxin.kit.corekit;

public class XKitLogOptions {
    private final XKitLogLevel level;
    private final String path;

    private XKitLogOptions(XKitLogLevel level, String path) {
        this.level = level;
        this.path = path;
    }

    public XKitLogLevel getLevel() {
        return level;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private XKitLogLevel level = XKitLogLevel.INFO;
        private String path;

        public Builder level(XKitLogLevel level) {
            this.level = level;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public XKitLogOptions build() {
            return new XKitLogOptions(level, path);
        }
    }
}
