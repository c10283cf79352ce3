/*
 * Runs phone verification for a customer: texting a code, resending it and checking it. Each
 * request reports its outcome to the view. A correct code stores the customer through AuthUtil,
 * which also signs the SDK in, and only then logs the event and tells the view. The constructor
 * registers the presenter with the view, so the view holds it before start is called.
 */
package com.ixravel.verification;

import com.ixravel.base.ApiListener;
import com.ixravel.solosdk.api.calls.AuthApiCall;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.util.AuthUtil;

import java.util.HashMap;

/**
 * Phone verification: texting a code, and checking it.
 */
public class VerificationPresenter implements VerificationContract.Presenter {
    private final VerificationContract.View view;

    public VerificationPresenter(VerificationContract.View view) {
        this.view = view;
        // The view gets its presenter from here, so a view built without this constructor has
        // none.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void send(String customerId, String phone) {
        // Clears the previous phone error before the request, so an old message is not shown next
        // to a new result.
        view.showErrorPhoneNumber("");
        new AuthApiCall().sendVerification(customerId, phone, ApiListener.<Customer>of(customer -> view.showCode(), error -> {
            // Only errors on the "phone_number" field appear beside the number; any other error
            // shows as an alert.
            if (error.field.equals("phone_number")) {
                view.showErrorPhoneNumber(error.getMessage());
            } else {
                view.showError(error.getMessage());
            }
        }));
    }

    @Override
    public void resend(String customerId) {
        new AuthApiCall().resendCode(customerId, ApiListener.<String>of(id -> view.showCode(), error -> view.showError(error.getMessage())));
    }

    @Override
    public void verify(String customerId, String code) {
        // Clears the code error first; a wrong code then sets the message again.
        view.showErrorCode("");
        new AuthApiCall().verifyCode(customerId, code, ApiListener.<Customer>of(customer -> {
            // Runs before showVerified, so the next screen already sees the customer as signed in.
            AuthUtil.instance.setCustomer(customer);
            view.logEvent("PhoneVerified", new HashMap<>(), customerId, System.currentTimeMillis());
            view.showVerified();
        }, error -> view.showErrorCode(error.getMessage())));
    }
}
