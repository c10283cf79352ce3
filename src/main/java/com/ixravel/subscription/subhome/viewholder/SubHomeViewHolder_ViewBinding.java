/*
 * Looks up the sub-home item views by id and stores six text views and the container in
 * SubHomeViewHolder's fields, while the image view is required but not stored. findRequiredView
 * throws IllegalStateException when an id is missing, and castView throws it when the view is of a
 * different class. Every one of these ids must therefore exist in the view passed as source, or
 * creating the binding fails at once rather than leaving a null field for later.
 */
package com.ixravel.subscription.subhome.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;

public class SubHomeViewHolder_ViewBinding implements Unbinder {
  public SubHomeViewHolder_ViewBinding(SubHomeViewHolder target, View source) {
    // The image view is only looked up so that the layout is required to contain it.
    ImageView itemImage = Utils.castView(Utils.findRequiredView(source, R.id.item_image, "field 'itemImage'"), R.id.item_image, "field 'itemImage'", ImageView.class);
    target.averageCal = Utils.castView(Utils.findRequiredView(source, R.id.item_avg_cal, "field 'averageCal'"), R.id.item_avg_cal, "field 'averageCal'", AppCompatTextView.class);
    target.days = Utils.castView(Utils.findRequiredView(source, R.id.item_days, "field 'days'"), R.id.item_days, "field 'days'", AppCompatTextView.class);
    target.itemName = Utils.castView(Utils.findRequiredView(source, R.id.item_name, "field 'itemName'"), R.id.item_name, "field 'itemName'", AppCompatTextView.class);
    target.itemPrice = Utils.castView(Utils.findRequiredView(source, R.id.item_price, "field 'itemPrice'"), R.id.item_price, "field 'itemPrice'", AppCompatTextView.class);
    target.itemDescription = Utils.castView(Utils.findRequiredView(source, R.id.item_description, "field 'itemDescription'"), R.id.item_description, "field 'itemDescription'", AppCompatTextView.class);
    target.itemOrderType = Utils.castView(Utils.findRequiredView(source, R.id.item_order_type, "field 'itemOrderType'"), R.id.item_order_type, "field 'itemOrderType'", AppCompatTextView.class);
    // Unlike the lookups above, this id is taken from a different R class than the app's own, so
    // it depends on that class's container id matching the item layout.
    target.container = Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
  }

    @Override
    public void unbind() {
    }
}
