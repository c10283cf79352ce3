/*
 * Connects LanguageActivity's eleven fields to views under source. Utils.findRequiredView throws
 * when an id is missing, and Utils.castView throws when a view has the wrong type. The file
 * imports company.tap.gosellapi.R as R, so the short R.id names refer to that library's ids, and
 * the app's own ids are written out in full as com.ixravel.lava_java.R.
 */
package com.ixravel.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import company.tap.gosellapi.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    // title and message are the only lookups that use the library ids, matching the
    // company.tap.gosellapi ids in LanguageActivity's @BindView annotations.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    // From here on every id comes from the app's R class: the two labels, two cards, two tap
    // areas, two check icons and the proceed button.
    target.arabicLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.arabic_label, "field 'arabicLabel'"), com.ixravel.lava_java.R.id.arabic_label, "field 'arabicLabel'", TextView.class);
    target.englishLabel = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.english_label, "field 'englishLabel'"), com.ixravel.lava_java.R.id.english_label, "field 'englishLabel'", TextView.class);
    target.arabicCard = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.arabic_card, "field 'arabicCard'"), com.ixravel.lava_java.R.id.arabic_card, "field 'arabicCard'", MaterialCardView.class);
    target.englishCard = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.english_card, "field 'englishCard'"), com.ixravel.lava_java.R.id.english_card, "field 'englishCard'", MaterialCardView.class);
    target.arabic = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.arabic, "field 'arabic'"), com.ixravel.lava_java.R.id.arabic, "field 'arabic'", ConstraintLayout.class);
    target.english = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.english, "field 'english'"), com.ixravel.lava_java.R.id.english, "field 'english'", ConstraintLayout.class);
    target.arabicIcon = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.arabic_icon, "field 'arabicIcon'"), com.ixravel.lava_java.R.id.arabic_icon, "field 'arabicIcon'", ImageView.class);
    target.englishIcon = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.english_icon, "field 'englishIcon'"), com.ixravel.lava_java.R.id.english_icon, "field 'englishIcon'", ImageView.class);
    target.proceed = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.proceed, "field 'proceed'"), com.ixravel.lava_java.R.id.proceed, "field 'proceed'", MaterialButton.class);
  }

  /**
   * Empty: the fields still point at their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
