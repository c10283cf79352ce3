/*
 * ButterKnife view binding for GuestActivity. The constructor looks up each id in the source view,
 * checks its type and assigns the view to the matching field; unbind releases nothing.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;

public class GuestActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredView fails with the quoted field description when an id is missing, and castView
     * fails when the view has another type. A layout lacking any of these fifteen views therefore
     * cannot be bound.
     */
    public GuestActivity_ViewBinding(GuestActivity target, View source) {
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", Button.class);
        target.firstNameLabel = Utils.castView(Utils.findRequiredView(source, R.id.first_name_label, "field 'firstNameLabel'"), R.id.first_name_label, "field 'firstNameLabel'", TextView.class);
        target.firstNameError = Utils.castView(Utils.findRequiredView(source, R.id.first_name_error, "field 'firstNameError'"), R.id.first_name_error, "field 'firstNameError'", TextView.class);
        target.firstNameContainer = Utils.castView(Utils.findRequiredView(source, R.id.first_name_container, "field 'firstNameContainer'"), R.id.first_name_container, "field 'firstNameContainer'", CardView.class);
        target.firstName = Utils.castView(Utils.findRequiredView(source, R.id.first_name, "field 'firstName'"), R.id.first_name, "field 'firstName'", EditText.class);
        target.phoneNumberLabel = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_label, "field 'phoneNumberLabel'"), R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
        target.phoneNumberError = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        target.phoneNumberContainer = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_container, "field 'phoneNumberContainer'"), R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
        target.phoneNumberPrefix = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", TextView.class);
        target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
        // The guest, google and facebook buttons bound here are the ones that AuthActivity rewires
        // and RegisterFragment clicks through.
        target.guest = Utils.castView(Utils.findRequiredView(source, R.id.guest, "field 'guest'"), R.id.guest, "field 'guest'", Button.class);
        target.or = Utils.castView(Utils.findRequiredView(source, R.id.or, "field 'or'"), R.id.or, "field 'or'", TextView.class);
        target.google = Utils.castView(Utils.findRequiredView(source, R.id.google, "field 'google'"), R.id.google, "field 'google'", Button.class);
        target.facebook = Utils.castView(Utils.findRequiredView(source, R.id.facebook, "field 'facebook'"), R.id.facebook, "field 'facebook'", Button.class);
    }

    /**
     * The fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
