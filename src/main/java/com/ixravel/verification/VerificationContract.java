package com.ixravel.verification;

import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;

import java.util.HashMap;

public interface VerificationContract {
    interface View extends BaseView {
        void setPresenter(Object presenter);

        void logEvent(String key, HashMap<String, String> value, String customerId, double systemMillis);

        void showVerified();

        void showCode();

        void showErrorPhoneNumber(String error);

        void showErrorCode(String error);

        void showError(String error);
    }

    interface Presenter extends BasePresenter {
        /** Texts a code to the phone number, which becomes the customer's once verified. */
        void send(String customerId, String phone);

        void resend(String customerId);

        /** Checks the code; a right one signs the customer in. */
        void verify(String customerId, String code);
    }
}
