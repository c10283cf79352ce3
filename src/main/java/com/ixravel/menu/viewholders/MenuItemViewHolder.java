/*
 * Binds one menu item row in a RecyclerView. The constructor binds the views, sets their fonts and
 * sets the translated add label; setMenuItem then fills the image, price, currency, name, calories
 * and favorite icon for one MenuCategory and MenuItem. Clicks on the row, image, favorite button
 * and add label all pass the item to the shared MenuContract.Presenter, setting the category and
 * item on it before asking it to act. Of the MenuContract.View methods, only setupFonts,
 * setupTranslations, setMenuItem and setFavorite have bodies.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.font.FontHandler;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.MenuContract;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import java.util.HashMap;
import java.util.LinkedList;

public class MenuItemViewHolder extends RecyclerView.ViewHolder implements MenuContract.View {

    /**
     * container, image and add take their ids from company.tap.gosellapi.R, while the other fields
     * use the app's own R, so the inflated row layout must carry each of those ids for binding to
     * succeed.
     */
    @BindView(company.tap.gosellapi.R.id.container)
    public ConstraintLayout container;
    @BindView(company.tap.gosellapi.R.id.image)
    public ImageView image;
    @BindView(R.id.shimmer)
    public ShimmerFrameLayout shimmer;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.currency)
    public TextView currency;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.calories)
    public TextView calories;
    @BindView(company.tap.gosellapi.R.id.add)
    public TextView add;
    @BindView(R.id.favorite)
    public ImageButton favorite;

    /**
     * context is the Glide host and is cast to MainActivity in the favorite click, so the holder
     * has to be built with a MainActivity context.
     */
    public Context context;
    public MenuContract.Presenter menuPresenter;

    public MenuItemViewHolder(Context context, MenuContract.Presenter menuPresenter, View view) {
        super(view);
        // ButterKnife.bind must run before setupFonts and setupTranslations, because both
        // dereference bound fields that stay null until binding fills them.
        ButterKnife.bind(this, view);
        this.context = context;
        this.menuPresenter = menuPresenter;
        setupFonts();
        setupTranslations();
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {
        // FontHandler.instance has to be set before the first holder is built, or these calls
        // throw.
        price.setTypeface(FontHandler.instance.semiboldFont);
        currency.setTypeface(FontHandler.instance.mediumFont);
        name.setTypeface(FontHandler.instance.semiboldFont);
        calories.setTypeface(FontHandler.instance.semiboldFont);
        add.setTypeface(FontHandler.instance.mediumFont);
    }

    @Override
    public void setupTranslations() {
        // The add label is looked up with the add_to_cart key once per holder, not on every bind.
        add.setText(CacheUtil.getInstance().getTranslations("add_to_cart"));
    }

    @Override
    public void logEvent(String label, HashMap<String, String> options, String eventAction, double value) {

    }

    @Override
    public void showStoreOpen(boolean showStoreOpen, String time) {

    }

    @Override
    public void selectMenuCategory(int position, MenuCategory menuCategory) {

    }

    @Override
    public void showMenuCategories(boolean showFullMenu, LinkedList<MenuCategory> specificCats) {

    }

    @Override
    public void selectMenuItem(MenuCategory menuCategory, MenuItem menuItem) {

    }

    @Override
    public void showSearchedMenuItems(LinkedList<MenuItem> result) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void setMenuItem(MenuCategory menuCategory, MenuItem menuItem) {
        // Listeners are replaced on every bind, so a recycled holder acts on the item it now shows
        // and not on the one it was first bound to. The row and the image both lead to
        // selectMenuItem.
        container.setOnClickListener(view -> {
            menuPresenter.selectMenuItem(menuCategory, menuItem);
        });
        image.setOnClickListener(view -> {
            menuPresenter.selectMenuItem(menuCategory, menuItem);
        });
        // Items without a usable image fall back to the default image
        String img = menuItem.getAttributes().getImage();
        // The null check comes first so the later string calls cannot throw. A literal "null" in
        // any case, an empty string, or a path containing default-image.png all take the else
        // branch; for example, "NULL" falls back to the default image.
        if (img != null && !img.equalsIgnoreCase("null") && !img.isEmpty() && !img.toLowerCase().contains("default-image.png")) {
            // A usable path is passed to AppUtil.getCloudflareUrl with 450 and 450, and its result
            // is the URL Glide loads.
            img = AppUtil.getCloudflareUrl(450, 450, img);
        } else {
            img = "https://cdn.menu-assets.example/system/default-image.png";
        }
        // Memory caching stays on and DiskCacheStrategy.ALL keeps both the source and the
        // transformed image on disk, so rebinding a recycled row can reuse a cached image. The
        // centerCrop transform fills the view.
        Glide.with(context).load(img)
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.centerCropTransform())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the shimmer is hidden and the image is made INVISIBLE, which
                        // keeps its space so the row does not shift. Returning false lets Glide
                        // continue its normal failure handling on the target.
                        shimmer.setVisibility(View.GONE);
                        image.setVisibility(View.INVISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // On success the shimmer is removed and the image is shown; returning
                        // false lets Glide put the drawable into the ImageView itself.
                        shimmer.setVisibility(View.GONE);
                        image.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(image);
        price.setText(AppUtil.getFormattedAmount(menuItem.getPrice()));
        // The currency label is a translation looked up with the concept's currency symbol,
        // lower-cased, as the key.
        currency.setText(CacheUtil.getInstance().getTranslations(CacheUtil.getInstance().getConcept().getCurrencySymbol().toLowerCase()));
        name.setText(menuItem.getName(LocaleUtil.getInstance().getLanguage()));
        String cal = menuItem.getCalories();
        int count = menuItem.getCalorieCount();
        // The calories string is used when it is non-null and non-empty and, once trimmed, is
        // neither "null" nor "0". Otherwise a non-zero calorie count is shown; for example, cal "
        // 0 " with count 250 displays the calories label followed by 250. With neither, the view
        // goes INVISIBLE so the row keeps its height.
        if (cal != null && !cal.isEmpty() && !cal.trim().equals("null") && !cal.trim().equals("0")) {
            calories.setText(CacheUtil.getInstance().getTranslations("calories") + " " + cal);
            calories.setVisibility(View.VISIBLE);
        } else if (count != 0) {
            calories.setText(CacheUtil.getInstance().getTranslations("calories") + " " + count);
            calories.setVisibility(View.VISIBLE);
        } else {
            calories.setVisibility(View.INVISIBLE);
        }
        // The favorite button is shown only to signed-in users. Otherwise it is INVISIBLE rather
        // than GONE, so the layout does not move.
        favorite.setVisibility(AuthUtil.instance.isSignedIn() ? View.VISIBLE : View.INVISIBLE);

        setFavorite(menuItem);
        favorite.setOnClickListener(view -> {
            // Category and item are set on the presenter first, because the signed-out branch
            // reads them back from it to cache them.
            menuPresenter.setMenuCategory(menuCategory);
            menuPresenter.setMenuItem(menuItem);
            if (AuthUtil.instance.isSignedIn()) {
                ((MainActivity) context).showLoadingDialog();
                // When signed in, a loading dialog is shown on the MainActivity, and then the
                // presenter is called with addRemoveFavorite(false).
                menuPresenter.addRemoveFavorite(false);
            } else {
                // When signed out, the presenter's category and item are stored in CacheUtil
                // before AuthActivity is started with the favorite_home extra set to true.
                CacheUtil.getInstance().setFavoriteMenuCategory(menuPresenter.getMenuCategory());
                CacheUtil.getInstance().setFavoriteMenuItem(menuPresenter.getMenuItem());

                Intent intent = new Intent(context, AuthActivity.class);
                intent.putExtra("favorite_home", true);
                context.startActivity(intent);
            }
        });

        // The add label takes its MainActivity from itemView's context rather than the context
        // field. It shows the loading dialog, sets category and item on the presenter, and then
        // calls addCartMenuItem, in that order.
        add.setOnClickListener(view -> {
            ((MainActivity) itemView.getContext()).showLoadingDialog();
            menuPresenter.setMenuCategory(menuCategory);
            menuPresenter.setMenuItem(menuItem);
            menuPresenter.addCartMenuItem();
        });
    }

    @Override
    public void setMenuItemTotalPrice(double totalPrice) {

    }

    @Override
    public void setMenuItemQuantity(int quantity) {

    }

    @Override
    public void hideSearchedMenuItems(MenuCategory menuCategory) {

    }

    @Override
    public void showHideModifierItemPrice(boolean flag, int position) {

    }

    @Override
    public void showAddress(String address) {

    }

    @Override
    public void showStore(Store aStore) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void selectSize() {

    }

    @Override
    public void addCartItem(MenuItem menuItem) {

    }

    @Override
    public void updateCartItem() {

    }

    @Override
    public void addCartItem(MenuItem menuItem, ImageView menuItemImage) {

    }

    @Override
    public void setFavorite(MenuItem menuItem) {
        // The selected icon needs both a signed-in user and the item's id in the cached favorites.
        // A signed-out user therefore sees every item as unselected, even if favorites are still
        // cached.
        if (AuthUtil.instance.isSignedIn() && CacheUtil.getInstance().getFavorites().contains(menuItem.getId())) {
            favorite.setImageResource(R.drawable.favorite_selected);
        } else {
            favorite.setImageResource(R.drawable.favorite_unselected);
        }
    }
}
