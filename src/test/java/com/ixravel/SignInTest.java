/*
 * Walks each way into an account through its screens, using helpers inherited from AppTest and
 * Robolectric shadows to answer the activities started for a result. The guest test covers field
 * validation, the code dialog, a resend after the countdown, a wrong code, and then the texted
 * code. The SMS consent test feeds a retriever broadcast and a consent result, then checks that
 * the code is pulled out of the message text. The Google and Facebook tests answer the sign-in
 * request with cancel and then success. A known account signs in directly, and an account without
 * a known phone number goes through PhoneNumberActivity, CodeActivity and VerifiedActivity. The
 * last two tests cover the registration form's errors and the forgot-password check of whether a
 * phone number has an account. Launch extras such as order_history and favorite_home choose the
 * screen reached after sign-in.
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.auth.views.ForgotPasswordDialogFragment;
import com.ixravel.auth.views.GuestActivity;
import com.ixravel.auth.views.RegisterFragment;
import com.ixravel.history.views.OrdersActivity;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.util.AuthUtil;
import com.ixravel.verification.CodeBroadcastReceiver;
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.CodeDialogFragment;
import com.ixravel.verification.views.PhoneNumberActivity;
import com.ixravel.verification.views.VerifiedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/** Guest, Google, Facebook, register, forgot password, phone verification. */
public class SignInTest extends AppTest {
    /**
     * Sets the text in one setText call rather than by simulated keystrokes.
     */
    private static void enter(android.widget.TextView field, String text) {
        field.setText(text);
    }

    @Test
    public void guestSignsInWithTheTextedCode() {
        GuestActivity guest = start(GuestActivity.class);
        // The country prefix is shown apart from the number field.
        assertEquals("+966", guest.phoneNumberPrefix.getText().toString());
        // Tapping with an empty form shows the first-name error.
        tap(guest.guest);
        assertEquals(View.VISIBLE, guest.firstNameError.getVisibility());
        enter(guest.firstName, "Layla");
        // "12" is too short. With the first name now filled, only the phone error shows.
        enter(guest.phoneNumber, "12");
        tap(guest.guest);
        assertEquals(View.GONE, guest.firstNameError.getVisibility());
        assertEquals(View.VISIBLE, guest.phoneNumberError.getVisibility());
        // The nine digits are accepted, and the dialog shows them joined to the prefix as
        // +966512345678.
        enter(guest.phoneNumber, "512345678");
        tap(guest.guest);
        assertEquals(View.GONE, guest.phoneNumberError.getVisibility());

        CodeDialogFragment code = guest.codeDialogFragment;
        assertEquals("+966512345678", code.phoneNumber.getText().toString());
        // The first texted code is kept so that a resend can be observed.
        String first = smsCode();
        // Sixty-one seconds of main looper time let the countdown run out, so the resend option
        // appears.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, code.resendContainer.getVisibility());
        tap(code.resend);
        assertEquals(View.VISIBLE, code.countContainer.getVisibility());
        // Two SMS log entries, one for the first send and one for the resend.
        assertEquals(2, org.robolectric.shadows.ShadowLog.getLogsForTag(com.ixravel.solosdk.api.SoloBackend.SMS_TAG).size());
        assertNotNull(first);
        // Chooses a code certain to be wrong: "111111" if the current code is "000000", otherwise
        // "000000". It must show the code error and leave the user signed out.
        enter(code.code, "000000".equals(smsCode()) ? "111111" : "000000");
        tap(code.sendConfirm);
        assertEquals(View.VISIBLE, code.codeError.getVisibility());
        assertFalse(AuthUtil.instance.isSignedIn());
        enter(code.code, smsCode());
        tap(code.sendConfirm);
        assertEquals("Layla", AuthUtil.instance.getCustomer().getAttributes().getFirstName());
        // With no launch extras, a guest sign-in leads to MainActivity with home=true.
        assertTrue(next(guest, MainActivity.class).getBooleanExtra("home", false));
    }

    @Test
    public void theSmsConsentFillsTheCodeAndTheFlagsRouteOn() {
        // With order_history set, verification ends on OrdersActivity instead of the main screen.
        GuestActivity guest = start(GuestActivity.class, new Intent().putExtra("order_history", true));
        enter(guest.firstName, "Layla");
        enter(guest.phoneNumber, "512345678");
        tap(guest.guest);
        // This consent intent travels inside the retriever broadcast and is what the app starts
        // for result.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        // The SEND permission is granted to the application before the broadcast is sent.
        shadowOf(guest.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        guest.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra(CodeBroadcastReceiver.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(CodeBroadcastReceiver.EXTRA_CONSENT_INTENT, consent));
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(guest).getNextStartedActivityForResult();
        // The consent screen is started with request code 6.
        assertEquals(6, asked.requestCode);
        // The message text also holds a seven-digit reference. The field must end up with exactly
        // the code, so the reference is not taken: "Your code is X, ref 1234567" yields X.
        shadowOf(guest).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your code is " + smsCode() + ", ref 1234567"));
        assertEquals(smsCode(), guest.codeDialogFragment.code.getText().toString());
        tap(guest.codeDialogFragment.sendConfirm);
        next(guest, OrdersActivity.class);
    }

    @Test
    public void googleAccountOfAKnownCustomerSignsIn() {
        GuestActivity guest = start(GuestActivity.class);
        tap(guest.google);
        ShadowActivity.IntentForResult asked = shadowOf(guest).getNextStartedActivityForResult();
        // Google sign-in is requested with code 1. A cancelled result shows an alert and signs
        // nobody in.
        assertEquals(1, asked.requestCode);
        shadowOf(guest).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals("The Google sign-in did not complete", alert());
        // A result carrying an id token and the email of a known customer signs in as that
        // customer.
        shadowOf(guest).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("id_token", "g-token").putExtra("email", "omar@test.example"));
        idle();
        assertEquals("cu-omar", AuthUtil.instance.getCustomer().getId());
        next(guest, MainActivity.class);

        guest = start(GuestActivity.class, new Intent().putExtra("order_history", true));
        tap(guest.google);
        shadowOf(guest).receiveResult(shadowOf(guest).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("id_token", "g-token").putExtra("email", "sami@test.example"));
        idle();
        // Instead the user is sent to PhoneNumberActivity. The order_history flag is carried
        // along, and the phone field is prefilled with the bare country code "966".
        Intent phone = next(guest, PhoneNumberActivity.class);
        assertTrue(phone.getBooleanExtra("order_history", false));
        assertEquals("966", phone.getStringExtra("phone_number"));
    }

    @Test
    public void facebookAccountWithoutAPhoneIsAskedForOneThenVerified() {
        // favorite_home is passed in, yet the final main intent checked at the end has no "home"
        // extra.
        AuthActivity auth = start(AuthActivity.class, new Intent().putExtra("favorite_home", true));
        tap(auth.registerFragment.facebook);
        ShadowActivity.IntentForResult asked = shadowOf(auth).getNextStartedActivityForResult();
        // Facebook login uses LoginManager's own request code. A cancel shows the Facebook alert.
        assertEquals(LoginManager.LOGIN_REQUEST_CODE, asked.requestCode);
        shadowOf(auth).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals("The Facebook sign-in did not complete", alert());
        // The profile has an id, email and name but no phone, so a phone number is asked for and
        // nobody is signed in yet.
        shadowOf(auth).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-token")
                .putExtra("profile", "{\"id\":\"77\",\"email\":\"nour@test.example\",\"name\":\"Nour\"}"));
        idle();
        Intent phoneIntent = next(auth, PhoneNumberActivity.class);
        assertFalse(AuthUtil.instance.isSignedIn());

        // Built through a controller so that its lifecycle can be cycled after it hands off to
        // CodeActivity.
        ActivityController<PhoneNumberActivity> controller = Robolectric.buildActivity(PhoneNumberActivity.class, phoneIntent).setup();
        PhoneNumberActivity phone = controller.get();
        // The prefilled "966" alone fails validation.
        assertEquals("966", phone.phoneNumber.getText().toString());
        tap(phone.verify);
        assertEquals(View.VISIBLE, phone.phoneNumberError.getVisibility());
        // A full number with a leading plus is accepted.
        enter(phone.phoneNumber, "+966598765432");
        tap(phone.verify);
        Intent codeIntent = next(phone, CodeActivity.class);
        // Sending the activity to the background and back must leave the latest dialog not
        // showing.
        controller.pause().stop().restart().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        CodeActivity codeActivity = start(CodeActivity.class, codeIntent);
        CodeDialogFragment code = (CodeDialogFragment) codeActivity.getSupportFragmentManager().findFragmentByTag("CodeDialogFragment");
        enter(code.code, smsCode());
        tap(code.sendConfirm);
        // The verified mobile is stored without the plus, as "966598765432".
        assertEquals("966598765432", AuthUtil.instance.getCustomer().getAttributes().getMobile());
        // VerifiedActivity is built from the intent that CodeActivity started.
        VerifiedActivity verified = start(VerifiedActivity.class, next(codeActivity, VerifiedActivity.class));
        tap(verified.explore);
        Intent main = next(verified, MainActivity.class);
        // Explore opens MainActivity marked sign_in=true.
        assertTrue(main.getBooleanExtra("sign_in", false));
        assertFalse(main.hasExtra("home"));
    }

    @Test
    public void registrationShowsFieldErrorsThenVerifiesThePhone() {
        AuthActivity auth = start(AuthActivity.class);
        RegisterFragment form = auth.registerFragment;
        enter(form.firstName, "Huda");
        enter(form.lastName, "Saleh");
        enter(form.phoneNumber, "533334444");
        // "huda@" is an invalid email, and the confirm password differs by one letter.
        enter(form.emailAddress, "huda@");
        enter(form.password, "abcdef");
        enter(form.confirmPassword, "abcdeg");
        tap(form.register);
        // On the first tap only the email error is asserted.
        assertEquals(View.VISIBLE, form.emailAddressError.getVisibility());
        enter(form.emailAddress, "huda@test.example");
        tap(form.register);
        // Once the email is valid, the password mismatch message shows instead.
        assertEquals(View.GONE, form.emailAddressError.getVisibility());
        assertEquals("The passwords do not match", form.confirmPasswordError.getText().toString());
        enter(form.confirmPassword, "abcdef");
        tap(form.register);
        // Matching passwords open the code dialog, and the texted code completes the registration.
        enter(auth.codeDialogFragment.code, smsCode());
        tap(auth.codeDialogFragment.sendConfirm);
        assertEquals("huda@test.example", AuthUtil.instance.getCustomer().getAttributes().getEmail());
        next(auth, MainActivity.class);

        tap(auth.guest);
        // The guest button opens GuestActivity.
        assertEquals(GuestActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordTellsWhetherThePhoneHasAnAccount() {
        AuthActivity auth = start(AuthActivity.class);
        tap(auth.findViewById(R.id.forgot_password));
        ForgotPasswordDialogFragment dialog = (ForgotPasswordDialogFragment) auth.getSupportFragmentManager().findFragmentByTag("ForgotPasswordDialogFragment");
        // A number with no account shows the error.
        enter(dialog.phoneNumber, "966500000000");
        tap(dialog.submit);
        assertEquals(View.VISIBLE, dialog.phoneNumberError.getVisibility());
        // The seeded customer's number shows the success container with a message.
        enter(dialog.phoneNumber, "966555000111");
        tap(dialog.submit);
        assertEquals(View.VISIBLE, dialog.phoneNumberSuccessContainer.getVisibility());
        assertNotNull(dialog.phoneNumberSuccess.getText());
    }
}
