/*
 * Connects an OrdersActivity's fields to the views in its inflated layout. The constructor finds
 * each view by id under source with Utils.findRequiredView, which throws if no view has that id,
 * then Utils.castView checks the view against the field's type and throws on a mismatch. The
 * quoted field name is only used in those error messages. All thirteen fields are set in one pass,
 * so the activity can read any of them once this constructor returns.
 */
package com.ixravel.history.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.lava_java.R;

/**
 * Built from the activity and the root view to search, and keeps no reference to either once the
 * constructor ends.
 */
public class OrdersActivity_ViewBinding implements Unbinder {
  public OrdersActivity_ViewBinding(OrdersActivity target, View source) {
    target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", MaterialButton.class);
    target.promos = Utils.castView(Utils.findRequiredView(source, R.id.promos, "field 'promos'"), R.id.promos, "field 'promos'", MaterialButton.class);
    target.sortCard = Utils.castView(Utils.findRequiredView(source, R.id.sort_card, "field 'sortCard'"), R.id.sort_card, "field 'sortCard'", MaterialCardView.class);
    target.sortContainer = Utils.castView(Utils.findRequiredView(source, R.id.sort_container, "field 'sortContainer'"), R.id.sort_container, "field 'sortContainer'", ConstraintLayout.class);
    // title is looked up with the id from the company.tap.gosellapi R class rather than the app's
    // own R, so the layout must contain a view carrying that library id.
    target.title = Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.title, "field 'title'"), company.tap.gosellapi.R.id.title, "field 'title'", TextView.class);
    target.emptyTitle = Utils.castView(Utils.findRequiredView(source, R.id.empty_title, "field 'emptyTitle'"), R.id.empty_title, "field 'emptyTitle'", TextView.class);
    target.emptySubtitle = Utils.castView(Utils.findRequiredView(source, R.id.empty_subtitle, "field 'emptySubtitle'"), R.id.empty_subtitle, "field 'emptySubtitle'", TextView.class);
    target.emptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'emptyMessage'"), R.id.empty_message, "field 'emptyMessage'", TextView.class);
    target.sortLabel = Utils.castView(Utils.findRequiredView(source, R.id.sort_label, "field 'sortLabel'"), R.id.sort_label, "field 'sortLabel'", TextView.class);
    target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.empty = Utils.castView(Utils.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Empty: all thirteen fields keep their view references after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
