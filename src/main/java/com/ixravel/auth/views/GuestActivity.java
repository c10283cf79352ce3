/*
 * Signs a user in as a guest from a first name and phone number, or through Google or Facebook,
 * handing each attempt to the auth presenter and reacting to the presenter's callbacks. onCreate
 * reads five navigation flags from the launching intent; these travel on to the code dialog and
 * the phone-number screen and pick the destination in showMain. onResume rebuilds the Facebook
 * callback manager and the Google client that the sign-in buttons depend on. onActivityResult
 * routes by request code: a successful 6 carries an SMS read with user consent into the code
 * dialog, 1 carries the Google result, and any other result goes to Facebook.
 */
package com.ixravel.auth.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.ixravel.auth.AuthContract;
import com.ixravel.auth.AuthPresenter;
import com.ixravel.base.BaseActivity;
import com.ixravel.history.views.OrdersActivity;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.verification.CodeBroadcastReceiver;
import com.ixravel.verification.views.CodeDialogFragment;
import com.ixravel.verification.views.PhoneNumberActivity;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the raw FacebookCallback, so Facebook results arrive as Object and onSuccess has to
 * cast them to LoginResult.
 */
public class GuestActivity extends BaseActivity implements AuthContract.View, FacebookCallback {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.back)
    public Button back;

    @BindView(R.id.first_name_label)
    public TextView firstNameLabel;
    @BindView(R.id.first_name_error)
    public TextView firstNameError;
    @BindView(R.id.first_name_container)
    public CardView firstNameContainer;
    @BindView(R.id.first_name)
    public EditText firstName;

    @BindView(R.id.phone_number_label)
    public TextView phoneNumberLabel;
    @BindView(R.id.phone_number_error)
    public TextView phoneNumberError;
    @BindView(R.id.phone_number_container)
    public CardView phoneNumberContainer;
    @BindView(R.id.phone_number_prefix)
    public TextView phoneNumberPrefix;
    @BindView(R.id.phone_number)
    public EditText phoneNumber;

    /**
     * Null until showCode first runs; onActivityResult writes the SMS code into it and showMain
     * dismisses it, both checking for null first.
     */
    public CodeDialogFragment codeDialogFragment;
    /**
     * Registered in showCode and unregistered there before a new one replaces it, so at most one
     * receiver is registered from this field at a time.
     */
    public CodeBroadcastReceiver codeBroadcastReceiver;

    @BindView(R.id.guest)
    public Button guest;

    @BindView(R.id.or)
    public TextView or;

    @BindView(R.id.google)
    public Button google;
    /**
     * Built in onResume, so the Google button works only after the activity has resumed at least
     * once.
     */
    public GoogleSignInClient googleSignInClient;

    @BindView(R.id.facebook)
    public Button facebook;
    /**
     * Recreated and re-registered with this activity on every onResume; onActivityResult hands it
     * each result not claimed by the SMS or Google branches.
     */
    public CallbackManager facebookCallbackManager;

    /**
     * Created in onCreate; setPresenter may later replace it with another presenter.
     */
    public AuthContract.Presenter authPresenter;


    // Keys.
    public boolean orderHistory = false;
    public boolean cart = false;
    public boolean orderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);

        // Must follow setContentView, because the @BindView ids are looked up in the decor view
        // that the layout has just filled.
        ButterKnife.bind(this, getWindow().getDecorView());

        authPresenter = new AuthPresenter(this);

        Bundle args = getIntent().getExtras();
        // getExtras is null when the intent has no extras, and each key is read only when present,
        // so a missing key keeps its false default.
        if (args != null) {
            if (args.containsKey("order_history")) {
                orderHistory = args.getBoolean("order_history");
            }
            if (args.containsKey("cart")) {
                cart = args.getBoolean("cart");
            }
            if (args.containsKey("order_type")) {
                orderType = args.getBoolean("order_type");
            }
            if (args.containsKey("favorite_home")) {
                favoriteHome = args.getBoolean("favorite_home");
            }
            if (args.containsKey("favorite_menu_item")) {
                favoriteMenuItem = args.getBoolean("favorite_menu_item");
            }
        }
    }

    @Override
    public void onResume() { 
        super.onResume();

        authPresenter.start();

        // A fresh manager on each resume, with this activity as listener, so Facebook results
        // reach onSuccess, onCancel or onError.
        facebookCallbackManager = new CallbackManagerImpl();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, this);

        // Google Sign-In: the default sign-in options plus an ID token for our client id and the email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_sign_in_client_id))
                .requestEmail()
                .build();
        // The ID token requested in these options is what signInGoogle later receives from the
        // account.
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 6 is the one showCode uses to start the consent prompt; a non-OK result with code 6
        // falls through to the Facebook manager in the last branch.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (message != null) {
                // Matches standalone runs of six digits and keeps the last one, so "Code 123456,
                // ref 654321" yields "654321"; with no match the code stays "" and the dialog's
                // field is cleared.
                Pattern pattern = Pattern.compile("\\b\\d{6}\\b");
                Matcher matcher = pattern.matcher(message);
                String code = "";
                while (matcher.find()) {
                    code = matcher.group(0);
                }

                if (codeDialogFragment != null) {
                    codeDialogFragment.code.setText(code);
                }
            }

        } else if (requestCode == 1) {
            // Code 1 matches the Google button's startActivityForResult; getResult throws
            // ApiException when sign-in failed or was cancelled, which lands in the catch below.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);

                if (account != null) {
                    authPresenter.signInGoogle(account.getIdToken(), account.getEmail());
                } else {
                    showAlertDialog("", CacheUtil.getInstance().getTranslations("google_error"));
                }
            } catch (ApiException e) {
                e.printStackTrace();
                e.getMessage();
                showAlertDialog("", CacheUtil.getInstance().getTranslations("google_error"));
            }

        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        authPresenter = (AuthContract.Presenter) presenter;
    }

    @Override
    public void setupTranslations() { 
        title.setText(CacheUtil.getInstance().getTranslations("log_in_as_guest_caps"));
        back.setText(CacheUtil.getInstance().getTranslations("back"));
        firstNameLabel.setText(CacheUtil.getInstance().getTranslations("first_name"));
        phoneNumberLabel.setText(CacheUtil.getInstance().getTranslations("phone_number"));
        guest.setText(CacheUtil.getInstance().getTranslations("sign_in_as_guest", "SIGN IN AS GUEST"));
        or.setText(CacheUtil.getInstance().getTranslations("or"));
        google.setText(CacheUtil.getInstance().getTranslations("sign_in_with_google"));
        facebook.setText(CacheUtil.getInstance().getTranslations("sign_in_with_facebook"));
    }

    @Override
    public void setupViews() {
        // The second argument rises by 50 from view to view in layout order, from 300 for back and
        // title to 700 for facebook.
        animateSpringView(Techniques.SlideInUp, 300, back, View.GONE);
        animateSpringView(Techniques.SlideInUp, 300, title, View.GONE);

        animateSpringView(Techniques.SlideInUp, 350, firstNameLabel, View.GONE);
        animateSpringView(Techniques.SlideInUp, 400, firstNameContainer, View.GONE);

        animateSpringView(Techniques.SlideInUp, 450, phoneNumberLabel, View.GONE);
        animateSpringView(Techniques.SlideInUp, 500, phoneNumberContainer, View.GONE);

        animateSpringView(Techniques.SlideInUp, 550, guest, View.GONE);
        animateSpringView(Techniques.SlideInUp, 600, or, View.GONE);
        animateSpringView(Techniques.SlideInUp, 650, google, View.GONE);
        animateSpringView(Techniques.SlideInUp, 700, facebook, View.GONE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { onBackPressed(); }
        });

        String dialingCode = CacheUtil.getInstance().getConcept().getDialingCode();
        // The prefix always shows a leading "+", whether or not the stored dialing code already
        // carries one.
        phoneNumberPrefix.setText(dialingCode.contains("+") ? AppUtil.localize(dialingCode) : AppUtil.localize("+" + dialingCode));
        // Caps the typed digits so the dialing code and local number together hold 12 digits:
        // "+965" strips to "965", three digits, leaving a maximum of 9.
        phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12 - dialingCode.replace("+", "").length())});

        TextWatcher phoneNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher removes itself before setText and adds itself back afterwards,
                // otherwise setText would call afterTextChanged again without end; the cursor is
                // put at the length of the text that triggered the change.
                phoneNumber.removeTextChangedListener(this);
                phoneNumber.setText(AppUtil.localize(phoneNumber.getText().toString()));
                phoneNumber.setSelection(s.length());
                phoneNumber.addTextChangedListener(this);
            }
        };
        phoneNumber.addTextChangedListener(phoneNumberWatcher);

        phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard's Done action runs the same path as the guest button and then hides
                // the keyboard; returning false for other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    guest.performClick();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(phoneNumber.getWindowToken(), 0);

                    handled = true;
                }
                return handled;
            }
        });

        guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog stays up until a presenter callback calls dismissDialogs,
                // such as a field error, showCode, showPhoneNumber or showMain.
                showLoadingDialog();

                String firstNameStr = firstName.getText().toString().trim();
                String phoneNumberStr = phoneNumber.getText().toString().trim();
                // Last name is sent empty; the phone is the prefix text plus the typed digits, so
                // "+965" and "12345678" become "+96512345678" before going through
                // AppUtil.toEnglish.
                authPresenter.guest(firstNameStr, "", AppUtil.toEnglish(phoneNumberPrefix.getText().toString() + phoneNumberStr));
            }
        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out first clears any earlier Facebook session before a new login starts;
                // the login result comes back through onActivityResult's last branch.
                LoginManager.getInstance().logOut();

                showLoadingDialog();

                FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
                List<String> permissionNeeds = Arrays.asList("public_profile", "email");
                LoginManager.getInstance().logInWithReadPermissions(GuestActivity.this, permissionNeeds);
            }
        });

        google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signing out first clears the last chosen account, so the sign-in intent does not
                // reuse it without asking.
                googleSignInClient.signOut();

                showLoadingDialog();

                Intent signInIntent = googleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, 1);
            }
        });
    }


    @Override
    public void showSuccess(String message) { }

    @Override
    public void showError(String message) {
        showAlertDialog("", message);
    }

    @Override
    public void showErrorFirstName(String message) {
        // An empty message hides the error; a non-empty one shows it and closes the loading dialog
        // so the user can correct the field.
        if (message.isEmpty()) {
            firstNameError.setVisibility(View.GONE);
        } else {
            firstNameError.setText(message);
            firstNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void showErrorLastName(String message) { }

    @Override
    public void showErrorPhoneNumber(String message) {
        if (message.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(message);
            phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    /**
     * The presenter can report an email error from a Google or Facebook sign-in, even though this
     * screen has no email field.
     */
    @Override
    public void showErrorEmail(String message) {
        // This screen has no email field: a sign-in's email error is shown as an alert.
        if (!message.isEmpty()) {
            showError(message);
        }
    }

    @Override
    public void showErrorPassword(String message) { }

    @Override
    public void showErrorRepeatPassword(String message) { }

    @Override
    public void showMain() {
        // Closes the code dialog if one was shown, then the loading dialog, before leaving this
        // screen.
        if (codeDialogFragment != null) {
            codeDialogFragment.dismiss();
        }
        dismissDialogs();

        Toast.makeText(GuestActivity.this, CacheUtil.getInstance().getTranslations("signed_in"), Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(GuestActivity.this, MainActivity.class);
        // orderType wins and opens OrderTypeActivity; otherwise orderHistory, favoriteHome and
        // favoriteMenuItem are tried in that order. The cart extra put here survives only in the
        // final else, since the other branches build a new Intent.
        if (!orderType) {
            intent.putExtra("cart", cart);

            if (orderHistory) {
                intent = new Intent(GuestActivity.this, OrdersActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (favoriteHome) {
                intent = new Intent(GuestActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else if (favoriteMenuItem) {
                intent = new Intent(GuestActivity.this, MainActivity.class);
                intent.putExtra("menu", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                intent.putExtra("home", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else {
            intent = new Intent(GuestActivity.this, OrderTypeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        // Every destination is told a sign-in just happened, and finish removes this screen from
        // the back stack.
        intent.putExtra("sign_in", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void showPhoneNumber(String code, String number, String dialingCode) {
        dismissDialogs();
        // The phone screen gets the same five flags plus the customer id; an empty number is
        // replaced by the dialing code so the field starts with the prefix.
        startActivity(new Intent(this, PhoneNumberActivity.class).putExtras(flags()).putExtra("customer_id", code)
                .putExtra("phone_number", number.isEmpty() ? dialingCode : number));
    }

    /**
     * Uses exactly the keys onCreate reads, so a screen that reads them the same way keeps the
     * navigation intent.
     */
    Bundle flags() {
        Bundle flags = new Bundle();
        flags.putBoolean("order_history", orderHistory);
        flags.putBoolean("cart", cart);
        flags.putBoolean("order_type", orderType);
        flags.putBoolean("favorite_home", favoriteHome);
        flags.putBoolean("favorite_menu_item", favoriteMenuItem);
        return flags;
    }

    @Override
    public void showCode(boolean guestMode, String customerId, String email, String password, String phone) {
        dismissDialogs();

        // Auto read code from SMS, with one receiver at a time.
        if (codeBroadcastReceiver != null) {
            unregisterReceiver(codeBroadcastReceiver);
        }
        codeBroadcastReceiver = new CodeBroadcastReceiver();
        codeBroadcastReceiver.codeBroadcastReceiverListener = new CodeBroadcastReceiver.CodeBroadcastReceiverListener() {
            @Override
            public void onReceived(Intent intent) {
                if (intent != null) {
                    try {
                        startActivityForResult(intent, 6);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTimeout() { }
        };

        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Passing this permission means the receiver gets broadcasts only from a sender that holds
        // it.
        registerReceiver(codeBroadcastReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);

        // A null sender asks for consent on a matching SMS from any number; both listeners do
        // nothing with the outcome.
        Task<Void> task = SmsRetriever.getClient(this).startSmsUserConsent(null);
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, result -> { });
        task.addOnFailureListener(executor, e -> { });


        // Create and show.
        Bundle args = new Bundle();
        args.putBoolean("guest", true);
        args.putBoolean("order_history", orderHistory);
        args.putBoolean("cart", cart);
        args.putBoolean("order_type", orderType);
        args.putBoolean("favorite_home", favoriteHome);
        args.putBoolean("favorite_menu_item", favoriteMenuItem);

        // This second put of "guest" replaces the true stored above with guestMode.
        args.putBoolean("guest", guestMode);
        args.putString("customer_id", customerId);
        args.putString("email", email);
        args.putString("password", password);
        args.putString("phone_number", phone);
        codeDialogFragment = new CodeDialogFragment();
        codeDialogFragment.setArguments(args);
        // The dialog is tagged with its class's simple name in the fragment manager.
        codeDialogFragment.show(getSupportFragmentManager(), CodeDialogFragment.class.getSimpleName());
    }

    @Override
    public void logEvent(String category, HashMap<String, String> attributes, String label, double fee) {
        logEventAttributesMetric(category, attributes, label, fee);
    }


    @Override
    public void onCancel() {
        // Closes the loading dialog opened by the Facebook button before showing the cancellation
        // message.
        dismissDialogs();
        showAlertDialog("", CacheUtil.getInstance().getTranslations("facebook_error"));
    }

    @Override
    public void onError(FacebookException exception) {
        dismissDialogs();
        showAlertDialog("", exception.getMessage());
    }

    @Override
    public void onSuccess(Object success) {
        // The cast is safe only because LoginManager is registered with this activity for login
        // results alone.
        LoginResult loginResult = (LoginResult) success;

        String token = loginResult.getAccessToken().getToken();

        // Asks the Graph API for the user's own profile; optString returns "" when no email comes
        // back, and the token and email then go to signInFacebook.
        GraphRequest request = GraphRequest.newMeRequest( loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted( JSONObject object, GraphResponse response) {
                String email = object.optString("email");

                authPresenter.signInFacebook(token, email);
            }
        });

        Bundle parameters = new Bundle();
        // Limits the profile request to the email field, the only value the callback reads.
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void setupFonts() { }
}
