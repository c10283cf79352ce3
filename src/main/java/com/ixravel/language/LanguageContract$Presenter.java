package com.ixravel.language;

import com.ixravel.base.BasePresenter;

public interface LanguageContract$Presenter extends BasePresenter {
    void changeLanguage();
}
