/*
 * Shows the signed-in customer's name, phone, email and saved addresses, and leads to profile
 * editing, address entry and logout. onCreate binds the views and then builds an AccountPresenter
 * around this view. Each onResume shows a loading dialog and starts the presenter again, so data
 * is reloaded whenever the user comes back from a child screen; showLocations and showMessage are
 * the methods here that dismiss that dialog. Leaving the screen, whether by the back button, the
 * header back button or logout, goes through onBackPressed, which brings MainActivity forward and
 * finishes this activity.
 */
package com.ixravel.account.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.button.MaterialButton;
import com.ixravel.account.AccountContract;
import com.ixravel.account.AccountPresenter;
import com.ixravel.account.LocationsRecyclerViewAdapter;
import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.solosdk.api.SoloAuth;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.util.AnimUtil;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import java.util.HashMap;
import java.util.LinkedList;

public class AccountActivity extends BaseActivity implements AccountContract.View {

    @BindView(R.id.back)
    public MaterialButton back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.cart)
    public ConstraintLayout cart;
    @BindView(R.id.action)
    public MaterialButton action;
    @BindView(R.id.your_details_label)
    public TextView details;
    @BindView(R.id.full_name)
    public TextView fullName;
    @BindView(R.id.phone_number)
    public TextView phoneNumber;
    @BindView(R.id.email)
    public TextView email;
    @BindView(R.id.add_address)
    public MaterialButton addAddress;
    @BindView(R.id.log_out)
    public MaterialButton logOut;
    @BindView(R.id.rv_bookmarked_addresses)
    public RecyclerView rvAddresses;
    @BindView(R.id.empty_addresses)
    public LinearLayout emptyAddresses;
    @BindView(R.id.empty_addresses_title)
    public TextView emptyAddressesTitle;
    @BindView(R.id.empty_addresses_subtitle)
    public TextView emptyAddressesSubtitle;
    @BindView(R.id.empty_addresses_message)
    public TextView emptyAddressesMessage;
    @BindView(R.id.empty_add)
    public MaterialButton emptyAdd;
    @BindView(R.id.bookmarked_addresses_label)
    public TextView bookmarkedAddressesLabel;

    /**
     * Built in onCreate and replaceable through setPresenter; the address adapter and the
     * edit-profile extras both read from whichever presenter is current.
     */
    public AccountContract.Presenter accountPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Views are bound before the presenter is built, so every @BindView field is already set
        // by the time any presenter code holds this view.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        accountPresenter = new AccountPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown on every resume, not only the first; showLocations or showMessage dismisses it.
        showLoadingDialog();
        // Runs on each resume, so edits made in EditProfileActivity or AddressActivity show up on
        // return.
        accountPresenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        // Any object that is not an AccountContract.Presenter fails here with a
        // ClassCastException.
        accountPresenter = (AccountContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        // Calls that pass a second argument give a default text alongside the key; those with only
        // a key give none.
        back.setText(CacheUtil.getInstance().getTranslations("back"));
        title.setText(CacheUtil.getInstance().getTranslations("account"));
        action.setText(CacheUtil.getInstance().getTranslations("edit_caps"));
        details.setText(CacheUtil.getInstance().getTranslations("your_details_caps", "YOUR DETAILS"));
        logOut.setText(CacheUtil.getInstance().getTranslations("logout_caps"));
        bookmarkedAddressesLabel.setText(CacheUtil.getInstance().getTranslations("bookmarked_addresses_caps", "BOOKMARKED ADDRESSES"));
        addAddress.setText(CacheUtil.getInstance().getTranslations("add_an_address_caps", "ADD AN ADDRESS"));
        emptyAddressesTitle.setText(CacheUtil.getInstance().getTranslations("no_previous_address_found", "No previous address found"));
        emptyAddressesSubtitle.setText(CacheUtil.getInstance().getTranslations("you_dont_have_any_addresses_saved_yet", "You don\u2019t have any address saved yet."));
        emptyAddressesMessage.setText(CacheUtil.getInstance().getTranslations("press_on_the_button_to_add_one", "Press on the button to add one"));
        emptyAdd.setText(CacheUtil.getInstance().getTranslations("add_new_address_caps", "ADD NEW ADDRESS"));
    }

    @Override
    public void setupViews() {
        // The shared header is set up for this screen: back and edit action shown, cart hidden.
        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.GONE);
        action.setVisibility(View.VISIBLE);
        logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout signs out of Facebook and Google, clears the cached order, logs out of
                // the Solo API and drops the cached customer, then leaves through onBackPressed.
                LoginManager.getInstance().logOut();
                // Rebuild the default Google sign-in options with the app's server client id, then sign out
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(AccountActivity.this.getString(R.string.google_sign_in_client_id))
                        .requestEmail()
                        .build();
                // The returned sign-out task is not waited on; the steps below and the exit run
                // straight away.
                GoogleSignIn.getClient(AccountActivity.this, options).signOut();
                CacheUtil.getInstance().clearOrder();
                SoloAuth.ourInstance.logout();
                AuthUtil.instance.setCustomer(null);
                AccountActivity.this.onBackPressed();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountActivity.this.onBackPressed();
            }
        });
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AccountActivity.this, EditProfileActivity.class);
                // The presenter supplies the locations extra that EditProfileActivity receives.
                i.putExtra("locations", accountPresenter.getLocationsExtra());
                AccountActivity.this.startActivity(i);
                overridePendingTransition(AnimUtil.inF(), AnimUtil.inS());
            }
        });
        emptyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AccountActivity.this, AddressActivity.class);
                // Tells AddressActivity it was opened from the account screen; the add-address
                // button below sends the same intent.
                i.putExtra("fromAccount", true);
                AccountActivity.this.startActivity(i);
                overridePendingTransition(AnimUtil.inF(), AnimUtil.inS());
            }
        });

        addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AccountActivity.this, AddressActivity.class);
                i.putExtra("fromAccount", true);
                AccountActivity.this.startActivity(i);
                overridePendingTransition(AnimUtil.inF(), AnimUtil.inS());
            }
        });
    }

    @Override
    public void showCustomer(String firstName, String lastName, String phone, String email, String userPicture) {
        // Java string joining turns a null part into the text null, e.g. "Ana" and null give "Ana
        // null".
        fullName.setText(firstName + " " + lastName);
        // The cached concept key is compared, ignoring case, with one fixed key; only that concept
        // gets the dialing-code phone and a hidden email.
        boolean specialConcept = CacheUtil.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0");
        if (specialConcept) {
            // Drops the phone's first character and puts the concept's dialing code in front, e.g.
            // "0501234567" with "+971" gives "+971501234567". An empty phone makes substring(1)
            // throw.
            phone = CacheUtil.getInstance().getConcept().getDialingCode() + phone.substring(1);
            this.email.setVisibility(View.GONE);
        }
        phoneNumber.setText(AppUtil.localize(phone));
        // The text is set even when the view was hidden just above.
        this.email.setText(email);
    }

    @Override
    public void showEmail(boolean isEmailActivated) {
        boolean specialConcept = CacheUtil.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0");
        // Shown only when email is activated and the concept is not the special one; showCustomer
        // hides it for that concept too, so both paths agree.
        email.setVisibility(isEmailActivated && !specialConcept ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAccount() {

    }

    @Override
    public void showLocations(LinkedList<Address> addresses) {
        // The addresses list is only tested for emptiness; the adapter takes its rows and count
        // from the presenter.
        if (addresses.size() > 0) {
            // A new adapter is built on every call, with isEdit false so rows are shown in
            // non-edit mode.
            LocationsRecyclerViewAdapter mAdapter = new LocationsRecyclerViewAdapter(accountPresenter, false);
            rvAddresses.setAdapter(mAdapter);
            rvAddresses.setVisibility(View.VISIBLE);
            emptyAddresses.setVisibility(View.GONE);
            // The add button needs DELIVERY among the app's order types; null order types count as
            // no delivery.
            if (CacheUtil.getInstance().getApplication().getAttributes().getOrderTypes() != null && CacheUtil.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DELIVERY)) {
                addAddress.setVisibility(View.VISIBLE);
            } else {
                addAddress.setVisibility(View.GONE);
            }
        } else {
            // With no addresses the empty panel, which has its own add button, replaces both the
            // list and the add button.
            addAddress.setVisibility(View.GONE);
            emptyAddresses.setVisibility(View.VISIBLE);
            rvAddresses.setVisibility(View.GONE);
        }
        // Runs after either branch, closing the dialog opened in onResume.
        dismissDialogs();
    }

    @Override
    public void showMessage(String message) {
        // The loading dialog is closed before the toast so a failure does not leave it on screen.
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * No-op, like the error and password methods below: this screen ignores these contract calls.
     */
    @Override
    public void hideLocations() {

    }

    @Override
    public void showErrorFirstName(String errorMsg) {

    }

    @Override
    public void showErrorLastName(String errorMsg) {

    }

    @Override
    public void showErrorPhoneNumber(String errorMsg) {

    }

    @Override
    public void showErrorEmail(String errorMsg) {

    }

    @Override
    public void showErrorNewPassword(String errorMsg) {

    }

    @Override
    public void showErrorConfirmPassword(String errorMsg) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showPassword(boolean isRequired) {

    }

    @Override
    public void logEvent(String eventKey, HashMap<String, String> attrs, String orderValue, double orderPrice) {
        // Forwards unchanged to the metrics logging inherited from BaseActivity.
        logEventAttributesMetric(eventKey, attrs, orderValue, orderPrice);
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity with only the menu flag true; REORDER_TO_FRONT brings an existing
        // MainActivity in the task forward instead of stacking a new one, and finish removes this
        // screen from the back stack.
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("home", false);
        i.putExtra("menu", true);
        i.putExtra("cart", false);
        i.putExtra("settings", false);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        overridePendingTransition(AnimUtil.outF(), AnimUtil.outS());
        finish();
    }

}
