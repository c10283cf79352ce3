/*
 * Extends GuestActivity with the registration form. onCreate places a RegisterFragment in the
 * layout and keeps a reference to it, and every field-error callback is forwarded to that
 * fragment's error views. The inherited guest button opens GuestActivity itself with the same
 * flags. The forgot-password link opens the reset dialog.
 */
package com.ixravel.auth.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixravel.lava_java.R;
import com.ixravel.util.CacheUtil;

/**
 * The sign-in screen: registration (RegisterFragment), Google and Facebook, the way to the guest
 * sign-in and the forgotten password. It signs in and routes like GuestActivity, with the flags it
 * was opened with.
 */
public class AuthActivity extends GuestActivity {
    public RegisterFragment registerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        ButterKnife.bind(this, getWindow().getDecorView());
        registerFragment = new RegisterFragment();
        // commitNow runs the transaction before it returns, instead of queueing it as commit does.
        getSupportFragmentManager().beginTransaction().replace(R.id.register_container, registerFragment).commitNow();
    }

    @Override
    public void setupTranslations() {
        super.setupTranslations();
        title.setText(CacheUtil.getInstance().getTranslations("sign_in", "Sign in"));
        guest.setText(CacheUtil.getInstance().getTranslations("continue_as_guest", "CONTINUE AS GUEST"));
        ((TextView) findViewById(R.id.forgot_password)).setText(CacheUtil.getInstance().getTranslations("forgot_password", "Forgot your password?"));
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Set after super.setupViews, so this listener replaces any that the parent set on the
        // same button.
        guest.setOnClickListener(v -> startActivity(new Intent(this, GuestActivity.class).putExtras(flags())));
        findViewById(R.id.forgot_password).setOnClickListener(v -> new ForgotPasswordDialogFragment()
                .show(getSupportFragmentManager(), ForgotPasswordDialogFragment.class.getSimpleName()));
    }

    /**
     * Each field error goes to the matching view in the fragment, where an empty message hides
     * that view.
     */
    @Override
    public void showErrorFirstName(String message) {
        registerFragment.showError(registerFragment.firstNameError, message);
    }

    @Override
    public void showErrorLastName(String message) {
        registerFragment.showError(registerFragment.lastNameError, message);
    }

    @Override
    public void showErrorPhoneNumber(String message) {
        registerFragment.showError(registerFragment.phoneNumberError, message);
    }

    @Override
    public void showErrorEmail(String message) {
        registerFragment.showError(registerFragment.emailAddressError, message);
    }

    @Override
    public void showErrorPassword(String message) {
        registerFragment.showError(registerFragment.passwordError, message);
    }

    @Override
    public void showErrorRepeatPassword(String message) {
        registerFragment.showError(registerFragment.confirmPasswordError, message);
    }
}
