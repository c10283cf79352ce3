package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for Google Sign-In's options (the sign-in service is not rebuilt here): the server
 * client an ID token is asked for, and whether the email is asked for.
 */
public class GoogleSignInOptions {
    /**
     * Built with nothing requested; the library's DEFAULT_SIGN_IN asks for the user id and basic
     * profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().build();

    final String serverClientId;
    final boolean emailRequested;

    private GoogleSignInOptions(String serverClientId, boolean emailRequested) {
        this.serverClientId = serverClientId;
        this.emailRequested = emailRequested;
    }

    public static final class Builder {
        private String serverClientId;
        private boolean emailRequested;

        /**
         * Private here; the library's no-argument Builder is public.
         */
        private Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            emailRequested = options.emailRequested;
        }

        public Builder requestIdToken(String serverClientId) {
            Preconditions.checkNotEmpty(serverClientId);
            Preconditions.checkArgument(this.serverClientId == null || this.serverClientId.equals(serverClientId),
                    "two different server client ids provided");
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, emailRequested);
        }
    }
}
