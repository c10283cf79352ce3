package com.google.android.gms.auth.api.phone;

import android.app.Activity;

/**
 * Stand-in for the SMS User Consent entry point: the client for an activity.
 */
public final class SmsRetriever {
    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return new SmsRetrieverClient(activity);
    }
}
