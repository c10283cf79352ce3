/*
 * Shows the concept's stores as stacked text rows, one per store, added once the store request
 * answers. The title comes from cached translations with an English fallback. A failed request
 * shows its message in an alert dialog.
 */
package com.ixravel.branches;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixravel.base.ApiListener;
import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.calls.MenuApiCall;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.CacheUtil;

import java.util.LinkedList;

/**
 * The concept's stores: name, address and phone.
 */
public class BranchesActivity extends BaseActivity {
    public LinearLayout stores;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches);
        stores = findViewById(R.id.stores);
        ((TextView) findViewById(company.tap.gosellapi.R.id.title)).setText(CacheUtil.getInstance().getTranslations("our_branches", "Our Branches"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        new MenuApiCall().getStores(ApiListener.<LinkedList<Store>>of(list -> {
            for (Store store : list) {
                // Inflated with attachToRoot false, so the row comes back as the TextView itself
                // and is added explicitly below. Each row shows name, address and phone on three
                // lines.
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_store, stores, false);
                row.setText(store.getName() + "\n" + store.getAddress() + "\n" + store.getPhone());
                stores.addView(row);
            }
        }, e -> showAlertDialog("", e.getMessage())));
    }
}
