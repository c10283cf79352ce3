/*
 * Serves rating rows to a RecyclerView without holding row data itself: the item count and the
 * binding of each row are both handed to the presenter, so the list always reflects the
 * presenter's ratings. Each row is inflated from item_rating and wrapped in a RatingViewHolder
 * that also gets the context and presenter.
 */
package com.ixravel.ratings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.lava_java.R;
import com.ixravel.ratings.views.RatingViewHolder;

public class RatingsRecyclerViewAdapter extends RecyclerView.Adapter {
    public Context context;
    public final RatingsContract.Presenter ratingsPresenter;

    public RatingsRecyclerViewAdapter(Context context, RatingsContract.Presenter ratingsPresenter) {
        this.context = context;
        this.ratingsPresenter = ratingsPresenter;
    }

    @Override
    public int getItemCount() {
        return ratingsPresenter.getRatingsCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        RatingViewHolder ratingViewHolder = (RatingViewHolder) viewHolder;
        // The cast holds because onCreateViewHolder only ever builds RatingViewHolder instances.
        ratingsPresenter.onBindRatingViewAtPosition(position, ratingViewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RatingViewHolder(context, ratingsPresenter, LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_rating, viewGroup, false));
    }

}
