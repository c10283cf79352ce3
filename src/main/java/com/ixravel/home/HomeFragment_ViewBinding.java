/*
 * Connects HomeFragment's eleven bound fields to views found under source: the banner slider, the
 * four tile containers and six tile labels. Each lookup uses Utils.findRequiredView, which throws
 * if the id is absent, and Utils.castView, which throws if the view is not of the field's type.
 * The fragment_home layout bound in HomeFragment.onCreateView must therefore hold every one of
 * these ids.
 */
package com.ixravel.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;

import ss.com.bannerslider.Slider;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // slider is cast to the bannerslider Slider class, which HomeFragment.setupViews then resizes
    // to half the screen width.
    target.slider = Utils.castView(Utils.findRequiredView(source, R.id.slider, "field 'slider'"), R.id.slider, "field 'slider'", Slider.class);
    target.startMyOrderContainer = Utils.castView(Utils.findRequiredView(source, R.id.start_my_order_container, "field 'startMyOrderContainer'"), R.id.start_my_order_container, "field 'startMyOrderContainer'", RelativeLayout.class);
    target.ourBranchesContainer = Utils.castView(Utils.findRequiredView(source, R.id.our_branches_container, "field 'ourBranchesContainer'"), R.id.our_branches_container, "field 'ourBranchesContainer'", RelativeLayout.class);
    target.orderHistoryContainer = Utils.castView(Utils.findRequiredView(source, R.id.order_history_container, "field 'orderHistoryContainer'"), R.id.order_history_container, "field 'orderHistoryContainer'", RelativeLayout.class);
    target.leaveYourFeedbackContainer = Utils.castView(Utils.findRequiredView(source, R.id.leave_your_feedback_container, "field 'leaveYourFeedbackContainer'"), R.id.leave_your_feedback_container, "field 'leaveYourFeedbackContainer'", RelativeLayout.class);
    // The labels are bound after the containers; the order has no effect, since each lookup is
    // independent.
    target.startMy = Utils.castView(Utils.findRequiredView(source, R.id.start_my, "field 'startMy'"), R.id.start_my, "field 'startMy'", TextView.class);
    target.order = Utils.castView(Utils.findRequiredView(source, R.id.order, "field 'order'"), R.id.order, "field 'order'", TextView.class);
    target.ourBranches = Utils.castView(Utils.findRequiredView(source, R.id.our_branches, "field 'ourBranches'"), R.id.our_branches, "field 'ourBranches'", TextView.class);
    target.orderHistory = Utils.castView(Utils.findRequiredView(source, R.id.order_history, "field 'orderHistory'"), R.id.order_history, "field 'orderHistory'", TextView.class);
    target.leaveYour = Utils.castView(Utils.findRequiredView(source, R.id.leave_your, "field 'leaveYour'"), R.id.leave_your, "field 'leaveYour'", TextView.class);
    target.feedback = Utils.castView(Utils.findRequiredView(source, R.id.feedback, "field 'feedback'"), R.id.feedback, "field 'feedback'", TextView.class);
  }

  /**
   * Empty: the fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
