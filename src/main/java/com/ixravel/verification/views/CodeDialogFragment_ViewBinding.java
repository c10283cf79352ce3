/*
 * Fills the view fields of a CodeDialogFragment from an inflated view hierarchy. Each field is
 * found by resource id with Utils.findRequiredView and then cast to its widget class with
 * Utils.castView. ButterKnife throws an IllegalStateException naming the field when an id is
 * missing or the view has another type, so the layout must contain every id listed here. The ids
 * come from two R classes, company.tap.gosellapi.R and com.ixravel.lava_java.R, and each lookup
 * passes the same id to both the find and the cast.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import company.tap.gosellapi.R;

/**
 * Implements Unbinder so that ButterKnife can return it from bind. All of the work happens in the
 * constructor.
 */
public class CodeDialogFragment_ViewBinding implements Unbinder {

    /**
     * Assigns the fragment's fields directly, so those fields must not be private. The view
     * argument is the root that is searched. The order of lookups matters only on failure: the
     * first missing or mistyped id throws and leaves every later field unset.
     */
    public CodeDialogFragment_ViewBinding(CodeDialogFragment target, View view) {
        // The string argument names the field in the exception message. container, content and
        // title use gosellapi R ids, and the rest use lava_java R ids.
        target.container = Utils.castView(Utils.findRequiredView(view, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
        target.content = Utils.castView(Utils.findRequiredView(view, company.tap.gosellapi.R.id.content, "field 'content'"), company.tap.gosellapi.R.id.content, "field 'content'", ConstraintLayout.class);
        target.card = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.card, "field 'card'"), com.ixravel.lava_java.R.id.card, "field 'card'", CardView.class);
        // Required view; it is looked up and checked but not kept on the fragment.
        CardView codeContainer = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.code_container, "field 'codeContainer'"), com.ixravel.lava_java.R.id.code_container, "field 'codeContainer'", CardView.class);
        target.close = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.close, "field 'close'"), com.ixravel.lava_java.R.id.close, "field 'close'", ImageButton.class);
        target.title = Utils.castView(Utils.findRequiredView(view, company.tap.gosellapi.R.id.title, "field 'title'"), company.tap.gosellapi.R.id.title, "field 'title'", TextView.class);
        target.codeError = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.code_error, "field 'codeError'"), com.ixravel.lava_java.R.id.code_error, "field 'codeError'", TextView.class);
        target.countMessage = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.count_message, "field 'countMessage'"), com.ixravel.lava_java.R.id.count_message, "field 'countMessage'", TextView.class);
        target.count = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.count, "field 'count'"), com.ixravel.lava_java.R.id.count, "field 'count'", TextView.class);
        target.resendMessage = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.resend_message, "field 'resendMessage'"), com.ixravel.lava_java.R.id.resend_message, "field 'resendMessage'", TextView.class);
        target.resend = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.resend, "field 'resend'"), com.ixravel.lava_java.R.id.resend, "field 'resend'", TextView.class);
        target.phoneNumber = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'"), com.ixravel.lava_java.R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.code = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.code, "field 'code'"), com.ixravel.lava_java.R.id.code, "field 'code'", EditText.class);
        target.back = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.back, "field 'back'"), com.ixravel.lava_java.R.id.back, "field 'back'", Button.class);
        target.sendConfirm = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.send_confirm, "field 'sendConfirm'"), com.ixravel.lava_java.R.id.send_confirm, "field 'sendConfirm'", Button.class);
        target.countContainer = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.count_container, "field 'countContainer'"), com.ixravel.lava_java.R.id.count_container, "field 'countContainer'", LinearLayout.class);
        target.resendContainer = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.resend_container, "field 'resendContainer'"), com.ixravel.lava_java.R.id.resend_container, "field 'resendContainer'", LinearLayout.class);
        target.label = Utils.castView(Utils.findRequiredView(view, com.ixravel.lava_java.R.id.label, "field 'label'"), com.ixravel.lava_java.R.id.label, "field 'label'", TextView.class);
    }

    /**
     * Does nothing, so the fragment's fields keep their view references after unbind. Calling it
     * more than once has no effect.
     */
    @Override
    public void unbind() {
    }

}
