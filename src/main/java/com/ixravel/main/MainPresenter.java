/*
 * Makes the main screen's backend calls. Favourites and unrated orders are fetched only for a
 * signed-in customer: favourites go into the cache, and an unrated order is kept in ratedOrder and
 * shown through the activity. sendOrderFeedback posts ratings for that kept order, so it depends
 * on checkRatings having found one first. Every failure shows as an alert carrying the exception's
 * message.
 */
package com.ixravel.main;

import android.widget.Toast;

import com.ixravel.base.ApiListener;
import com.ixravel.solosdk.api.calls.MenuApiCall;
import com.ixravel.solosdk.api.calls.OrderApiCall;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import java.util.List;
import java.util.Set;

/**
 * The main screen's backend work: the customer's favourites and the ratings of finished orders.
 */
public class MainPresenter {
    private final MainActivity view;
    /**
     * Stays null until checkRatings finds an order, and keeps the latest one found after that.
     */
    public OrderDetails ratedOrder;

    public MainPresenter(MainActivity view) {
        this.view = view;
    }

    public void loadFavorites() {
        if (AuthUtil.instance.isSignedIn()) {
            new MenuApiCall().getFavorites(AuthUtil.instance.getCustomer().getId(),
                    ApiListener.<Set<String>>of(favorites -> CacheUtil.getInstance().setFavorites(favorites), e -> view.showAlertDialog("", e.getMessage())));
        }
    }

    /** Shows the ratings of the customer's latest finished order that has none. */
    public void checkRatings() {
        if (AuthUtil.instance.isSignedIn()) {
            new OrderApiCall().getUnratedOrder(AuthUtil.instance.getCustomer().getId(), ApiListener.<OrderDetails>of(order -> {
                // A null result means there is nothing to rate; an activity that is finishing gets
                // no sheet.
                if (order != null && !view.isFinishing()) {
                    ratedOrder = order;
                    view.showRatings(order);
                }
            }, e -> view.showAlertDialog("", e.getMessage())));
        }
    }

    public void sendOrderFeedback(List<Rating> ratings) {
        // ratedOrder must already be set, which happens only on checkRatings' success path. On
        // success the activity's dialogs are dismissed and a thank-you toast is shown.
        new OrderApiCall().sendRatings(ratedOrder.getId(), ratings, ApiListener.of(order -> {
            view.dismissDialogs();
            Toast.makeText(view, CacheUtil.getInstance().getTranslations("thank_you_for_rating", "Thank you for your rating"), Toast.LENGTH_SHORT).show();
        }, e -> view.showAlertDialog("", e.getMessage())));
    }
}
