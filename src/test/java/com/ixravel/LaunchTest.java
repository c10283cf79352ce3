/*
 * Covers the start of the app: where the splash screen routes, its update check, the language
 * screen, onboarding and mode selection. Routing depends on preferences set before each start,
 * such as the saved languageSetting, and on catalogue changes loaded through AppTest.use. Each
 * test checks where a screen hands off by calling next().
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixravel.lava_java.R;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.ixravel.selection.SelectionActivity;
import com.ixravel.solosdk.api.SoloAuth;
import com.ixravel.solosdk.api.SoloBackend;
import com.ixravel.splash.SplashActivity;
import com.ixravel.splash.SplashPresenter;
import com.ixravel.subscription.subhome.views.SubHomeFragment;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Launch, language, onboarding, mode selection. */
public class LaunchTest extends AppTest {
    @Test
    public void firstLaunchShowsTheLogoThenTheLanguageScreen() {
        // With no language saved yet, the splash shows the logo and then opens the language
        // screen.
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(R.drawable.logo_lava_java, shadowOf(splash.image.getDrawable()).getCreatedFromResId());
        // The presenter's soloDriver holds the package name com.solo.driver_android.
        assertEquals("com.solo.driver_android", ((SplashPresenter) splash.splashPresenter).soloDriver.getName());
        next(splash, LanguageActivity.class);
    }

    @Test
    public void laterLaunchGoesToTheModeSelectionOfASubscriptionsConcept() {
        // Once a language is saved, the splash goes to mode selection instead.
        LocaleUtil.getInstance().mPreferences.edit().putString("languageSetting", "en").apply();
        next(start(SplashActivity.class), SelectionActivity.class);
    }

    @Test
    public void recreateStartsEnlargedAndHandsOffWithoutZoomIn() {
        LocaleUtil.getInstance().mPreferences.edit().putString("languageSetting", "en").apply();
        // With the recreate extra the logo starts at four times its size, and the splash still
        // hands off to selection.
        SplashActivity splash = start(SplashActivity.class, new Intent().putExtra("recreate", true));
        assertEquals(4f, splash.image.getScaleX(), 0);
        next(splash, SelectionActivity.class);
    }

    @Test
    public void olderVersionThanTheNewestAsksForTheUpdate() throws Exception {
        JSONObject json = catalogue();
        // Setting the newest version to 1.0.10 makes the installed app count as older, so an
        // update alert is shown and no activity is started.
        json.getJSONObject("application").put("newest_version", "1.0.10");
        use(json);
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(alert().startsWith("A new version"));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // isOlder compares the versions part by part as numbers: 1.9 is older than 1.10 because 9
        // < 10, and 1.10.0 is not older than 1.10, as the trailing 0 makes no difference.
        assertTrue(SplashPresenter.isOlder("1.9", "1.10"));
        assertFalse(SplashPresenter.isOlder("1.10.0", "1.10"));
    }

    @Test
    public void arabicIsSavedAndTheFirstRunContinuesThroughOnboarding() throws Exception {
        // A device is registered on the backend so that the language choice can be checked there.
        String device = new JSONObject(SoloBackend.get().identify("token", "unique-1", null, null)).getJSONObject("data").getString("id");
        AuthUtil.instance.setDeviceId(device);
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class).setup();
        idle();
        LanguageActivity language = controller.get();
        assertEquals(View.VISIBLE, language.englishIcon.getVisibility());
        tap(language.arabic);
        // Choosing Arabic switches the window to right-to-left and shows the Arabic proceed label.
        assertEquals(View.LAYOUT_DIRECTION_RTL, language.getWindow().getDecorView().getLayoutDirection());
        assertEquals(language.getString(R.string.proceed_ar), language.proceed.getText().toString());
        tap(language.proceed);
        assertEquals("ar", LocaleUtil.getInstance().getLanguage());
        // Proceeding saves ar locally, sets the SDK language to ar-sa and stores ar on the device
        // record.
        assertEquals("ar-sa", SoloAuth.ourInstance.getLanguage());
        assertEquals("ar", SoloBackend.get().device(device).getString("language"));
        // localize turns Western digits into Arabic-Indic ones, and toEnglish turns a mix of
        // Arabic-Indic and Persian digits back into 0–9.
        assertEquals("١٢٫٥ ٩٦٦", AppUtil.localize("12٫5 966"));
        assertEquals("+966512", AppUtil.toEnglish("+٩٦٦۵١٢"));

        OnboardingActivity onboarding = start(OnboardingActivity.class, next(language, OnboardingActivity.class));
        // Opening onboarding records that it has been seen, and its next button leads to the home
        // of the main screen.
        assertTrue(CacheUtil.getInstance().cacheSharedPreferences.getBoolean("Onboarding", false));
        tap(onboarding.findViewById(R.id.next));
        assertTrue(next(onboarding, MainActivity.class).getBooleanExtra("home", false));
        // When the language screen comes back, no dialog is showing.
        controller.pause().stop().restart().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With onboarding already seen, proceeding in English goes straight to the home of the
        // main screen.
        tap(language.english);
        tap(language.proceed);
        assertEquals("en", LocaleUtil.getInstance().getLanguage());
        assertTrue(next(language, MainActivity.class).getBooleanExtra("home", false));
    }

    @Test
    public void subscriptionsModeOpensTheSubscriptionsHome() {
        SelectionActivity selection = start(SelectionActivity.class);
        // Selection starts in mode 1, the subscriptions tile switches it to mode 2, and the main
        // screen then shows the subscriptions home.
        assertEquals(1, CacheUtil.getInstance().getUpMode());
        tap(selection.findViewById(R.id.subscriptions));
        assertEquals(2, CacheUtil.getInstance().getUpMode());
        MainActivity main = start(MainActivity.class, next(selection, MainActivity.class));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof SubHomeFragment);
    }
}
