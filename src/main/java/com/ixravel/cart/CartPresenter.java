/*
 * Drives the cart screen from the cart held in CacheUtil's singleton, reading it on each call
 * instead of keeping a copy. Each change to a line goes to the cache and is followed by refresh.
 * refresh chooses between the empty state and the cart state with the cached quantity and total.
 * start sets up the view, shows the cart, requests campaigns and, if the cache lists unavailable
 * items, asks the view to show them.
 */
package com.ixravel.cart;

import com.ixravel.base.ApiListener;
import com.ixravel.solosdk.api.calls.MenuApiCall;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart's lines (quantities, deleting, editing) and totals, the campaigns it can apply, and the
 * items the chosen store does not sell.
 */
public class CartPresenter implements CartContract.Presenter {
    private final CartContract.View view;

    public CartPresenter(CartContract.View view) {
        this.view = view;
        // The view holds this presenter before start calls setupViews, which builds the line
        // adapter with it.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
        // Runs after setupViews because showCart and showEmpty notify the adapter that setupViews
        // installs.
        refresh();
        // Campaigns arrive asynchronously and do not touch the cart lines; a failure only shows
        // its message.
        new MenuApiCall().getCampaigns(ApiListener.<List<Campaign>>of(view::showCampaigns, e -> view.showError(e.getMessage())));
        if (!getUnavailableMenuItems().isEmpty()) {
            view.showUnavailableMenuItems();
        }
    }

    private void refresh() {
        if (CacheUtil.getInstance().getCart().isEmpty()) {
            view.showEmpty();
        } else {
            view.showCart(CacheUtil.getInstance().getCartQuantity(), CacheUtil.getInstance().getCartTotal());
        }
    }

    @Override
    public int getMenuItemsCount() {
        return CacheUtil.getInstance().getCart().size();
    }

    @Override
    public void onBindMenuItemViewAtPosition(int position, CartMenuItemViewHolder holder) {
        holder.setCartItem(position, CacheUtil.getInstance().getCart().get(position));
    }

    @Override
    public void changeQuantity(int position, int delta) {
        CartItem item = CacheUtil.getInstance().getCart().get(position);
        // Clamped at one: from quantity 1, a minus (delta -1) gives max(1, 0) = 1, so removing a
        // line takes delete.
        item.quantity = Math.max(1, item.quantity + delta);
        // The item was changed in place, so the cache is notified before refresh reads its
        // quantity and total.
        CacheUtil.getInstance().cartChanged();
        refresh();
    }

    @Override
    public void delete(int position) {
        // Looks the line up by position and removes that object from the cache.
        CacheUtil.getInstance().removeCartItem(CacheUtil.getInstance().getCart().get(position));
        refresh();
    }

    @Override
    public void edit(int position) {
        view.editCartItem(position);
    }

    @Override
    public ArrayList<MenuItem> getUnavailableMenuItems() {
        return CacheUtil.getInstance().getUnavailableMenuItems();
    }

    @Override
    public String getUnavailableMenuItemsMessage() {
        return CacheUtil.getInstance().getUnavailableMenuItemsMessage();
    }

    @Override
    public void deleteUnavailableItems() {
        CacheUtil.getInstance().deleteUnavailableItems();
        refresh();
    }
}
