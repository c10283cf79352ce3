/*
 * Lets the customer type a message and send it as feedback. The customer's id goes with it when
 * signed in, and null otherwise. A loading dialog shows while the request runs. On success the
 * returned text appears as a toast and the screen closes. On failure the error message shows under
 * the field, and the screen stays open so the text can be sent again.
 */
package com.ixravel.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixravel.base.ApiListener;
import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.calls.UtilitiesApiCall;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

/**
 * Sends the customer's feedback to the backend.
 */
public class FeedbackActivity extends BaseActivity {
    public EditText message;
    public TextView messageError;
    public Button send;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        message = findViewById(company.tap.gosellapi.R.id.message);
        messageError = findViewById(R.id.message_error);
        send = findViewById(R.id.send);
        ((TextView) findViewById(company.tap.gosellapi.R.id.title)).setText(CacheUtil.getInstance().getTranslations("leave_your_feedback", "Leave your feedback"));
        message.setHint(CacheUtil.getInstance().getTranslations("feedback_placeholder", "Tell us how we did"));
        send.setText(CacheUtil.getInstance().getTranslations("send_caps", "SEND"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        send.setOnClickListener(v -> {
            showLoadingDialog();
            // A guest sends null as the id; the message text is read at tap time.
            new UtilitiesApiCall().sendFeedback(AuthUtil.instance.isSignedIn() ? AuthUtil.instance.getCustomer().getId() : null,
                    message.getText().toString(), ApiListener.<String>of(thanks -> {
                        // Dialogs are dismissed in both outcomes before any other change to the
                        // screen.
                        dismissDialogs();
                        Toast.makeText(this, thanks, Toast.LENGTH_SHORT).show();
                        finish();
                    }, error -> {
                        dismissDialogs();
                        // The error text is the failure's message, shown beneath the field.
                        messageError.setText(error.getMessage());
                        messageError.setVisibility(View.VISIBLE);
                    }));
        });
    }
}
