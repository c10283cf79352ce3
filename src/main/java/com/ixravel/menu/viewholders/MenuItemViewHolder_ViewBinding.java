/*
 * Assigns each view field of a MenuItemViewHolder from the given source view by looking up its id
 * and casting the view to the field's type. The imported R is company.tap.gosellapi.R, so
 * container, image and add resolve there, while the other fields name com.ixravel.lava_java.R
 * explicitly. This matches the ids on the holder's @BindView annotations.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import company.tap.gosellapi.R;

public class MenuItemViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws when source lacks the id, and castView throws when the view found is
   * not of the requested class. The quoted field names appear in those error messages.
   */
  public MenuItemViewHolder_ViewBinding(MenuItemViewHolder target, View source) {

    // The same id is passed to both the lookup and the cast, so an error names the id that failed.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.shimmer = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.shimmer, "field 'shimmer'"), com.ixravel.lava_java.R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
    target.price = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.price, "field 'price'"), com.ixravel.lava_java.R.id.price, "field 'price'", TextView.class);
    target.currency = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.currency, "field 'currency'"), com.ixravel.lava_java.R.id.currency, "field 'currency'", TextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.name, "field 'name'"), com.ixravel.lava_java.R.id.name, "field 'name'", TextView.class);
    target.calories = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.calories, "field 'calories'"), com.ixravel.lava_java.R.id.calories, "field 'calories'", TextView.class);
    target.add = Utils.castView(Utils.findRequiredView(source, R.id.add, "field 'add'"), R.id.add, "field 'add'", TextView.class);
    target.favorite = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.favorite, "field 'favorite'"), com.ixravel.lava_java.R.id.favorite, "field 'favorite'", ImageButton.class);
  }

  @Override
  public void unbind() {

  }
}
