/*
 * Full-screen dialog with one phone field. Submit sends the number to AuthApiCall.forgotPassword,
 * and the dialog shows either the server's message or its error in place, staying open either way.
 * The field starts with the concept's dialing code, so the user only adds the rest. Tapping the
 * close button or the surrounding container dismisses it.
 */
package com.ixravel.auth.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.ixravel.base.ApiListener;
import com.ixravel.base.BaseDialogFragment;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.calls.AuthApiCall;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;

/**
 * Asks for the phone number of the account and has the backend text a password reset to it.
 */
public class ForgotPasswordDialogFragment extends BaseDialogFragment {
    public ConstraintLayout container;
    public ConstraintLayout phoneNumberSuccessContainer;
    public CardView card;
    public ImageButton close;
    public TextView title, subtitle, phoneNumberError, phoneNumberSuccess;
    public EditText phoneNumber;
    public Button submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_forgot_password, parent, false);
        ButterKnife.bind(this, view);
        title.setText(CacheUtil.getInstance().getTranslations("forgot_password", "Forgot your password?"));
        subtitle.setText(CacheUtil.getInstance().getTranslations("forgot_password_message", "Enter the phone number of your account"));
        submit.setText(CacheUtil.getInstance().getTranslations("submit", "SUBMIT"));
        String dialingCode = CacheUtil.getInstance().getConcept().getDialingCode();
        // Prefills the dialing code without its plus sign. On submit the field is sent as typed,
        // trimmed and passed through AppUtil.toEnglish.
        phoneNumber.setText(AppUtil.localize(dialingCode.replace("+", "")));
        close.setOnClickListener(v -> dismiss());
        // The container is the full-screen backdrop, so a tap outside the card closes the dialog.
        container.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> new AuthApiCall().forgotPassword(AppUtil.toEnglish(phoneNumber.getText().toString().trim()),
                ApiListener.<String>of(message -> {
                    // Each outcome hides the other's view, so a retry never shows a success and an
                    // error together.
                    phoneNumberError.setVisibility(View.GONE);
                    phoneNumberSuccess.setText(message);
                    phoneNumberSuccessContainer.setVisibility(View.VISIBLE);
                }, error -> {
                    // On failure the success box is hidden and the error's message is shown under
                    // the field.
                    phoneNumberSuccessContainer.setVisibility(View.GONE);
                    phoneNumberError.setText(error.getMessage());
                    phoneNumberError.setVisibility(View.VISIBLE);
                })));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog exists. The window fills the screen with a transparent
        // background, so the layout's own container and card form the visible dialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
