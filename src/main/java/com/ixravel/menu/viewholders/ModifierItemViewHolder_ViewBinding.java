/*
 * Fills the nine view fields of a ModifierItemViewHolder from its source view: the row container,
 * check box, image, the name, price and quantity labels, and the quantity container with its minus
 * and plus buttons. Each lookup is required and cast to the field's declared type.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class ModifierItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Lookups run in field order, and the first missing or mistyped view throws out of the
   * constructor. Fields after that one are then left unset.
   */
  public ModifierItemViewHolder_ViewBinding(ModifierItemViewHolder target, View source) {

    // container and image resolve their ids through company.tap.gosellapi.R, and the rest through
    // com.ixravel.lava_java.R. The inflated layout must carry the id each line asks for.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.check, "field 'check'"), com.ixravel.lava_java.R.id.check, "field 'check'", CheckBox.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.name, "field 'name'"), com.ixravel.lava_java.R.id.name, "field 'name'", TextView.class);
    target.price = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.price, "field 'price'"), com.ixravel.lava_java.R.id.price, "field 'price'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.quantity, "field 'quantity'"), com.ixravel.lava_java.R.id.quantity, "field 'quantity'", TextView.class);
    // quantityContainer has to be a LinearLayout, and minus and plus ImageButtons, or castView
    // throws naming the field.
    target.quantityContainer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.quantity_container, "field 'quantityContainer'"), com.ixravel.lava_java.R.id.quantity_container, "field 'quantityContainer'", LinearLayout.class);
    target.minus = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.minus, "field 'minus'"), com.ixravel.lava_java.R.id.minus, "field 'minus'", ImageButton.class);
    target.plus = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.plus, "field 'plus'"), com.ixravel.lava_java.R.id.plus, "field 'plus'", ImageButton.class);
  }

  @Override
  public void unbind() {

  }
}
