package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for a signed-in Google account: zah is its id token, zag its email.
 */
public class GoogleSignInAccount {
    public final String zah;
    public final String zag;

    public GoogleSignInAccount(String idToken, String email) {
        zah = idToken;
        zag = email;
    }
}
