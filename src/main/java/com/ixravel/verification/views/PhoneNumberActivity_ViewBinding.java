/*
 * Fills PhoneNumberActivity's seven @BindView fields from the given view when ButterKnife.bind
 * runs. Each id must exist in the layout with the listed widget class, or ButterKnife throws an
 * exception naming the field. title uses the gosellapi R id to match the annotation on the
 * activity, and the rest use lava_java R ids.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ixravel.lava_java.R;

public class PhoneNumberActivity_ViewBinding implements Unbinder {

    public PhoneNumberActivity_ViewBinding(PhoneNumberActivity target, View view) {
        target.back = Utils.castView(Utils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        target.title = Utils.castView(Utils.findRequiredView(view, company.tap.gosellapi.R.id.title, "field 'title'"), company.tap.gosellapi.R.id.title, "field 'title'", TextView.class);
        target.enter = Utils.castView(Utils.findRequiredView(view, R.id.enter, "field 'enter'"), R.id.enter, "field 'enter'", TextView.class);
        target.phoneNumberError = Utils.castView(Utils.findRequiredView(view, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        target.send = Utils.castView(Utils.findRequiredView(view, R.id.send, "field 'send'"), R.id.send, "field 'send'", TextView.class);
        target.phoneNumber = Utils.castView(Utils.findRequiredView(view, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.verify = Utils.castView(Utils.findRequiredView(view, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", MaterialButton.class);
    }

    /**
     * Empty, so after unbinding all seven fields still point at their views.
     */
    @Override
    public void unbind() {
    }

}
