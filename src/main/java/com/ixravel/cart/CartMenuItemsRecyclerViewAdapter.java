/*
 * Adapts the cart's menu items to a RecyclerView. It only inflates row views; the item count and
 * the binding of each row are both left to the CartContract.Presenter.
 */
package com.ixravel.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.lava_java.R;

public class CartMenuItemsRecyclerViewAdapter extends RecyclerView.Adapter {

    public final CartContract.Presenter cartPresenter;
    public Context mContext;

    public CartMenuItemsRecyclerViewAdapter(Context context, CartContract.Presenter cartPresenter) {
        mContext = context;
        this.cartPresenter = cartPresenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartMenuItemViewHolder(mContext, cartPresenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_menu_item_new, parent, false));
    }

    @Override
    public int getItemCount() {
        // The presenter is the only source of the count. When its items change, the list must be
        // notified so that RecyclerView asks for the count again.
        return cartPresenter.getMenuItemsCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only CartMenuItemViewHolder instances
        // and viewType is never checked.
        CartMenuItemViewHolder cartMenuItemViewHolder = (CartMenuItemViewHolder) holder;
        cartPresenter.onBindMenuItemViewAtPosition(position, cartMenuItemViewHolder);
    }


}
