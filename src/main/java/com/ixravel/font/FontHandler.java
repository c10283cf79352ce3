/*
 * Loads the Cairo font faces from resources when constructed and exposes them as public fields for
 * other code to apply to views.
 */
package com.ixravel.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.ixravel.lava_java.R;

public class FontHandler {
    /**
     * Shared holder; the constructor does not assign it.
     */
    public static FontHandler instance;

    /**
     * Goes by the loaded resources: mediumFont holds the bold face and extraboldFont holds the
     * black face.
     */
    public Typeface regularFont, mediumFont, semiboldFont, extraboldFont;

    public FontHandler(Context context) {
        Typeface lightFont = ResourcesCompat.getFont(context, R.font.cairo_light);
        regularFont = ResourcesCompat.getFont(context, R.font.cairo_regular);
        mediumFont = ResourcesCompat.getFont(context, R.font.cairo_bold);
        semiboldFont = ResourcesCompat.getFont(context, R.font.cairo_semibold);
        extraboldFont = ResourcesCompat.getFont(context, R.font.cairo_black);
    }
}
