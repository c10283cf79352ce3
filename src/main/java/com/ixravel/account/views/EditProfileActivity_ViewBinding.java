/*
 * Fills EditProfileActivity's bound fields from a root view: the constructor finds each view by id
 * through Utils.findRequiredView, checks its class with Utils.castView and assigns the result to
 * the matching public field. ButterKnife.bind locates this class by the _ViewBinding suffix and
 * calls the (target, view) constructor, so the ids and types here must match both the layout and
 * the @BindView declarations. The string passed with each lookup names the field in the exception
 * ButterKnife throws when a view is missing or of the wrong class. unbind does nothing, so the
 * fields keep their views.
 */
package com.ixravel.account.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import company.tap.gosellapi.R;

/**
 * Impl of BindView to EditProfileActivity
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Lookups run in order and stop at the first exception, so one missing or mistyped view leaves
     * every later field unset.
     */
    public EditProfileActivity_ViewBinding(EditProfileActivity target, View view) {
        // The title id comes from company.tap.gosellapi.R, imported here as R, while all other ids
        // are written as com.ixravel.lava_java.R. This must stay in step with the
        // @BindView on EditProfileActivity.title.
        target.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        // Every id from here on is fully qualified with com.ixravel.lava_java.R because the short
        // name R in this class refers to the gosellapi class.
        target.back = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.back, "field 'back'"), com.ixravel.lava_java.R.id.back, "field 'back'", MaterialButton.class);
        target.action = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.action, "field 'action'"), com.ixravel.lava_java.R.id.action, "field 'action'", MaterialButton.class);
        // cart must be a ConstraintLayout; setupViews only hides it.
        target.cart = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.cart, "field 'cart'"), com.ixravel.lava_java.R.id.cart, "field 'cart'", ConstraintLayout.class);
        target.firstNameLabel = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.first_name_label, "field 'firstNameLabel'"), com.ixravel.lava_java.R.id.first_name_label, "field 'firstNameLabel'", TextView.class);
        target.lastNameLabel = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.last_name_label, "field 'lastNameLabel'"), com.ixravel.lava_java.R.id.last_name_label, "field 'lastNameLabel'", TextView.class);
        target.emailAddressLabel = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.email_address_label, "field 'emailAddressLabel'"), com.ixravel.lava_java.R.id.email_address_label, "field 'emailAddressLabel'", TextView.class);
        target.phoneNumberLabel = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.phone_number_label, "field 'phoneNumberLabel'"), com.ixravel.lava_java.R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
        // These error TextViews are the ones the showError callbacks toggle between GONE and
        // VISIBLE.
        target.firstNameError = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.first_name_error, "field 'firstNameError'"), com.ixravel.lava_java.R.id.first_name_error, "field 'firstNameError'", TextView.class);
        target.lastNameError = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.last_name_error, "field 'lastNameError'"), com.ixravel.lava_java.R.id.last_name_error, "field 'lastNameError'", TextView.class);
        target.phoneNumberError = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.phone_number_error, "field 'phoneNumberError'"), com.ixravel.lava_java.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        target.newPasswordError = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.new_password_error, "field 'newPasswordError'"), com.ixravel.lava_java.R.id.new_password_error, "field 'newPasswordError'", TextView.class);
        target.confirmPasswordError = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.confirm_password_error, "field 'confirmPasswordError'"), com.ixravel.lava_java.R.id.confirm_password_error, "field 'confirmPasswordError'", TextView.class);
        // These EditText fields are filled by showCustomer and read by the save click.
        target.firstName = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.first_name, "field 'firstName'"), com.ixravel.lava_java.R.id.first_name, "field 'firstName'", EditText.class);
        target.lastName = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.last_name, "field 'lastName'"), com.ixravel.lava_java.R.id.last_name, "field 'lastName'", EditText.class);
        target.phoneNumber = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'"), com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.email = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.email_address, "field 'email'"), com.ixravel.lava_java.R.id.email_address, "field 'email'", EditText.class);
        target.newPassword = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.new_password, "field 'newPassword'"), com.ixravel.lava_java.R.id.new_password, "field 'newPassword'", EditText.class);
        target.confirmPassword = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.confirm_password, "field 'confirmPassword'"), com.ixravel.lava_java.R.id.confirm_password, "field 'confirmPassword'", EditText.class);
        // emailContainer must be a CardView; setupViews hides it as a whole under one concept key.
        target.emailContainer = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.email_address_container, "field 'emailContainer'"), com.ixravel.lava_java.R.id.email_address_container, "field 'emailContainer'", CardView.class);
        // password_container is required and must be a LinearLayout, yet the result stays in a
        // local and no activity field receives it; removing that view from the layout would still
        // make binding fail.
        LinearLayout passwordContainer = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.password_container, "field 'passwordContainer'"), com.ixravel.lava_java.R.id.password_container, "field 'passwordContainer'", LinearLayout.class);
        target.addressLabel = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.bookmarked_addresses_label, "field 'addressLabel'"), com.ixravel.lava_java.R.id.bookmarked_addresses_label, "field 'addressLabel'", TextView.class);
        // rvAddresses receives its adapter in showLocations; the view must be a RecyclerView here.
        target.rvAddresses = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.rv_bookmarked_addresses, "field 'rvAddresses'"), com.ixravel.lava_java.R.id.rv_bookmarked_addresses, "field 'rvAddresses'", RecyclerView.class);
    }

    /**
     * Nothing is released: the target's fields stay assigned after unbind.
     */
    @Override
    public void unbind() {

    }
}
