/*
 * Connects a nutrition-facts dialog to its layout by looking up each view by resource id and
 * storing it, cast to its expected type, in the dialog's matching field. The text given with each
 * lookup names the field in the exception thrown when the view is missing or has another type. The
 * constructor must run after the layout is inflated and before any of these fields is read.
 */
package com.ixravel.subscription.subhome.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;

/**
 * unbind leaves every field set, so the views stay reachable from the dialog after unbinding.
 */
public class NutritionFactsDialogFragment_ViewBinding implements Unbinder {
    public NutritionFactsDialogFragment_ViewBinding(NutritionFactsDialogFragment target, View source) {
        // findRequiredView throws when the id is absent from source, so the layout must contain
        // every id bound here.
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.card = Utils.castView(Utils.findRequiredView(source, R.id.category_image_card, "field 'card'"), R.id.category_image_card, "field 'card'", CardView.class);
        target.carbsValue = Utils.castView(Utils.findRequiredView(source, R.id.carbs, "field 'carbsValue'"), R.id.carbs, "field 'carbsValue'", AppCompatTextView.class);
        target.fatsValue = Utils.castView(Utils.findRequiredView(source, R.id.fats, "field 'fatsValue'"), R.id.fats, "field 'fatsValue'", AppCompatTextView.class);
        target.proteinValue = Utils.castView(Utils.findRequiredView(source, R.id.protein, "field 'proteinValue'"), R.id.protein, "field 'proteinValue'", AppCompatTextView.class);
        target.caloriesValue = Utils.castView(Utils.findRequiredView(source, R.id.calories, "field 'caloriesValue'"), R.id.calories, "field 'caloriesValue'", AppCompatTextView.class);
        target.titleNutrition = Utils.castView(Utils.findRequiredView(source, R.id.title_nutrition, "field 'titleNutrition'"), R.id.title_nutrition, "field 'titleNutrition'", AppCompatTextView.class);
        target.proteinLabel = Utils.castView(Utils.findRequiredView(source, R.id.protein_label, "field 'proteinLabel'"), R.id.protein_label, "field 'proteinLabel'", AppCompatTextView.class);
        target.fatsLabel = Utils.castView(Utils.findRequiredView(source, R.id.fats_label, "field 'fatsLabel'"), R.id.fats_label, "field 'fatsLabel'", AppCompatTextView.class);
        target.carbsLabel = Utils.castView(Utils.findRequiredView(source, R.id.carbs_label, "field 'carbsLabel'"), R.id.carbs_label, "field 'carbsLabel'", AppCompatTextView.class);
        target.caloriesLabel = Utils.castView(Utils.findRequiredView(source, R.id.calories_label, "field 'caloriesLabel'"), R.id.calories_label, "field 'caloriesLabel'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
    }
}
