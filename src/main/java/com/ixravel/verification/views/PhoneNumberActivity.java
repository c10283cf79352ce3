/*
 * Screen where the user enters a phone number to receive a verification code. onCreate inflates
 * the layout, binds the annotated fields, creates a VerificationPresenter with this activity as
 * its view, and copies flow flags and account strings from the launching intent. onResume then
 * calls the presenter's start. The presenter reports back through the VerificationContract.View
 * callbacks: showCode opens CodeActivity with every copied value plus the typed number,
 * showErrorPhoneNumber shows or hides the inline error, and showError opens an alert. A watcher
 * installed in setupViews keeps the field's text passed through AppUtil.localize.
 */
package com.ixravel.verification.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.font.FontHandler;
import com.ixravel.lava_java.R;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.verification.VerificationContract;
import com.ixravel.verification.VerificationPresenter;

import java.util.HashMap;

public class PhoneNumberActivity extends BaseActivity implements VerificationContract.View {

    public VerificationContract.Presenter verificationPresenter;
    /**
     * Flow flags copied from the launching intent and forwarded unchanged to CodeActivity. Each
     * one stays false unless its extra is present.
     */
    public boolean orderHistory = false;
    public boolean cart = false;
    public boolean orderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;
    /**
     * Strings taken from the intent, defaulting to empty. customerId is sent to the presenter, and
     * all four are forwarded in showCode.
     */
    public String customerId = "";
    public String phoneNumberValue = "";
    public String email = "";
    public String password = "";

    @BindView(R.id.back)
    public ImageButton back;
    @BindView(company.tap.gosellapi.R.id.title)
    public TextView title;

    @BindView(R.id.enter)
    public TextView enter;
    @BindView(R.id.phone_number_error)
    public TextView phoneNumberError;
    @BindView(R.id.send)
    public TextView send;
    @BindView(R.id.phone_number)
    public EditText phoneNumber;
    @BindView(R.id.verify)
    public MaterialButton verify;

    @Override
    public void logEvent(String key, HashMap<String, String> value, String customerId, double systemMillis) {
        logEventAttributesMetric(key, value, customerId, systemMillis);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);
        // Binding against the decor view fills the @BindView fields through
        // PhoneNumberActivity_ViewBinding. This must run before any of those fields is used.
        ButterKnife.bind(this, getWindow().getDecorView());

        verificationPresenter = new VerificationPresenter(this);

        // Each extra is copied only when its key exists, so missing keys keep the defaults above.
        // A null bundle leaves every field at its default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("order_history")) {
                orderHistory = extras.getBoolean("order_history");
            }
            if (extras.containsKey("cart")) {
                cart = extras.getBoolean("cart");
            }
            if (extras.containsKey("order_type")) {
                orderType = extras.getBoolean("order_type");
            }
            if (extras.containsKey("favorite_home")) {
                favoriteHome = extras.getBoolean("favorite_home");
            }
            if (extras.containsKey("favorite_menu_item")) {
                favoriteMenuItem = extras.getBoolean("favorite_menu_item");
            }
            if (extras.containsKey("customer_id")) {
                customerId = extras.getString("customer_id");
            }
            if (extras.containsKey("phone_number")) {
                phoneNumberValue = extras.getString("phone_number");
            }
            if (extras.containsKey("email")) {
                email = extras.getString("email");
            }
            if (extras.containsKey("password")) {
                password = extras.getString("password");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new one. The fields set
        // in onCreate are not read again here.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so whatever start does is
        // repeated each time the screen comes back to the front.
        verificationPresenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException if presenter is not a VerificationContract.Presenter.
        verificationPresenter = (VerificationContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
        phoneNumber.setTypeface(FontHandler.instance.regularFont);
    }

    @Override
    public void setupTranslations() {
        title.setText(CacheUtil.getInstance().getTranslations("phone_verification"));
        enter.setText(CacheUtil.getInstance().getTranslations("enter_phone_number_caps"));
        send.setText(CacheUtil.getInstance().getTranslations("send_code_to_number"));
        verify.setText(CacheUtil.getInstance().getTranslations("send_verification_code"));
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The watcher is attached only after this, so the prefilled number goes through
        // AppUtil.localize once here, not through the watcher.
        phoneNumber.setText("");
        phoneNumber.append(AppUtil.localize(phoneNumberValue));

        TextWatcher phoneNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener removes itself before setText, because setText would otherwise call
                // afterTextChanged again and recurse without end. It is added back after the
                // cursor is placed.
                phoneNumber.removeTextChangedListener(this);

                phoneNumber.setText(AppUtil.localize(phoneNumber.getText().toString()));

                // Places the cursor at the end, using the length of the Editable passed in.
                phoneNumber.setSelection(editable.length());

                phoneNumber.addTextChangedListener(this);
            }
        };
        phoneNumber.addTextChangedListener(phoneNumberWatcher);

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // The number is trimmed and every "+" removed before AppUtil.toEnglish. For
                // example, " +15550100 " becomes "15550100". The loading dialog stays up until a
                // view callback dismisses it.
                verificationPresenter.send(customerId, AppUtil.toEnglish(phoneNumber.getText().toString().trim().replace("+", "")));
            }
        });
    }

    /**
     * Left empty, so this screen does nothing on a verified result.
     */
    @Override
    public void showVerified() {

    }

    @Override
    public void showCode() {
        Intent intent = new Intent(PhoneNumberActivity.this, CodeActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        // Sends the number as it appears in the field: trimmed, but still localized and with any
        // "+" kept. This differs from the value given to the presenter in the verify click.
        intent.putExtra("phone_number", phoneNumber.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void showErrorPhoneNumber(String error) {
        // An empty error hides the label and leaves any dialog open. A non-empty error shows the
        // label and calls dismissDialogs. error must not be null, since isEmpty is called on it.
        if (error.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(error);
            phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void showErrorCode(String error) {

    }

    @Override
    public void showError(String error) {
        // Opens an alert with an empty title and the error as its message.
        showAlertDialog("", error);
    }
}
