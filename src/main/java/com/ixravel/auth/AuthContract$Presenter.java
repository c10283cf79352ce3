package com.ixravel.auth;

import com.ixravel.base.BasePresenter;

public interface AuthContract$Presenter extends BasePresenter {
    void guest(String firstName, String lastName, String phone);

    void signInGoogle(String idToken, String email);

    void signInFacebook(String token, String email);

    void register(String firstName, String lastName, String phone, String email, String password, String confirmPassword);
}
