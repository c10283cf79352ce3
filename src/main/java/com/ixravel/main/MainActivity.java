/*
 * Hosts the main sections in one container and swaps fragments synchronously; the account tab
 * opens a separate screen instead. A fresh launch and onNewIntent both pass their intent through
 * handleExtras, so the same flags work whether the activity is new or reused. Each resume
 * refreshes the cart tab's count. Until a ratings sheet has been shown, each resume also asks the
 * presenter to check for an unrated order, and the presenter calls back showRatings.
 */
package com.ixravel.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixravel.account.views.AccountActivity;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.home.HomeFragment;
import com.ixravel.lava_java.R;
import com.ixravel.menu.views.MenuFragment;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.subscription.subhome.views.SubHomeFragment;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: home (the subscriptions home in mode 2), menu and cart sections, and the
 * account entry. Its extras (home, menu, cart, settings, sign_in) choose what it shows, also when
 * it is brought back to the front.
 */
public class MainActivity extends BaseActivity {
    public MainPresenter mainPresenter;
    public Button homeTab;
    public Button menuTab;
    public Button cartTab;
    public Button accountTab;
    /**
     * Set in showRatings and never cleared in this class, so once a sheet has shown, later resumes
     * of this instance stop asking for ratings.
     */
    private boolean ratingsShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created before the tabs and handleExtras, because handleExtras may call loadFavorites
        // through it.
        mainPresenter = new MainPresenter(this);
        homeTab = findViewById(R.id.home_tab);
        menuTab = findViewById(R.id.menu_tab);
        cartTab = findViewById(R.id.cart_tab);
        accountTab = findViewById(R.id.account_tab);
        // Labels fall back to the English default when no translation is cached; the cart tab is
        // labelled in updateCartTab on every resume, because its label carries the quantity.
        homeTab.setText(CacheUtil.getInstance().getTranslations("home", "Home"));
        menuTab.setText(CacheUtil.getInstance().getTranslations("menu", "Menu"));
        accountTab.setText(CacheUtil.getInstance().getTranslations("account", "Account"));
        homeTab.setOnClickListener(v -> showHome());
        menuTab.setOnClickListener(v -> showMenu());
        cartTab.setOnClickListener(v -> showCart());
        accountTab.setOnClickListener(v -> showAccount());
        handleExtras(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see these extras rather than the ones it
        // was launched with.
        setIntent(intent);
        handleExtras(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCartTab();
        if (!ratingsShown) {
            mainPresenter.checkRatings();
        }
    }

    private void handleExtras(Intent intent) {
        // An intent without extras behaves like one with every flag false.
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (extras.getBoolean("sign_in")) {
            mainPresenter.loadFavorites();
        }
        // settings opens another screen on top, yet the section underneath is still chosen by the
        // flags below.
        if (extras.getBoolean("settings")) {
            showAccount();
        }
        // cart wins over menu and menu over home; for example, cart and menu both true shows only
        // the cart.
        if (extras.getBoolean("cart")) {
            showCart();
        } else if (extras.getBoolean("menu")) {
            showMenu();
        } else if (extras.getBoolean("home") || getSupportFragmentManager().findFragmentById(R.id.main_content) == null) {
            showHome();
        }
    }

    public void showHome() {
        // The mode is read on every call, so a change of mode takes effect the next time home is
        // shown.
        show(CacheUtil.getInstance().getUpMode() == 2 ? new SubHomeFragment() : new HomeFragment());
    }

    public void showMenu() {
        show(new MenuFragment());
    }

    public void showCart() {
        show(new CartFragment());
    }

    /** The account needs a signed-in customer: others are asked to sign in first. */
    public void showAccount() {
        startActivity(new Intent(this, AuthUtil.instance.isSignedIn() ? AccountActivity.class : AuthActivity.class));
    }

    private void show(Fragment section) {
        // commitNow runs the replace immediately, so the container check in handleExtras sees the
        // new fragment at once; every call builds a new fragment instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, section).commitNow();
    }

    public void updateCartTab() {
        // For example, a cached quantity of 3 gives the translated word followed by " (3)".
        cartTab.setText(CacheUtil.getInstance().getTranslations("cart", "Cart") + " (" + CacheUtil.getInstance().getCartQuantity() + ")");
    }

    /** Asks for the ratings of a finished order, once per visit of this screen. */
    public void showRatings(OrderDetails order) {
        // Set first, so later resumes of this activity skip checkRatings.
        ratingsShown = true;
        RatingsBottomSheetDialogFragment ratings = new RatingsBottomSheetDialogFragment();
        // The sheet gets new Rating objects built from each rating's id, name and value, not the
        // order's own objects.
        List<Rating> copies = new ArrayList<>();
        for (Rating rating : order.getRatings()) {
            copies.add(new Rating(rating.getId(), rating.getAttributes().getName(), rating.getAttributes().getRating()));
        }
        ratings.ratings = copies;
        // The listener holds this activity so that what the sheet submits can reach it.
        ratings.onSubmit = new RatingsSubmitListener(this);
        ratings.show(getSupportFragmentManager(), RatingsBottomSheetDialogFragment.class.getSimpleName());
    }

    /** The ratings sheet's submit listener: it leads the sheet back to this screen. */
    public static class RatingsSubmitListener implements RatingsBottomSheetDialogFragment.OnSubmit {
        public final MainActivity mainActivity;

        public RatingsSubmitListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }
    }
}
