package com.zebra.home.model;

import androidx.annotation.Keep;

/**
 * A user who just came online, shown in the greeting banner of the home page.
 */
@Keep
public class NewOnlineData {
    public long uid;
    public String avatar;
    public String name;
    public String tip;
    /** 0 not greeted yet. */
    public int sayHello = 1;

    public boolean isFirstSayHello() {
        return sayHello == 0;
    }
}
