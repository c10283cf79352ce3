/*
 * Shows a one-line schedule for the order. It starts with the translated as-soon-as-possible text,
 * joined by middle dots to the order type and its place. Pick-up shows the cached store's name and
 * delivery the cached address. Any other order type shows only the time text.
 */
package com.ixravel.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.ixravel.base.BaseFragment;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.util.CacheUtil;

/**
 * The cart's schedule: when and where the order is received.
 */
public class CartSchedFragment extends BaseFragment {
    public AppCompatTextView properLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_sched, container, false);
        ButterKnife.bind(this, view);
        CacheUtil cache = CacheUtil.getInstance();
        // Fixed text: no chosen time is read, so each branch below begins with this phrase.
        String when = cache.getTranslations("as_soon_as_possible", "As soon as possible");
        // The store and the address are each read only in their own branch, so each is needed only
        // for its order type.
        if (cache.getOrderType() == OrderType.PICKUP) {
            properLabel.setText(when + " · " + cache.getTranslations("pickup", "Pick-up") + " · " + cache.getStore().getName());
        } else if (cache.getOrderType() == OrderType.DELIVERY) {
            properLabel.setText(when + " · " + cache.getTranslations("delivery", "Delivery") + " · " + cache.getAddress().getAttributes().getAddress());
        } else {
            properLabel.setText(when);
        }
        return view;
    }
}
