/*
 * Finds the view with id proper_label and assigns it to the fragment's properLabel as an
 * AppCompatTextView, throwing if it is missing or of another type.
 */
package com.ixravel.cart;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;

public class CartSchedFragment_ViewBinding implements Unbinder {

    public CartSchedFragment_ViewBinding(CartSchedFragment target, View source) {
        target.properLabel = Utils.castView(Utils.findRequiredView(source, R.id.proper_label, "field 'properLabel'"), R.id.proper_label, "field 'properLabel'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
    }
}
