package com.ixravel.solosdk.api;

/**
 * Part of the Solo SDK stand-in: the SDK's session (language, signed-in customer) and its set-up.
 */
public class SoloAuth {
    public static SoloAuth ourInstance;
    private String language;
    private String customerId;

    private SoloAuth(String language) {
        this.language = language;
    }

    /** Sets the SDK up for a concept, with the backend's catalogue read from cataloguePath. */
    public static void init(String conceptKey, String cataloguePath, String language) {
        SoloBackend.init(conceptKey, cataloguePath);
        ourInstance = new SoloAuth(language);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void signIn(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void logout() {
        customerId = null;
    }
}
