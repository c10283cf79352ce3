/*
 * Shows one rating's translated name and its stars, and sends each star change back to the
 * presenter by list position.
 */
package com.ixravel.ratings.views;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixravel.ratings.RatingsContract;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.util.CacheUtil;

/**
 * One aspect of the order and its stars.
 */
public class RatingViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public RatingBar value;
    public final RatingsContract.Presenter ratingsPresenter;

    public RatingViewHolder(Context context, RatingsContract.Presenter ratingsPresenter, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.ratingsPresenter = ratingsPresenter;
    }

    public void setRating(int position, Rating rating) {
        name.setText(CacheUtil.getInstance().getTranslations(rating.getAttributes().getName(), rating.getAttributes().getName()));
        // The listener is removed before setting the stars, so that filling a reused holder does
        // not write its value back to the presenter.
        value.setOnRatingBarChangeListener(null);
        value.setRating(rating.getAttributes().getRating());
        // Stars are rounded to whole numbers, so 3.5 becomes 4.
        value.setOnRatingBarChangeListener((bar, stars, fromUser) -> ratingsPresenter.setRating(position, Math.round(stars)));
    }
}
