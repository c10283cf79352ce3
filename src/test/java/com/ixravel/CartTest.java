/*
 * Exercises the cart tab of MainActivity and the abandoned-cart reminder. Tests put CartItems
 * straight into the CacheUtil singleton. They open MainActivity with the cart extra so that its
 * main_content fragment is the CartFragment, then tap row holders read through AppTest.row. The
 * reminder test calls CartNotificationBroadcastReceiver directly and checks the shadowed
 * AlarmManager, ActivityManager and NotificationManager rather than waiting for a real alarm.
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixravel.cart.CartItem;
import com.ixravel.cart.CartMenuItemViewHolder;
import com.ixravel.cart.adapter.CartPromoAdapter;
import com.ixravel.cart.receivers.CartNotificationBroadcastReceiver;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.solosdk.api.SoloBackend;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.util.CacheUtil;

import org.junit.Test;

import java.util.Collections;

/** The cart and the abandoned-cart reminder. */
public class CartTest extends AppTest {
    /**
     * Looks the item up on the test backend, so each CartItem wraps the catalogue's own MenuItem.
     */
    private static MenuItem item(String id) throws Exception {
        return SoloBackend.get().menuItem(id);
    }

    /**
     * Casts whatever sits in main_content; callers open MainActivity with the cart extra so that
     * it is the CartFragment.
     */
    private static CartFragment cart(MainActivity main) {
        return (CartFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void linesChangeQuantitiesAndTheTotalFollows() throws Exception {
        CartItem mocha = new CartItem(item("i-mocha"));
        // The mocha line gets the second modifier of its first group with quantity 2, which is
        // shown as 2x Hazelnut.
        mocha.modifiers.put(item("i-mocha").getModifierGroups().get(0).modifiers.get(1), 2);
        CacheUtil.getInstance().addCartItem(mocha);
        CacheUtil.getInstance().addCartItem(new CartItem(item("i-tea")));
        MainActivity main = start(MainActivity.class, new Intent().putExtra("cart", true));
        CartFragment cart = cart(main);
        CartMenuItemViewHolder first = row(cart.menuItems, 0);
        assertEquals("Mocha", first.name.getText().toString());
        assertEquals("2x Hazelnut", first.modifierItems.getText().toString());
        // Line totals include modifiers: the mocha line reads 18.00 SAR, and with a 7.25 SAR tea
        // the cart total is 25.25.
        assertEquals("18.00 SAR", first.totalPrice.getText().toString());
        assertEquals("Total: 25.25 SAR", cart.total.getText().toString());
        tap(first.plus);
        // Plus on the mocha line doubles it: 2 × 18.00 + 7.25 = 43.25.
        assertEquals("Total: 43.25 SAR", cart.total.getText().toString());
        tap(((CartMenuItemViewHolder) row(cart.menuItems, 1)).minus);
        // The test expects minus on the tea, which holds quantity 1, to leave it at 1 rather than
        // remove the line.
        assertEquals(1, CacheUtil.getInstance().getCart().get(1).quantity);
        tap(((CartMenuItemViewHolder) row(cart.menuItems, 0)).delete);
        // Deleting the mocha line leaves only the tea at 7.25, and the tab count drops to 1.
        assertEquals("Total: 7.25 SAR", cart.total.getText().toString());
        assertEquals("Cart (1)", main.cartTab.getText().toString());
        // Edit opens the item screen, where the button reads UPDATE. Raising the quantity and
        // updating replaces the line, so the cart still has one line, now with quantity 2.
        tap(((CartMenuItemViewHolder) row(cart.menuItems, 0)).edit);
        MenuItemActivity edit = start(MenuItemActivity.class, next(main, MenuItemActivity.class));
        assertEquals("UPDATE", edit.addToCart.getText().toString());
        tap(edit.findViewById(R.id.item_plus));
        tap(edit.addToCart);
        assertEquals(1, CacheUtil.getInstance().getCart().size());
        assertEquals(2, CacheUtil.getInstance().getCartQuantity());
        tap(((CartMenuItemViewHolder) row(cart.menuItems, 0)).delete);
        // Deleting the last line shows the empty view.
        assertEquals(View.VISIBLE, cart.empty.getVisibility());
    }

    @Test
    public void aCampaignIsSelectedAndClearedByTapping() {
        CartFragment cart = cart(start(MainActivity.class, new Intent().putExtra("cart", true)));
        // The first campaign is free: its price reads FREE and its description is hidden, while
        // the second shows its extra cost.
        CartPromoAdapter.ViewHolderData free = row(cart.promos, 0);
        assertEquals("FREE", free.digitalPrice.getText().toString());
        assertEquals(View.GONE, free.digitalDesc.getVisibility());
        assertEquals("+7.50SAR ONLY", ((CartPromoAdapter.ViewHolderData) row(cart.promos, 1)).digitalPrice.getText().toString());
        // Tapping a card selects its position, and tapping the same card again clears the
        // selection back to -1.
        tap(free.card);
        assertEquals(0, cart.promoAdapter.selected);
        tap(((CartPromoAdapter.ViewHolderData) row(cart.promos, 0)).card);
        assertEquals(-1, cart.promoAdapter.selected);
    }

    @Test
    public void itemsTheStoreDoesNotSellAreRemovedThroughTheDialog() throws Exception {
        CacheUtil.getInstance().addCartItem(new CartItem(item("i-bagel")));
        CacheUtil.getInstance().addCartItem(new CartItem(item("i-tea")));
        // Pick-up is set at the last store, South Branch, which does not sell the bagel, so
        // opening the cart raises the removal dialog listing it.
        CacheUtil.getInstance().setOrderType(OrderType.PICKUP, SoloBackend.get().stores().getLast(), null);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("cart", true));
        CartFragment cart = cart(main);
        // The label above the cart joins the time, the order type and the store.
        assertEquals("As soon as possible · Pick-up · South Branch",
                ((TextView) main.findViewById(R.id.proper_label)).getText().toString());
        CartDialogFragment dialog = (CartDialogFragment) cart.getChildFragmentManager().findFragmentByTag("CartDialogFragment");
        assertEquals("- Bagel", ((TextView) dialog.menuItemsContainer.getChildAt(0)).getText().toString());
        // Declining keeps both items, so the quantity stays 2.
        tap(dialog.no);
        assertEquals(2, CacheUtil.getInstance().getCartQuantity());
        // Showing the cart again raises the dialog anew, and it is looked up again by its tag.
        main.showCart();
        idle();
        dialog = (CartDialogFragment) cart(main).getChildFragmentManager().findFragmentByTag("CartDialogFragment");
        // Accepting removes the bagel and leaves Mint Tea as the only line.
        tap(dialog.yes);
        assertEquals("Mint Tea", CacheUtil.getInstance().getCart().get(0).menuItem.getName("en"));
        assertEquals(1, CacheUtil.getInstance().getCartQuantity());
    }

    @Test
    public void theReminderIsScheduledAndPostsOnlyInTheBackgroundWithItems() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        CacheUtil.getInstance().addCartItem(new CartItem(item("i-tea")));
        // Adding to the cart schedules the reminder alarm.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // Before any background process is reported, the receiver posts nothing.
        new CartNotificationBroadcastReceiver().onReceive(app, new Intent());
        assertEquals(0, shadowOf(notifications).size());
        // Reporting this process as IMPORTANCE_CACHED makes the next call post one notification,
        // titled with the app name.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(background));
        new CartNotificationBroadcastReceiver().onReceive(app, new Intent());
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Lava Java", shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentTitle());
        // After this single post, the stored NotificationId reads 2.
        assertEquals(2, CacheUtil.getInstance().cacheSharedPreferences.getInt("NotificationId", 0));

        // Clearing the order cancels the alarm, and with an empty cart the receiver posts nothing
        // more, so the count stays at 1.
        CacheUtil.getInstance().clearOrder();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        new CartNotificationBroadcastReceiver().onReceive(app, new Intent());
        assertEquals(1, shadowOf(notifications).size());
    }
}
