package com.ixravel.solosdk.api.calls;

import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.SoloBackend;

/**
 * Part of the Solo SDK stand-in: sign-in, registration, phone verification and the profile.
 */
public class AuthApiCall extends ApiCall {
    public void guest(String firstName, String lastName, String phone, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().guest(firstName, lastName, phone));
    }

    public void register(String firstName, String lastName, String phone, String email, String password, String confirmPassword,
                         ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().register(firstName, lastName, phone, email, password, confirmPassword));
    }

    public void socialSignIn(String token, String email, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().socialSignIn(token, email));
    }

    public void sendVerification(String customerId, String phone, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().sendVerification(customerId, phone));
    }

    public void resendCode(String customerId, ApiRequestListener listener) {
        call(listener, () -> {
            SoloBackend.get().sendCode(customerId);
            return customerId;
        });
    }

    public void verifyCode(String customerId, String code, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().verifyCode(customerId, code));
    }

    public void forgotPassword(String phone, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().forgotPassword(phone));
    }

    public void updateCustomer(String customerId, String firstName, String lastName, String phone, String email, String newPassword,
                               String confirmPassword, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().updateCustomer(customerId, firstName, lastName, phone, email, newPassword, confirmPassword));
    }
}
