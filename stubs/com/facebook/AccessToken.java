package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook Login SDK: a login's token and the profile that came with it.
 */
public class AccessToken {
    private final String token;
    final JSONObject profile;

    public AccessToken(String token, JSONObject profile) {
        this.token = token;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }
}
