/*
 * Fills the name, minimumMaximum, select, free and recyclerView fields of a
 * ModifierGroupViewHolder from the source view. Every id is taken from com.ixravel.lava_java.R.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;

public class ModifierGroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if source lacks the id or holds a view of another class, so the layout must
   * contain all five: four TextViews and a RecyclerView.
   */
  public ModifierGroupViewHolder_ViewBinding(ModifierGroupViewHolder target, View source) {

    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.minimumMaximum = Utils.castView(Utils.findRequiredView(source, R.id.minimum_maximum, "field 'minimumMaximum'"), R.id.minimum_maximum, "field 'minimumMaximum'", TextView.class);
    target.select = Utils.castView(Utils.findRequiredView(source, R.id.select, "field 'select'"), R.id.select, "field 'select'", TextView.class);
    target.free = Utils.castView(Utils.findRequiredView(source, R.id.free, "field 'free'"), R.id.free, "field 'free'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {

  }
}
