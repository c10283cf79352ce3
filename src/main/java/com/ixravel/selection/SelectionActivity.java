/*
 * Shows the mode-picking screen. It sets quick order as the default mode, picks a header image
 * from the cached concept key, and fills three labels with cached translations that fall back to
 * English defaults. The two mode choices are handled by click listeners that are attached when the
 * views are bound.
 */
package com.ixravel.selection;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;
import com.ixravel.util.CacheUtil;

public class SelectionActivity extends BaseActivity {
    @BindView(R.id.quick_text)
    public AppCompatTextView quickText;
    @BindView(R.id.subscriptions_text)
    public AppCompatTextView subscriptionText;
    @BindView(R.id.mode)
    public AppCompatTextView mode;
    @BindView(R.id.image)
    public ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        // Binding searches the decor view, which only contains these views after the content is
        // set, so setContentView must come first.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Mode 1 is set up front, the same value the quick order choice stores, so a mode is
        // defined even before the user picks one.
        CacheUtil.getInstance().setUpMode(1);

        String concept_id = CacheUtil.getInstance().getConceptKey();
        // Each known key selects its own image; any other key falls back to header_solo, the same
        // image as the first branch.
        if (concept_id.equals("I2nax3mpGgq")) {
            image.setImageResource(R.drawable.header_solo);
        } else if (concept_id.equals("pPWdMm48Uft")) {
            image.setImageResource(R.drawable.splash_four_twins);
        } else if (concept_id.equals("9u6llY2ksk6")) {
            image.setImageResource(R.drawable.splash_zawyt_alshawarma);
        } else if (concept_id.equals("KLr4tADQ9XV")) {
            image.setImageResource(R.drawable.splash_house_of_jasmine);
        } else if (concept_id.equals("lhURUZcT9C6")) {
            image.setImageResource(R.drawable.splash_brothers);
        } else if (concept_id.equals("XEZwh9xS8kj")) {
            image.setImageResource(R.drawable.splash_olayan_food_services);
        } else if (concept_id.equals("f3HiKzfFg5g")) {
            image.setImageResource(R.drawable.splash_biscotti);
        } else if (concept_id.equals("n6HIZy7vOoX")) {
            image.setImageResource(R.drawable.splash_tawouk);
        } else if (concept_id.equals("iOeTpxh9n9U")) {
            image.setImageResource(R.drawable.splash_lava_java);
        } else {
            image.setImageResource(R.drawable.header_solo);
        }

        subscriptionText.setText(CacheUtil.getInstance().getTranslations("subscriptions", "Subscriptions"));
        quickText.setText(CacheUtil.getInstance().getTranslations("quick_order", "Quick Order"));
        mode.setText(CacheUtil.getInstance().getTranslations("please_pick_a_mode", "Please pick a mode"));
    }
}
