/*
 * Sends the sign-in forms to AuthApiCall and turns each answer into a next step on the view. Guest
 * and register results go to the code step without storing the customer. A social sign-in stores
 * the customer and opens main only when the mobile is verified; otherwise it goes to the phone
 * step. Every failure goes through showError, which picks the field's error slot from the
 * exception's field name.
 */
package com.ixravel.auth;

import com.ixravel.base.ApiListener;
import com.ixravel.solosdk.api.SoloException;
import com.ixravel.solosdk.api.calls.AuthApiCall;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import java.util.HashMap;

/**
 * Signing in: as a guest or a new customer (both confirm the phone with a texted code), or with a
 * Google or Facebook account (a customer without a verified phone is asked for one first).
 */
public class AuthPresenter implements AuthContract.Presenter {
    private final AuthContract.View view;

    public AuthPresenter(AuthContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void guest(String firstName, String lastName, String phone) {
        view.showErrorFirstName("");
        view.showErrorPhoneNumber("");
        new AuthApiCall().guest(firstName, lastName, phone, ApiListener.<Customer>of(customer -> {
            view.logEvent("SignInGuest", new HashMap<>(), null, 0);
            // A guest passes true and an empty password. The email and mobile come from the
            // returned customer, so the code step shows what the server stored.
            view.showCode(true, customer.getId(), customer.getAttributes().getEmail(), "", customer.getAttributes().getMobile());
        }, this::showError));
    }

    @Override
    public void register(String firstName, String lastName, String phone, String email, String password, String confirmPassword) {
        view.showErrorFirstName("");
        view.showErrorLastName("");
        view.showErrorPhoneNumber("");
        view.showErrorEmail("");
        view.showErrorPassword("");
        view.showErrorRepeatPassword("");
        new AuthApiCall().register(firstName, lastName, phone, email, password, confirmPassword, ApiListener.<Customer>of(customer -> {
            view.logEvent("Register", new HashMap<>(), null, 0);
            // Unlike guest, the email and password typed here are passed on; only the mobile comes
            // from the response.
            view.showCode(false, customer.getId(), email, password, customer.getAttributes().getMobile());
        }, this::showError));
    }

    @Override
    public void signInGoogle(String idToken, String email) {
        // Google and Facebook share one call; only the source of the token differs.
        socialSignIn(idToken, email);
    }

    @Override
    public void signInFacebook(String token, String email) {
        socialSignIn(token, email);
    }

    private void socialSignIn(String token, String email) {
        new AuthApiCall().socialSignIn(token, email, ApiListener.<Customer>of(customer -> {
            // Only a verified mobile lets the customer in. Until then the customer is not stored
            // in AuthUtil.
            if (customer.getAttributes().isMobileVerified()) {
                AuthUtil.instance.setCustomer(customer);
                view.showMain();
            } else {
                // The phone step gets the customer id, any mobile already on file and the dialing
                // code from the cached concept.
                view.showPhoneNumber(customer.getId(), customer.getAttributes().getMobile(), CacheUtil.getInstance().getConcept().getDialingCode());
            }
        }, this::showError));
    }

    private void showError(SoloException error) {
        // Any field name not listed here goes to the general error.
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
            case "email":
                view.showErrorEmail(error.getMessage());
                break;
            case "password":
                view.showErrorPassword(error.getMessage());
                break;
            case "confirm_password":
                view.showErrorRepeatPassword(error.getMessage());
                break;
            default:
                view.showError(error.getMessage());
        }
    }
}
