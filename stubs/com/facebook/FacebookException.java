package com.facebook;

/**
 * Stand-in for the Facebook Login SDK: a failed login.
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
