package com.ixravel.solosdk.api.calls;

import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.SoloBackend;

/**
 * Part of the Solo SDK stand-in: concept, application, banners, devices and feedback.
 */
public class UtilitiesApiCall extends ApiCall {
    public void getConcept(ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().concept());
    }

    public void getApplication(ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().application());
    }

    public void getBanners(ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().banners());
    }

    /** Answers the device as JSON: {"data": {"id": …}}. */
    public void postIdentify(String fcmToken, String uniqueId, String mobile, String customerId, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().identify(fcmToken, uniqueId, mobile, customerId));
    }

    public void changeLanguage(String deviceId, String language, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().changeLanguage(deviceId, language));
    }

    public void sendFeedback(String customerId, String message, ApiRequestListener listener) {
        call(listener, () -> SoloBackend.get().sendFeedback(customerId, message));
    }
}
