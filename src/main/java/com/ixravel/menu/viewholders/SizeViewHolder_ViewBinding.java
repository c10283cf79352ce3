/*
 * Fills a SizeViewHolder's container, check and name fields from the source view. container
 * resolves through company.tap.gosellapi.R, and the other two through com.ixravel.lava_java.R.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class SizeViewHolder_ViewBinding implements Unbinder {
  /**
   * The lookup throws if an id is missing, or if the view found is not a ConstraintLayout,
   * CheckBox or TextView for container, check and name respectively.
   */
  public SizeViewHolder_ViewBinding(SizeViewHolder target, View source) {

    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.check, "field 'check'"), com.ixravel.lava_java.R.id.check, "field 'check'", CheckBox.class);
    target.name = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.name, "field 'name'"), com.ixravel.lava_java.R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {

  }
}
