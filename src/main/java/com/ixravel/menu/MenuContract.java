package com.ixravel.menu;

import android.widget.ImageView;

import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;
import com.ixravel.cart.CartItem;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Defines the view and presenter pair shared by the menu list, its rows and the item details
 * screen. Every view call has a default that does nothing, so each screen overrides only the calls
 * it answers. The presenter keeps the current category, the current item and the cart line being
 * built, and reports changes back through these view calls.
 */
public interface MenuContract {
    /** The menu list, a menu row and the item details each answer the calls that concern them. */
    interface View extends BaseView {
        void setPresenter(Object presenter);

        /**
         * A call that the current view does not override is dropped silently.
         */
        default void logEvent(String label, HashMap<String, String> options, String eventAction, double value) {
        }

        default void showStoreOpen(boolean showStoreOpen, String time) {
        }

        default void selectMenuCategory(int position, MenuCategory menuCategory) {
        }

        default void showMenuCategories(boolean showFullMenu, LinkedList<MenuCategory> menuCategories) {
        }

        default void selectMenuItem(MenuCategory menuCategory, MenuItem menuItem) {
        }

        default void showSearchedMenuItems(LinkedList<MenuItem> result) {
        }

        default void showMessage(String message) {
        }

        default void showError(String error) {
        }

        default void setMenuItem(MenuCategory menuCategory, MenuItem menuItem) {
        }

        /**
         * In MenuPresenter this receives the line's recomputed total after each size, modifier and
         * quantity change.
         */
        default void setMenuItemTotalPrice(double totalPrice) {
        }

        default void setMenuItemQuantity(int quantity) {
        }

        default void hideSearchedMenuItems(MenuCategory menuCategory) {
        }

        /**
         * flag is true once the group's chosen count has reached its free count; position is the
         * modifier's index in its group, or -1 if it is absent.
         */
        default void showHideModifierItemPrice(boolean flag, int position) {
        }

        default void showAddress(String address) {
        }

        default void showStore(Store store) {
        }

        default void setCartExpiry() {
        }

        default void selectSize() {
        }

        default void addCartItem(MenuItem menuItem) {
        }

        /**
         * Called instead of addCartItem when an existing cart line has been replaced rather than a
         * new one added.
         */
        default void updateCartItem() {
        }

        default void addCartItem(MenuItem menuItem, ImageView menuItemImage) {
        }

        default void setFavorite(MenuItem menuItem) {
        }
    }

    interface Presenter extends BasePresenter {
        /**
         * Stores both, then asks the view to open the item.
         */
        void selectMenuItem(MenuCategory menuCategory, MenuItem menuItem);

        void setMenuCategory(MenuCategory menuCategory);

        /**
         * Also drops any line that was being edited, so the next edit starts fresh.
         */
        void setMenuItem(MenuItem menuItem);

        MenuCategory getMenuCategory();

        MenuItem getMenuItem();

        /** Adds or removes the current item from the customer's favourites. */
        void addRemoveFavorite(boolean fromDetails);

        /** Adds the current item to the cart: as chosen on the details screen, else plain. */
        void addCartMenuItem();

        void selectMenuCategory(int position);

        LinkedList<MenuCategory> getMenuCategories();

        CartItem getCartItem();

        /**
         * Loads a copy of the cart line at cartIndex; a later addCartMenuItem writes the copy back
         * to that same index.
         */
        void editCartItem(int cartIndex);

        void selectSize(MenuItem.Option size);

        /** Changes a modifier's quantity by delta within its group's maximum. */
        void changeModifier(MenuItem.ModifierGroup group, MenuItem.Option modifier, int delta);

        /**
         * In MenuPresenter the quantity never drops below 1.
         */
        void changeQuantity(int delta);
    }
}
