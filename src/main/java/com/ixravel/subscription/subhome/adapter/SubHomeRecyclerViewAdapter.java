/*
 * Drives the sub-home list from a LinkedList of integers. The item count is the list size, and
 * each row gets a SubHomeViewHolder built with the stored context and the shared presenter.
 * Binding passes the integer at the row's position to setSubItem.
 */
package com.ixravel.subscription.subhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.lava_java.R;
import com.ixravel.subscription.subhome.SubHomePresenter;
import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;

import java.util.LinkedList;

public class SubHomeRecyclerViewAdapter extends RecyclerView.Adapter {
    public final SubHomePresenter subHomePresenter;
    public Context mContext;
    public LinkedList<Integer> items;

    public SubHomeRecyclerViewAdapter(
            Context context,
            SubHomePresenter subHomePresenter,
            LinkedList<Integer> items) {
        this.mContext = context;
        this.subHomePresenter = subHomePresenter;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates SubHomeViewHolder.
        // get(position) on a LinkedList walks the nodes, so its cost grows with the position.
        final SubHomeViewHolder holderData = (SubHomeViewHolder) holder;
        if (items.size() != 0) {
            holderData.setSubItem(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubHomeViewHolder(mContext, subHomePresenter,
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_sub_home, viewGroup, false));
    }
}
