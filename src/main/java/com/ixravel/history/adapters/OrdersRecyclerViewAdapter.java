/*
 * Feeds order rows to a RecyclerView without keeping its own list. The presenter reports how many
 * orders exist and binds each OrderViewHolder by position. The adapter only inflates the row
 * layout and builds holders that share the same presenter.
 */
package com.ixravel.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.history.OrdersContract;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.lava_java.R;

public class OrdersRecyclerViewAdapter extends RecyclerView.Adapter {

    public OrdersRecyclerViewAdapter(Context ctx, OrdersContract.Presenter presenter) {
        super();
        context = ctx;
        this.ordersPresenter = presenter;
    }

    public final OrdersContract.Presenter ordersPresenter;
    public Context context;

    @Override
    public int getItemCount() {
        // The count is read live from the presenter, so the presenter's orders must be updated
        // before the adapter is notified.
        return ordersPresenter.getOrdersCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Safe to cast because onCreateViewHolder only creates OrderViewHolder and there is one
        // view type.
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        ordersPresenter.onBindOrderViewAtPosition(position,orderViewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated from the parent's context, while the stored context goes to
        // the holder.
        return new OrderViewHolder(context, ordersPresenter,LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order, parent, false));

    }
}
