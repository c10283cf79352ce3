package com.facebook;

/**
 * Stand-in for the Facebook Login SDK: keeps the application id the app sets.
 */
public final class FacebookSdk {
    private static String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
