/*
 * Pairs the order history screen with its presenter. The presenter holds the fetched orders, the
 * sort direction and the opened order. The view renders three lists from the counts and bind calls
 * the presenter exposes.
 */
package com.ixravel.history;

import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.history.viewholders.TimeLineViewHolder;

public interface OrdersContract {
    interface View extends BaseView {
        void setPresenter(Object presenter);

        /**
         * Called when there is at least one order; the view reloads its lists from the presenter.
         */
        void showOrders();

        void showEmpty();

        /** The opened order's items and status timeline. */
        void showOrder(int position);

        void showError(String message);
    }

    interface Presenter extends BasePresenter {
        int getOrdersCount();

        void onBindOrderViewAtPosition(int position, OrderViewHolder holder);

        /**
         * The opened order's item and timeline counts are zero while no order is opened.
         */
        int getMenuItemsCount();

        void onBindMenuItemViewAtPosition(int position, OrderMenuItemViewHolder holder);

        int getTimeLineCount();

        void onBindTimeLineViewAtPosition(int position, TimeLineViewHolder holder);

        void refresh();

        /** Newest first, or oldest first. */
        void sort();

        boolean isNewestFirst();

        /**
         * Marks the order at this position as opened and asks the view to show it.
         */
        void selectOrder(int position);
    }
}
