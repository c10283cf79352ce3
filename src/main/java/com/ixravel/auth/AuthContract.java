/*
 * Contract between the sign-in screens and AuthPresenter. The view hands over form input and
 * social tokens. The presenter answers with field errors, the code step, the phone step or the
 * main screen.
 */
package com.ixravel.auth;

import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;

import java.util.HashMap;

public interface AuthContract {
    interface View extends BaseView {
        void setPresenter(Object presenter);

        void showSuccess(String message);

        void showError(String message);

        /**
         * An empty message clears the field's error; AuthActivity forwards each of these to
         * RegisterFragment.showError.
         */
        void showErrorFirstName(String message);

        void showErrorLastName(String message);

        void showErrorPhoneNumber(String message);

        void showErrorEmail(String message);

        void showErrorPassword(String message);

        void showErrorRepeatPassword(String message);

        void showMain();

        /** The customer has no verified phone yet: asks for it. */
        void showPhoneNumber(String customerId, String number, String dialingCode);

        /**
         * guestMode is true for a guest sign-in, where password is empty; registration passes the
         * password that was typed.
         */
        void showCode(boolean guestMode, String customerId, String email, String password, String phone);

        /**
         * AuthPresenter passes an empty attribute map, a null label and a fee of 0.
         */
        void logEvent(String category, HashMap<String, String> attributes, String label, double fee);
    }

    interface Presenter extends BasePresenter {
        void guest(String firstName, String lastName, String phone);

        void signInGoogle(String idToken, String email);

        void signInFacebook(String token, String email);

        void register(String firstName, String lastName, String phone, String email, String password, String confirmPassword);
    }
}
