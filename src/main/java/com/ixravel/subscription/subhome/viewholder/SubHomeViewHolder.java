/*
 * Fills one plans row from the plan at the row's position, which it reads through the presenter,
 * and wires the row's two actions. Tapping the row shows a nutrition-facts dialog fed through
 * fragment arguments. The "see meals" text opens the meals screen with the plan id. setSubItem is
 * called again for every position the row is reused for, and it replaces the text and both
 * listeners each time.
 */
package com.ixravel.subscription.subhome.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.models.objects.SubscriptionPlan;
import com.ixravel.subscription.seemeal.SeeMealActivity;
import com.ixravel.subscription.subhome.SubHomePresenter;
import com.ixravel.subscription.subhome.views.NutritionFactsDialogFragment;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;

/**
 * A subscription plan: name, price, days, average calories, description and order type. Tapping it
 * shows its nutrition facts; "see meals" opens its meals.
 */
public class SubHomeViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView averageCal, days, itemName, itemPrice, itemDescription, itemOrderType;
    public ConstraintLayout container;
    public final Context context;
    public final SubHomePresenter subHomePresenter;

    public SubHomeViewHolder(Context context, SubHomePresenter subHomePresenter, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        this.subHomePresenter = subHomePresenter;
    }

    /**
     * Reads the plan through the presenter on each bind instead of keeping it, so the listeners
     * below capture the plan of the latest bind only.
     */
    public void setSubItem(Integer item) {
        SubscriptionPlan plan = subHomePresenter.getPlan(item);
        CacheUtil cache = CacheUtil.getInstance();
        itemName.setText(plan.name);
        // The amount gets the concept's decimal places and digits, then a space and the
        // translation looked up under the lower-cased currency symbol. With no fallback given, the
        // symbol itself shows when no translation exists: 12.5 with 3 decimal places gives
        // "12.500" followed by the lower-cased symbol.
        itemPrice.setText(AppUtil.getFormattedAmount(plan.price) + " " + cache.getTranslations(cache.getConcept().getCurrencySymbol().toLowerCase()));
        days.setText(AppUtil.localize(String.valueOf(plan.days)) + " " + cache.getTranslations("days", "days"));
        averageCal.setText(AppUtil.localize(String.valueOf(plan.averageCalories)) + " " + cache.getTranslations("kcal_per_day", "kcal / day"));
        itemDescription.setText(plan.description);
        // The order type serves as both translation key and fallback, so an untranslated type
        // shows as it is.
        itemOrderType.setText(cache.getTranslations(plan.orderType, plan.orderType));
        // The dialog reads its values from these string arguments. context must be an
        // AppCompatActivity, or the cast throws when the row is tapped.
        container.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("carbs", plan.carbs);
            args.putString("fats", plan.fats);
            args.putString("protein", plan.protein);
            args.putString("calories", AppUtil.localize(String.valueOf(plan.averageCalories)));
            NutritionFactsDialogFragment facts = new NutritionFactsDialogFragment();
            facts.setArguments(args);
            facts.show(((AppCompatActivity) context).getSupportFragmentManager(), NutritionFactsDialogFragment.class.getSimpleName());
        });
        AppCompatTextView seeMeal = itemView.findViewById(R.id.see_meal);
        seeMeal.setText(cache.getTranslations("see_meals", "SEE MEALS"));
        // The meals screen gets only the plan id under "plan_id" and must load the rest itself.
        seeMeal.setOnClickListener(v -> context.startActivity(new Intent(context, SeeMealActivity.class).putExtra("plan_id", plan.id)));
    }
}
