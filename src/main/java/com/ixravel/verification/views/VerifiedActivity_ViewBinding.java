/*
 * Assigns VerifiedActivity's message and explore fields from the given view. ButterKnife throws if
 * either id is missing or has another widget type. message uses the gosellapi R id imported here,
 * and explore uses the lava_java id.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class VerifiedActivity_ViewBinding implements Unbinder {

    public VerifiedActivity_ViewBinding(VerifiedActivity target, View view) {
        target.message = Utils.castView(Utils.findRequiredView(view, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
        target.explore = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.explore, "field 'explore'"), com.ixravel.lava_java.R.id.explore, "field 'explore'", Button.class);
    }

    @Override
    public void unbind() {
    }

}
