/*
 * Shows four nutrition values in a full-screen dialog card with translated labels. onCreate copies
 * the carbs, fats, calories and protein strings out of the fragment arguments. onViewCreated
 * writes them into the bound text views and grows and fades the card in. Pressing back routes to
 * onDismiss, which shrinks and fades the card out and only then closes the dialog. A key absent
 * from the arguments leaves its field null, which setText shows as empty text.
 */
package com.ixravel.subscription.subhome.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.base.BaseDialogFragment;
import com.ixravel.lava_java.R;
import com.ixravel.util.CacheUtil;

public class NutritionFactsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.category_image_card)
    public CardView card;

    @BindView(R.id.carbs)
    public AppCompatTextView carbsValue;
    
    @BindView(R.id.fats)
    public AppCompatTextView fatsValue;
    
    @BindView(R.id.protein)
    public AppCompatTextView proteinValue;

    @BindView(R.id.calories)
    public AppCompatTextView caloriesValue;
    @BindView(R.id.title_nutrition)
    public AppCompatTextView titleNutrition;
    @BindView(R.id.protein_label)
    public AppCompatTextView proteinLabel;
    @BindView(R.id.fats_label)
    public AppCompatTextView fatsLabel;
    @BindView(R.id.carbs_label)
    public AppCompatTextView carbsLabel;
    @BindView(R.id.calories_label)
    public AppCompatTextView caloriesLabel;

    
    /**
     * Raw display strings: no parsing or units are applied, so they appear exactly as passed in
     * the arguments.
     */
    public String calories, fats, carbs, protein;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, before any view exists; with no Bundle, all four values stay
        // null.
        final Bundle bundle = getArguments();
        if (bundle != null) {

            if (bundle.containsKey("carbs")) {
                carbs = bundle.getString("carbs");
            }

            if(bundle.containsKey("fats")){
                fats = bundle.getString("fats");
            }

            if(bundle.containsKey("calories")){
                calories= bundle.getString("calories");
            }

            if(bundle.containsKey("protein")){
                protein=  bundle.getString("protein");
            }
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press goes to onDismiss so the exit animation runs before the dialog closes.
        Dialog d = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_nutrition_facts, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The card shrinks toward its centre and fades to transparent over 300 ms. fillAfter keeps
        // it at scale 0 and alpha 0 until the window goes, so it does not snap back.
        AnimationSet s = new AnimationSet(true);
        Animation scaleAnimation =
                new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        s.addAnimation(scaleAnimation);
        AlphaAnimation a = new AlphaAnimation(1.0f, 0.0f);
        a.setDuration(300);
        a.setFillBefore(true);
        a.setFillAfter(true);
        s.addAnimation(a);
        // The end callback is attached to the fade rather than to the set. The fade has the same
        // 300 ms length as the shrink.
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                dialog.dismiss();
                // The base dismiss handling removes the fragment once its dialog is gone.
                NutritionFactsDialogFragment.super.onDismiss(dialog);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        card.startAnimation(s);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, hence the check.
        if (dialog != null) {
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT both ways plus a transparent window background make the dialog cover
            // the screen with no default frame around the layout.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            // The flag is required for setStatusBarColor to apply. A new TypedValue has data 0, so
            // the status bar is set fully transparent.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //noinspection deprecation
            dialog.getWindow().setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Values come from onCreate, and a value that was never supplied appears as an empty
        // field.
        carbsValue.setText(carbs);
        proteinValue.setText(protein);
        fatsValue.setText(fats);
        caloriesValue.setText(calories);

        // Tapping the backdrop container closes the dialog through dismiss().
        container.setOnClickListener(v -> dismiss());

        // Entry animation: the card scales from 0 to 1 about its centre and fades from 0 to 1, 300
        // ms each. fillBefore keeps the card hidden until the animation starts. No listener is
        // set, so nothing waits on it.
        AnimationSet s = new AnimationSet(true);
        Animation scaleAnimation =
                new ScaleAnimation(
                        0.0f,
                        1.0f,
                        0.0f,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        s.addAnimation(scaleAnimation);
        AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
        a.setDuration(300);
        a.setFillBefore(true);
        a.setFillAfter(true);
        s.addAnimation(a);


        card.startAnimation(s);

        // Headings and labels are looked up by key in the translation cache, with English text for
        // each key passed as the second argument.
        titleNutrition.setText(CacheUtil.getInstance().getTranslations("average_daily_nutrition_facts", "Average daily nutrition facts"));
        carbsLabel.setText(CacheUtil.getInstance().getTranslations("total_carbs", "Total Carbs"));
        fatsLabel.setText(CacheUtil.getInstance().getTranslations("total_fats", "Total Fats"));
        proteinLabel.setText(CacheUtil.getInstance().getTranslations("total_protein", "Total Protein"));
        caloriesLabel.setText(CacheUtil.getInstance().getTranslations("total_calories", "Total Calories"));

    }
}
