/*
 * Looks up each view of the address popup in the inflated layout and assigns it to the matching
 * field of UpdateAddAddressDialogFragment, as ButterKnife.bind does through a class named after
 * the target plus _ViewBinding. Each lookup uses findRequiredView, which fails when the id isn't
 * in the layout, and castView, which fails when the view has a different type; the quoted text
 * names the field in that error. Ids for container, content and title come from the imported R
 * class, the rest from com.ixravel.lava_java.R.
 */
package com.ixravel.order.views;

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

public class UpdateAddAddressDialogFragment_ViewBinding implements Unbinder {
  /**
   * All binding happens in this constructor, in one pass, before the fragment's setupViews can
   * touch any field.
   */
  public UpdateAddAddressDialogFragment_ViewBinding(UpdateAddAddressDialogFragment target,
      View source) {
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    // content has no field: looking it up only requires the layout to contain it, and the view is
    // then dropped.
    ConstraintLayout content = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", ConstraintLayout.class);
    target.card = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.card, "field 'card'"), com.ixravel.lava_java.R.id.card, "field 'card'", CardView.class);
    target.phoneNumberContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_container, "field 'phoneNumberContainer'"), com.ixravel.lava_java.R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
    target.close = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.close, "field 'close'"), com.ixravel.lava_java.R.id.close, "field 'close'", ImageButton.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.phoneNumberLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_label, "field 'phoneNumberLabel'"), com.ixravel.lava_java.R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    target.phoneNumberPrefix = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), com.ixravel.lava_java.R.id.phone_number_prefix, "field 'phoneNumberPrefix'", TextView.class);
    target.phoneNumberError = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number_error, "field 'phoneNumberError'"), com.ixravel.lava_java.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.noteLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.note_label, "field 'noteLabel'"), com.ixravel.lava_java.R.id.note_label, "field 'noteLabel'", TextView.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'"), com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.note = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.note, "field 'note'"), com.ixravel.lava_java.R.id.note, "field 'note'", EditText.class);
    target.save =Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.save, "field 'save'"), com.ixravel.lava_java.R.id.save, "field 'save'", Button.class);
    target.skip = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.skip, "field 'skip'"), com.ixravel.lava_java.R.id.skip, "field 'skip'", Button.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.confirm, "field 'confirm'"), com.ixravel.lava_java.R.id.confirm, "field 'confirm'", Button.class);
  }

  /**
   * Nothing is released here, so the fragment's fields keep their views after unbind.
   */
  @Override
  public void unbind( ) {
  }
}
