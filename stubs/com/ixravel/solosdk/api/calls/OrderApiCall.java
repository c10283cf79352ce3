package com.ixravel.solosdk.api.calls;

import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.SoloBackend;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

/**
 * Part of the Solo SDK stand-in: addresses, past orders and their ratings.
 */
public class OrderApiCall extends ApiCall {
    public void getAddresses(String customerId, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().addresses(customerId));
    }

    public void addAddress(String customerId, String type, String address, String zip, double latitude, double longitude, String phone,
                           String instructions, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().addAddress(customerId, type, address, zip, latitude, longitude, phone, instructions));
    }

    public void deleteAddress(String customerId, String addressId, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().deleteAddress(customerId, addressId));
    }

    public void getOrders(String customerId, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().orders(customerId));
    }

    public void getUnratedOrder(String customerId, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().unratedOrder(customerId));
    }

    public void sendRatings(String orderId, List<Rating> ratings, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().rate(orderId, ratings));
    }
}
