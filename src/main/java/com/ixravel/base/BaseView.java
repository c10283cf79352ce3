package com.ixravel.base;

/**
 * A screen's view, set up by its presenter's start().
 */
public interface BaseView {
    void setupFonts();

    void setupTranslations();

    void setupViews();
}
