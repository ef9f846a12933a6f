// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.media.record.RecordType): the format
// and file suffix of a recording.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR(".amr"),
    AAC(".aac");

    private final String fileSuffix;

    RecordType(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }
}
