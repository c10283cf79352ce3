package com.ixravel.solosdk.api.models.objects;

import java.util.List;
import java.util.Map;

/**
 * Part of the Solo SDK stand-in: a menu item with its sizes and modifier groups.
 */
public class MenuItem {
    private final String id;
    private final Map<String, String> names;
    private final double price;
    private final String calories;
    private final int calorieCount;
    private final Attributes attributes;
    private final List<Option> sizes;
    private final List<ModifierGroup> modifierGroups;

    public MenuItem(String id, Map<String, String> names, double price, String calories, int calorieCount, String image,
                    List<Option> sizes, List<ModifierGroup> modifierGroups) {
        this.id = id;
        this.names = names;
        this.price = price;
        this.calories = calories;
        this.calorieCount = calorieCount;
        this.attributes = new Attributes(image);
        this.sizes = sizes;
        this.modifierGroups = modifierGroups;
    }

    public String getId() {
        return id;
    }

    public String getName(String language) {
        return names.containsKey(language) ? names.get(language) : names.get("en");
    }

    public double getPrice() {
        return price;
    }

    public String getCalories() {
        return calories;
    }

    public int getCalorieCount() {
        return calorieCount;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public List<Option> getSizes() {
        return sizes;
    }

    public List<ModifierGroup> getModifierGroups() {
        return modifierGroups;
    }

    public static class Attributes {
        private final String image;

        Attributes(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }
    }

    /** A size (its price replaces the item's) or a modifier (its price is added). */
    public static class Option {
        public final String id;
        public final Map<String, String> names;
        public final double price;

        public Option(String id, Map<String, String> names, double price) {
            this.id = id;
            this.names = names;
            this.price = price;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Option && ((Option) other).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }

    /** Between min and max modifiers may be chosen; the first "free" ones cost nothing. */
    public static class ModifierGroup {
        public final String id;
        public final Map<String, String> names;
        public final int min;
        public final int max;
        public final int free;
        public final List<Option> modifiers;

        public ModifierGroup(String id, Map<String, String> names, int min, int max, int free, List<Option> modifiers) {
            this.id = id;
            this.names = names;
            this.min = min;
            this.max = max;
            this.free = free;
            this.modifiers = modifiers;
        }
    }
}
