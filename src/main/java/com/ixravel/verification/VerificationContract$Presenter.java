package com.ixravel.verification;

import com.ixravel.base.BasePresenter;

public interface VerificationContract$Presenter extends BasePresenter {
    /** Texts a code to the phone number, which becomes the customer's once verified. */
    void send(String customerId, String phone);

    void resend(String customerId);

    /** Checks the code; a right one signs the customer in. */
    void verify(String customerId, String code);
}
