/*
 * Binds CartDialogFragment's four view fields from the inflated layout by id. findRequiredView
 * fails when an id has no matching view, and castView fails when the view has a different type, so
 * a layout change that drops or retypes one of these views shows up here. The message id comes
 * from the imported R class, while the other three ids come from the lava_java R class. unbind is
 * empty, so the fields keep their view references after unbinding.
 */
package com.ixravel.cart.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import company.tap.gosellapi.R;

public class CartDialogFragment_ViewBinding implements Unbinder {

    public CartDialogFragment_ViewBinding(final CartDialogFragment target,
                                          View source) {
        target.message = Utils.castView(
                Utils.findRequiredView(source, R.id.message, "field 'message'"),
                R.id.message, "field 'message'", TextView.class);

        target.menuItemsContainer = Utils.castView(Utils.findRequiredView(source,
                com.ixravel.lava_java.R.id.menu_items_container, "field 'menuItemsContainer'"),
                com.ixravel.lava_java.R.id.menu_items_container, "field 'menuItemsContainer'",
                LinearLayout.class);

        target.no = Utils
                .castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.no, "field 'no'"),
                        com.ixravel.lava_java.R.id.no, "field 'no'", MaterialButton.class);
        target.yes = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.yes,
                "field 'yes'"), com.ixravel.lava_java.R.id.yes, "field 'yes'",
                MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}
