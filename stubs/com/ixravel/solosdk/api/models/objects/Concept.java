package com.ixravel.solosdk.api.models.objects;

import java.util.Map;

/**
 * Part of the Solo SDK stand-in: the restaurant concept the app serves.
 */
public class Concept {
    private final String dialingCode;
    private final String currencySymbol;
    private final int decimalPlaces;
    private final String colorMain;
    private final boolean subscriptions;
    private final Map<String, Map<String, String>> translations;

    public Concept(String dialingCode, String currencySymbol, int decimalPlaces, String colorMain, boolean subscriptions,
                   Map<String, Map<String, String>> translations) {
        this.dialingCode = dialingCode;
        this.currencySymbol = currencySymbol;
        this.decimalPlaces = decimalPlaces;
        this.colorMain = colorMain;
        this.subscriptions = subscriptions;
        this.translations = translations;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getColorMain() {
        return colorMain;
    }

    public boolean hasSubscriptions() {
        return subscriptions;
    }

    /** Translations of one language ("en", "ar"), by key. */
    public Map<String, String> getTranslations(String language) {
        return translations.get(language);
    }
}
