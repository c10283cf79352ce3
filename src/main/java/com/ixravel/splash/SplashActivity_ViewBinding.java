/*
 * Fills SplashActivity's container, image and background fields from the given view.
 * findRequiredView throws if an id is missing, and castView throws if a view has the wrong type.
 * ButterKnife.bind in onCreate runs this constructor with the decor view.
 */
package com.ixravel.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class SplashActivity_ViewBinding implements Unbinder {
    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        // The background id comes from the app's own R class, unlike the two lookups above.
        target.background = Utils.castView(Utils.findRequiredView(source, com.ixravel.lava_java.R.id.background, "field 'background'"), com.ixravel.lava_java.R.id.background, "field 'background'", ImageView.class);
    }

    // Bound views are left in place
    @Override
    public void unbind() {
    }
}
