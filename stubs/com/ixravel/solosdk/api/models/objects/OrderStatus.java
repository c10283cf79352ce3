package com.ixravel.solosdk.api.models.objects;

/**
 * Part of the Solo SDK stand-in: one step of an order's progress.
 */
public class OrderStatus {
    private final String name;
    private final String time;

    public OrderStatus(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
