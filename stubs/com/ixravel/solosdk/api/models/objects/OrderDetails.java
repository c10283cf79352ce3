package com.ixravel.solosdk.api.models.objects;

import java.util.List;

/**
 * Part of the Solo SDK stand-in: a placed order with its items, status steps and ratings.
 */
public class OrderDetails {
    private final String id;
    private final String customerId;
    private final String number;
    private final String date;
    private final double total;
    private final List<Item> items;
    private final List<OrderStatus> statuses;
    private final List<Rating> ratings;

    public OrderDetails(String id, String customerId, String number, String date, double total, List<Item> items,
                        List<OrderStatus> statuses, List<Rating> ratings) {
        this.id = id;
        this.customerId = customerId;
        this.number = number;
        this.date = date;
        this.total = total;
        this.items = items;
        this.statuses = statuses;
        this.ratings = ratings;
    }

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getNumber() {
        return number;
    }

    /** ISO date, so that dates sort as text. */
    public String getDate() {
        return date;
    }

    public double getTotal() {
        return total;
    }

    public List<Item> getItems() {
        return items;
    }

    public List<OrderStatus> getStatuses() {
        return statuses;
    }

    /** The latest status step. */
    public String getStatus() {
        return statuses.isEmpty() ? "" : statuses.get(statuses.size() - 1).getName();
    }

    public boolean isFinished() {
        return getStatus().equalsIgnoreCase("delivered") || getStatus().equalsIgnoreCase("picked_up");
    }

    public List<Rating> getRatings() {
        return ratings;
    }

    public static class Item {
        public final String name;
        public final int quantity;
        public final double price;

        public Item(String name, int quantity, double price) {
            this.name = name;
            this.quantity = quantity;
            this.price = price;
        }
    }
}
