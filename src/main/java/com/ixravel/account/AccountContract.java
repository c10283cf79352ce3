/*
 * Contract between the account screens and their presenter. The presenter reads the signed-in
 * customer and pushes details, addresses and field errors into the View. The View's address list
 * asks back through the Presenter for the count, for each row's binding and for deletes by
 * position.
 */
package com.ixravel.account;

import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.HashMap;
import java.util.LinkedList;

public interface AccountContract {
    interface View extends BaseView {
        void setPresenter(Object presenter);

        /**
         * AccountPresenter always passes an empty picture.
         */
        void showCustomer(String firstName, String lastName, String phone, String email, String picture);

        /**
         * True when the customer's email is non-empty.
         */
        void showEmail(boolean isEmailActivated);

        /**
         * True when the stored customer has a non-empty password.
         */
        void showPassword(boolean hasPassword);

        void showAccount();

        void showLocations(LinkedList<Address> addresses);

        void hideLocations();

        void showMessage(String message);

        void showError(String message);

        void showErrorFirstName(String message);

        void showErrorLastName(String message);

        void showErrorPhoneNumber(String message);

        void showErrorEmail(String message);

        void showErrorNewPassword(String message);

        void showErrorConfirmPassword(String message);

        void logEvent(String eventKey, HashMap<String, String> attributes, String metricName, double metricValue);
    }

    interface Presenter extends BasePresenter {
        void getPassword();

        /** The addresses handed on by the account screen: their ids, comma-separated. */
        void getLocationsFromExtra(String locations);

        /** The ids of the addresses shown, for getLocationsFromExtra. */
        String getLocationsExtra();

        void save(String firstName, String lastName, String phone, String email, String newPassword, String confirmPassword);

        int getLocationsCount();

        /**
         * The position indexes the presenter's current address list, the same one
         * getLocationsCount measures.
         */
        void onBindLocationItemViewAtPosition(int position, LocationViewHolder holder);

        /**
         * The position is read against the list as it stands at the time of the call.
         */
        void deleteLocation(int position);
    }
}
