/*
 * Feeds a RecyclerView of saved locations entirely from the account presenter. The adapter keeps
 * no list of its own: the row count and each row's contents come from the presenter, and the
 * adapter only inflates rows and hands them back to it.
 */
package com.ixravel.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.lava_java.R;

public class LocationsRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * The same presenter goes to every holder this adapter creates, as well as serving counts and
     * binding.
     */
    public final AccountContract.Presenter accountPresenter;
    /**
     * Passed unchanged to each new holder; AccountActivity builds its adapter with false.
     */
    public final boolean isEdit;

    public LocationsRecyclerViewAdapter(AccountContract.Presenter accountPresenter, boolean isEdit) {
        this.accountPresenter = accountPresenter;
        this.isEdit = isEdit;
    }

    @Override
    public int getItemCount() {
        // Read from the presenter on every call, so the count follows whatever the presenter holds
        // at that moment.
        return accountPresenter.getLocationsCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder this adapter creates is a LocationViewHolder, so the cast holds while no
        // other holder type reaches this adapter.
        final LocationViewHolder viewHolder = (LocationViewHolder) holder;
        accountPresenter.onBindLocationItemViewAtPosition(position, viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached (false), since RecyclerView
        // attaches rows itself.
        return new LocationViewHolder(accountPresenter, isEdit, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_addresses, parent, false));
    }
}
