package com.zebra.profile.edit.model;

import androidx.annotation.Keep;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;

/**
 * One choice of a profile edit menu: the text shown and, for numbers, the value saved.
 */
@Keep
public class ZbEditMenu extends MenuItem<ZbEditMenu> {
    public String name;
    public int value;

    public ZbEditMenu(String name) {
        super(name);
        this.name = name;
    }
}
