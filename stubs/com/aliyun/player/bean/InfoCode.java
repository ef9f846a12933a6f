// Stand-in for the Aliyun player SDK (com.aliyun.player): the codes of player info events.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart
}
