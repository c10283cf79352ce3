/*
 * One row of the address list: the presenter binds an address into it, and its delete button calls
 * back to the presenter with the row's position.
 */
package com.ixravel.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;

/**
 * A saved address: its type, address and postal code; delete removes it.
 */
public class LocationViewHolder extends RecyclerView.ViewHolder {
    public TextView type;
    public TextView address;
    public TextView zip;
    public ImageView delete;
    public final AccountContract.Presenter accountPresenter;
    public final boolean isEdit;

    public LocationViewHolder(AccountContract.Presenter accountPresenter, boolean isEdit, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.accountPresenter = accountPresenter;
        this.isEdit = isEdit;
    }

    public void setLocation(int position, Address location) {
        // The address type is both the translation key and the fallback, so an untranslated type
        // shows as it is.
        type.setText(CacheUtil.getInstance().getTranslations(location.getAttributes().getType(), location.getAttributes().getType()));
        address.setText(location.getAttributes().getAddress());
        zip.setText(AppUtil.localize(location.getAttributes().getZip()));
        // The listener captures the position at bind time, so a tap deletes whatever address sits
        // at that index in the presenter's list.
        delete.setOnClickListener(v -> accountPresenter.deleteLocation(position));
    }
}
