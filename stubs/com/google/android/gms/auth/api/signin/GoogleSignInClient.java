package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Google Sign-In client. The sign-in intent goes to the host (the device's
 * account chooser), which answers the caller's onActivityResult with the chosen account in the
 * extras "id_token" and "email".
 */
public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("server_client_id", options.serverClientId)
                .putExtra("request_email", options.emailRequested);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
