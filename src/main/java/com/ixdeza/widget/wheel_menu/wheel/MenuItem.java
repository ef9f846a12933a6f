package com.ixdeza.widget.wheel_menu.wheel;

import java.util.List;

/**
 * One entry of a wheel menu: the text it shows and, for a menu with several levels, the entries of
 * the next wheel. Menus read from JSON are filled by Gson through the fields.
 *
 * @param <T> the type of the next level's entries
 */
public class MenuItem<T> {
    public String content;
    public List<T> subMenuItems;

    public MenuItem() {
    }

    public MenuItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
