/*
 * Hands the result of an SMS User Consent broadcast to a listener. A success status passes on the
 * consent intent, which asks the user to share the message, and a time-out status calls onTimeout.
 * The listener must be set before the broadcast arrives; without it, or without extras, the
 * broadcast is dropped.
 */
package com.ixravel.verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives SMS_RETRIEVED from the SMS User Consent service: on success hands on the consent
 * intent (which asks the user to share the message), else reports the time-out.
 */
public class CodeBroadcastReceiver extends BroadcastReceiver {
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";

    public interface CodeBroadcastReceiverListener {
        void onReceived(Intent intent);

        void onTimeout();
    }

    public CodeBroadcastReceiverListener codeBroadcastReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Returns silently, so a broadcast that arrives before the listener is set is lost rather
        // than queued.
        if (extras == null || codeBroadcastReceiverListener == null) {
            return;
        }
        Status status = extras.getParcelable(EXTRA_STATUS);
        // Statuses other than success and time-out, and a missing status, call neither method.
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            codeBroadcastReceiverListener.onReceived(extras.getParcelable(EXTRA_CONSENT_INTENT));
        } else if (status != null && status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            codeBroadcastReceiverListener.onTimeout();
        }
    }
}
