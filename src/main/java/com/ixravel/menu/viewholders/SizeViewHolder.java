/*
 * Binds one size row showing its name, price and currency label; a tap makes it the chosen size
 * through the presenter.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixravel.menu.MenuContract;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

/**
 * A size of the item on the details screen; the chosen one is checked.
 */
public class SizeViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public CheckBox check;
    public TextView name;
    public final MenuContract.Presenter menuPresenter;

    public SizeViewHolder(MenuContract.Presenter menuPresenter, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.menuPresenter = menuPresenter;
    }

    public void setSize(MenuItem.Option size, boolean chosen) {
        // Two spaces separate name and price; the currency text is the translation keyed by the
        // concept's lowercased currency symbol.
        name.setText(size.names.get(LocaleUtil.getInstance().getLanguage()) + "  " + AppUtil.getFormattedAmount(size.price) + " "
                + CacheUtil.getInstance().getTranslations(CacheUtil.getInstance().getConcept().getCurrencySymbol().toLowerCase()));
        // The caller decides which size is chosen; the box itself cannot be toggled.
        check.setChecked(chosen);
        check.setClickable(false);
        // selectSize stores the size and has the view refresh every size row, so the check moves
        // to this one.
        container.setOnClickListener(v -> menuPresenter.selectSize(size));
    }
}
