/*
 * Lets the user edit profile fields and sends them to an AccountContract.Presenter, which answers
 * through the View callbacks here. onCreate binds the views and creates an AccountPresenter; each
 * onResume has the presenter start, load password state and read the "locations" extra. The action
 * button, or DONE on the confirm-password keyboard, opens a loading dialog and calls save;
 * showAccount, showLocations and each field-error callback with a non-empty message close it. One
 * concept key hides the e-mail field and shows the phone with its dialing code, read-only.
 */
package com.ixravel.account.views;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixravel.account.AccountContract;
import com.ixravel.account.AccountPresenter;
import com.ixravel.account.LocationsRecyclerViewAdapter;
import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Activity to edit profile
 * Deals with {@link AccountContract.View}
 * @see AccountContract.Presenter
 */
public class EditProfileActivity extends BaseActivity implements AccountContract.View {

    /**
     * Unlike the other fields, this id comes from company.tap.gosellapi.R;
     * EditProfileActivity_ViewBinding looks up the same id, so both must change together.
     */
    @BindView(company.tap.gosellapi.R.id.title) public TextView title;
    @BindView(R.id.back) public MaterialButton back;
    @BindView(R.id.action) public MaterialButton action;
    @BindView(R.id.cart) public ConstraintLayout cart;
    @BindView(R.id.first_name_label) public TextView firstNameLabel;
    @BindView(R.id.last_name_label) public TextView lastNameLabel;
    @BindView(R.id.email_address_label) public TextView emailAddressLabel;
    @BindView(R.id.phone_number_label) public TextView phoneNumberLabel;
    @BindView(R.id.first_name_error) public TextView firstNameError;
    @BindView(R.id.last_name_error) public TextView lastNameError;
    @BindView(R.id.phone_number_error) public TextView phoneNumberError;
    @BindView(R.id.new_password_error) public TextView newPasswordError;
    @BindView(R.id.confirm_password_error) public TextView confirmPasswordError;
    @BindView(R.id.first_name) public EditText firstName;
    @BindView(R.id.last_name) public EditText lastName;
    @BindView(R.id.phone_number) public EditText phoneNumber;
    @BindView(R.id.email_address) public EditText email;
    @BindView(R.id.new_password) public EditText newPassword;
    @BindView(R.id.confirm_password) public EditText confirmPassword;
    @BindView(R.id.email_address_container) public CardView emailContainer;
    @BindView(R.id.bookmarked_addresses_label) public TextView addressLabel;
    @BindView(R.id.rv_bookmarked_addresses) public RecyclerView rvAddresses;

    /**
     * Created in onCreate and replaceable through setPresenter; onResume, the save click and the
     * locations adapter all use whichever instance is current.
     */
    public AccountContract.Presenter accountPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Must follow setContentView, or the decor view holds none of the bound views; ButterKnife
        // then runs EditProfileActivity_ViewBinding, which fails if a required view is missing or
        // of the wrong type.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Passing this makes the activity the presenter's view, so the presenter's results arrive
        // in the show methods below.
        accountPresenter = new AccountPresenter(this);
    }

    @Override
    public void logEvent(final String eventName, final HashMap<String, String> attributes, final String metricName, final double metricValue) {
        logEventAttributesMetric(eventName, attributes, metricName, metricValue);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These three calls run on every resume, not only the first, so they repeat each time the
        // activity returns to the foreground.
        accountPresenter.start();
        accountPresenter.getPassword();
        // When the intent's extras lack a "locations" key, the presenter receives an empty string.
        accountPresenter.getLocationsFromExtra(getIntent().getExtras().getString("locations", ""));
    }

    @Override
    public void setupTranslations() {

        // Each label and hint is looked up by key in the cached translations; only the action and
        // last-name calls pass a second string, "DONE" and "LAST NAME".
        back.setText(CacheUtil.getInstance().getTranslations("back"));
        title.setText(CacheUtil.getInstance().getTranslations("account"));
        action.setText(CacheUtil.getInstance().getTranslations("done_caps", "DONE"));

        firstNameLabel.setText(CacheUtil.getInstance().getTranslations("first_name"));
        lastNameLabel.setText(CacheUtil.getInstance().getTranslations("last_name", "LAST NAME"));
        emailAddressLabel.setText(CacheUtil.getInstance().getTranslations("email_address"));
        phoneNumberLabel.setText(CacheUtil.getInstance().getTranslations("phone_number"));

        firstName.setHint(CacheUtil.getInstance().getTranslations("enter_first_name"));
        lastName.setHint(CacheUtil.getInstance().getTranslations("enter_last_name"));
        phoneNumber.setHint(CacheUtil.getInstance().getTranslations("enter_phone_number_caps"));
        email.setHint(CacheUtil.getInstance().getTranslations("enter_email"));
        newPassword.setHint(CacheUtil.getInstance().getTranslations("enter_new_password"));
        confirmPassword.setHint(CacheUtil.getInstance().getTranslations("confirm_new_password"));
        addressLabel.setText(CacheUtil.getInstance().getTranslations("bookmarked_addresses_caps"));
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupViews() {

        // Configures the shared header for this screen: back and action shown, cart hidden.
        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.GONE);
        action.setVisibility(View.VISIBLE);

        back.setOnClickListener(view -> onBackPressed());

        // This concept hides the e-mail field
        if (CacheUtil.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
            emailAddressLabel.setVisibility(View.GONE);
            emailContainer.setVisibility(View.GONE);
        }

        confirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME DONE action is consumed: it triggers the same save as the action
                // button, then hides the keyboard; any other action returns false so the default
                // handling runs.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    action.performClick();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(confirmPassword.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });

        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opened here stays up until a presenter callback calls dismissDialogs,
                // such as showAccount or a field error with a non-empty message.
                showLoadingDialog();

                // The phone text is trimmed, every '+' is removed, and the result goes through
                // AppUtil.toEnglish; for example " +12345" becomes "12345" before that call. The
                // email sent is the stored customer email, not the email field's text.
                accountPresenter.save(firstName.getText().toString().trim(),
                        lastName.getText().toString().trim(),
                        AppUtil.toEnglish(phoneNumber.getText().toString().trim().replace("+","")),
                        AuthUtil.instance.getCustomer().getAttributes().getEmail(),
                        newPassword.getText().toString().trim(),
                        confirmPassword.getText().toString().trim());
            }
        });
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException if the object is not an AccountContract.Presenter;
        // the new presenter replaces the one made in onCreate.
        accountPresenter = (AccountContract.Presenter)presenter;
    }

    @Override
    public void showCustomer(String mFirstName, String mLastName, String mPhoneNumber, String mEmail, String dobDate) {
        firstName.append(mFirstName);
        lastName.append(mLastName);

        // This concept shows the number with its dialing code and keeps it read-only
        if(CacheUtil.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
            // substring(1) drops the first character of the stored number before the dialing code
            // is prefixed; with dialing code "+1" and number "0555" the field gets "+1555".
            mPhoneNumber = CacheUtil.getInstance().getConcept().getDialingCode() + mPhoneNumber.substring(1);
            email.setEnabled(true);
            phoneNumber.setEnabled(false);
        } else {
            email.setEnabled(false);
            phoneNumber.setEnabled(true);
        }

        // Both the initial number and each later edit go through AppUtil.localize.
        phoneNumber.append(AppUtil.localize(mPhoneNumber));
        email.append(mEmail);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher removes itself before setText and re-adds itself afterwards; without
                // that, setText would fire afterTextChanged again and recurse without end.
                phoneNumber.removeTextChangedListener(this);
                phoneNumber.setText(AppUtil.localize(phoneNumber.getText().toString()));
                // The cursor is placed at the length of s, the text as it was before localizing.
                phoneNumber.setSelection(s.length());
                phoneNumber.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){}
        };

        // Registered after the initial append, so filling the field above does not pass through
        // the watcher.
        phoneNumber.addTextChangedListener(textWatcher);
    }

    /**
     * The password, e-mail and message callbacks are accepted from the presenter but change
     * nothing on this screen.
     */
    @Override
    public void showPassword(boolean isSocial) {

    }

    @Override
    public void showEmail(boolean isEditable) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showAccount() {
        try{
            // On success the loading dialog closes, a translated "profile_updated" toast appears
            // and the screen closes; a NullPointerException raised by any of these steps is caught
            // and dropped.
            dismissDialogs();
            Toast.makeText(this, CacheUtil.getInstance().getTranslations("profile_updated"), Toast.LENGTH_SHORT).show();
            onBackPressed();
            finish();
        } catch (NullPointerException ignored) {}
    }


    @Override
    public void showErrorFirstName(String message) {
        // An empty message clears this field's error; a non-empty one shows it and closes the
        // loading dialog so the user can correct the input. The other field-error callbacks follow
        // the same rule.
        if(message.isEmpty()) {
            firstNameError.setVisibility(View.GONE);
        } else {
            firstNameError.setText(message);
            firstNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void showErrorLastName(String message) {
        if(message.isEmpty()) {
            lastNameError.setVisibility(View.GONE);
        } else {
            lastNameError.setText(message);
            lastNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void showErrorPhoneNumber(String message) {
        if(message.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(message);
            phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void showErrorEmail(String message) {

    }

    @Override
    public void showErrorNewPassword(String message) {
        if(message.isEmpty()) {
            newPasswordError.setVisibility(View.GONE);
        } else {
            newPasswordError.setText(message);
            newPasswordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void showErrorConfirmPassword(String message) {
        if(message.isEmpty()) {
            confirmPasswordError.setVisibility(View.GONE);
        } else {
            confirmPasswordError.setText(message);
            confirmPasswordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void showError(String message) {
        // The alert has an empty title and shows only the message.
        showAlertDialog("", message);
    }

    @Override
    public void showLocations(LinkedList<Address> list) {
        // The label stays visible even for an empty list; only the list view is hidden in that
        // case.
        addressLabel.setVisibility(View.VISIBLE);
        rvAddresses.setVisibility(View.VISIBLE);

        if(list.size()>0) {
            // The adapter is built from the presenter and a true flag, not from list; list only
            // decides whether the view is shown.
            LocationsRecyclerViewAdapter adapter = new LocationsRecyclerViewAdapter(accountPresenter, true);
            rvAddresses.setAdapter(adapter);
            rvAddresses.setVisibility(View.VISIBLE);
        }else{
            rvAddresses.setVisibility(View.GONE);
        }
        // Also closes any loading dialog opened earlier.
        dismissDialogs();
    }

    @Override
    public void hideLocations() {
        addressLabel.setVisibility(View.GONE);
        rvAddresses.setVisibility(View.GONE);
    }
}
