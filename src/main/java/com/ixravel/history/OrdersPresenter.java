/*
 * Fetches the signed-in customer's orders, keeps them sorted by date, and tracks which one is
 * opened. Each fetch replaces the list and clears the opened order. show then sorts in the current
 * direction and chooses the empty or list state. The item and timeline counts and binds read the
 * opened order, so those lists stay empty until selectOrder sets one.
 */
package com.ixravel.history;

import com.ixravel.base.ApiListener;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.solosdk.api.calls.OrderApiCall;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.util.AuthUtil;

import java.util.Comparator;
import java.util.LinkedList;

/**
 * The signed-in customer's orders, sorted by date, and the one opened.
 */
public class OrdersPresenter implements OrdersContract.Presenter {
    private final OrdersContract.View view;
    /**
     * Starts empty, so counts and binds work before the first response.
     */
    private LinkedList<OrderDetails> orders = new LinkedList<>();
    /**
     * The opened order, compared by reference when binding rows; null means none is open.
     */
    private OrderDetails order;
    private boolean newestFirst = true;

    public OrdersPresenter(OrdersContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
        refresh();
    }

    @Override
    public void refresh() {
        // Requires a signed-in customer, since the id comes from AuthUtil's current customer.
        new OrderApiCall().getOrders(AuthUtil.instance.getCustomer().getId(), ApiListener.<LinkedList<OrderDetails>>of(list -> {
            orders = list;
            // Cleared on each fetch, so no order is open after a refresh and the item and timeline
            // lists drop to zero rows.
            order = null;
            show();
        }, e -> view.showError(e.getMessage())));
    }

    private void show() {
        Comparator<OrderDetails> byDate = Comparator.comparing(OrderDetails::getDate);
        // Sorted in place; with an older order A and a newer order B, newestFirst gives B, A and
        // the other direction gives A, B.
        orders.sort(newestFirst ? byDate.reversed() : byDate);
        if (orders.isEmpty()) {
            view.showEmpty();
        } else {
            view.showOrders();
        }
    }

    @Override
    public void sort() {
        // Flips the direction and re-sorts the held list without a new fetch.
        newestFirst = !newestFirst;
        show();
    }

    @Override
    public boolean isNewestFirst() {
        return newestFirst;
    }

    @Override
    public void selectOrder(int position) {
        // The position is read against the current sort, so it must come from a row bound after
        // the last sort.
        order = orders.get(position);
        view.showOrder(position);
    }

    @Override
    public int getOrdersCount() {
        return orders.size();
    }

    @Override
    public void onBindOrderViewAtPosition(int position, OrderViewHolder holder) {
        // Reference equality with the opened order marks the selected row.
        holder.setOrder(position, orders.get(position), orders.get(position) == order);
    }

    @Override
    public int getMenuItemsCount() {
        return order == null ? 0 : order.getItems().size();
    }

    @Override
    public void onBindMenuItemViewAtPosition(int position, OrderMenuItemViewHolder holder) {
        holder.setMenuItem(order.getItems().get(position));
    }

    @Override
    public int getTimeLineCount() {
        return order == null ? 0 : order.getStatuses().size();
    }

    @Override
    public void onBindTimeLineViewAtPosition(int position, TimeLineViewHolder holder) {
        holder.setStatus(order.getStatuses().get(position));
    }
}
