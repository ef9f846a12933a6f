// Stand-in for the Aliyun player SDK (com.aliyun.player): the codes of player errors.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_DATASOURCE_EMPTY
}
