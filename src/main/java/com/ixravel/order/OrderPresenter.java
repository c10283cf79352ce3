/*
 * Drives the order-type flow: start fetches the store list and shows the application's order
 * types. A pick-up choice lists the fetched stores, and a delivery choice lists the owner's
 * addresses split into home and other. Choosing a store or an address stores the order type in
 * CacheUtil, then chosen either continues to orders or asks the view to show cart items left
 * unavailable. Address saving and every API failure report back through the same view.
 */
package com.ixravel.order;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.base.ApiListener;
import com.ixravel.solosdk.api.SoloException;
import com.ixravel.solosdk.api.calls.MenuApiCall;
import com.ixravel.solosdk.api.calls.OrderApiCall;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * How the order reaches the customer: the order type, then the store (pick-up) or a saved address
 * (delivery, served by the first store); cart items the store does not sell are pointed out.
 */
public class OrderPresenter implements OrderContract.Presenter {
    private final OrderContract.View view;
    /**
     * Empty until the getStores call in start answers, so a pick-up choice made before then shows
     * no stores.
     */
    private LinkedList<Store> stores = new LinkedList<>();

    public OrderPresenter(OrderContract.View view) {
        this.view = view;
        // Registers itself with the view, which keeps it as its presenter.
        view.setPresenter(this);
    }

    /** Addresses belong to the signed-in customer, else to this installation. */
    public static String ownerId() {
        // An unsigned user's addresses are keyed by "device-" followed by the installation's
        // unique id.
        return AuthUtil.instance.isSignedIn() ? AuthUtil.instance.getCustomer().getId() : "device-" + AuthUtil.instance.getUniqueId();
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
        new MenuApiCall().getStores(ApiListener.<LinkedList<Store>>of(list -> {
            stores = list;
            view.showOrderTypes(CacheUtil.getInstance().getApplication().getAttributes().getOrderTypes());
        }, this::showError));
    }

    @Override
    public void selectOrderType(OrderType orderType) {
        if (orderType == OrderType.PICKUP) {
            view.showStores(stores);
        } else {
            new OrderApiCall().getAddresses(ownerId(), ApiListener.<LinkedList<Address>>of(addresses -> {
                LinkedList<Address> home = new LinkedList<>();
                LinkedList<Address> other = new LinkedList<>();
                for (Address address : addresses) {
                    ("home".equalsIgnoreCase(address.getAttributes().getType()) ? home : other).add(address);
                }
                view.showAddresses(home, other);
            }, this::showError));
        }
    }

    @Override
    public void selectStore(Store store) {
        CacheUtil.getInstance().setOrderType(OrderType.PICKUP, store, null);
        chosen();
    }

    @Override
    public void selectAddress(Address address) {
        // The store list is fetched again rather than taken from the stores field, and its first
        // store serves the delivery.
        new MenuApiCall().getStores(ApiListener.<LinkedList<Store>>of(list -> {
            if (list.isEmpty()) {
                view.showError(CacheUtil.getInstance().getTranslations("no_store", "No store delivers here"));
            } else {
                CacheUtil.getInstance().setOrderType(OrderType.DELIVERY, list.getFirst(), address);
                chosen();
            }
        }, this::showError));
    }

    /**
     * Both callers run this right after setOrderType has stored the new choice.
     */
    private void chosen() {
        if (getUnavailableMenuItems().isEmpty()) {
            view.showOrders();
        } else {
            view.showUnavailableMenuItems();
        }
    }

    @Override
    public void saveAddress(LatLng location, String address, String zip, String type, String mobile, String instructions) {
        // Clears any earlier phone error before the new request.
        view.showPhoneNumberError("");
        new OrderApiCall().addAddress(ownerId(), type, address, zip, location.latitude, location.longitude, mobile, instructions,
                ApiListener.<Address>of(view::saveAddress, this::showError));
    }

    private void showError(SoloException error) {
        // Errors tied to the "phone_number" field go to the phone input; all others become a
        // general error.
        if (error.field.equals("phone_number")) {
            view.showPhoneNumberError(error.getMessage());
        } else {
            view.showError(error.getMessage());
        }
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
        view.deleteUnavailableItems();
    }
}
