/*
 * Runs the item details screen with its own MenuPresenter. With a cart index it loads a copy of
 * that line and draws at once. Otherwise it starts the presenter, whose menu load calls
 * showMenuCategories, where the item is looked up. Size and modifier holders call back into the
 * presenter, which then has this screen refresh its adapters, quantity and total. Adding or
 * updating the line closes the screen.
 */
package com.ixravel.menu.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.base.BaseActivity;
import com.ixravel.base.ListAdapter;
import com.ixravel.lava_java.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.menu.MenuPresenter;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import java.util.LinkedList;

/**
 * Item details: sizes, modifier groups, quantity and total price, then into the cart. Opened with
 * "menu_item_id", with "cart_index" to change a cart line, or (after signing in from here) for the
 * item waiting to become a favourite.
 */
public class MenuItemActivity extends BaseActivity implements MenuContract.View {
    public MenuContract.Presenter menuPresenter;
    public ImageView image;
    public TextView name;
    public TextView totalPrice;
    public ImageButton favorite;
    public RecyclerView sizes;
    public RecyclerView modifierGroups;
    public TextView quantity;
    public Button addToCart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_item);
        image = findViewById(company.tap.gosellapi.R.id.image);
        name = findViewById(R.id.name);
        totalPrice = findViewById(R.id.total_price);
        favorite = findViewById(R.id.favorite);
        sizes = findViewById(R.id.sizes);
        modifierGroups = findViewById(R.id.modifier_groups);
        quantity = findViewById(R.id.item_quantity);
        addToCart = findViewById(company.tap.gosellapi.R.id.add);
        sizes.setLayoutManager(new LinearLayoutManager(this));
        modifierGroups.setLayoutManager(new LinearLayoutManager(this));
        // The MenuPresenter constructor also registers the presenter through setPresenter.
        menuPresenter = new MenuPresenter(this);
        // -1 when the extra is absent, meaning a new line is built.
        int cartIndex = getIntent().getIntExtra("cart_index", -1);
        if (cartIndex >= 0) {
            // This path skips start, so no menu is loaded and the views are set up here instead.
            menuPresenter.editCartItem(cartIndex);
            setupViews();
            setupTranslations();
            // No category is known on this path, so null is passed; setMenuItem never reads it.
            setMenuItem(null, menuPresenter.getMenuItem());
        } else {
            menuPresenter.start();
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        menuPresenter = (MenuContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        // hasExtra decides the label rather than the index's value, so any cart_index extra shows
        // the update text.
        addToCart.setText(CacheUtil.getInstance().getTranslations(getIntent().hasExtra("cart_index") ? "update_cart" : "add_to_cart",
                getIntent().hasExtra("cart_index") ? "UPDATE" : "ADD TO CART"));
    }

    @Override
    public void setupViews() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.item_minus).setOnClickListener(v -> menuPresenter.changeQuantity(-1));
        findViewById(R.id.item_plus).setOnClickListener(v -> menuPresenter.changeQuantity(1));
        addToCart.setOnClickListener(v -> menuPresenter.addCartMenuItem());
        // Without a signed-in customer, the item is kept in the cache and sign-in opens with the
        // favourite_menu_item flag.
        favorite.setOnClickListener(v -> {
            if (AuthUtil.instance.isSignedIn()) {
                menuPresenter.addRemoveFavorite(true);
            } else {
                CacheUtil.getInstance().setFavoriteMenuItem(menuPresenter.getMenuItem());
                startActivity(new Intent(this, AuthActivity.class).putExtra("favorite_menu_item", true));
            }
        });
    }

    /** The menu has loaded: shows the requested item, else the one waiting to become a favourite. */
    @Override
    public void showMenuCategories(boolean showFullMenu, LinkedList<MenuCategory> menuCategories) {
        // id is null when the screen opened without menu_item_id; the waiting favourite is matched
        // only then.
        String id = getIntent().getStringExtra("menu_item_id");
        MenuItem waiting = CacheUtil.getInstance().getFavoriteMenuItem();
        for (MenuCategory category : menuCategories) {
            for (MenuItem item : category.getMenuItems()) {
                // equals with a null id is always false, so the waiting favourite decides; the
                // first match across all categories wins.
                if (item.getId().equals(id) || (id == null && waiting != null && item.getId().equals(waiting.getId()))) {
                    menuPresenter.setMenuCategory(category);
                    // setMenuItem clears any edit state, so this path always builds a new line.
                    menuPresenter.setMenuItem(item);
                    setMenuItem(category, item);
                    return;
                }
            }
        }
        // Reached when no item matches, for example when the item is no longer on the menu.
        showError(CacheUtil.getInstance().getTranslations("item_not_available", "This item is not available"));
    }

    @Override
    public void setMenuItem(MenuCategory menuCategory, MenuItem menuItem) {
        Glide.with(this).load(menuItem.getAttributes().getImage()).into(image);
        name.setText(menuItem.getName(LocaleUtil.getInstance().getLanguage()));
        sizes.setAdapter(new ListAdapter<>(R.layout.item_size, menuItem.getSizes()::size, view -> new SizeViewHolder(menuPresenter, view),
                (holder, position) -> holder.setSize(menuItem.getSizes().get(position), menuPresenter.getCartItem().size == menuItem.getSizes().get(position))));
        modifierGroups.setAdapter(new ListAdapter<>(R.layout.item_modifier_group, menuItem.getModifierGroups()::size,
                view -> new ModifierGroupViewHolder(menuPresenter, view),
                (holder, position) -> holder.setModifierGroup(menuItem.getModifierGroups().get(position))));
        setFavorite(menuItem);
        // getCartItem builds the line from this item if none exists yet, so the quantity starts
        // from CartItem's default.
        setMenuItemQuantity(menuPresenter.getCartItem().quantity);
        setMenuItemTotalPrice(menuPresenter.getCartItem().getTotalPrice());
    }

    @Override
    public void selectSize() {
        // Redraws every size so the check follows the new choice.
        sizes.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showHideModifierItemPrice(boolean flag, int position) {
        // Rebinds every group, which refreshes each modifier's count and price visibility.
        modifierGroups.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setMenuItemQuantity(int count) {
        quantity.setText(AppUtil.localize(String.valueOf(count)));
    }

    @Override
    public void setMenuItemTotalPrice(double total) {
        // Same format as the size rows: amount, a space, then the translated currency label.
        totalPrice.setText(AppUtil.getFormattedAmount(total) + " "
                + CacheUtil.getInstance().getTranslations(CacheUtil.getInstance().getConcept().getCurrencySymbol().toLowerCase()));
    }

    @Override
    public void setFavorite(MenuItem menuItem) {
        // Shows as selected only for a signed-in customer whose cached favourites contain the
        // item's id.
        favorite.setImageResource(AuthUtil.instance.isSignedIn() && CacheUtil.getInstance().getFavorites().contains(menuItem.getId())
                ? R.drawable.favorite_selected : R.drawable.favorite_unselected);
    }

    @Override
    public void addCartItem(MenuItem menuItem) {
        Toast.makeText(this, CacheUtil.getInstance().getTranslations("added_to_cart", "Added to cart"), Toast.LENGTH_SHORT).show();
        // A new line closes the screen after the toast.
        finish();
    }

    @Override
    public void updateCartItem() {
        // An edited line was already written back to the cart, so the screen just closes.
        finish();
    }

    @Override
    public void showError(String error) {
        showAlertDialog("", error);
    }
}
