/*
 * Runs at launch: start fetches the concept and then the application, caching each in CacheUtil.
 * onApplication compares the installed version name with the newest one. It either shows the
 * forced update and stops, or picks the next screen and, after the zoom-in delay, asks the view to
 * zoom out into it.
 */
package com.ixravel.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.ixravel.base.ApiListener;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.selection.SelectionActivity;
import com.ixravel.solosdk.api.calls.UtilitiesApiCall;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

/**
 * Loads the concept and the application, asks for an update when this version is older than the
 * newest, else zooms the logo out into the next screen.
 */
public class SplashPresenter implements SplashContract.Presenter {
    /** Length of the zoom-in (anim/zoom_in). */
    public static final long ZOOM_IN_MS = 800;
    private final SplashContract.View view;
    /**
     * When set, the zoom-out starts without waiting for the zoom-in.
     */
    private boolean recreate;
    public FirebaseApp soloDriver;

    public SplashPresenter(SplashContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void setRecreate(boolean recreate) {
        this.recreate = recreate;
    }

    @Override
    public void setSoloDriver(FirebaseApp soloDriver) {
        this.soloDriver = soloDriver;
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
        view.getSoloDriver();
        view.animateLogo(true, null);
        new UtilitiesApiCall().getConcept(ApiListener.<Concept>of(concept -> {
            CacheUtil.getInstance().setConcept(concept);
            // The application is fetched only after the concept is cached, which onApplication
            // reads; a failure at either step is only printed and the splash stays.
            new UtilitiesApiCall().getApplication(ApiListener.<Application>of(this::onApplication, AppUtil::printRetrofitError));
        }, AppUtil::printRetrofitError));
    }

    private void onApplication(Application application) {
        CacheUtil.getInstance().setApplication(application);
        // The view must be a Context, as an activity is.
        Context context = (Context) view;
        if (isOlder(installedVersion(context), application.getAttributes().getNewestVersion())) {
            view.showForceUpdate(CacheUtil.getInstance().getTranslations("force_update_message",
                    "A new version of the app is available. Please update to continue."), application.getAttributes().getUpdateUrl());
            // Returns before any next screen is chosen.
            return;
        }
        Intent next;
        // Language choice comes first, then the selection screen when the concept has
        // subscriptions, else the main screen with "home".
        if (!LocaleUtil.getInstance().isLanguageChosen()) {
            next = new Intent(context, LanguageActivity.class);
        } else if (CacheUtil.getInstance().getConcept().hasSubscriptions()) {
            next = new Intent(context, SelectionActivity.class);
        } else {
            next = new Intent(context, MainActivity.class).putExtra("home", true);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> view.animateLogo(false, next), recreate ? 0 : ZOOM_IN_MS);
    }

    private static String installedVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is looked up, so the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted version numbers part by part ("1.9" is older than "1.10"). */
    public static boolean isOlder(String installed, String newest) {
        String[] a = installed.split("\\.");
        String[] b = newest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing part counts as 0, so "2" and "2.0" are equal; a part that is not a number
            // throws NumberFormatException.
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                // The first differing part decides: "1.9" against "1.10" compares 9 with 10 and
                // returns true.
                return x < y;
            }
        }
        return false;
    }
}
