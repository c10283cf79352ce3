package com.ixravel.solosdk.api;

/**
 * Part of the Solo SDK stand-in: receives a call's result (or its error) on the main thread.
 */
public interface ApiRequestListener {
    void onSuccess(Object result);

    void onError(Object error);
}
