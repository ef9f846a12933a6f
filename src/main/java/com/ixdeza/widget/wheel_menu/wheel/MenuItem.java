package com.ixdeza.widget.wheel_menu.wheel;

import java.util.List;

/**
 * One entry of a wheel menu: the text it shows and, for a menu with several levels, the entries of
 * the next wheel. Menus read from JSON are filled by Gson through the fields. Two entries compare
 * by their text, so an entry read again matches the one shown.
 *
 * @param <T> the type of the next level's entries
 */
public class MenuItem<T> implements Comparable<MenuItem<?>> {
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

    @Override
    public int compareTo(MenuItem<?> other) {
        String mine = getContent() == null ? "" : getContent();
        String theirs = other == null || other.getContent() == null ? "" : other.getContent();
        return mine.compareTo(theirs);
    }
}
