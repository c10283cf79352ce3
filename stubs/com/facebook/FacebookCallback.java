package com.facebook;

/**
 * Stand-in for the Facebook Login SDK (sign-in services are not rebuilt): receives a login's outcome.
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
