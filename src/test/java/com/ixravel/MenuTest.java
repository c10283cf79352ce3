/*
 * Walks the ordering side of the app on the test catalogue: the home tiles, choosing an order
 * type, the menu list, item details and their pricing, the branch list and feedback. Tests open
 * MainActivity with an extra naming the tab to show and read its main_content fragment. They tap
 * row holders laid out by AppTest.row and follow each hand-off with next(). Where sign-in matters,
 * the same tap is tried signed out and then again after AuthUtil has a customer.
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.auth.views.AuthActivity;
import com.ixravel.branches.BranchesActivity;
import com.ixravel.cart.CartItem;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.history.views.OrdersActivity;
import com.ixravel.home.HomeFragment;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.menu.views.MenuFragment;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.solosdk.api.SoloBackend;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import org.junit.Test;

/** Home, order type, menu, item details, branches, feedback. */
public class MenuTest extends AppTest {
    /**
     * Casts whatever sits in main_content; callers have the main screen show the menu first, so
     * that it is the MenuFragment.
     */
    private static MenuFragment menu(MainActivity main) {
        return (MenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void homeShowsTheBannersAndItsTilesLeadOn() {
        MainActivity main = start(MainActivity.class, new Intent().putExtra("home", true));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The catalogue's three banners reach the slider, and the branches tile splits its label
        // onto two lines.
        assertEquals(3, home.slider.getBanners().size());
        assertEquals("Our\nBranches", home.ourBranches.getText().toString());
        // With no order type chosen, start my order opens the order type screen with the menu
        // flag.
        tap(home.startMyOrderContainer);
        assertTrue(next(main, OrderTypeActivity.class).getBooleanExtra("menu", false));
        tap(home.ourBranchesContainer);
        next(main, BranchesActivity.class);
        // Signed out, order history asks for sign-in with the order_history flag; once signed in
        // below, it opens the orders list.
        tap(home.orderHistoryContainer);
        assertTrue(next(main, AuthActivity.class).getBooleanExtra("order_history", false));
        tap(home.leaveYourFeedbackContainer);
        next(main, FeedbackActivity.class);

        AuthUtil.instance.setCustomer(SoloBackend.get().customer("cu-omar"));
        tap(home.orderHistoryContainer);
        next(main, OrdersActivity.class);
        // Once pick-up is set, start my order shows the menu on the main screen.
        CacheUtil.getInstance().setOrderType(OrderType.PICKUP, null, null);
        tap(home.startMyOrderContainer);
        assertTrue(menu(main) != null);
    }

    @Test
    public void pickUpAtAStoreWithoutAnItemOffersToRemoveIt() throws Exception {
        // The cart holds the first item of the last category, the bagel, which the chosen pick-up
        // branch does not sell.
        CacheUtil.getInstance().addCartItem(new CartItem(SoloBackend.get().menu().getLast().getMenuItems().get(0)));
        OrderTypeActivity orderType = start(OrderTypeActivity.class, new Intent().putExtra("menu", true));
        // Of the two order types, the first shows the add address button and the second hides it.
        assertEquals(2, orderType.orderTypes.getChildCount());
        tap(orderType.orderTypes.getChildAt(0));
        assertEquals(View.VISIBLE, orderType.addAddress.getVisibility());
        tap(orderType.orderTypes.getChildAt(1));
        assertEquals(View.GONE, orderType.addAddress.getVisibility());
        // Choosing the second branch sets pick-up and raises the removal dialog listing the bagel;
        // accepting empties the cart and returns to the menu.
        tap(orderType.choices.getChildAt(1));
        assertEquals(OrderType.PICKUP, CacheUtil.getInstance().getOrderType());
        CartDialogFragment dialog = (CartDialogFragment) orderType.getSupportFragmentManager().findFragmentByTag("CartDialogFragment");
        assertEquals("- Bagel", ((TextView) dialog.menuItemsContainer.getChildAt(0)).getText().toString());
        tap(dialog.yes);
        assertEquals(0, CacheUtil.getInstance().getCartQuantity());
        assertTrue(next(orderType, MainActivity.class).getBooleanExtra("menu", false));
    }

    @Test
    public void menuRowsShowTheItemsAndAddOrFavourite() {
        MainActivity main = start(MainActivity.class, new Intent().putExtra("menu", true));
        MenuFragment menu = menu(main);
        // The menu shows two categories, and the mocha is the first row of the first one.
        assertEquals(2, menu.categories.getChildCount());
        MenuItemViewHolder mocha = row(menu.menuItems, 0);
        // Price and currency sit in separate views, and the second item has no calories, so that
        // view is invisible rather than gone.
        assertEquals("15.00", mocha.price.getText().toString());
        assertEquals("SAR", mocha.currency.getText().toString());
        assertEquals("Calories 250", mocha.calories.getText().toString());
        assertEquals(View.INVISIBLE, ((MenuItemViewHolder) row(menu.menuItems, 1)).calories.getVisibility());
        // The mocha needs a syrup chosen, so adding it from its row shows an alert, while the
        // second item is added at once and the cart tab shows 1.
        tap(mocha.add);
        assertEquals("Please choose 1 Syrups", alert());
        tap(((MenuItemViewHolder) row(menu.menuItems, 1)).add);
        assertEquals(1, CacheUtil.getInstance().getCartQuantity());
        assertEquals("Cart (1)", main.cartTab.getText().toString());
        // Tapping a row opens its details with the item id in menu_item_id.
        tap(mocha.container);
        assertEquals("i-mocha", next(main, MenuItemActivity.class).getStringExtra("menu_item_id"));
        // The second category starts with the bagel.
        tap(menu.categories.getChildAt(1));
        assertEquals("Bagel", ((MenuItemViewHolder) row(menu.menuItems, 0)).name.getText().toString());

        // Signed out, favouriting asks for sign-in with favorite_home and keeps the bagel as the
        // pending favourite. Signed in, the same tap stores it on the backend and shows the
        // selected icon.
        tap(((MenuItemViewHolder) row(menu.menuItems, 0)).favorite);
        assertTrue(next(main, AuthActivity.class).getBooleanExtra("favorite_home", false));
        assertEquals("i-bagel", CacheUtil.getInstance().getFavoriteMenuItem().getId());
        AuthUtil.instance.setCustomer(SoloBackend.get().customer("cu-omar"));
        tap(((MenuItemViewHolder) row(menu.menuItems, 0)).favorite);
        assertTrue(SoloBackend.get().favorites("cu-omar").contains("i-bagel"));
        assertEquals(R.drawable.favorite_selected,
                shadowOf(((MenuItemViewHolder) row(menu.menuItems, 0)).favorite.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void itemDetailsPriceTheSizeModifiersAndQuantity() {
        // The mocha starts at 15.00 SAR and cannot be added before a syrup is chosen.
        MenuItemActivity item = start(MenuItemActivity.class, new Intent().putExtra("menu_item_id", "i-mocha"));
        assertEquals("15.00 SAR", item.totalPrice.getText().toString());
        tap(item.addToCart);
        assertEquals("Please choose 1 Syrups", alert());
        // Picking the second size adds 4.00 for a total of 19.00 and checks that size.
        tap(((SizeViewHolder) row(item.sizes, 1)).container);
        assertEquals("19.00 SAR", item.totalPrice.getText().toString());
        assertTrue(((SizeViewHolder) row(item.sizes, 1)).check.isChecked());
        RecyclerView syrups = ((ModifierGroupViewHolder) row(item.modifierGroups, 0)).recyclerView;
        // The second syrup's price is hidden until a syrup is chosen. Choosing the first syrup
        // keeps the total at 19.00 and shows the second syrup's price.
        assertEquals(View.INVISIBLE, ((ModifierItemViewHolder) row(syrups, 1)).price.getVisibility());
        tap(((ModifierItemViewHolder) row(syrups, 0)).container);
        assertEquals("19.00 SAR", item.totalPrice.getText().toString());
        syrups = ((ModifierGroupViewHolder) row(item.modifierGroups, 0)).recyclerView;
        assertEquals(View.VISIBLE, ((ModifierItemViewHolder) row(syrups, 1)).price.getVisibility());
        tap(((ModifierItemViewHolder) row(syrups, 1)).container);
        // Choosing the second syrup raises the total by 3.00 to 22.00.
        assertEquals("22.00 SAR", item.totalPrice.getText().toString());
        syrups = ((ModifierGroupViewHolder) row(item.modifierGroups, 0)).recyclerView;
        // Raising its count past what the group allows gives the alert with the limit of 2.
        tap(((ModifierItemViewHolder) row(syrups, 1)).plus);
        assertEquals("You can choose up to 2", alert());
        tap(item.findViewById(R.id.item_plus));
        // Quantity 2 doubles the price: 2 × 22.00 = 44.00.
        assertEquals("44.00 SAR", item.totalPrice.getText().toString());
        tap(item.addToCart);
        // The saved line keeps quantity 2 and the big size z-big, and the cart total is 44.
        CartItem line = CacheUtil.getInstance().getCart().get(0);
        assertEquals(2, line.quantity);
        assertEquals("z-big", line.size.id);
        assertEquals(44, CacheUtil.getInstance().getCartTotal(), 0.001);
        assertTrue(item.isFinishing());
    }

    @Test
    public void branchesAreListedAndFeedbackReachesTheBackend() {
        BranchesActivity branches = start(BranchesActivity.class);
        // Each of the two stores is a text row that starts with its name and then its address.
        assertEquals(2, branches.stores.getChildCount());
        assertTrue(((TextView) branches.stores.getChildAt(0)).getText().toString().startsWith("North Branch\n1 North Rd"));

        FeedbackActivity feedback = start(FeedbackActivity.class);
        // Sending an empty message shows the error. A written message reaches the backend with the
        // prefix guest, since no one is signed in, and the screen finishes.
        tap(feedback.send);
        assertEquals(View.VISIBLE, feedback.messageError.getVisibility());
        feedback.message.setText("Great mocha");
        tap(feedback.send);
        assertEquals("guest: Great mocha", SoloBackend.get().feedback().get(0));
        assertTrue(feedback.isFinishing());
    }
}
