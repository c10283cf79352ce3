package com.ixravel.solosdk.api.models.objects;

/**
 * Part of the Solo SDK stand-in: a meal subscription plan with its average daily nutrition facts.
 */
public class SubscriptionPlan {
    public final String id;
    public final String name;
    public final String description;
    public final String orderType;
    public final double price;
    public final int days;
    public final int averageCalories;
    public final String carbs;
    public final String fats;
    public final String protein;

    public SubscriptionPlan(String id, String name, String description, String orderType, double price, int days,
                            int averageCalories, String carbs, String fats, String protein) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.orderType = orderType;
        this.price = price;
        this.days = days;
        this.averageCalories = averageCalories;
        this.carbs = carbs;
        this.fats = fats;
        this.protein = protein;
    }
}
