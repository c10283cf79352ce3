/*
 * Drives the home screen through a fixed lifecycle order: onCreate builds a HomePresenter around
 * this fragment, onCreateView inflates fragment_home and binds the annotated fields, and
 * onViewCreated then calls the presenter's start and getSlider. The setupFonts, setupTranslations
 * and setupViews callbacks all dereference bound fields, so they only work once onCreateView has
 * run. Fonts come from FontHandler and labels from the CacheUtil translation store. Each tile's
 * click opens another activity, and the ordering tile may instead hand off to MainActivity.
 */
package com.ixravel.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.auth.views.AuthActivity;
import com.ixravel.base.BaseFragment;
import com.ixravel.branches.BranchesActivity;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.font.FontHandler;
import com.ixravel.history.views.OrdersActivity;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import ss.com.bannerslider.Slider;

/**
 * Home screen with four tiles: start an order, branches, order history and feedback. The presenter
 * is created here and reaches the view through the HomeContract.View methods.
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {

    @BindView(R.id.slider)
    public Slider slider;

    @BindView(R.id.start_my)
    public TextView startMy;
    @BindView(R.id.order)
    public TextView order;
    @BindView(R.id.start_my_order_container)
    public RelativeLayout startMyOrderContainer;
    @BindView(R.id.our_branches)
    public TextView ourBranches;
    @BindView(R.id.our_branches_container)
    public RelativeLayout ourBranchesContainer;
    @BindView(R.id.order_history)
    public TextView orderHistory;
    @BindView(R.id.order_history_container)
    public RelativeLayout orderHistoryContainer;
    @BindView(R.id.leave_your)
    public TextView leaveYour;
    @BindView(R.id.feedback)
    public TextView feedback;
    @BindView(R.id.leave_your_feedback_container)
    public RelativeLayout leaveYourFeedbackContainer;

    /**
     * Set in onCreate and may be swapped by setPresenter; because the instance is retained, it
     * survives configuration changes while the views are rebound.
     */
    public HomeContract.Presenter homePresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance means onCreate and the presenter construction happen once across
        // configuration changes, while onCreateView still runs again and rebinds fresh views.
        setRetainInstance(true);
        homePresenter = new HomePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after ButterKnife.bind in onCreateView, so any view callback these calls trigger
        // finds the fields set; start is called before getSlider.
        homePresenter.start();
        homePresenter.getSlider();

    }

    @Override
    public void setPresenter(Object presenter) {
        // Replaces the presenter built in onCreate. A ClassCastException is thrown if the object
        // is not a HomeContract.Presenter.
        homePresenter = (HomeContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {

        // Lead-in words (startMy, leaveYour) get the medium face and the emphasised words get the
        // extra bold face.
        startMy.setTypeface(FontHandler.instance.mediumFont);
        order.setTypeface(FontHandler.instance.extraboldFont);
        ourBranches.setTypeface(FontHandler.instance.extraboldFont);
        orderHistory.setTypeface(FontHandler.instance.extraboldFont);
        leaveYour.setTypeface(FontHandler.instance.mediumFont);
        feedback.setTypeface(FontHandler.instance.extraboldFont);

    }

    @Override
    public void setupTranslations() {
        startMy.setText(CacheUtil.getInstance().getTranslations("start_my", "Start my"));
        order.setText(CacheUtil.getInstance().getTranslations("order", "Order"));
        // Every space becomes a line break, so the fallback "Our Branches" shows as "Our" above
        // "Branches"; a translation with more words breaks at each space.
        ourBranches.setText(CacheUtil.getInstance().getTranslations("our_branches", "Our Branches").replace(" ", "\n"));
        orderHistory.setText(CacheUtil.getInstance().getTranslations("order_history", "Order history").replace(" ", "\n"));
        leaveYour.setText(CacheUtil.getInstance().getTranslations("leave_your", "Leave your"));
        feedback.setText(CacheUtil.getInstance().getTranslations("feedback", "feedback"));
    }

    @Override
    public void setupViews() {


        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Only widthPixels is used, and it sets the slider's height below.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // slider
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, width / 2);
        // The new params make the slider full width and half the screen width tall, e.g. 540 px on
        // a 1080 px wide display, with 2 dp side margins and none above or below.
        layoutParams.setMargins(AppUtil.dpToPx(getActivity(), 2), 0, AppUtil.dpToPx(getActivity(), 2), 0);
        // Fresh LayoutParams replace any constraints from the layout XML, so the top-to-top
        // constraint on home_container has to be set again here.
        layoutParams.topToTop = R.id.home_container;
        slider.setLayoutParams(layoutParams);

        /**
         * Start my order button
         */
        startMyOrderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // NONE means no order type is cached yet, so the user is sent to pick one.
                // Otherwise the cast assumes the host activity is a MainActivity and opens its
                // menu.
                if (CacheUtil.getInstance().getOrderType() == OrderType.NONE) {
                    Intent intent = new Intent(getActivity(), OrderTypeActivity.class);
                    // If an OrderTypeActivity already exists in the task, it is brought to the
                    // front rather than a second one being created.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("home", true);
                    intent.putExtra("menu", true);
                    intent.putExtra("cart", false);
                    intent.putExtra("payment", false);
                    startActivity(intent);
                } else {
                    ((MainActivity) getActivity()).showMenu();
                }
            }
        });

        /**
         * Our branches
         */
        ourBranchesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BranchesActivity.class);
                startActivity(intent);
            }
        });

        /**
         * order history
         */
        orderHistoryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Order history needs a signed-in user; otherwise AuthActivity opens with
                // order_history set to true.
                if (AuthUtil.instance.isSignedIn()) {
                    Intent intent = new Intent(getActivity(), OrdersActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AuthActivity.class);
                    intent.putExtra("order_history", true);
                    startActivity(intent);
                }
            }
        });

        /**
         * feedback
         */
        leaveYourFeedbackContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Feedback opens without a sign-in check, unlike order history.
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);

            }
        });

    }
}
