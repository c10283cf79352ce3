package com.ixravel.verification;

import com.ixravel.base.BaseView;

import java.util.HashMap;

public interface VerificationContract$View extends BaseView {
    void setPresenter(Object presenter);

    void logEvent(String key, HashMap<String, String> value, String customerId, double systemMillis);

    void showVerified();

    void showCode();

    void showErrorPhoneNumber(String error);

    void showErrorCode(String error);

    void showError(String error);
}
