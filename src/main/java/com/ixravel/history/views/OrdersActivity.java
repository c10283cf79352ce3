/*
 * Shows the order history and implements the orders view for OrdersPresenter. onCreate binds the
 * views, creates the presenter, which registers itself back, and starts it. start sets up the
 * three lists and fetches orders. Each fetch, re-sort or selection ends in showOrders or
 * showEmpty; both stop the refresh spinner and reload the order list from the presenter. The order
 * list, the opened order's items and its timeline share one presenter, so selecting an order
 * redraws all three.
 */
package com.ixravel.history.views;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.base.BaseActivity;
import com.ixravel.history.OrdersContract;
import com.ixravel.history.OrdersPresenter;
import com.ixravel.history.adapters.OrderMenuItemsRecyclerViewAdapter;
import com.ixravel.history.adapters.OrdersRecyclerViewAdapter;
import com.ixravel.history.adapters.TimeLineAdapter;
import com.ixravel.lava_java.R;
import com.ixravel.util.CacheUtil;

/**
 * The signed-in customer's order history: refresh, sort by date, and an opened order's items and
 * status timeline.
 */
public class OrdersActivity extends BaseActivity implements OrdersContract.View {
    public MaterialButton close, promos;
    public MaterialCardView sortCard;
    public ConstraintLayout sortContainer, cart;
    public TextView title, emptyTitle, emptySubtitle, emptyMessage, sortLabel;
    public LinearLayout empty;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public RecyclerView menuItems;
    public RecyclerView timeline;
    public OrdersContract.Presenter ordersPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        ButterKnife.bind(this, getWindow().getDecorView());
        // These two lists are looked up directly after the bind.
        menuItems = findViewById(R.id.menu_items);
        timeline = findViewById(R.id.timeline);
        // Must come after the views are found, since start calls setupViews and setupTranslations,
        // which use them.
        ordersPresenter = new OrdersPresenter(this);
        ordersPresenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        ordersPresenter = (OrdersContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        title.setText(CacheUtil.getInstance().getTranslations("order_history", "Order history"));
        close.setText(CacheUtil.getInstance().getTranslations("close", "CLOSE"));
        emptyTitle.setText(CacheUtil.getInstance().getTranslations("no_orders_yet", "No orders yet"));
        emptySubtitle.setText(CacheUtil.getInstance().getTranslations("you_have_not_ordered_yet", "You have not placed an order yet."));
        emptyMessage.setText(CacheUtil.getInstance().getTranslations("your_orders_show_here", "Your orders will show here."));
    }

    @Override
    public void setupViews() {
        // The promos button and the cart bar in this layout are hidden on this screen.
        promos.setVisibility(View.GONE);
        cart.setVisibility(View.GONE);
        close.setOnClickListener(v -> finish());
        // Tapping the sort area flips the direction and redraws the list from the held orders.
        sortContainer.setOnClickListener(v -> ordersPresenter.sort());
        // A pull starts a new fetch; showOrders, showEmpty or showError stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> ordersPresenter.refresh());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuItems.setLayoutManager(new LinearLayoutManager(this));
        timeline.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter is given the same presenter and reads its counts and rows through it.
        recyclerView.setAdapter(new OrdersRecyclerViewAdapter(this, ordersPresenter));
        menuItems.setAdapter(new OrderMenuItemsRecyclerViewAdapter(this, ordersPresenter));
        timeline.setAdapter(new TimeLineAdapter(this, ordersPresenter));
    }

    @Override
    public void showOrders() {
        swipeRefreshLayout.setRefreshing(false);
        // The label follows the current direction, so after a sort it names the new order.
        sortLabel.setText(CacheUtil.getInstance().getTranslations(ordersPresenter.isNewestFirst() ? "newest_first" : "oldest_first",
                ordersPresenter.isNewestFirst() ? "Newest first" : "Oldest first"));
        empty.setVisibility(View.GONE);
        sortCard.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        // All three lists reload, so the opened order's items and timeline follow each selection
        // or refresh.
        recyclerView.getAdapter().notifyDataSetChanged();
        menuItems.getAdapter().notifyDataSetChanged();
        timeline.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        empty.setVisibility(View.VISIBLE);
        sortCard.setVisibility(View.GONE);
        // Only the order list is reloaded here; the empty view shows and the sort card is hidden.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showOrder(int position) {
        // The selection is already stored in the presenter, so a full reload through showOrders
        // shows the opened order.
        showOrders();
    }

    @Override
    public void showError(String message) {
        // Stops the spinner, so a failed pull does not stay in its loading state.
        swipeRefreshLayout.setRefreshing(false);
        showAlertDialog("", message);
    }
}
