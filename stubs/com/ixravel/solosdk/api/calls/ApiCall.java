package com.ixravel.solosdk.api.calls;

import android.os.Handler;
import android.os.Looper;

import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.SoloException;

import java.util.concurrent.Callable;

/**
 * Part of the Solo SDK stand-in: runs a request against the in-process backend and hands the
 * answer to the listener on the main thread, as the network client would.
 */
public abstract class ApiCall {
    protected void call(ApiRequestListener listener, Callable<Object> request) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            Object result = request.call();
            main.post(() -> listener.onSuccess(result));
        } catch (SoloException e) {
            main.post(() -> listener.onError(e));
        } catch (Exception e) {
            main.post(() -> listener.onError(new SoloException("", String.valueOf(e.getMessage()))));
        }
    }
}
