/*
 * Shows the menu inside MainActivity. Once its view exists it creates its own MenuPresenter and
 * starts it, which loads the menu. Category labels are built as TextViews whose clicks select by
 * index; a selection recolours the labels and swaps in an items adapter for that category. Cart
 * additions, favourite changes and errors are passed to the host activity, which must be a
 * MainActivity for these casts to hold.
 */
package com.ixravel.menu.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.base.BaseFragment;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.MenuContract;
import com.ixravel.menu.MenuPresenter;
import com.ixravel.menu.adapters.MenuItemsRecyclerViewAdapter;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import java.util.LinkedList;

/**
 * The menu section of the main screen: the categories, and the items of the selected one.
 */
public class MenuFragment extends BaseFragment implements MenuContract.View {
    public MenuContract.Presenter menuPresenter;
    public LinearLayout categories;
    public RecyclerView menuItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        categories = view.findViewById(R.id.categories);
        menuItems = view.findViewById(R.id.menu_items);
        menuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made only after the views exist, because the menu callback fills categories and
        // menuItems.
        menuPresenter = new MenuPresenter(this);
        menuPresenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        // The MenuPresenter constructor also calls this, so the field gets the same presenter
        // twice.
        menuPresenter = (MenuContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void showMenuCategories(boolean showFullMenu, LinkedList<MenuCategory> menuCategories) {
        // Cleared first so a second load does not duplicate the labels.
        categories.removeAllViews();
        for (int i = 0; i < menuCategories.size(); i++) {
            TextView category = (TextView) getLayoutInflater().inflate(R.layout.item_menu_category, categories, false);
            category.setText(menuCategories.get(i).getName(LocaleUtil.getInstance().getLanguage()));
            // A final copy of i for the listener, so each label selects its own index.
            int position = i;
            category.setOnClickListener(v -> menuPresenter.selectMenuCategory(position));
            categories.addView(category);
        }
    }

    @Override
    public void selectMenuCategory(int position, MenuCategory menuCategory) {
        // Indexes line up because labels were added in list order; the selected one takes the main
        // colour and the rest the secondary text colour.
        for (int i = 0; i < categories.getChildCount(); i++) {
            ((TextView) categories.getChildAt(i)).setTextColor(i == position ? AppUtil.getColorMain(getActivity())
                    : getResources().getColor(R.color.secondary_text, null));
        }
        // A fresh adapter for each selection, sharing this fragment's presenter with its rows.
        menuItems.setAdapter(new MenuItemsRecyclerViewAdapter(getActivity(), menuPresenter, menuCategory));
    }

    @Override
    public void selectMenuItem(MenuCategory menuCategory, MenuItem menuItem) {
        // Only the item id travels; MenuItemActivity finds the item again in a menu it loads
        // itself.
        startActivity(new Intent(getActivity(), MenuItemActivity.class).putExtra("menu_item_id", menuItem.getId()));
    }

    @Override
    public void addCartItem(MenuItem menuItem) {
        ((MainActivity) getActivity()).dismissDialogs();
        ((MainActivity) getActivity()).updateCartTab();
        // Runs after the dialogs are dismissed and the cart tab's count is refreshed.
        Toast.makeText(getActivity(), CacheUtil.getInstance().getTranslations("added_to_cart", "Added to cart"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setFavorite(MenuItem menuItem) {
        ((MainActivity) getActivity()).dismissDialogs();
        // Redraws every row so the favourite marks follow the newly cached set.
        menuItems.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        ((MainActivity) getActivity()).showAlertDialog("", error);
    }
}
