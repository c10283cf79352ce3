/*
 * Wires the register fragment to its inflated layout. Given the fragment and the root view, the
 * constructor looks up each view by resource id, checks its class, and stores it in the matching
 * fragment field. All lookups run once, in order, inside the constructor, so the fragment's fields
 * are ready only after the constructor returns. The object keeps no state of its own, and unbind
 * does nothing, so the fields stay assigned.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import company.tap.gosellapi.R;

/**
 * Implements Unbinder so a caller can hold the result and call unbind later. It stores neither the
 * target nor the source, so it has nothing of its own to clear.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * source must contain every listed id, and target's fields must be visible from this package
   * because they are assigned directly. Lookups run top to bottom, so if one throws, the fields
   * before it are already set and the ones after it keep their old values.
   */
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    // findRequiredView throws with a message naming the quoted field if the id is not under
    // source. castView throws the same way if the view is not a LinearLayout. This id comes from
    // the imported R class, while every later id is qualified with com.ixravel.lava_java.R.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
    // Each input group binds a label TextView and an error TextView. For example, first_name_label
    // and first_name_error both go into TextView fields, so a layout that used another widget
    // class for either id would make castView throw.
    target.firstNameLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.first_name_label, "field 'firstNameLabel'"), com.ixravel.lava_java.R.id.first_name_label, "field 'firstNameLabel'", TextView.class);
    target.firstNameError = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.first_name_error, "field 'firstNameError'"), com.ixravel.lava_java.R.id.first_name_error, "field 'firstNameError'", TextView.class);
    target.lastNameLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.last_name_label, "field 'lastNameLabel'"), com.ixravel.lava_java.R.id.last_name_label, "field 'lastNameLabel'", TextView.class);
    target.lastNameError = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.last_name_error, "field 'lastNameError'"), com.ixravel.lava_java.R.id.last_name_error, "field 'lastNameError'", TextView.class);
    target.phoneNumberLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_label, "field 'phoneNumberLabel'"), com.ixravel.lava_java.R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    // phone_number_prefix is the one extra TextView bound for the phone group, beyond its label
    // and error.
    target.phoneNumberPrefix = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), com.ixravel.lava_java.R.id.phone_number_prefix, "field 'phoneNumberPrefix'", TextView.class);
    target.phoneNumberError = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_error, "field 'phoneNumberError'"), com.ixravel.lava_java.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.emailAddressLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.email_address_label, "field 'emailAddressLabel'"), com.ixravel.lava_java.R.id.email_address_label, "field 'emailAddressLabel'", TextView.class);
    target.emailAddressError = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.email_address_error, "field 'emailAddressError'"), com.ixravel.lava_java.R.id.email_address_error, "field 'emailAddressError'", TextView.class);
    target.passwordLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.password_label, "field 'passwordLabel'"), com.ixravel.lava_java.R.id.password_label, "field 'passwordLabel'", TextView.class);
    target.passwordError = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.password_error, "field 'passwordError'"), com.ixravel.lava_java.R.id.password_error, "field 'passwordError'", TextView.class);
    target.confirmPasswordLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.confirm_password_label, "field 'confirmPasswordLabel'"), com.ixravel.lava_java.R.id.confirm_password_label, "field 'confirmPasswordLabel'", TextView.class);
    target.confirmPasswordError = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.confirm_password_error, "field 'confirmPasswordError'"), com.ixravel.lava_java.R.id.confirm_password_error, "field 'confirmPasswordError'", TextView.class);
    // The view with id or is bound as a TextView into the field named or.
    target.or = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.or, "field 'or'"), com.ixravel.lava_java.R.id.or, "field 'or'", TextView.class);
    // Six CardView fields follow, one per input group, in the same order as the labels above:
    // first name, last name, phone number, email address, password, confirm password.
    target.firstNameContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.first_name_container, "field 'firstNameContainer'"), com.ixravel.lava_java.R.id.first_name_container, "field 'firstNameContainer'", CardView.class);
    target.lastNameContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.last_name_container, "field 'lastNameContainer'"), com.ixravel.lava_java.R.id.last_name_container, "field 'lastNameContainer'", CardView.class);
    target.phoneNumberContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_container, "field 'phoneNumberContainer'"), com.ixravel.lava_java.R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
    target.emailAddressContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.email_address_container, "field 'emailAddressContainer'"), com.ixravel.lava_java.R.id.email_address_container, "field 'emailAddressContainer'", CardView.class);
    target.passwordContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.password_container, "field 'passwordContainer'"), com.ixravel.lava_java.R.id.password_container, "field 'passwordContainer'", CardView.class);
    target.confirmPasswordContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.confirm_password_container, "field 'confirmPasswordContainer'"), com.ixravel.lava_java.R.id.confirm_password_container, "field 'confirmPasswordContainer'", CardView.class);
    // The six EditText fields are the inputs themselves. Typing them as EditText rather than View
    // lets the fragment read and set their text without its own cast.
    target.firstName = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.first_name, "field 'firstName'"), com.ixravel.lava_java.R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.last_name, "field 'lastName'"), com.ixravel.lava_java.R.id.last_name, "field 'lastName'", EditText.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'"), com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.emailAddress = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.email_address, "field 'emailAddress'"), com.ixravel.lava_java.R.id.email_address, "field 'emailAddress'", EditText.class);
    target.password = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.password, "field 'password'"), com.ixravel.lava_java.R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.confirm_password, "field 'confirmPassword'"), com.ixravel.lava_java.R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    // Three Buttons are bound here: register, google and facebook. This class attaches no click
    // listeners; it only stores the references.
    target.register = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.register, "field 'register'"), com.ixravel.lava_java.R.id.register, "field 'register'", Button.class);
    target.google = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.google, "field 'google'"), com.ixravel.lava_java.R.id.google, "field 'google'", Button.class);
    target.facebook = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.facebook, "field 'facebook'"), com.ixravel.lava_java.R.id.facebook, "field 'facebook'", Button.class);
    // languageContainer is bound as a ConstraintLayout, and the next line binds languageSegmented
    // as a SegmentedButtonGroup. These are the last lookups, so a failure in any earlier one
    // leaves both unassigned.
    target.languageContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.language_container, "field 'languageContainer'"), com.ixravel.lava_java.R.id.language_container, "field 'languageContainer'", ConstraintLayout.class);
    target.languageSegmented = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.language_segmented, "field 'languageSegmented'"), com.ixravel.lava_java.R.id.language_segmented, "field 'languageSegmented'", SegmentedButtonGroup.class);
  }

  /**
   * The body is empty, so the fields set in the constructor are not cleared. The fragment keeps
   * its view references after this call, and repeated calls have no effect.
   */
  @Override
  public void unbind() {
  }
}
