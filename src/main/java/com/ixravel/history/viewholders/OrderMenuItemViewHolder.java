/*
 * Shows one item of the opened order as a quantity-times-name label and a line price. The views
 * are found once in the constructor and reused on each bind.
 */
package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.history.OrdersContract;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.util.AppUtil;

/**
 * An item of the opened order: quantity, name and price.
 */
public class OrderMenuItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView price;

    public OrderMenuItemViewHolder(Context context, OrdersContract.Presenter ordersPresenter, View view) {
        super(view);
        name = view.findViewById(R.id.name);
        price = view.findViewById(R.id.price);
    }

    public void setMenuItem(OrderDetails.Item item) {
        name.setText(AppUtil.localize(item.quantity + "x ") + item.name);
        // The line price is quantity times unit price; 3 at 2.5 gives 7.5 before formatting. No
        // currency is appended.
        price.setText(AppUtil.getFormattedAmount(item.quantity * item.price));
    }
}
