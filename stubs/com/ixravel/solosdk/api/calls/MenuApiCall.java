package com.ixravel.solosdk.api.calls;

import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.SoloBackend;

/**
 * Part of the Solo SDK stand-in: stores, menu, campaigns, plans and favourites.
 */
public class MenuApiCall extends ApiCall {
    public void getStores(ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().stores());
    }

    public void getMenu(ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().menu());
    }

    public void getCampaigns(ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().campaigns());
    }

    public void getPlans(ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().plans());
    }

    public void getFavorites(String customerId, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().favorites(customerId));
    }

    /** Adds the item to the customer's favourites, or removes it; answers the new set of item ids. */
    public void toggleFavorite(String customerId, String menuItemId, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().toggleFavorite(customerId, menuItemId));
    }
}
