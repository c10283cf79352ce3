/*
 * Registration form hosted by a GuestActivity. onCreateView binds and translates every label,
 * prefixes the phone field with the dialing code, and wires register to the activity's
 * AuthPresenter under a loading dialog. Its Google and Facebook buttons click the activity's own
 * buttons, so that sign-in handling stays in one place. The language switch saves the choice, sets
 * the SDK language, applies the locale and recreates the activity. showError is the view side of
 * the presenter's field errors.
 */
package com.ixravel.auth.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.ixravel.base.BaseFragment;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.SoloAuth;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

/**
 * The registration form of the sign-in screen, with its Google and Facebook buttons and the
 * language switch.
 */
public class RegisterFragment extends BaseFragment {
    public LinearLayout container;
    public TextView firstNameLabel, firstNameError, lastNameLabel, lastNameError, phoneNumberLabel, phoneNumberPrefix, phoneNumberError,
            emailAddressLabel, emailAddressError, passwordLabel, passwordError, confirmPasswordLabel, confirmPasswordError, or;
    public CardView firstNameContainer, lastNameContainer, phoneNumberContainer, emailAddressContainer, passwordContainer,
            confirmPasswordContainer;
    public EditText firstName, lastName, phoneNumber, emailAddress, password, confirmPassword;
    public Button register, google, facebook;
    public ConstraintLayout languageContainer;
    public SegmentedButtonGroup languageSegmented;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, parent, false);
        ButterKnife.bind(this, view);
        CacheUtil cache = CacheUtil.getInstance();
        firstNameLabel.setText(cache.getTranslations("first_name", "First name"));
        lastNameLabel.setText(cache.getTranslations("last_name", "Last name"));
        phoneNumberLabel.setText(cache.getTranslations("phone_number", "Phone number"));
        emailAddressLabel.setText(cache.getTranslations("email_address", "Email address"));
        passwordLabel.setText(cache.getTranslations("password", "Password"));
        confirmPasswordLabel.setText(cache.getTranslations("confirm_password", "Confirm password"));
        register.setText(cache.getTranslations("register_caps", "REGISTER"));
        or.setText(cache.getTranslations("or", "or"));
        google.setText(cache.getTranslations("sign_in_with_google", "Sign in with Google"));
        facebook.setText(cache.getTranslations("sign_in_with_facebook", "Sign in with Facebook"));
        String dialingCode = cache.getConcept().getDialingCode();
        // Adds a plus only when it is missing: "44" and "+44" both show as "+44" before
        // localizing.
        phoneNumberPrefix.setText(AppUtil.localize(dialingCode.contains("+") ? dialingCode : "+" + dialingCode));

        // The cast limits the fragment to a GuestActivity host, AuthActivity included; the
        // listeners below capture this reference.
        GuestActivity activity = (GuestActivity) getActivity();
        register.setOnClickListener(v -> {
            // The loading dialog stays until an error reaches showError, which dismisses the
            // activity's dialogs, or until the activity starts another screen.
            activity.showLoadingDialog();
            // The phone is the prefix plus the trimmed number: "+44" and "7000" give "+447000",
            // which then goes through toEnglish. Passwords are not trimmed, so spaces count.
            activity.authPresenter.register(firstName.getText().toString().trim(), lastName.getText().toString().trim(),
                    AppUtil.toEnglish(phoneNumberPrefix.getText().toString() + phoneNumber.getText().toString().trim()),
                    emailAddress.getText().toString().trim(), password.getText().toString(), confirmPassword.getText().toString());
        });
        google.setOnClickListener(v -> activity.google.performClick());
        facebook.setOnClickListener(v -> activity.facebook.performClick());
        // Position 1 means Arabic and 0 anything else. It is set before the listener is attached,
        // so restoring the current language fires no change.
        languageSegmented.setPosition(LocaleUtil.getInstance().getLanguage().equals("ar") ? 1 : 0, false);
        languageSegmented.setOnPositionChangedListener(position -> {
            // The stored setting and the SDK language come from the same position: 1 gives "ar"
            // and "ar-sa", and 0 gives "en" and "en-us".
            LocaleUtil.getInstance().mPreferences.edit().putString("languageSetting", position == 1 ? "ar" : "en").apply();
            SoloAuth.ourInstance.setLanguage(position == 1 ? "ar-sa" : "en-us");
            LocaleUtil.getInstance().applyLocale(activity);
            // recreate rebuilds the activity, so its views are inflated again under the new locale
            // and BaseActivity sets the layout direction anew.
            activity.recreate();
        });
        return view;
    }

    /** An empty message hides the field's error. */
    public void showError(TextView error, String message) {
        error.setText(message);
        error.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
        // Only a non-empty message closes the activity's dialogs, which ends the loading dialog
        // from register. Clearing errors before a request leaves the dialog open.
        if (!message.isEmpty()) {
            ((GuestActivity) getActivity()).dismissDialogs();
        }
    }
}
