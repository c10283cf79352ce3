/*
 * Drives a timeline list whose rows are counted and bound by the presenter. Each row's view type
 * comes from the timeline library's position rules and is passed into the new holder, so each row
 * can draw the connecting line to match where it sits in the list.
 */
package com.ixravel.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.ixravel.history.OrdersContract;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.lava_java.R;

public class TimeLineAdapter extends RecyclerView.Adapter {
    public Context context;
    public OrdersContract.Presenter ordersPresenter;

    public TimeLineAdapter(Context context, OrdersContract.Presenter presenter) {
        this.context = context;
        this.ordersPresenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // The library turns position and count into a line type. For example, with 3 rows,
        // positions 0, 1 and 2 get the start, normal and end types, and a single row gets its own
        // type.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return ordersPresenter.getTimeLineCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is handed to the holder so it can set up the line for that row.
        return new TimeLineViewHolder(context, ordersPresenter,LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds for each view type.
        TimeLineViewHolder timelineViewHolder= (TimeLineViewHolder) holder;
        ordersPresenter.onBindTimeLineViewAtPosition(position,timelineViewHolder);
    }


}
