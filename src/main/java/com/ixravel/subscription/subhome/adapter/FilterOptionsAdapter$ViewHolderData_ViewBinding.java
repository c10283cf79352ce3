/*
 * Fills the filter row holder's checkBox, filterName and containerItem fields from the row view.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name,
 * FilterOptionsAdapter$ViewHolderData, followed by _ViewBinding. A missing id or a view of another
 * type makes the lookup throw IllegalStateException.
 */
package com.ixravel.subscription.subhome.adapter;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;

public class FilterOptionsAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public FilterOptionsAdapter$ViewHolderData_ViewBinding(FilterOptionsAdapter.ViewHolderData target, View source) {
        target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.item_check, "field 'checkBox'"), R.id.item_check, "field 'checkBox'", ImageButton.class);
        target.filterName = Utils.castView(Utils.findRequiredView(source, R.id.filter_name, "field 'filterName'"), R.id.filter_name, "field 'filterName'", AppCompatTextView.class);
        // containerItem is the view that gets the row's click listener in the adapter, so tapping
        // it flips that filter's selected flag.
        target.containerItem = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'containerItem'"), R.id.item_container, "field 'containerItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
