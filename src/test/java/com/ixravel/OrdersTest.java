/*
 * Exercises the order history screen and the ratings sheet against the SoloBackend data, through
 * helpers inherited from AppTest. The first test signs in a customer with two orders and checks
 * the order rows, the sort toggle, the opened order's menu items and timeline, and a
 * pull-to-refresh. It then shows that a fresh social sign-in with no orders gets the empty view.
 * The second test rates the latest unrated order from the sheet that the main screen shows. It
 * checks that the two ratings are stored in row order and that the sheet does not come back.
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.graphics.ColorUtils;


import com.github.vipulasri.timelineview.TimelineView;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.history.views.OrdersActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.ratings.views.RatingViewHolder;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;
import com.ixravel.solosdk.api.SoloBackend;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;

import org.junit.Test;

/** Order history and ratings. */
public class OrdersTest extends AppTest {
    @Test
    public void historyListsSortsAndOpensTheCustomersOrders() throws Exception {
        // The customer is set before the activity starts, and every assertion below expects this
        // account's two orders.
        AuthUtil.instance.setCustomer(SoloBackend.get().customer("cu-omar"));
        OrdersActivity orders = start(OrdersActivity.class);
        assertEquals(2, orders.recyclerView.getAdapter().getItemCount());
        // Under the default "Newest first" sort, row 0 is order #502. Its total reads with two
        // decimals and a currency suffix.
        OrderViewHolder newest = row(orders.recyclerView, 0);
        assertEquals("#502", newest.number.getText().toString());
        assertEquals("17.25 SAR", newest.total.getText().toString());
        assertEquals("Newest first", orders.sortLabel.getText().toString());
        // One tap on the sort container reverses the order, so #501 moves to row 0.
        tap(orders.sortContainer);
        assertEquals("#501", ((OrderViewHolder) row(orders.recyclerView, 0)).number.getText().toString());
        // After the reversal, row 1 is the other order. Opening it fills both the menu item list
        // and the timeline.
        tap(((OrderViewHolder) row(orders.recyclerView, 1)).itemView);
        assertEquals(2, orders.menuItems.getAdapter().getItemCount());
        assertEquals("1x Bagel", ((OrderMenuItemViewHolder) row(orders.menuItems, 0)).name.getText().toString());
        assertEquals(3, orders.timeline.getAdapter().getItemCount());
        // The first timeline entry draws a START line and the last one (index 2 of 3) an END line.
        assertEquals(TimelineView.START, ((TimeLineViewHolder) row(orders.timeline, 0)).timeline.getLineType());
        assertEquals(TimelineView.END, ((TimeLineViewHolder) row(orders.timeline, 2)).timeline.getLineType());
        orders.swipeRefreshLayout.setRefreshing(true);
        orders.ordersPresenter.refresh();
        idle();
        // Refreshing was switched on by hand first, so this proves the refresh turns it off. It
        // also shows the timeline adapter ends up with no items.
        assertTrue(!orders.swipeRefreshLayout.isRefreshing() && orders.timeline.getAdapter().getItemCount() == 0);

        // A new account from social sign-in has no orders, so a second launch shows the empty
        // view.
        AuthUtil.instance.setCustomer(SoloBackend.get().socialSignIn("token", "new@test.example"));
        orders = start(OrdersActivity.class);
        assertEquals(View.VISIBLE, orders.empty.getVisibility());
    }

    @Test
    public void theLatestUnratedOrderIsRatedOnce() {
        AuthUtil.instance.setCustomer(SoloBackend.get().customer("cu-omar"));
        MainActivity main = start(MainActivity.class);
        // The sheet is found by a tag equal to its class's simple name.
        RatingsBottomSheetDialogFragment sheet = (RatingsBottomSheetDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("RatingsBottomSheetDialogFragment");
        assertEquals(2, sheet.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, sheet.submit.getVisibility());
        // The submit text must reach at least the 4.5:1 contrast ratio against the app's main
        // colour, as computed by ColorUtils.
        assertTrue(ColorUtils.calculateContrast(sheet.submit.getCurrentTextColor(), AppUtil.getColorMain(main)) >= 4.5);
        ((RatingViewHolder) row(sheet.recyclerView, 0)).value.setRating(5);
        ((RatingViewHolder) row(sheet.recyclerView, 1)).value.setRating(3);
        // Ratings are given per row before submitting: 5 for row 0 and 3 for row 1.
        tap(sheet.submit);
        // The rated order is at index 1 of the customer's orders. Rating 0 holds row 0's value 5,
        // and rating 1 holds row 1's value 3.
        assertEquals(5, SoloBackend.get().orders("cu-omar").get(1).getRatings().get(0).getAttributes().getRating());
        assertEquals(3, SoloBackend.get().orders("cu-omar").get(1).getRatings().get(1).getAttributes().getRating());
        // Once rated, the backend has no unrated order for this customer.
        assertNull(SoloBackend.get().unratedOrder("cu-omar"));
        main = start(MainActivity.class);
        // Relaunching the main screen therefore adds no ratings sheet, so the order is rated only
        // once.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("RatingsBottomSheetDialogFragment"));
    }
}
