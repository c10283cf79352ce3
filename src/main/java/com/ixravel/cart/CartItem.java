package com.ixravel.cart;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A menu item in the cart: its size, chosen modifiers (with their quantities) and quantity.
 */
public class CartItem {
    public final MenuItem menuItem;
    public MenuItem.Option size;
    public final Map<MenuItem.Option, Integer> modifiers = new LinkedHashMap<>();
    public int quantity = 1;

    public CartItem(MenuItem menuItem) {
        this.menuItem = menuItem;
        size = menuItem.getSizes().isEmpty() ? null : menuItem.getSizes().get(0);
    }

    public int getModifierCount(MenuItem.ModifierGroup group) {
        int count = 0;
        for (MenuItem.Option modifier : group.modifiers) {
            count += modifiers.containsKey(modifier) ? modifiers.get(modifier) : 0;
        }
        return count;
    }

    /** One item: the size's price (else the item's) plus the modifiers beyond each group's free ones. */
    public double getUnitPrice() {
        double price = size == null ? menuItem.getPrice() : size.price;
        for (MenuItem.ModifierGroup group : menuItem.getModifierGroups()) {
            int free = group.free;
            for (MenuItem.Option modifier : group.modifiers) {
                int units = modifiers.containsKey(modifier) ? modifiers.get(modifier) : 0;
                int freeUnits = Math.min(free, units);
                free -= freeUnits;
                price += (units - freeUnits) * modifier.price;
            }
        }
        return price;
    }

    public double getTotalPrice() {
        return getUnitPrice() * quantity;
    }

    /** Same item, size and modifiers: such lines are merged in the cart. */
    public boolean sameChoice(CartItem other) {
        return menuItem.getId().equals(other.menuItem.getId()) && Objects.equals(size, other.size) && modifiers.equals(other.modifiers);
    }
}
