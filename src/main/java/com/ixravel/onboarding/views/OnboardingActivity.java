/*
 * Shows the welcome screen with translated texts and records in cached shared preferences that
 * onboarding was seen. Its one button opens MainActivity with the "home" extra and closes this
 * screen.
 */
package com.ixravel.onboarding.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.util.CacheUtil;

/**
 * Welcome screen shown once, after the first language choice; continues to the main screen.
 */
public class OnboardingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // The flag is written as soon as the screen is created, not when the button is pressed, so
        // leaving by the back key still counts as seen.
        CacheUtil.getInstance().cacheSharedPreferences.edit().putBoolean("Onboarding", true).apply();

        ((TextView) findViewById(company.tap.gosellapi.R.id.title)).setText(CacheUtil.getInstance().getTranslations("welcome", "Welcome"));
        ((TextView) findViewById(company.tap.gosellapi.R.id.message)).setText(CacheUtil.getInstance().getTranslations("onboarding_message",
                "Order your favourites for pick-up or delivery, and follow every order until it reaches you."));
        Button next = findViewById(R.id.next);
        next.setText(CacheUtil.getInstance().getTranslations("get_started", "GET STARTED"));
        next.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class).putExtra("home", true));
            // Finishing removes this screen from the back stack, so back from the main screen does
            // not return here.
            finish();
        });
    }
}
