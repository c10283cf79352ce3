/*
 * Fills the six view fields of a CartPromoAdapter.ViewHolderData from a coupon row layout, looking
 * each one up by id and casting it to its widget class. It is reached through ButterKnife.bind in
 * that holder's constructor.
 */
package com.ixravel.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.lava_java.R;

public class CartPromoAdapter$ViewHolderData_ViewBinding implements Unbinder {

    /**
     * A required view that is absent or of the wrong class makes the constructor throw, for
     * example a card that is not a MaterialCardView. The exception message names the quoted field.
     */
    public CartPromoAdapter$ViewHolderData_ViewBinding(CartPromoAdapter.ViewHolderData target, View source) {
        target.card = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        target.digitalImage = Utils.castView(Utils.findRequiredView(source, R.id.digital_image, "field 'digitalImage'"), R.id.digital_image, "field 'digitalImage'", ImageView.class);
        target.digitalName = Utils.castView(Utils.findRequiredView(source, R.id.digital_name, "field 'digitalName'"), R.id.digital_name, "field 'digitalName'", TextView.class);
        target.digitalPrice = Utils.castView(Utils.findRequiredView(source, R.id.digital_price, "field 'digitalPrice'"), R.id.digital_price, "field 'digitalPrice'", TextView.class);
        target.digitalDesc = Utils.castView(Utils.findRequiredView(source, R.id.digital_desc, "field 'digitalDesc'"), R.id.digital_desc, "field 'digitalDesc'", TextView.class);
        target.progresssImage = Utils.castView(Utils.findRequiredView(source, R.id.progress_image, "field 'progresssImage'"), R.id.progress_image, "field 'progresssImage'", ProgressBar.class);
    }

    /**
     * Leaves every bound field set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
