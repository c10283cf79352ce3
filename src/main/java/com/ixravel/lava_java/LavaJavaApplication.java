package com.ixravel.lava_java;

import android.app.Application;

import com.ixravel.font.FontHandler;
import com.ixravel.solosdk.api.SoloAuth;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

/**
 * Sets up what the screens use statically: the language, the Solo SDK for this build's concept,
 * the caches, the signed-in customer and the fonts.
 */
public class LavaJavaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LocaleUtil.init(this);
        SoloAuth.init(getString(R.string.concept_key), getString(R.string.solo_catalogue),
                LocaleUtil.getInstance().getLanguage().equals("ar") ? "ar-sa" : "en-us");
        CacheUtil.init(this);
        AuthUtil.init(this);
        LocaleUtil.getInstance().applyLocale(this);
        FontHandler.instance = new FontHandler(this);
    }
}
