package com.google.android.gms.auth.api.signin.internal;

/**
 * Stand-in for a Google Sign-In options extension: only its type key.
 */
public class GoogleSignInOptionsExtensionParcelable {
    public final int type;

    public GoogleSignInOptionsExtensionParcelable(int type) {
        this.type = type;
    }
}
