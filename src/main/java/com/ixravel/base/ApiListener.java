/*
 * Adapts two typed lambdas to the SDK's untyped ApiRequestListener, casting results to T and
 * errors to SoloException as they arrive.
 */
package com.ixravel.base;

import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.SoloException;

/**
 * Builds an ApiRequestListener from two lambdas; errors arrive as SoloException.
 */
public final class ApiListener {
    public interface Success<T> {
        void onSuccess(T result);
    }

    public interface Failure {
        void onError(SoloException error);
    }

    private ApiListener() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ApiRequestListener of(Success<T> success, Failure failure) {
        return new ApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                // The cast to T is erased at run time, so a wrong T shows up as a
                // ClassCastException only where the lambda uses the result.
                success.onSuccess((T) result);
            }

            @Override
            public void onError(Object error) {
                // Every error is cast to SoloException; the presenters then read its field and
                // message.
                failure.onError((SoloException) error);
            }
        };
    }
}
