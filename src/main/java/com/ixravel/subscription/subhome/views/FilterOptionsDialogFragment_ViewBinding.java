/*
 * Copies the seven views of the filter dialog layout into the fragment's fields. ButterKnife.bind
 * in onCreateView finds this class by the fragment's name followed by _ViewBinding, so the fields
 * are set before onViewCreated uses them. Each lookup throws IllegalStateException if the id is
 * missing or the view is of another type, so a layout change surfaces as a crash at bind time
 * rather than a later null.
 */
package com.ixravel.subscription.subhome.views;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class FilterOptionsDialogFragment_ViewBinding implements Unbinder {
  public FilterOptionsDialogFragment_ViewBinding(FilterOptionsDialogFragment target, View source) {
    // Only this id comes from the imported R, which is not the app's own R class. The other six
    // use the app's R by full name, so changing the import changes which id this line looks up.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.card = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.category_image_card, "field 'card'"), com.ixravel.lava_java.R.id.category_image_card, "field 'card'", CardView.class);
    target.apply = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.apply, "field 'apply'"), com.ixravel.lava_java.R.id.apply, "field 'apply'", AppCompatTextView.class);
    target.filtersList = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.list_filters, "field 'filtersList'"), com.ixravel.lava_java.R.id.list_filters, "field 'filtersList'", RecyclerView.class);
    target.showFollowing = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.show_following, "field 'showFollowing'"), com.ixravel.lava_java.R.id.show_following, "field 'showFollowing'", AppCompatTextView.class);
    target.listLayout = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.list_layout, "field 'listLayout'"), com.ixravel.lava_java.R.id.list_layout, "field 'listLayout'", CardView.class);
    target.polygon = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.polygon, "field 'polygon'"), com.ixravel.lava_java.R.id.polygon, "field 'polygon'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
