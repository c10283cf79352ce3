/*
 * Switches the app into the subscription mode and checks the subscription home screen. In the
 * first test, a plan card shows its name, price, days, calories and order type. Tapping the card
 * opens a nutrition facts dialog that back closes, and the meal button starts SeeMealActivity. In
 * the second test, the filter dialog lists five options, and one tap on the first option leaves it
 * unselected with the unchecked checkbox drawable. Both Apply and back close the dialog.
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.subscription.seemeal.SeeMealActivity;
import com.ixravel.subscription.subhome.adapter.FilterOptionsAdapter;
import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;
import com.ixravel.subscription.subhome.views.FilterOptionsDialogFragment;
import com.ixravel.subscription.subhome.views.NutritionFactsDialogFragment;
import com.ixravel.subscription.subhome.views.SubHomeFragment;
import com.ixravel.util.CacheUtil;

import org.junit.Test;

/** The subscriptions mode. */
public class SubscriptionsTest extends AppTest {
    @Test
    public void plansShowTheirValuesAndOpenNutritionFactsAndMeals() {
        // Mode 2 is set before MainActivity starts, so the main content is a SubHomeFragment,
        // which the cast below needs.
        CacheUtil.getInstance().setUpMode(2);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("home", true));
        SubHomeFragment home = (SubHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        SubHomeViewHolder plan = row(home.plans, 0);
        assertEquals("Lean Plan", plan.itemName.getText().toString());
        // The price is formatted with two decimals and a currency suffix, as in "300.00 SAR".
        assertEquals("300.00 SAR", plan.itemPrice.getText().toString());
        assertEquals("5 days", plan.days.getText().toString());
        assertEquals("1400 kcal / day", plan.averageCal.getText().toString());
        assertEquals("delivery", plan.itemOrderType.getText().toString());

        // A tap on the card's container, rather than its meal button, opens the nutrition facts
        // dialog.
        tap(plan.container);
        NutritionFactsDialogFragment facts = (NutritionFactsDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("NutritionFactsDialogFragment");
        // Values carry a " g" unit suffix, and the carbs label reads "Total Carbs".
        assertEquals("40 g", facts.carbsValue.getText().toString());
        assertEquals("90 g", facts.proteinValue.getText().toString());
        assertEquals("Total Carbs", facts.carbsLabel.getText().toString());
        // Back is sent through the dialog itself. The fragment is gone from the manager after
        // idle().
        facts.getDialog().onBackPressed();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NutritionFactsDialogFragment"));

        // The meal button is looked up inside the first card's view.
        tap(plan.itemView.findViewById(R.id.see_meal));
        // Building SeeMealActivity from the intent that the main screen started shows it can open
        // from that intent.
        start(SeeMealActivity.class, next(main, SeeMealActivity.class));
    }

    @Test
    public void filtersToggleAndApplyOrBackClose() {
        CacheUtil.getInstance().setUpMode(2);
        // This test starts without the home extra and still gets the subscription home.
        MainActivity main = start(MainActivity.class);
        SubHomeFragment home = (SubHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        tap(home.getView().findViewById(R.id.filter));
        // The filter dialog lives in the home fragment's child fragment manager, not the
        // activity's.
        FilterOptionsDialogFragment filters = (FilterOptionsDialogFragment) home.getChildFragmentManager().findFragmentByTag("FilterOptionsDialogFragment");
        // There are five filter options, and the first is "Ketogenic Plans".
        assertEquals(5, filters.filtersList.getAdapter().getItemCount());
        FilterOptionsAdapter.ViewHolderData keto = row(filters.filtersList, 0);
        assertEquals("Ketogenic Plans", keto.filterName.getText().toString());
        tap(keto.containerItem);
        // After one tap, the first filter's model entry reads unselected.
        assertFalse(filters.filters.get(0).selected);
        // Row 0 is looked up again after the tap, and its checkbox is checked by the drawable
        // resource it was created from.
        assertEquals(R.drawable.ic_unchecked_checkbox_svg,
                shadowOf(((FilterOptionsAdapter.ViewHolderData) row(filters.filtersList, 0)).checkBox.getDrawable()).getCreatedFromResId());
        // Apply removes the dialog from the child fragment manager.
        tap(filters.apply);
        assertNull(home.getChildFragmentManager().findFragmentByTag("FilterOptionsDialogFragment"));
        tap(home.getView().findViewById(R.id.filter));
        ((FilterOptionsDialogFragment) home.getChildFragmentManager().findFragmentByTag("FilterOptionsDialogFragment")).getDialog().onBackPressed();
        idle();
        // Back on a reopened dialog also removes it after idle().
        assertNull(home.getChildFragmentManager().findFragmentByTag("FilterOptionsDialogFragment"));
    }
}
