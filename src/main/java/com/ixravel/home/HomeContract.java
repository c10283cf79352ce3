/*
 * Pairs the home screen's view with a presenter whose only extra call fetches the banners for the
 * slider.
 */
package com.ixravel.home;

import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;

public interface HomeContract {
    interface View extends BaseView {
        void setPresenter(Object presenter);
    }

    interface Presenter extends BasePresenter {
        void getSlider();
    }
}
