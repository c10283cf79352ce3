/*
 * Binds one modifier row and turns its taps into changeModifier calls on the presenter, which
 * checks the change and has the view redraw the list. The row's count is fixed when it is bound,
 * so its listeners act on the value the row was last drawn with.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * A modifier of a group: tapping it checks or clears it; once checked, minus and plus change its
 * quantity within the group's limit.
 */
public class ModifierItemViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public CheckBox check;
    public ImageView image;
    public TextView name;
    public TextView price;
    public TextView quantity;
    public LinearLayout quantityContainer;
    public ImageButton minus;
    public ImageButton plus;
    public final MenuContract.Presenter menuPresenter;

    public ModifierItemViewHolder(MenuContract.Presenter menuPresenter, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.menuPresenter = menuPresenter;
    }

    /** The price shows once the group's free modifiers are used (showPrice). */
    public void setModifier(MenuItem.ModifierGroup group, MenuItem.Option modifier, int count, boolean showPrice) {
        // Modifier rows never show an image.
        image.setVisibility(View.GONE);
        name.setText(modifier.names.get(LocaleUtil.getInstance().getLanguage()));
        // A zero price shows the FREE text; any other price gets a leading plus sign.
        price.setText(modifier.price == 0 ? CacheUtil.getInstance().getTranslations("free", "FREE")
                : "+" + AppUtil.getFormattedAmount(modifier.price));
        // INVISIBLE keeps the price's space, so rows stay aligned while it is hidden.
        price.setVisibility(showPrice ? View.VISIBLE : View.INVISIBLE);
        check.setChecked(count > 0);
        // The box only displays the state; taps are handled by the container.
        check.setClickable(false);
        quantityContainer.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        quantity.setText(AppUtil.localize(String.valueOf(count)));
        // A tap on a checked row sends minus its count, which clears it; count 3 sends -3. An
        // unchecked row sends 1, which changeModifier refuses when the group is full.
        container.setOnClickListener(v -> menuPresenter.changeModifier(group, modifier, count > 0 ? -count : 1));
        // Minus at count 1 brings the modifier to 0, and the redraw then hides the quantity
        // controls.
        minus.setOnClickListener(v -> menuPresenter.changeModifier(group, modifier, -1));
        plus.setOnClickListener(v -> menuPresenter.changeModifier(group, modifier, 1));
    }
}
