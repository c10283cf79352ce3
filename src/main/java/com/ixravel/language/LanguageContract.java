/*
 * Pairs the language screen's view with a presenter that applies the chosen language. The view can
 * log analytics events and mark Arabic or English as selected.
 */
package com.ixravel.language;

import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;

import java.util.HashMap;

public interface LanguageContract {
    interface View extends BaseView {
        void setPresenter(Object presenter);

        void logEvent(String key, HashMap<String, String> params, String attribute, double metric);

        void selectArabic();

        void selectEnglish();
    }

    interface Presenter extends BasePresenter {
        void changeLanguage();
    }
}
