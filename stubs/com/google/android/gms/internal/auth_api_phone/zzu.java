package com.google.android.gms.internal.auth_api_phone;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the SMS User Consent client. Listening starts at once; the device (the host) then
 * broadcasts SMS_RETRIEVED with the consent intent when a message arrives.
 */
public class zzu {
    public zzu(Activity activity) {
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
