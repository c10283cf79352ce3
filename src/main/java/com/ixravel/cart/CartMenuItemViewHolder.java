/*
 * Renders one cart line from a CartItem and wires its buttons back to the cart presenter by
 * position. The image loads through Glide, and names use the current locale's language. Modifiers
 * are listed as quantity-times-name. The line total is the item's total price followed by the
 * concept's translated currency symbol.
 */
package com.ixravel.cart;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A cart line: the item, its size and modifiers, quantity (minus, plus), line total, delete and edit.
 */
public class CartMenuItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public AppCompatTextView quantity;
    public AppCompatTextView totalPrice;
    public AppCompatTextView name;
    public AppCompatTextView modifierItems;
    public AppCompatTextView ingredients;
    public FrameLayout plus;
    public FrameLayout minus;
    public AppCompatImageButton delete;
    public FloatingActionButton edit;
    public final Context context;
    public final CartContract.Presenter cartPresenter;

    public CartMenuItemViewHolder(Context context, CartContract.Presenter cartPresenter, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        this.cartPresenter = cartPresenter;
    }

    /**
     * The position is captured in the click listeners, so after lines change the holder must be
     * rebound; otherwise a tap would act on the old index.
     */
    public void setCartItem(int position, CartItem item) {
        String language = LocaleUtil.getInstance().getLanguage();
        Glide.with(context).load(item.menuItem.getAttributes().getImage()).into(image);
        name.setText(item.menuItem.getName(language));
        // A line with no size shows an empty text here instead of a size name.
        ingredients.setText(item.size == null ? "" : item.size.names.get(language));
        List<String> modifiers = new ArrayList<>();
        for (Map.Entry<MenuItem.Option, Integer> modifier : item.modifiers.entrySet()) {
            // The count and the "x " go through AppUtil.localize before the name, so a modifier
            // chosen twice reads as 2x followed by its name in the localized digits.
            modifiers.add(AppUtil.localize(modifier.getValue() + "x ") + modifier.getKey().names.get(language));
        }
        modifierItems.setText(String.join(", ", modifiers));
        // Hidden when no modifiers are chosen, so an empty row takes no space.
        modifierItems.setVisibility(modifiers.isEmpty() ? View.GONE : View.VISIBLE);
        quantity.setText(AppUtil.localize(String.valueOf(item.quantity)));
        // getTotalPrice multiplies the unit price by the quantity; a unit price of 3.5 with
        // quantity 2 gives 7.0 before formatting.
        totalPrice.setText(AppUtil.getFormattedAmount(item.getTotalPrice()) + " "
                + CacheUtil.getInstance().getTranslations(CacheUtil.getInstance().getConcept().getCurrencySymbol().toLowerCase()));
        // Plus and minus both go through changeQuantity, which keeps the quantity at one or more.
        plus.setOnClickListener(v -> cartPresenter.changeQuantity(position, 1));
        minus.setOnClickListener(v -> cartPresenter.changeQuantity(position, -1));
        delete.setOnClickListener(v -> cartPresenter.delete(position));
        edit.setOnClickListener(v -> cartPresenter.edit(position));
    }
}
