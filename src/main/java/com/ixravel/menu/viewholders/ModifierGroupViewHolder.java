/*
 * Shows one modifier group with a nested list of its modifiers, each row a ModifierItemViewHolder.
 * Quantities come from the presenter's in-progress CartItem, which is read when the group is
 * bound. A change therefore appears only after the group is bound again, which MenuItemActivity
 * does for every group after each modifier change.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixravel.base.ListAdapter;
import com.ixravel.cart.CartItem;
import com.ixravel.lava_java.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

/**
 * A modifier group of the item: its name, limits, free count and modifiers.
 */
public class ModifierGroupViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView minimumMaximum;
    public TextView select;
    public TextView free;
    public RecyclerView recyclerView;
    public final MenuContract.Presenter menuPresenter;

    public ModifierGroupViewHolder(MenuContract.Presenter menuPresenter, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.menuPresenter = menuPresenter;
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    public void setModifierGroup(MenuItem.ModifierGroup group) {
        // Taken once per bind; the nested rows read their counts from this same CartItem.
        CartItem item = menuPresenter.getCartItem();
        name.setText(group.names.get(LocaleUtil.getInstance().getLanguage()));
        // For example, min 1 and max 3 show "1 - 3", passed through localize.
        minimumMaximum.setText(AppUtil.localize(group.min + " - " + group.max));
        select.setText(CacheUtil.getInstance().getTranslations("select_up_to", "Select up to") + " " + AppUtil.localize(String.valueOf(group.max)));
        free.setText(AppUtil.localize(String.valueOf(group.free)) + " " + CacheUtil.getInstance().getTranslations("free", "FREE"));
        // Hidden when the group has no free modifiers.
        free.setVisibility(group.free > 0 ? View.VISIBLE : View.GONE);
        // A new adapter on every bind; its count reads group.modifiers each time.
        recyclerView.setAdapter(new ListAdapter<>(R.layout.item_modifier_item, group.modifiers::size,
                view -> new ModifierItemViewHolder(menuPresenter, view), (holder, position) -> {
            MenuItem.Option modifier = group.modifiers.get(position);
            // A modifier that is absent counts as 0. The price flag is true once the group total
            // reaches its free count, so with free 0 prices always show.
            holder.setModifier(group, modifier, item.modifiers.containsKey(modifier) ? item.modifiers.get(modifier) : 0,
                    item.getModifierCount(group) >= group.free);
        }));
    }
}
