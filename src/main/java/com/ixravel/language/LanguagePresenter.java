/*
 * Runs the language screen. start sets up the view, then marks Arabic when the stored language
 * code is "ar" and English for any other code. changeLanguage applies the stored locale through
 * the view, which must therefore be a Context. It then reports the language to the backend against
 * the device id.
 */
package com.ixravel.language;

import android.content.Context;

import com.ixravel.base.ApiListener;
import com.ixravel.solosdk.api.calls.UtilitiesApiCall;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.LocaleUtil;

/**
 * Shows the current language as selected; once the choice is saved, applies it and tells the
 * backend the device's language.
 */
public class LanguagePresenter implements LanguageContract.Presenter {
    private final LanguageContract.View view;

    public LanguagePresenter(LanguageContract.View view) {
        this.view = view;
        // Registers itself with the view during construction, so the view already holds its
        // presenter before start is called.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
        if (LocaleUtil.getInstance().getLanguage().equals("ar")) {
            view.selectArabic();
        } else {
            view.selectEnglish();
        }
    }

    @Override
    public void changeLanguage() {
        LocaleUtil.getInstance().applyLocale((Context) view);
        // Skips the backend call while no device id is stored; the locale is applied either way.
        if (!AuthUtil.instance.getDeviceId().isEmpty()) {
            // The success callback does nothing, and failures are only logged.
            new UtilitiesApiCall().changeLanguage(AuthUtil.instance.getDeviceId(), LocaleUtil.getInstance().getLanguage(),
                    ApiListener.of(result -> { }, AppUtil::printRetrofitError));
        }
    }
}
