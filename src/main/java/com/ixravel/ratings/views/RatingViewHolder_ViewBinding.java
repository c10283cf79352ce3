/*
 * Wires a RatingViewHolder to its row layout by finding the name text and the value rating bar in
 * the inflated row and storing them in the holder's fields.
 */
package com.ixravel.ratings.views;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;

public class RatingViewHolder_ViewBinding implements Unbinder {
public RatingViewHolder_ViewBinding(RatingViewHolder target, View source) {
    // Utils.findRequiredView fails with an error naming the field if the id is absent, and
    // castView fails the same way if the view has another type.
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.value = Utils.castView(Utils.findRequiredView(source, R.id.value, "field 'value'"), R.id.value, "field 'value'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
