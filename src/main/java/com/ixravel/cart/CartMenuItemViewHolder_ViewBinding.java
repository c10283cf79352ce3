/*
 * Looks up each view of a cart menu item row inside an inflated layout and assigns it to the
 * matching field of a CartMenuItemViewHolder, cast to its concrete widget type. All the work
 * happens once, in the constructor, and the only state it touches is the target's fields.
 */
package com.ixravel.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import company.tap.gosellapi.R;

public class CartMenuItemViewHolder_ViewBinding implements Unbinder {

    /**
     * Every lookup uses findRequiredView. If the layout lacks any of the ten ids, or holds a view
     * of another class under one of them, construction fails with an exception whose message names
     * the quoted field, so no field is left null. The quoted field labels exist only for those
     * messages.
     */
    public CartMenuItemViewHolder_ViewBinding(CartMenuItemViewHolder target, View source) {
        // The image id comes from company.tap.gosellapi.R, while every other id here comes from
        // com.ixravel.lava_java.R. The inflated layout must contain the view under
        // whichever id is used.
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        target.quantity = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.quantity, "field 'quantity'"), com.ixravel.lava_java.R.id.quantity, "field 'quantity'", AppCompatTextView.class);
        target.totalPrice = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.total_price, "field 'totalPrice'"), com.ixravel.lava_java.R.id.total_price, "field 'totalPrice'", AppCompatTextView.class);
        target.name = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.name, "field 'name'"), com.ixravel.lava_java.R.id.name, "field 'name'", AppCompatTextView.class);
        target.modifierItems = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.modifier_items, "field 'modifierItems'"), com.ixravel.lava_java.R.id.modifier_items, "field 'modifierItems'", AppCompatTextView.class);
        target.ingredients = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.ingredients, "field 'ingredients'"), com.ixravel.lava_java.R.id.ingredients, "field 'ingredients'", AppCompatTextView.class);
        target.plus = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.plus, "field 'plus'"), com.ixravel.lava_java.R.id.plus, "field 'plus'", FrameLayout.class);
        target.minus = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.minus, "field 'minus'"), com.ixravel.lava_java.R.id.minus, "field 'minus'", FrameLayout.class);
        target.delete = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.delete, "field 'delete'"), com.ixravel.lava_java.R.id.delete, "field 'delete'", AppCompatImageButton.class);
        target.edit = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.edit, "field 'edit'"), com.ixravel.lava_java.R.id.edit, "field 'edit'", FloatingActionButton.class);
    }

    /**
     * Does nothing, so the target's view fields are not cleared and the holder keeps its view
     * references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
