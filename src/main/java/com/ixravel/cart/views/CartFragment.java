/*
 * Hosts the cart on the main screen and implements the cart view for CartPresenter. A new
 * presenter is created and started on each resume, so the lines, total and campaigns are rebuilt
 * whenever the fragment comes back. After each change the presenter calls showCart or showEmpty.
 * Both reload the line list and ask MainActivity to update its cart tab. Row taps reach the
 * presenter through the line adapter, and editing opens the item screen with the line's index.
 */
package com.ixravel.cart.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.base.BaseFragment;
import com.ixravel.cart.CartContract;
import com.ixravel.cart.CartMenuItemsRecyclerViewAdapter;
import com.ixravel.cart.CartPresenter;
import com.ixravel.cart.CartSchedFragment;
import com.ixravel.cart.adapter.CartPromoAdapter;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;

import java.util.List;

/**
 * The cart section of the main screen: lines, total, schedule and campaigns.
 */
public class CartFragment extends BaseFragment implements CartContract.View, CartPromoAdapter.CartPromoListener {
    public CartContract.Presenter cartPresenter;
    public RecyclerView menuItems;
    public RecyclerView promos;
    public TextView total;
    public TextView empty;
    public CartPromoAdapter promoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        menuItems = view.findViewById(R.id.menu_items);
        promos = view.findViewById(R.id.promos);
        total = view.findViewById(R.id.total);
        empty = view.findViewById(R.id.empty);
        // Layout managers are set once per view here. The adapters are set later in setupViews,
        // once a presenter exists.
        menuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Campaigns scroll sideways in a single row.
        promos.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because a fresh presenter starts here, returning from the item screen rereads the cart
        // and rebuilds the line adapter; the constructor also hands the presenter back through
        // setPresenter.
        cartPresenter = new CartPresenter(this);
        cartPresenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast expects a CartContract.Presenter, as CartPresenter passes itself.
        cartPresenter = (CartContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        empty.setText(CacheUtil.getInstance().getTranslations("your_cart_is_empty", "Your cart is empty"));
    }

    @Override
    public void setupViews() {
        // A new line adapter is made on every start, bound to the current presenter. showCart and
        // showEmpty rely on it being set first.
        menuItems.setAdapter(new CartMenuItemsRecyclerViewAdapter(getActivity(), cartPresenter));
        // commitNow places the schedule child fragment synchronously, replacing any earlier one in
        // the schedule container.
        getChildFragmentManager().beginTransaction().replace(R.id.schedule, new CartSchedFragment()).commitNow();
    }

    @Override
    public void showCart(int quantity, double totalPrice) {
        // Reloaded before the visibility changes, so the rows match the cache's current lines.
        menuItems.getAdapter().notifyDataSetChanged();
        empty.setVisibility(View.GONE);
        menuItems.setVisibility(View.VISIBLE);
        // Reads as translated Total, a colon, the formatted amount and the translated lower-cased
        // currency symbol.
        total.setText(CacheUtil.getInstance().getTranslations("total", "Total") + ": " + AppUtil.getFormattedAmount(totalPrice) + " "
                + CacheUtil.getInstance().getTranslations(CacheUtil.getInstance().getConcept().getCurrencySymbol().toLowerCase()));
        total.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).updateCartTab();
    }

    @Override
    public void showEmpty() {
        menuItems.getAdapter().notifyDataSetChanged();
        empty.setVisibility(View.VISIBLE);
        menuItems.setVisibility(View.GONE);
        total.setVisibility(View.GONE);
        ((MainActivity) getActivity()).updateCartTab();
    }

    @Override
    public void showCampaigns(List<Campaign> campaigns) {
        // A new adapter for each response replaces any list from an earlier start, with this
        // fragment listening for taps.
        promoAdapter = new CartPromoAdapter(getActivity(), campaigns, this);
        promos.setAdapter(promoAdapter);
    }

    @Override
    public void showUnavailableMenuItems() {
        CartDialogFragment dialog = new CartDialogFragment();
        // The dialog gets the presenter directly, set before show.
        dialog.presenter = cartPresenter;
        dialog.show(getChildFragmentManager(), CartDialogFragment.class.getSimpleName());
    }

    @Override
    public void editCartItem(int position) {
        // The line's position goes to the item screen as cart_index, the index into the cached
        // cart.
        startActivity(new Intent(getActivity(), MenuItemActivity.class).putExtra("cart_index", position));
    }

    @Override
    public void showError(String message) {
        ((MainActivity) getActivity()).showAlertDialog("", message);
    }
}
