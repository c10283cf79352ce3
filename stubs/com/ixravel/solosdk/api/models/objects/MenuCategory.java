package com.ixravel.solosdk.api.models.objects;

import java.util.LinkedList;
import java.util.Map;

/**
 * Part of the Solo SDK stand-in: a menu category and its items.
 */
public class MenuCategory {
    private final String id;
    private final Map<String, String> names;
    private final LinkedList<MenuItem> menuItems;

    public MenuCategory(String id, Map<String, String> names, LinkedList<MenuItem> menuItems) {
        this.id = id;
        this.names = names;
        this.menuItems = menuItems;
    }

    public String getId() {
        return id;
    }

    public String getName(String language) {
        return names.containsKey(language) ? names.get(language) : names.get("en");
    }

    public LinkedList<MenuItem> getMenuItems() {
        return menuItems;
    }
}
