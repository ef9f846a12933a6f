package com.zebra.profile.edit.model;

import androidx.annotation.Keep;

/**
 * One choice of a profile edit menu: the text shown and, for numbers, the value saved.
 */
@Keep
public class ZbEditMenu {
    public String name;
    public int value;

    public ZbEditMenu(String name) {
        this.name = name;
    }
}
