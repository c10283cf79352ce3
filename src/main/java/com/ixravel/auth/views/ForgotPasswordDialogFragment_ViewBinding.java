/*
 * Looks up each view the forgot-password fragment needs inside the given source view, casts it to
 * its widget type and stores it in the fragment's matching field. Every lookup is a required one,
 * so the constructor fails with an exception at the first id the layout lacks or whose view has
 * another type. Binding happens once, in the constructor, and unbind releases nothing.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class ForgotPasswordDialogFragment_ViewBinding implements Unbinder {
  public ForgotPasswordDialogFragment_ViewBinding(ForgotPasswordDialogFragment target, View source) {
    // The ids for container, content and title resolve through the imported R class, while every
    // other id names the lava_java R class in full, so changing that import moves only these three
    // lookups.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    // The content view is required by the layout but not kept on the fragment.
    Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", ConstraintLayout.class);
    // The description string passed with each id is used only in the exception raised when that
    // view is missing or has the wrong type, so it should keep naming the field it fills.
    target.phoneNumberSuccessContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_success_container, "field 'phoneNumberSuccessContainer'"), com.ixravel.lava_java.R.id.phone_number_success_container, "field 'phoneNumberSuccessContainer'", ConstraintLayout.class);
    target.card = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.card, "field 'card'"), com.ixravel.lava_java.R.id.card, "field 'card'", CardView.class);
    target.close = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.close, "field 'close'"), com.ixravel.lava_java.R.id.close, "field 'close'", ImageButton.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.subtitle, "field 'subtitle'"), com.ixravel.lava_java.R.id.subtitle, "field 'subtitle'", TextView.class);
    target.phoneNumberError = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_error, "field 'phoneNumberError'"), com.ixravel.lava_java.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.phoneNumberSuccess = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_success, "field 'phoneNumberSuccess'"), com.ixravel.lava_java.R.id.phone_number_success, "field 'phoneNumberSuccess'", TextView.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'"), com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.submit = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.submit, "field 'submit'"), com.ixravel.lava_java.R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
