package com.ixravel.util;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;

import java.util.Locale;

/**
 * The app's shared helpers: digits in the app language, sizes, colours, image and amount
 * formatting.
 */
public final class AppUtil {
    private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";
    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";

    private AppUtil() {
    }

    /** Shows digits as Arabic-Indic digits when the app language is Arabic. */
    public static String localize(String text) {
        if (text == null || !LocaleUtil.getInstance().getLanguage().equals("ar")) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text);
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.setCharAt(i, ARABIC_DIGITS.charAt(c - '0'));
            }
        }
        return sb.toString();
    }

    /** Turns Arabic-Indic (and Persian) digits back into ASCII digits. */
    public static String toEnglish(String text) {
        StringBuilder sb = new StringBuilder(text);
        for (int i = 0; i < sb.length(); i++) {
            int digit = Math.max(ARABIC_DIGITS.indexOf(sb.charAt(i)), PERSIAN_DIGITS.indexOf(sb.charAt(i)));
            if (digit >= 0) {
                sb.setCharAt(i, (char) ('0' + digit));
            }
        }
        return sb.toString();
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int getColorMain(Context context) {
        return Color.parseColor(CacheUtil.getInstance().getColorMain());
    }

    public static void printRetrofitError(Object error) {
        Log.e("Solo", "request failed: " + error);
    }

    /** The image resized and cropped by the image CDN to width x height. */
    public static String getCloudflareUrl(int width, int height, String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority() + "/cdn-cgi/image/width=" + width + ",height=" + height
                + ",fit=cover" + uri.getPath();
    }

    /** The amount with the concept's decimal places, in the app language's digits. */
    public static String getFormattedAmount(double amount) {
        return localize(String.format(Locale.ENGLISH, "%." + CacheUtil.getInstance().getConcept().getDecimalPlaces() + "f", amount));
    }
}
