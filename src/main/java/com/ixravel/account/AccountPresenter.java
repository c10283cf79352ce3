/*
 * Drives the account screens from the customer held by AuthUtil. start() sets the view up, shows
 * the customer's details and email state, and loads the addresses from the order API. Each load or
 * delete replaces the locations field wholesale, and the list reads its count and rows from that
 * field. save() clears field errors and sends the update; on success it stores the returned
 * customer and calls showAccount. Errors naming a known field go to that field, and all others go
 * to the general error. Addresses travel between screens as comma-joined ids, through
 * getLocationsExtra and getLocationsFromExtra.
 */
package com.ixravel.account;

import com.ixravel.base.ApiListener;
import com.ixravel.solosdk.api.SoloException;
import com.ixravel.solosdk.api.calls.AuthApiCall;
import com.ixravel.solosdk.api.calls.OrderApiCall;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * The signed-in customer's details and saved addresses, and saving an edited profile.
 */
public class AccountPresenter implements AccountContract.Presenter {
    private final AccountContract.View view;
    /**
     * Starts empty, so getLocationsCount is 0 until the first response arrives. Each response
     * replaces it rather than editing it in place.
     */
    private LinkedList<Address> locations = new LinkedList<>();
    /**
     * The four details last pushed to the view, compared by value in start(). It is null at first,
     * so the first start() always shows them.
     */
    private List<String> shownCustomer;

    public AccountPresenter(AccountContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
        Customer.Attributes customer = AuthUtil.instance.getCustomer().getAttributes();
        // Arrays.asList keeps this order, so equals compares first name, last name, mobile and
        // email pairwise; a change in any one of them refreshes the form.
        List<String> details = Arrays.asList(customer.getFirstName(), customer.getLastName(), customer.getMobile(), customer.getEmail());
        // Shown once, then again only when the saved details change: what was typed on the edit
        // screen stays when the user comes back to it.
        if (!details.equals(shownCustomer)) {
            shownCustomer = details;
            view.showCustomer(customer.getFirstName(), customer.getLastName(), customer.getMobile(), customer.getEmail(), "");
        }
        view.showEmail(!customer.getEmail().isEmpty());
        loadLocations(null);
    }

    /** Loads the saved addresses; with ids, only those. */
    private void loadLocations(List<String> ids) {
        // The filter runs on the returned list before it becomes locations. With ids [a, c] and
        // addresses a, b, c, only a and c stay, in the API's order rather than the order of ids.
        new OrderApiCall().getAddresses(AuthUtil.instance.getCustomer().getId(), ApiListener.<LinkedList<Address>>of(addresses -> {
            if (ids != null) {
                addresses.removeIf(address -> !ids.contains(address.getId()));
            }
            locations = addresses;
            view.showLocations(addresses);
        }, e -> view.showError(e.getMessage())));
    }

    @Override
    public void getPassword() {
        view.showPassword(!AuthUtil.instance.getCustomer().getAttributes().password.isEmpty());
    }

    @Override
    public void getLocationsFromExtra(String extra) {
        // An empty extra hides the section without a request. Splitting "" on commas would give
        // one empty id and filter every address out.
        if (extra.isEmpty()) {
            view.hideLocations();
        } else {
            loadLocations(Arrays.asList(extra.split(",")));
        }
    }

    @Override
    public String getLocationsExtra() {
        List<String> ids = new ArrayList<>();
        for (Address address : locations) {
            ids.add(address.getId());
        }
        // Joins with no spaces: ids 12 and 40 give "12,40", which getLocationsFromExtra splits
        // back. No addresses give "", which it reads as hide.
        return String.join(",", ids);
    }

    @Override
    public void save(String firstName, String lastName, String phone, String email, String newPassword, String confirmPassword) {
        // Clears earlier field errors first, so after the response only those from this attempt
        // are shown.
        view.showErrorFirstName("");
        view.showErrorLastName("");
        view.showErrorPhoneNumber("");
        view.showErrorNewPassword("");
        view.showErrorConfirmPassword("");
        new AuthApiCall().updateCustomer(AuthUtil.instance.getCustomer().getId(), firstName, lastName, phone, email, newPassword,
                confirmPassword, ApiListener.<Customer>of(customer -> {
                    // Storing the returned customer lets the next start() see the new details and
                    // refresh the form through the shownCustomer comparison.
                    AuthUtil.instance.setCustomer(customer);
                    view.showAccount();
                }, this::showError));
    }

    private void showError(SoloException error) {
        // Routes by the field name the server sent. Any other name, email included, falls to the
        // general error.
        switch (error.field) {
            case "first_name":
                view.showErrorFirstName(error.getMessage());
                break;
            case "last_name":
                view.showErrorLastName(error.getMessage());
                break;
            case "phone_number":
                view.showErrorPhoneNumber(error.getMessage());
                break;
            case "new_password":
                view.showErrorNewPassword(error.getMessage());
                break;
            case "confirm_password":
                view.showErrorConfirmPassword(error.getMessage());
                break;
            default:
                view.showError(error.getMessage());
        }
    }

    @Override
    public int getLocationsCount() {
        return locations.size();
    }

    @Override
    public void onBindLocationItemViewAtPosition(int position, LocationViewHolder holder) {
        // The holder keeps this position for its delete button.
        holder.setLocation(position, locations.get(position));
    }

    @Override
    public void deleteLocation(int position) {
        // Deletes the id found at the position when tapped. The response carries the remaining
        // addresses, which replace the list whole.
        new OrderApiCall().deleteAddress(AuthUtil.instance.getCustomer().getId(), locations.get(position).getId(),
                ApiListener.<LinkedList<Address>>of(addresses -> {
                    locations = addresses;
                    view.showLocations(addresses);
                    view.showMessage(CacheUtil.getInstance().getTranslations("address_deleted", "Address deleted"));
                }, e -> view.showError(e.getMessage())));
    }
}
