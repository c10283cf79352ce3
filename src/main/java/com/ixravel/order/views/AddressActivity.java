/*
 * Collects an address, a postal code and a home-or-other type, then opens
 * UpdateAddAddressDialogFragment, whose action sends everything to OrderPresenter.saveAddress. The
 * presenter answers through saveAddress, showPhoneNumberError or showError here. In the order flow
 * it goes on to pick a store for the saved address and ends in OrderTypeActivity.proceed, which
 * reads the "cart" flag this activity received.
 */
package com.ixravel.order.views;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.lava_java.R;
import com.ixravel.order.OrderContract;
import com.ixravel.order.OrderPresenter;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.util.CacheUtil;

/**
 * Adds an address: typed here (no map is drawn; location holds the pin's place), then the phone
 * and a note to the driver in UpdateAddAddressDialogFragment. Opened with "fromAccount" it returns
 * to the account; from the order flow the new address becomes the delivery address.
 */
public class AddressActivity extends BaseActivity implements OrderContract.View {
    public OrderContract.Presenter orderPresenter;
    public EditText address;
    public EditText zip;
    public RadioGroup type;
    /**
     * Starts at 0,0 and nothing in this class changes it, so it is sent as it stands.
     */
    public LatLng location = new LatLng(0, 0);
    /**
     * Null until Next is first pressed; the error callbacks check for that.
     */
    public UpdateAddAddressDialogFragment updateAddAddressDialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        address = findViewById(R.id.address);
        zip = findViewById(R.id.zip);
        type = findViewById(R.id.type);
        // The presenter's constructor calls setPresenter, which sets this same field again; start
        // is not called here, so setup runs directly below.
        orderPresenter = new OrderPresenter(this);
        setupViews();
        setupTranslations();
    }

    @Override
    public void setPresenter(Object presenter) {
        orderPresenter = (OrderContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        ((TextView) findViewById(company.tap.gosellapi.R.id.title)).setText(CacheUtil.getInstance().getTranslations("add_an_address_caps", "ADD AN ADDRESS"));
        address.setHint(CacheUtil.getInstance().getTranslations("address", "Address"));
        zip.setHint(CacheUtil.getInstance().getTranslations("zip", "Postal code"));
        ((TextView) findViewById(R.id.home)).setText(CacheUtil.getInstance().getTranslations("home", "Home"));
        ((TextView) findViewById(R.id.other)).setText(CacheUtil.getInstance().getTranslations("other", "Other"));
        ((TextView) findViewById(R.id.next)).setText(CacheUtil.getInstance().getTranslations("next_caps", "NEXT"));
    }

    @Override
    public void setupViews() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.next).setOnClickListener(v -> {
            updateAddAddressDialogFragment = new UpdateAddAddressDialogFragment();
            // The fields are read when the dialog's action runs, not when Next is pressed; if Home
            // is not checked, including when nothing is checked, the type is "other".
            updateAddAddressDialogFragment.onAction = (mobile, instructions) -> orderPresenter.saveAddress(location,
                    address.getText().toString(), zip.getText().toString(), type.getCheckedRadioButtonId() == R.id.home ? "home" : "other",
                    mobile, instructions);
            updateAddAddressDialogFragment.show(getSupportFragmentManager(), UpdateAddAddressDialogFragment.class.getSimpleName());
        });
    }

    @Override
    public void saveAddress(Address saved) {
        // Reached only from a save that the dialog started, so the dialog field is set.
        updateAddAddressDialogFragment.dismiss();
        Toast.makeText(this, CacheUtil.getInstance().getTranslations("address_saved", "Address saved"), Toast.LENGTH_SHORT).show();
        if (getIntent().getBooleanExtra("fromAccount", false)) {
            finish();
        } else {
            // Looks up a store for the new address; the presenter then calls showOrders or
            // showUnavailableMenuItems below.
            orderPresenter.selectAddress(saved);
        }
    }

    @Override
    public void showPhoneNumberError(String error) {
        // Skips the call when the dialog or its phone error view is not there yet.
        if (updateAddAddressDialogFragment != null && updateAddAddressDialogFragment.phoneNumberError != null) {
            updateAddAddressDialogFragment.showPhoneNumberError(error);
        }
    }

    @Override
    public void showError(String message) {
        // The dialog is closed before the alert, so a failed save leaves the user on the address
        // form.
        if (updateAddAddressDialogFragment != null) {
            updateAddAddressDialogFragment.dismiss();
        }
        showAlertDialog("", message);
    }

    @Override
    public void showUnavailableMenuItems() {
        CartDialogFragment.newInstance(orderPresenter).show(getSupportFragmentManager(), CartDialogFragment.class.getSimpleName());
    }

    @Override
    public void deleteUnavailableItems() {
        // Removing the items leads on just as a clear cart does.
        OrderTypeActivity.proceed(this);
    }

    @Override
    public void showOrders() {
        OrderTypeActivity.proceed(this);
    }
}
