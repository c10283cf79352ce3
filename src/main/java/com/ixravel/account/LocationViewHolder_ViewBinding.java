/*
 * Looks up four views under a location row's view and assigns them to the type, address and zip
 * text fields and the delete image field of a LocationViewHolder. Each lookup is required and
 * typed, so a missing id or a view of another class stops binding with an exception naming the
 * field.
 */
package com.ixravel.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;

public class LocationViewHolder_ViewBinding implements Unbinder {
    public LocationViewHolder_ViewBinding(LocationViewHolder target, View source) {
        target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
        target.address = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
        target.zip = Utils.castView(Utils.findRequiredView(source, R.id.zip, "field 'zip'"), R.id.zip, "field 'zip'", TextView.class);
        target.delete = Utils.castView(Utils.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'", ImageView.class);
    }

    /**
     * Nothing is released here, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
