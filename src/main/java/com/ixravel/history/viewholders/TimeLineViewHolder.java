/*
 * Shows one step of the opened order's status timeline. The translated status name sits beside its
 * localized time, with a timeline marker in the app's main colour.
 */
package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.ixravel.history.OrdersContract;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;

/**
 * A step of the opened order's status timeline.
 */
public class TimeLineViewHolder extends RecyclerView.ViewHolder {
    public final TimelineView timeline;
    public final TextView status;
    public final TextView time;

    public TimeLineViewHolder(Context context, OrdersContract.Presenter ordersPresenter, View view, int viewType) {
        super(view);
        timeline = view.findViewById(R.id.timeline);
        status = view.findViewById(R.id.status);
        time = view.findViewById(R.id.time);
        // The line shape is set once from the view type passed at creation. setStatus does not
        // change it, so it stays with the holder across rebinds.
        timeline.initLine(viewType);
        timeline.setMarkerColor(AppUtil.getColorMain(context));
    }

    public void setStatus(OrderStatus orderStatus) {
        // The status name doubles as its own fallback text.
        status.setText(CacheUtil.getInstance().getTranslations(orderStatus.getName(), orderStatus.getName()));
        time.setText(AppUtil.localize(orderStatus.getTime()));
    }
}
