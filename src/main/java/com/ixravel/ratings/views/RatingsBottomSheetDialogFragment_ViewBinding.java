/*
 * Assigns the fragment's title, close button, list and submit button from the inflated sheet
 * layout, checking that each view is present and has the right type.
 */
package com.ixravel.ratings.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class RatingsBottomSheetDialogFragment_ViewBinding implements Unbinder {
  public RatingsBottomSheetDialogFragment_ViewBinding(RatingsBottomSheetDialogFragment target, View source) {
    // Each lookup fails with an error naming the field if its id is missing from source or the
    // view found has another type, so a layout lacking any of these four ids cannot be bound.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.close = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.close, "field 'close'"), com.ixravel.lava_java.R.id.close, "field 'close'", ImageButton.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.recycler_view, "field 'recyclerView'"), com.ixravel.lava_java.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.submit = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.submit, "field 'submit'"), com.ixravel.lava_java.R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
