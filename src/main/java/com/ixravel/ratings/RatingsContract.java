/*
 * Binds a ratings list screen to its presenter, which holds the Rating list and answers the
 * adapter-style count and bind calls.
 */
package com.ixravel.ratings;

import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;
import com.ixravel.ratings.views.RatingViewHolder;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

public interface RatingsContract {
    interface View extends BaseView {
        void setPresenter(Object presenter);
    }

    interface Presenter extends BasePresenter {
        int getRatingsCount();

        void onBindRatingViewAtPosition(int position, RatingViewHolder holder);

        void setRatings(List<Rating> ratings);

        List<Rating> getRatings();

        /**
         * Position indexes the list given to setRatings.
         */
        void setRating(int position, int stars);
    }
}
