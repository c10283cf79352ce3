/*
 * Binds each item of one category to a row whose holder shares the fragment's presenter, so taps
 * on a row act on the same menu state. Count and bind both read the category's list each time, so
 * a change to that list shows only after a notify call.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.lava_java.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

/**
 * Lists the items of one menu category, each row a MenuItemViewHolder.
 */
public class MenuItemsRecyclerViewAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {
    public final MenuContract.Presenter menuPresenter;
    public final MenuCategory menuCategory;
    public final Context context;

    public MenuItemsRecyclerViewAdapter(Context context, MenuContract.Presenter menuPresenter, MenuCategory menuCategory) {
        this.context = context;
        this.menuPresenter = menuPresenter;
        this.menuCategory = menuCategory;
    }

    @NonNull
    @Override
    public MenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent's context rather than the stored one, and are not
        // attached, as RecyclerView expects.
        return new MenuItemViewHolder(context, menuPresenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
        // position always falls within getItemCount, which is read from the same list.
        holder.setMenuItem(menuCategory, menuCategory.getMenuItems().get(position));
    }

    @Override
    public int getItemCount() {
        return menuCategory.getMenuItems().size();
    }
}
