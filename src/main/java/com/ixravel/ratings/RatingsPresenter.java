/*
 * Holds the Rating list given by setRatings, serves its size and items to view holders by
 * position, and writes stars back into the chosen Rating.
 */
package com.ixravel.ratings;

import com.ixravel.ratings.views.RatingViewHolder;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.LinkedList;
import java.util.List;

/**
 * The aspects of an order to rate, and the stars given to each.
 */
public class RatingsPresenter implements RatingsContract.Presenter {
    private final RatingsContract.View view;
    private List<Rating> ratings = new LinkedList<>();

    public RatingsPresenter(RatingsContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void setRatings(List<Rating> ratings) {
        // Keeps the given list itself, so stars set later are visible to whoever passed it in.
        this.ratings = ratings;
    }

    @Override
    public List<Rating> getRatings() {
        return ratings;
    }

    @Override
    public int getRatingsCount() {
        return ratings.size();
    }

    @Override
    public void onBindRatingViewAtPosition(int position, RatingViewHolder holder) {
        // Position must lie between 0 and getRatingsCount() - 1.
        holder.setRating(position, ratings.get(position));
    }

    @Override
    public void setRating(int position, int stars) {
        // Changes the Rating object in place; nothing is sent to the view.
        ratings.get(position).getAttributes().setRating(stars);
    }
}
