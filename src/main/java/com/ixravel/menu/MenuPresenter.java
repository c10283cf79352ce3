/*
 * Keeps the menu flow's state for one view: the loaded categories, the current category and item,
 * and a CartItem being built with the cart index it edits. start loads the menu and selects the
 * first category, and setMenuItem or editCartItem picks the item. selectSize, changeModifier and
 * changeQuantity change the lazily created CartItem and push the new total to the view.
 * addCartMenuItem checks each group's minimum, stores the line in the cache and resets the
 * in-progress state.
 */
package com.ixravel.menu;

import com.ixravel.base.ApiListener;
import com.ixravel.cart.CartItem;
import com.ixravel.solosdk.api.calls.MenuApiCall;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import java.util.LinkedList;
import java.util.Set;

/**
 * The menu: categories and items from the backend, favourites, and the item being chosen (size,
 * modifiers, quantity) on its way into the cart.
 */
public class MenuPresenter implements MenuContract.Presenter {
    private final MenuContract.View view;
    private LinkedList<MenuCategory> menuCategories = new LinkedList<>();
    private MenuCategory menuCategory;
    private MenuItem menuItem;
    private CartItem cartItem;
    /**
     * -1 means the line being built is new; 0 or more is the cart position it will replace.
     */
    private int cartIndex = -1;

    public MenuPresenter(MenuContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
        new MenuApiCall().getMenu(ApiListener.<LinkedList<MenuCategory>>of(categories -> {
            menuCategories = categories;
            view.showMenuCategories(true, categories);
            // An empty menu selects nothing; get(0) on the empty list would throw.
            if (!categories.isEmpty()) {
                selectMenuCategory(0);
            }
        }, e -> view.showError(e.getMessage())));
    }

    @Override
    public LinkedList<MenuCategory> getMenuCategories() {
        return menuCategories;
    }

    @Override
    public void selectMenuCategory(int position) {
        // position must lie within the loaded list; before the menu arrives the list is empty and
        // any position throws.
        menuCategory = menuCategories.get(position);
        view.selectMenuCategory(position, menuCategory);
    }

    @Override
    public void selectMenuItem(MenuCategory menuCategory, MenuItem menuItem) {
        this.menuCategory = menuCategory;
        this.menuItem = menuItem;
        view.selectMenuItem(menuCategory, menuItem);
    }

    @Override
    public void setMenuCategory(MenuCategory menuCategory) {
        this.menuCategory = menuCategory;
    }

    /** Starts choosing this item anew. */
    @Override
    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
        cartItem = null;
        cartIndex = -1;
    }

    @Override
    public MenuCategory getMenuCategory() {
        return menuCategory;
    }

    @Override
    public MenuItem getMenuItem() {
        return menuItem;
    }

    @Override
    public void addRemoveFavorite(boolean fromDetails) {
        // Needs a signed-in customer and a current item. The backend answers with the full
        // favourite set, which replaces the cached set.
        new MenuApiCall().toggleFavorite(AuthUtil.instance.getCustomer().getId(), menuItem.getId(), ApiListener.<Set<String>>of(favorites -> {
            CacheUtil.getInstance().setFavorites(favorites);
            view.setFavorite(menuItem);
        }, e -> view.showError(e.getMessage())));
    }

    /** The item details: a copy of a cart line to change it, or the item with its default size. */
    @Override
    public CartItem getCartItem() {
        // Built on first use from the current item, so menuItem must be set before any change is
        // made.
        if (cartItem == null) {
            cartItem = new CartItem(menuItem);
        }
        return cartItem;
    }

    @Override
    public void editCartItem(int cartIndex) {
        // Copies size, modifiers and quantity into a fresh CartItem, so changes leave the stored
        // line alone until addCartMenuItem writes them back.
        CartItem line = CacheUtil.getInstance().getCart().get(cartIndex);
        menuItem = line.menuItem;
        cartItem = new CartItem(menuItem);
        cartItem.size = line.size;
        cartItem.modifiers.putAll(line.modifiers);
        cartItem.quantity = line.quantity;
        this.cartIndex = cartIndex;
    }

    @Override
    public void selectSize(MenuItem.Option size) {
        // getCartItem runs first, which guarantees the field read two lines below is not null.
        getCartItem().size = size;
        view.selectSize();
        view.setMenuItemTotalPrice(cartItem.getTotalPrice());
    }

    @Override
    public void changeModifier(MenuItem.ModifierGroup group, MenuItem.Option modifier, int delta) {
        CartItem item = getCartItem();
        // For example, a modifier at 2 with delta -2 gives 0 and is removed; one at 0 with delta
        // -1 gives -1 and is refused.
        int quantity = (item.modifiers.containsKey(modifier) ? item.modifiers.get(modifier) : 0) + delta;
        // A rise is refused when the group total would pass max: with max 3 and 3 already chosen,
        // delta 1 is refused. A negative result shows the same maximum message.
        if (quantity < 0 || (delta > 0 && item.getModifierCount(group) + delta > group.max)) {
            view.showError(CacheUtil.getInstance().getTranslations("maximum_reached", "You can choose up to") + " " + group.max);
            return;
        }
        if (quantity == 0) {
            item.modifiers.remove(modifier);
        } else {
            item.modifiers.put(modifier, quantity);
        }
        // With free 2, the second chosen modifier makes the flag true, so prices then show.
        view.showHideModifierItemPrice(item.getModifierCount(group) >= group.free, group.modifiers.indexOf(modifier));
        view.setMenuItemTotalPrice(item.getTotalPrice());
    }

    @Override
    public void changeQuantity(int delta) {
        CartItem item = getCartItem();
        // Clamped at 1: quantity 1 with delta -1 stays 1.
        item.quantity = Math.max(1, item.quantity + delta);
        view.setMenuItemQuantity(item.quantity);
        view.setMenuItemTotalPrice(item.getTotalPrice());
    }

    @Override
    public void addCartMenuItem() {
        CartItem item = getCartItem();
        // Every group needs at least its min chosen. The first group short of it is named in the
        // current language, and nothing is stored.
        for (MenuItem.ModifierGroup group : menuItem.getModifierGroups()) {
            if (item.getModifierCount(group) < group.min) {
                view.showError(CacheUtil.getInstance().getTranslations("please_choose", "Please choose") + " " + group.min + " "
                        + group.names.get(LocaleUtil.getInstance().getLanguage()));
                return;
            }
        }
        // An edit replaces its line in place and tells the cache it changed; a new line is
        // appended through the cache.
        if (cartIndex >= 0) {
            CacheUtil.getInstance().getCart().set(cartIndex, item);
            CacheUtil.getInstance().cartChanged();
            view.updateCartItem();
        } else {
            CacheUtil.getInstance().addCartItem(item);
            view.addCartItem(menuItem);
        }
        // Reset so the next item starts from a fresh CartItem and is not treated as an edit.
        cartItem = null;
        cartIndex = -1;
    }
}
