/*
 * Holds the app's in-memory session state behind a singleton that init must create before
 * getInstance is used. The concept and application come from the backend on first read unless set
 * earlier, and translations are read from the concept for the current language. The order being
 * built lives here: the type, store and address are set together, and the cart merges lines of the
 * same choice. Every cart change through these methods reschedules or cancels an abandoned-cart
 * alarm. The mode is the only value here persisted in preferences; the rest is lost when the
 * process ends.
 */
package com.ixravel.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.ixravel.cart.CartItem;
import com.ixravel.cart.receivers.CartNotificationBroadcastReceiver;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.SoloBackend;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the app keeps while it runs: the concept and application loaded at launch, translations,
 * the mode, the order being built (type, store, address, cart) and the customer's favourites.
 */
public class CacheUtil {
    /** The abandoned-cart reminder fires this long after the cart last changed. */
    public static final long CART_REMINDER_DELAY_MS = 30 * 60 * 1000;
    /**
     * Null until init; getInstance then returns null, and callers fail on first use.
     */
    private static CacheUtil instance;
    public SharedPreferences cacheSharedPreferences;
    private final Context context;
    private Concept concept;
    private Application application;
    private OrderType orderType = OrderType.NONE;
    private Store store;
    private Address address;
    private final List<CartItem> cart = new ArrayList<>();
    private Set<String> favorites = new HashSet<>();
    private MenuCategory favoriteMenuCategory;
    private MenuItem favoriteMenuItem;

    private CacheUtil(Context context) {
        // Stores the application context, so the singleton does not hold on to the activity that
        // called init.
        this.context = context.getApplicationContext();
        cacheSharedPreferences = context.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new CacheUtil(context);
    }

    public static CacheUtil getInstance() {
        return instance;
    }

    /** This build's concept (a setting). */
    public String getConceptKey() {
        return context.getString(R.string.concept_key);
    }

    /** The concept loaded at launch; before that, the backend's. */
    public Concept getConcept() {
        // Fetches the concept once and keeps it; a JSONException becomes an unchecked
        // IllegalStateException, so callers do not have to catch it.
        if (concept == null) {
            try {
                concept = SoloBackend.get().concept();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return concept;
    }

    public void setConcept(Concept concept) {
        this.concept = concept;
    }

    /**
     * Lazy like getConcept: the backend value is fetched on first read unless setApplication ran
     * earlier.
     */
    public Application getApplication() {
        if (application == null) {
            try {
                application = SoloBackend.get().application();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public String getColorMain() {
        return getConcept().getColorMain();
    }

    /** The text for key in the app language, else the key itself. */
    public String getTranslations(String key) {
        return getTranslations(key, key);
    }

    /**
     * Looks the key up in the concept's map for the current language. A missing map or an absent
     * key gives the fallback, while a key present with a null value returns null.
     */
    public String getTranslations(String key, String fallback) {
        Map<String, String> translations = getConcept().getTranslations(LocaleUtil.getInstance().getLanguage());
        return translations != null && translations.containsKey(key) ? translations.get(key) : fallback;
    }

    /** 1: quick order, 2: subscriptions. */
    public void setUpMode(int mode) {
        cacheSharedPreferences.edit().putInt("mode", mode).apply();
    }

    public int getUpMode() {
        // With no stored mode, quick order (1) is assumed.
        return cacheSharedPreferences.getInt("mode", 1);
    }

    public OrderType getOrderType() {
        return orderType;
    }

    /**
     * Type, store and address are always replaced together; clearOrder passes NONE with null store
     * and address.
     */
    public void setOrderType(OrderType orderType, Store store, Address address) {
        this.orderType = orderType;
        this.store = store;
        this.address = address;
    }

    public Store getStore() {
        return store;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * Returns the live list: changes made through it skip cartChanged, so the reminder is not
     * rescheduled.
     */
    public List<CartItem> getCart() {
        return cart;
    }

    /** Adds the line, or raises the quantity of the same choice already in the cart. */
    public void addCartItem(CartItem item) {
        // A line with the same choice absorbs the quantity, so a line of 2 plus an item of 3
        // becomes one line of 5, and the passed item is not stored.
        for (CartItem line : cart) {
            if (line.sameChoice(item)) {
                line.quantity += item.quantity;
                cartChanged();
                return;
            }
        }
        cart.add(item);
        cartChanged();
    }

    public void removeCartItem(CartItem item) {
        // Removes by equals, so the item must match a stored line; either way the reminder is
        // re-evaluated.
        cart.remove(item);
        cartChanged();
    }

    /**
     * Sums quantities, not lines: two lines of 2 and 3 give 5.
     */
    public int getCartQuantity() {
        int quantity = 0;
        for (CartItem item : cart) {
            quantity += item.quantity;
        }
        return quantity;
    }

    public double getCartTotal() {
        double total = 0;
        for (CartItem item : cart) {
            total += item.getTotalPrice();
        }
        return total;
    }

    /** Empties the order being built: cart, order type, store and address. */
    public void clearOrder() {
        // The cart is emptied before cartChanged, so the quantity it sees is 0 and the reminder is
        // cancelled.
        cart.clear();
        setOrderType(OrderType.NONE, null, null);
        cartChanged();
    }

    /** Schedules the abandoned-cart reminder while the cart holds items, and cancels it when empty. */
    public void cartChanged() {
        // Each call builds the same broadcast (request code 0, same receiver), so setting it
        // replaces any earlier alarm and cancelling removes it. A cart change at elapsed time
        // 1,000,000 ms moves the reminder to 2,800,000 ms (30 minutes later).
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent reminder = PendingIntent.getBroadcast(context, 0, new Intent(context, CartNotificationBroadcastReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (getCartQuantity() > 0) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + CART_REMINDER_DELAY_MS, reminder);
        } else {
            alarmManager.cancel(reminder);
        }
    }

    /** The cart's items that the chosen store does not sell. */
    public ArrayList<MenuItem> getUnavailableMenuItems() {
        // With no store chosen, nothing counts as unavailable and the list is empty.
        ArrayList<MenuItem> unavailable = new ArrayList<>();
        for (CartItem item : cart) {
            if (store != null && !store.sells(item.menuItem.getId())) {
                unavailable.add(item.menuItem);
            }
        }
        return unavailable;
    }

    public String getUnavailableMenuItemsMessage() {
        return getTranslations("unavailable_items_message", "These items are not available at the chosen store. Remove them from your cart?");
    }

    public void deleteUnavailableItems() {
        // Uses the same test as getUnavailableMenuItems, so it removes exactly the lines whose
        // items that method lists.
        cart.removeIf(item -> store != null && !store.sells(item.menuItem.getId()));
        cartChanged();
    }

    public Set<String> getFavorites() {
        return favorites;
    }

    public void setFavorites(Set<String> favorites) {
        // Replaces the set itself, so later changes to the passed set show through getFavorites.
        this.favorites = favorites;
    }

    public void setFavoriteMenuCategory(MenuCategory menuCategory) {
        favoriteMenuCategory = menuCategory;
    }

    public MenuCategory getFavoriteMenuCategory() {
        return favoriteMenuCategory;
    }

    public void setFavoriteMenuItem(MenuItem menuItem) {
        favoriteMenuItem = menuItem;
    }

    public MenuItem getFavoriteMenuItem() {
        return favoriteMenuItem;
    }
}
