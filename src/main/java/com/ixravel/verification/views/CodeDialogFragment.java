/*
 * A full-screen dialog for entering a texted code: its arguments give the customer id and phone
 * number. The presenter it creates registers itself, then start sets up views and translations,
 * and showCode starts a 60-second count-down after which resend is offered. Confirm converts the
 * code to ASCII digits and verifies it. A correct code either calls showMain on a host that is an
 * AuthContract.View, or opens VerifiedActivity with the arguments and finishes the host.
 * Dismissing cancels the timer and also finishes a CodeActivity host.
 */
package com.ixravel.verification.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.ixravel.auth.AuthContract;
import com.ixravel.base.BaseActivity;
import com.ixravel.base.BaseDialogFragment;
import com.ixravel.lava_java.R;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.verification.VerificationContract;
import com.ixravel.verification.VerificationPresenter;

import java.util.HashMap;

/**
 * Enter the code texted to the phone; resend is offered once the count-down ends. A right code
 * signs in: the sign-in screen then routes on, else VerifiedActivity with the flags.
 */
public class CodeDialogFragment extends BaseDialogFragment implements VerificationContract.View {
    /**
     * The count-down lasts 60 seconds before resend appears.
     */
    public static final long COUNT_DOWN_MS = 60000;
    public ConstraintLayout container, content;
    public CardView card;
    public ImageButton close;
    public TextView title, codeError, countMessage, count, resendMessage, resend, phoneNumber, label;
    public EditText code;
    public Button back, sendConfirm;
    public LinearLayout countContainer, resendContainer;
    public VerificationContract.Presenter verificationPresenter;
    public CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_code, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter's constructor also sets verificationPresenter through setPresenter; start
        // needs the bound views and the arguments, so it runs here rather than in onCreateView.
        verificationPresenter = new VerificationPresenter(this);
        verificationPresenter.start();
        // Starts the count-down at once, since the code was sent before the dialog opened.
        showCode();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog's window exists by then; full size with a transparent
        // background lets the layout draw its own card.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setPresenter(Object presenter) {
        verificationPresenter = (VerificationContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        title.setText(CacheUtil.getInstance().getTranslations("phone_verification", "Phone verification"));
        label.setText(CacheUtil.getInstance().getTranslations("enter_the_code_sent_to", "Enter the code sent to"));
        countMessage.setText(CacheUtil.getInstance().getTranslations("resend_code_in", "Resend the code in"));
        resendMessage.setText(CacheUtil.getInstance().getTranslations("did_not_receive_the_code", "Didn't receive the code?"));
        resend.setText(CacheUtil.getInstance().getTranslations("resend", "RESEND"));
        back.setText(CacheUtil.getInstance().getTranslations("back", "BACK"));
        sendConfirm.setText(CacheUtil.getInstance().getTranslations("confirm_caps", "CONFIRM"));
    }

    @Override
    public void setupViews() {
        // Both arguments must be present: the phone number is read without a null check.
        String customerId = getArguments().getString("customer_id");
        String phone = getArguments().getString("phone_number");
        // A "+" is added when missing: "123" shows as "+123", with Arabic-Indic digits when the
        // language is Arabic.
        phoneNumber.setText(AppUtil.localize(phone.startsWith("+") ? phone : "+" + phone));
        close.setOnClickListener(v -> dismiss());
        back.setOnClickListener(v -> dismiss());
        resend.setOnClickListener(v -> verificationPresenter.resend(customerId));
        // The trimmed input has Arabic-Indic or Persian digits turned into ASCII, so "١٢٣" is sent
        // as "123".
        sendConfirm.setOnClickListener(v -> verificationPresenter.verify(customerId, AppUtil.toEnglish(code.getText().toString().trim())));
    }

    /** A code was (re)sent: counts down to the offer to resend it. */
    @Override
    public void showCode() {
        // Cancels the running timer first, so a resend does not leave two timers updating the same
        // views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countContainer.setVisibility(View.VISIBLE);
        resendContainer.setVisibility(View.GONE);
        countDownTimer = new CountDownTimer(COUNT_DOWN_MS, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds the remaining time up to whole seconds: 59,400 ms shows 60 and 850 ms
                // shows 1, so 0 never appears before onFinish swaps in resend.
                count.setText(AppUtil.localize(String.valueOf((left + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                countContainer.setVisibility(View.GONE);
                resendContainer.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void showVerified() {
        // A host that implements AuthContract.View does its own routing; otherwise the flags, such
        // as "guest", travel to VerifiedActivity and the host finishes.
        if (getActivity() instanceof AuthContract.View) {
            ((AuthContract.View) getActivity()).showMain();
        } else {
            Bundle flags = new Bundle(getArguments());
            startActivity(new Intent(getActivity(), VerifiedActivity.class).putExtras(flags));
            getActivity().finish();
        }
    }

    @Override
    public void showErrorCode(String error) {
        codeError.setText(error);
        // An empty message hides the error line, which is how the presenter clears it before
        // verifying.
        codeError.setVisibility(error.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        ((BaseActivity) getActivity()).showAlertDialog("", error);
    }

    @Override
    public void showErrorPhoneNumber(String error) {
    }

    @Override
    public void logEvent(String key, HashMap<String, String> value, String customerId, double systemMillis) {
        ((BaseActivity) getActivity()).logEventAttributesMetric(key, value, customerId, systemMillis);
    }

    /**
     * Cancels the timer so it stops updating views after the dialog is gone.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Closing the dialog also finishes a CodeActivity host, which has nothing else to show.
        // The isFinishing check skips a host that is already finishing, as after showVerified.
        if (getActivity() instanceof CodeActivity && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }
}
