/*
 * Drives the home screen. start has the view prepare its widgets, fonts and texts. getSlider
 * fetches the banners asynchronously and hands them to the fragment's slider.
 */
package com.ixravel.home;

import com.ixravel.base.ApiListener;
import com.ixravel.solosdk.api.calls.UtilitiesApiCall;
import com.ixravel.util.AppUtil;

import java.util.List;

/**
 * Sets the home screen up and puts the backend's banners in its slider.
 */
public class HomePresenter implements HomeContract.Presenter {
    private final HomeContract.View view;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void getSlider() {
        new UtilitiesApiCall().getBanners(ApiListener.<List<String>>of(banners -> {
            // The view must be a HomeFragment, or this cast throws when the banners arrive; the
            // null check skips the update while the fragment has no slider.
            HomeFragment home = (HomeFragment) view;
            if (home.slider != null) {
                home.slider.setBanners(banners);
            }
        }, AppUtil::printRetrofitError));
    }
}
