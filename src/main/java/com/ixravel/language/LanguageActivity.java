/*
 * Shows a two-card language picker and applies the choice. onCreate sets the activity_language
 * layout, binds fields against the decor view, then builds a LanguagePresenter and calls start.
 * Tapping a card restyles the screen in that language through selectArabic or selectEnglish, and
 * the choice is held only as which check icon is visible. Proceed reads that icon, saves the
 * language to LocaleUtil's preferences and SoloAuth, logs the change and calls the presenter's
 * changeLanguage. It then opens onboarding or the main screen depending on a cached flag.
 */
package com.ixravel.language;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.ixravel.solosdk.api.SoloAuth;
import com.ixravel.util.AnimUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import java.util.HashMap;

/**
 * Lets the user choose English or Arabic
 **/
public class LanguageActivity extends BaseActivity implements LanguageContract.View {

    /**
     * title and message take their ids from the company.tap.gosellapi R class; the other fields
     * use the app's own R.
     */
    @BindView(company.tap.gosellapi.R.id.title)
    public TextView title;
    @BindView(company.tap.gosellapi.R.id.message)
    public TextView message;
    @BindView(R.id.arabic_label)
    public TextView arabicLabel;
    @BindView(R.id.english_label)
    public TextView englishLabel;
    @BindView(R.id.arabic_card)
    public MaterialCardView arabicCard;
    @BindView(R.id.english_card)
    public MaterialCardView englishCard;
    @BindView(R.id.arabic)
    public ConstraintLayout arabic;
    @BindView(R.id.english)
    public ConstraintLayout english;
    @BindView(R.id.arabic_icon)
    public ImageView arabicIcon;
    @BindView(R.id.english_icon)
    public ImageView englishIcon;
    @BindView(R.id.proceed)
    public MaterialButton proceed;
    public LanguageContract.Presenter languagePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_language);
        // Binding follows setContentView so the decor view already holds the layout, and precedes
        // start so the fields are set for any callback it triggers.
        ButterKnife.bind(this, getWindow().getDecorView());

        languagePresenter = new LanguagePresenter(this);
        languagePresenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        languagePresenter = (LanguageContract.Presenter) presenter;
    }

    /**
     * Left empty: this screen's text comes from the _ar and _en string resources in selectArabic
     * and selectEnglish, not from cached translations.
     */
    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupViews() {

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // cached main color must be a valid color string.
        proceed.getBackground().setTint(Color.parseColor(CacheUtil.getInstance().getColorMain()));

        arabicIcon.setColorFilter(Color.parseColor(CacheUtil.getInstance().getColorMain()));
        englishIcon.setColorFilter(Color.parseColor(CacheUtil.getInstance().getColorMain()));

        arabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArabic();
            }
        });

        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectEnglish();
            }
        });

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showLoadingDialog();

                HashMap<String, String> params = new HashMap<>();

                // Any state where arabicIcon is not VISIBLE saves English, including GONE after
                // selectEnglish.
                if (arabicIcon.getVisibility() == View.VISIBLE) {
                    // The stored setting is the bare code ar or en, while SoloAuth receives a
                    // region-qualified tag, ar-sa or en-us; apply writes the preference
                    // asynchronously.
                    LocaleUtil.getInstance().mPreferences.edit().putString("languageSetting", "ar").apply();
                    SoloAuth.ourInstance.setLanguage("ar-sa");

                    params.put("ChangeLanguage", "AR");


                } else {
                    LocaleUtil.getInstance().mPreferences.edit().putString("languageSetting", "en").apply();
                    SoloAuth.ourInstance.setLanguage("en-us");

                    params.put("ChangeLanguage", "EN");
                }

                // Logs one ChangeLanguage entry with the value AR or EN, no attribute and a metric
                // of 0.0.
                logEventAttributesMetric("ChangeLanguage", params, null, 0.0);

                // Called after the preference and the SoloAuth language are set, so it runs with
                // the new choice already stored.
                languagePresenter.changeLanguage();

                Intent intent;
                // A missing or false Onboarding flag in the cache preferences sends the user to
                // onboarding; otherwise MainActivity opens with home set to true.
                if (!CacheUtil.getInstance().cacheSharedPreferences.getBoolean("Onboarding", false)) {
                    intent = new Intent(LanguageActivity.this, OnboardingActivity.class);
                } else {
                    intent = new Intent(LanguageActivity.this, MainActivity.class);
                    intent.putExtra("home", true);

                }

                startActivity(intent);
                // finish is not called, so this activity stays in the back stack under the next
                // screen.
                overridePendingTransition(AnimUtil.inF(), AnimUtil.inS());
            }
        });


        /**
         * Update UI delay
         */
        animateSpringView(Techniques.FadeIn, 100, title, -16);
        // Delays step by 50, from 100 for the title to 300 for proceed, so the five views fade in
        // one after another in this order.
        animateSpringView(Techniques.FadeIn, 150, message, -16);
        animateSpringView(Techniques.FadeIn, 200, arabicCard, -16);
        animateSpringView(Techniques.FadeIn, 250, englishCard, -16);
        animateSpringView(Techniques.FadeIn, 300, proceed, -16);

    }


    /**
     * Select Arabic language
     */
    public void selectArabic() {
        title.setText(getString(R.string.please_pick_a_language_title_ar));
        message.setText(getString(R.string.please_pick_a_language_message_ar));
        arabicCard.setStrokeColor(Color.parseColor(CacheUtil.getInstance().getColorMain()));
        // The unselected card's stroke is made transparent, so only the chosen card shows an
        // outline in the main color.
        englishCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        arabicLabel.setTextColor(Color.parseColor("#171717"));
        englishLabel.setTextColor(Color.parseColor("#000000"));
        arabicIcon.setVisibility(View.VISIBLE);
        englishIcon.setVisibility(View.GONE);
        proceed.setText(getString(R.string.proceed_ar));
        // Setting RTL on the decor view mirrors the whole screen at once, previewing the Arabic
        // layout before anything is saved.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Select English language
     */
    public void selectEnglish() {
        title.setText(getString(R.string.please_pick_a_language_title_en));
        message.setText(getString(R.string.please_pick_a_language_message_en));
        arabicCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        englishCard.setStrokeColor(Color.parseColor(CacheUtil.getInstance().getColorMain()));
        arabicLabel.setTextColor(Color.parseColor("#000000"));
        englishLabel.setTextColor(Color.parseColor("#171717"));
        arabicIcon.setVisibility(View.GONE);
        englishIcon.setVisibility(View.VISIBLE);
        proceed.setText(getString(R.string.proceed_en));
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Sends the user to the home screen instead of going back
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished; starting the home
        // screen in a new task only moves the app to the background.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void logEvent(String key, HashMap<String, String> params, String attribute, double metric) {
        // Forwards to the same logEventAttributesMetric call that proceed makes directly.
        logEventAttributesMetric(key, params, attribute, metric);
    }
}
