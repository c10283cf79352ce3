/*
 * Shows one order row of the history: the localized number and date, the translated status, and a
 * total with the concept's currency symbol. The row is marked selected when it is the opened
 * order. A tap passes its position to the presenter.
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
import com.ixravel.util.CacheUtil;

/**
 * An order of the history: number, date, status and total; tapping it opens its details.
 */
public class OrderViewHolder extends RecyclerView.ViewHolder {
    public final TextView number;
    public final TextView date;
    public final TextView status;
    public final TextView total;
    public final OrdersContract.Presenter ordersPresenter;

    public OrderViewHolder(Context context, OrdersContract.Presenter ordersPresenter, View view) {
        super(view);
        this.ordersPresenter = ordersPresenter;
        number = view.findViewById(R.id.number);
        date = view.findViewById(R.id.date);
        status = view.findViewById(R.id.status);
        total = view.findViewById(R.id.total);
    }

    public void setOrder(int position, OrderDetails order, boolean opened) {
        number.setText(AppUtil.localize("#" + order.getNumber()));
        date.setText(AppUtil.localize(order.getDate()));
        // The status string is both translation key and fallback, so an untranslated status shows
        // as received.
        status.setText(CacheUtil.getInstance().getTranslations(order.getStatus(), order.getStatus()));
        total.setText(AppUtil.getFormattedAmount(order.getTotal()) + " "
                + CacheUtil.getInstance().getTranslations(CacheUtil.getInstance().getConcept().getCurrencySymbol().toLowerCase()));
        // Set on each bind, so a recycled row drops the highlight of the order it showed before.
        itemView.setSelected(opened);
        // The position is captured at bind time. showOrders reloads all rows after a re-sort, so
        // the captured position follows the new order.
        itemView.setOnClickListener(v -> ordersPresenter.selectOrder(position));
    }
}
