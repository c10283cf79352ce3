package com.ixravel.home;

import com.ixravel.base.BasePresenter;

public interface HomeContract$Presenter extends BasePresenter {
    void getSlider();
}
