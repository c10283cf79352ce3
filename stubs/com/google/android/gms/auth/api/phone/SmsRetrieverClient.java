package com.google.android.gms.auth.api.phone;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the SMS User Consent client. Listening starts at once; the device (the host) then
 * broadcasts SMS_RETRIEVED with the consent intent when a message arrives.
 */
public class SmsRetrieverClient {
    SmsRetrieverClient(Activity activity) {
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
