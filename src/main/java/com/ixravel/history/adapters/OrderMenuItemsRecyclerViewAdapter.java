/*
 * Feeds order menu item rows to a RecyclerView while holding no data itself. The presenter
 * supplies the item count and fills each row. This adapter only inflates the row layout and hands
 * the position and holder back to the presenter.
 */
package com.ixravel.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.history.OrdersContract;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.lava_java.R;

public class OrderMenuItemsRecyclerViewAdapter extends RecyclerView.Adapter {


    public final OrdersContract.Presenter ordersPresenter;
    public Context mContext;

    public OrderMenuItemsRecyclerViewAdapter(Context mContext, OrdersContract.Presenter presenter) {
        this.mContext = mContext;
        ordersPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the presenter, so the presenter's data must change before
        // the adapter is notified.
        return ordersPresenter.getMenuItemsCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only makes OrderMenuItemViewHolder, giving a
        // single view type.
        OrderMenuItemViewHolder orderMenuItemViewHolder= (OrderMenuItemViewHolder) holder;
        ordersPresenter.onBindMenuItemViewAtPosition(position,orderMenuItemViewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context inflates the row, while the stored context and the presenter go to
        // the holder.
        return new OrderMenuItemViewHolder(mContext,ordersPresenter,LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_menu_item, parent, false));
    }

}
