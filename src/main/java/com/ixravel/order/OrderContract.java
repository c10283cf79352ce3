/*
 * Pairs the order flow's screens with their presenter: the presenter loads stores and addresses
 * through the API and calls back into the View, and each screen calls the Presenter's select and
 * save methods as the user taps. Every View method except setPresenter has an empty default, so a
 * screen overrides only the callbacks it handles and the presenter can call any of them on any
 * screen.
 */
package com.ixravel.order;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public interface OrderContract {
    /** The order type, address and tracking screens each answer the calls that concern them. */
    interface View extends BaseView {
        /**
         * Takes Object; each implementation casts it to OrderContract.Presenter, so passing any
         * other type fails with a ClassCastException.
         */
        void setPresenter(Object presenter);

        default void showError(String message) {
        }

        default void showMessage(String message) {
        }

        default void showStores(LinkedList<Store> stores) {
        }

        default void showUnavailableMenuItems() {
        }

        default void deleteUnavailableItems() {
        }

        default void showStore(boolean isAvailable, Store store, String message) {
        }

        default void selectStore(int selected, Store store) {
        }

        default void showAddresses(LinkedList<Address> homeAddresses, LinkedList<Address> otherAddresses) {
        }

        default void showOrderTypes(LinkedHashSet<OrderType> types) {
        }

        default void showOrderStatuses(LinkedList<OrderStatus> orderStatuses) {
        }

        default void showOrders() {
        }

        /**
         * Called with the address the server returned after a successful add.
         */
        default void saveAddress(Address address) {
        }

        default void saveAddress(String addressId) {
        }

        default void selectAddressHome(Address address) {
        }

        default void selectAddressOther(Address address) {
        }

        default void showLocation(boolean openAddAddress, LatLng locationLatLng, String addressString) {
        }

        default void callStore(Store store) {
        }

        default void updateAddAddress(Address address, android.location.Address addressLocation) {
        }

        default void showOrder(OrderDetails orderDetails) {
        }

        default void showDriver(LatLng position) {
        }

        default void updateDriver(LatLng position) {
        }

        default void updateMap(OrderType orderType, LatLng renderPolyLine, LatLng center, LatLngBounds latLngBounds) {
        }

        default void showStatus(OrderStatus orderStatus) {
        }

        default void updateAddress(String description) {
        }

        default void showRatings(OrderStatus orderStatus, List<Rating> ratings) {
        }

        /**
         * Receives an empty string to clear a shown error before a save, or the server's message
         * when the failed field is the phone number.
         */
        default void showPhoneNumberError(String errorRes) {
        }
    }

    interface Presenter extends BasePresenter {
        String getUnavailableMenuItemsMessage();

        ArrayList<MenuItem> getUnavailableMenuItems();

        void deleteUnavailableItems();

        /**
         * PICKUP leads to showStores; every other type leads to showAddresses once the customer's
         * addresses load.
         */
        void selectOrderType(OrderType orderType);

        void selectStore(Store store);

        void selectAddress(Address address);

        /**
         * The type is "home" or "other" as the address screen sends it; the outcome arrives
         * through View.saveAddress(Address), showPhoneNumberError or showError.
         */
        void saveAddress(LatLng location, String address, String zip, String type, String mobile, String instructions);
    }
}
