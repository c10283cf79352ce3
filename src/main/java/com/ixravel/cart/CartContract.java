/*
 * Pairs the cart screen's view with its presenter. The presenter works on the cached cart lines
 * and totals, while the view renders what it is told and passes taps back as line positions.
 */
package com.ixravel.cart;

import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.List;

public interface CartContract {
    interface View extends BaseView {
        /**
         * CartPresenter's constructor passes itself here.
         */
        void setPresenter(Object presenter);

        /**
         * Receives the cached cart quantity and total; CartPresenter calls it only when the cart
         * has lines.
         */
        void showCart(int quantity, double total);

        void showEmpty();

        void showCampaigns(List<Campaign> campaigns);

        void showUnavailableMenuItems();

        void editCartItem(int position);

        void showError(String message);
    }

    interface Presenter extends BasePresenter {
        int getMenuItemsCount();

        /**
         * Positions index the cached cart list, the same index used by changeQuantity, delete and
         * edit.
         */
        void onBindMenuItemViewAtPosition(int position, CartMenuItemViewHolder holder);

        String getUnavailableMenuItemsMessage();

        ArrayList<MenuItem> getUnavailableMenuItems();

        void deleteUnavailableItems();

        /** Changes a line's quantity; a line never goes below one (delete removes it). */
        void changeQuantity(int position, int delta);

        void delete(int position);

        void edit(int position);
    }
}
