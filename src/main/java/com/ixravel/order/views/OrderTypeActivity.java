/*
 * Lists the order types as buttons, then, depending on the presenter's answer, the stores or the
 * saved addresses with an add-address button, each built by addButton. Taps go to OrderPresenter,
 * which calls back showOrders or showUnavailableMenuItems. Both routes end in proceed, which
 * returns to MainActivity with "cart" or "menu" according to the "cart" extra this screen was
 * opened with. flags and proceed are static so AddressActivity can reuse them.
 */
package com.ixravel.order.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.order.OrderContract;
import com.ixravel.order.OrderPresenter;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.CacheUtil;

import java.util.LinkedHashSet;
import java.util.LinkedList;

/**
 * Choose how to receive the order (the application's order types), then the store for pick-up or
 * a saved address for delivery; then on to the menu (or the cart, with "cart").
 */
public class OrderTypeActivity extends BaseActivity implements OrderContract.View {
    public OrderContract.Presenter orderPresenter;
    public LinearLayout orderTypes;
    public LinearLayout choices;
    public TextView choicesLabel;
    public Button addAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_type);
        orderTypes = findViewById(R.id.order_types);
        choices = findViewById(R.id.choices);
        choicesLabel = findViewById(R.id.choices_label);
        addAddress = findViewById(R.id.add_address);
        orderPresenter = new OrderPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, so returning from AddressActivity resets the choices and
        // fetches stores and order types again.
        orderPresenter.start();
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
        ((TextView) findViewById(company.tap.gosellapi.R.id.title)).setText(CacheUtil.getInstance().getTranslations("order_type", "How would you like your order?"));
        addAddress.setText(CacheUtil.getInstance().getTranslations("add_an_address_caps", "ADD AN ADDRESS"));
    }

    @Override
    public void setupViews() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Passes this screen's extras on, so AddressActivity's call to proceed sees the same
        // "cart" flag.
        addAddress.setOnClickListener(v -> startActivity(new Intent(this, AddressActivity.class).putExtras(flags(this))));
        // The list and its label stay hidden until a type is picked.
        choices.removeAllViews();
        choicesLabel.setVisibility(View.GONE);
        addAddress.setVisibility(View.GONE);
    }

    @Override
    public void showOrderTypes(LinkedHashSet<OrderType> types) {
        // Cleared first because start, and with it this method, runs again on each resume.
        orderTypes.removeAllViews();
        for (OrderType type : types) {
            // The translation key is the lower-cased enum name, with the name itself as fallback;
            // PICKUP looks up "pickup" and shows "PICKUP" if the key is missing.
            addButton(orderTypes, CacheUtil.getInstance().getTranslations(type.name().toLowerCase(), type.name()), v -> orderPresenter.selectOrderType(type));
        }
    }

    @Override
    public void showStores(LinkedList<Store> stores) {
        choices.removeAllViews();
        choicesLabel.setText(CacheUtil.getInstance().getTranslations("choose_store", "Choose a store"));
        choicesLabel.setVisibility(View.VISIBLE);
        addAddress.setVisibility(View.GONE);
        for (Store store : stores) {
            addButton(choices, store.getName() + "\n" + store.getAddress(), v -> orderPresenter.selectStore(store));
        }
    }

    @Override
    public void showAddresses(LinkedList<Address> homeAddresses, LinkedList<Address> otherAddresses) {
        choices.removeAllViews();
        choicesLabel.setText(CacheUtil.getInstance().getTranslations("choose_address", "Deliver to"));
        choicesLabel.setVisibility(View.VISIBLE);
        addAddress.setVisibility(View.VISIBLE);
        // Home addresses are listed before other ones, each labelled with its raw type, such as
        // "home: " followed by the address text.
        LinkedList<Address> all = new LinkedList<>(homeAddresses);
        all.addAll(otherAddresses);
        for (Address address : all) {
            addButton(choices, address.getAttributes().getType() + ": " + address.getAttributes().getAddress(), v -> orderPresenter.selectAddress(address));
        }
    }

    private void addButton(LinearLayout parent, String text, View.OnClickListener listener) {
        // Inflated without attaching, so addView below adds it once; the layout's root must be a
        // MaterialButton or the cast fails.
        MaterialButton button = (MaterialButton) getLayoutInflater().inflate(R.layout.item_choice, parent, false);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
    }

    @Override
    public void showUnavailableMenuItems() {
        CartDialogFragment.newInstance(orderPresenter).show(getSupportFragmentManager(), CartDialogFragment.class.getSimpleName());
    }

    @Override
    public void deleteUnavailableItems() {
        // Once the unavailable items are removed, the flow goes on as if none had been found.
        showOrders();
    }

    @Override
    public void showOrders() {
        proceed(this);
    }

    @Override
    public void showError(String message) {
        showAlertDialog("", message);
    }

    /** The flags this order flow was opened with. */
    public static Bundle flags(Activity activity) {
        // A copy, so changes to the result leave the intent's extras alone; an empty bundle when
        // there are none.
        return activity.getIntent().getExtras() == null ? new Bundle() : new Bundle(activity.getIntent().getExtras());
    }

    /** The order type is chosen: back to the main screen's cart (with "cart") or menu. */
    public static void proceed(Activity activity) {
        // A missing "cart" key reads as false, which leads to the menu.
        boolean cart = flags(activity).getBoolean("cart");
        // With CLEAR_TOP and SINGLE_TOP, a running MainActivity is brought forward, closing the
        // screens above it, and gets the extra through onNewIntent instead of being created again.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra(cart ? "cart" : "menu", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
