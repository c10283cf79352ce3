/*
 * Fills all seventeen @BindView fields of AccountActivity from a view tree; ButterKnife.bind finds
 * this class by its name and calls the constructor. Each field goes through a required lookup and
 * then a typed cast, so a missing id or a view of another class throws an exception naming the
 * field. Fields assigned before a failing statement stay set and the rest stay null.
 * AccountActivity's translation, view setup and show methods read these fields, so binding must
 * finish before they run.
 */
package com.ixravel.account.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import company.tap.gosellapi.R;

public class AccountActivity_ViewBinding implements Unbinder {

    /**
     * source is the activity's decor view, as passed in AccountActivity.onCreate.
     */
    public AccountActivity_ViewBinding(AccountActivity target, View source) {
        // title and email take their ids from the imported R class, while every other field uses
        // com.ixravel.lava_java.R ids. The layout must carry views under exactly those
        // ids. Each statement sets one field on its own, so their order carries no meaning.
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.back = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.back, "field 'back'"), com.ixravel.lava_java.R.id.back, "field 'back'", MaterialButton.class);
        target.action = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.action, "field 'action'"), com.ixravel.lava_java.R.id.action, "field 'action'", MaterialButton.class);
        target.cart = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.cart, "field 'cart'"), com.ixravel.lava_java.R.id.cart, "field 'cart'", ConstraintLayout.class);
        // The field name differs from its id: details is bound from your_details_label.
        target.details = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.your_details_label, "field 'details'"), com.ixravel.lava_java.R.id.your_details_label, "field 'details'", TextView.class);
        target.bookmarkedAddressesLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.bookmarked_addresses_label, "field 'bookmarkedAddressesLabel'"), com.ixravel.lava_java.R.id.bookmarked_addresses_label, "field 'bookmarkedAddressesLabel'", TextView.class);
        target.fullName = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.full_name, "field 'fullName'"), com.ixravel.lava_java.R.id.full_name, "field 'fullName'", TextView.class);
        target.phoneNumber = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'"), com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'", TextView.class);
        // Uses the imported R class like title, so a layout carrying email only under the
        // lava_java id fails here.
        target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextView.class);
        target.logOut = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.log_out, "field 'logOut'"), com.ixravel.lava_java.R.id.log_out, "field 'logOut'", MaterialButton.class);
        target.addAddress = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.add_address, "field 'addAddress'"), com.ixravel.lava_java.R.id.add_address, "field 'addAddress'", MaterialButton.class);
        // rvAddresses is bound from rv_bookmarked_addresses and must be a RecyclerView, since
        // showLocations sets its adapter.
        target.rvAddresses = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.rv_bookmarked_addresses, "field 'rvAddresses'"), com.ixravel.lava_java.R.id.rv_bookmarked_addresses, "field 'rvAddresses'", RecyclerView.class);
        target.emptyAddresses = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.empty_addresses, "field 'emptyAddresses'"), com.ixravel.lava_java.R.id.empty_addresses, "field 'emptyAddresses'", LinearLayout.class);
        target.emptyAddressesTitle = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.empty_addresses_title, "field 'emptyAddressesTitle'"), com.ixravel.lava_java.R.id.empty_addresses_title, "field 'emptyAddressesTitle'", TextView.class);
        target.emptyAddressesMessage = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.empty_addresses_message, "field 'emptyAddressesMessage'"), com.ixravel.lava_java.R.id.empty_addresses_message, "field 'emptyAddressesMessage'", TextView.class);
        // emptyAdd must be a MaterialButton; setupViews attaches its click listener.
        target.emptyAdd = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.empty_add, "field 'emptyAdd'"), com.ixravel.lava_java.R.id.empty_add, "field 'emptyAdd'", MaterialButton.class);
        target.emptyAddressesSubtitle = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.empty_addresses_subtitle, "field 'emptyAddressesSubtitle'"), com.ixravel.lava_java.R.id.empty_addresses_subtitle, "field 'emptyAddressesSubtitle'", TextView.class);
    }

    /**
     * No-op: the activity's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
