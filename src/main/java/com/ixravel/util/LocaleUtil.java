/*
 * Stores the app language in the "locale" preferences and applies it to the app's resources.
 * getLanguage falls back to English until a language is stored, so isLanguageChosen is the only
 * way to tell a real choice from that default. init must run before getInstance is used.
 */
package com.ixravel.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app language ("en" or "ar") chosen on the language screen, and its locale.
 */
public class LocaleUtil {
    private static LocaleUtil instance;
    public SharedPreferences mPreferences;

    private LocaleUtil(Context context) {
        mPreferences = context.getSharedPreferences("locale", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new LocaleUtil(context);
    }

    public static LocaleUtil getInstance() {
        return instance;
    }

    public String getLanguage() {
        // Unset reads as "en"; other code compares this with "ar" to switch digits.
        return mPreferences.getString("languageSetting", "en");
    }

    public boolean isLanguageChosen() {
        return mPreferences.contains("languageSetting");
    }

    /** Makes the chosen language the locale of the app's resources. */
    public void applyLocale(Context context) {
        // Changes the JVM default locale and the application resources' configuration. Already
        // inflated views keep their old strings.
        Locale locale = new Locale(getLanguage());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getApplicationContext().getResources().updateConfiguration(configuration,
                context.getApplicationContext().getResources().getDisplayMetrics());
    }
}
