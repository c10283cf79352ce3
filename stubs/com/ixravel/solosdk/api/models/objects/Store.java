package com.ixravel.solosdk.api.models.objects;

import java.util.Set;

/**
 * Part of the Solo SDK stand-in: a branch of the concept, with the menu items it does not sell.
 */
public class Store {
    private final String id;
    private final String name;
    private final String address;
    private final String phone;
    private final Set<String> unavailableMenuItems;

    public Store(String id, String name, String address, String phone, Set<String> unavailableMenuItems) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.unavailableMenuItems = unavailableMenuItems;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public boolean sells(String menuItemId) {
        return !unavailableMenuItems.contains(menuItemId);
    }
}
