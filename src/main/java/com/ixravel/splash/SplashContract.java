/*
 * Connects the splash screen to its presenter.
 */
package com.ixravel.splash;

import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;

public interface SplashContract {
    interface View extends BaseView {
        void setPresenter(Object presenter);

        void getSoloDriver();

        /**
         * Called with true and no intent to zoom in, then with false and the next screen's intent
         * to zoom out into it.
         */
        void animateLogo(boolean zoomIn, Intent intent);

        void showForceUpdate(String msg, String url);
    }

    interface Presenter extends BasePresenter {
        void setRecreate(boolean recreate);

        void setSoloDriver(FirebaseApp soloDriver);
    }
}
