/*
 * Confirmation screen shown after a phone number is verified; its only action sends the user back
 * into the flow that started verification. onCreate binds the views, creates a presenter and
 * copies five flow flags from the intent, and onResume starts the presenter. Both the explore
 * button and the back key go through onBackPressed, which picks the next screen from those flags
 * and finishes this one. All of the presenter's display callbacks are empty here.
 */
package com.ixravel.verification.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.base.BaseActivity;
import com.ixravel.font.FontHandler;
import com.ixravel.history.views.OrdersActivity;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.util.CacheUtil;
import com.ixravel.verification.VerificationContract;
import com.ixravel.verification.VerificationPresenter;

import java.util.HashMap;

public class VerifiedActivity extends BaseActivity implements VerificationContract.View {

    public VerificationContract.Presenter verificationPresenter;
    /**
     * Flags that choose the destination in onBackPressed. Each one stays false when its extra is
     * absent.
     */
    public boolean orderHistory = false;
    public boolean cart = false;
    public boolean orderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;

    @BindView(company.tap.gosellapi.R.id.message)
    public TextView message;
    @BindView(R.id.explore)
    public Button explore;

    @Override
    public void logEvent(String key, HashMap<String, String> value, String customerId, double systemMillis) {
        logEventAttributesMetric(key, value, customerId, systemMillis);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        ButterKnife.bind(this, getWindow().getDecorView());

        verificationPresenter = new VerificationPresenter(this);

        // A missing key or a missing bundle keeps the false defaults, and with all flags false
        // onBackPressed routes to MainActivity with home set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("order_history")) {
                orderHistory = extras.getBoolean("order_history");
            }
            if (extras.containsKey("cart")) {
                cart = extras.getBoolean("cart");
            }
            if (extras.containsKey("order_type")) {
                orderType = extras.getBoolean("order_type");
            }
            if (extras.containsKey("favorite_home")) {
                favoriteHome = extras.getBoolean("favorite_home");
            }
            if (extras.containsKey("favorite_menu_item")) {
                favoriteMenuItem = extras.getBoolean("favorite_menu_item");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        verificationPresenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        verificationPresenter = (VerificationContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
        message.setTypeface(FontHandler.instance.mediumFont);
    }

    @Override
    public void setupTranslations() {
        message.setText(CacheUtil.getInstance().getTranslations("verified"));
        explore.setText(CacheUtil.getInstance().getTranslations("explore_menu"));
    }

    @Override
    public void setupViews() {
        explore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same route as the back key, so the button and back navigation lead to
                // the same screen.
                onBackPressed();
            }
        });
    }

    @Override
    public void showVerified() {

    }

    @Override
    public void showCode() {

    }

    @Override
    public void showErrorPhoneNumber(String error) {

    }

    @Override
    public void showErrorCode(String error) {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Precedence is orderType first, then orderHistory, favoriteHome and favoriteMenuItem, and
     * otherwise the home default. The cart extra survives only on the default path, because the
     * other branches replace the intent after cart was added. For example, orderType false,
     * orderHistory false and favoriteHome true give a fresh MainActivity intent with
     * REORDER_TO_FRONT, carrying only sign_in as true.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(VerifiedActivity.this, MainActivity.class);
        if (!orderType) {
            intent.putExtra("cart", cart);
            if (orderHistory) {
                intent = new Intent(VerifiedActivity.this, OrdersActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (favoriteHome) {
                intent = new Intent(VerifiedActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else if (favoriteMenuItem) {
                intent = new Intent(VerifiedActivity.this, MenuItemActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                // Default path: MainActivity with cart, home set to true and CLEAR_TOP, which
                // removes any activities above an existing MainActivity in the task.
                intent.putExtra("home", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else {
            intent = new Intent(VerifiedActivity.this, OrderTypeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        // Every branch gets sign_in set to true. finish then removes this screen, so going back
        // from the destination does not return here.
        intent.putExtra("sign_in", true);
        startActivity(intent);
        finish();
    }
}
