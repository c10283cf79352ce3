/*
 * Drives the account screens as a signed-in customer against the test backend: the account page,
 * the address form and its confirm dialog, profile editing and logout. Each test signs in a
 * catalogue customer through AuthUtil, starts activities with Robolectric and taps views through
 * the AppTest helpers. It then checks both the screen and what SoloBackend or CacheUtil now hold.
 * When another screen has changed data, the account controller is paused and resumed before its
 * rows are read again.
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.ixravel.account.LocationViewHolder;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.cart.CartItem;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.order.views.UpdateAddAddressDialogFragment;
import com.ixravel.solosdk.api.SoloBackend;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Account, edit profile, addresses. */
public class AccountTest extends AppTest {
    /**
     * Fills the form with the given street and a fixed zip of 12345, taps next, and returns the
     * confirm dialog the activity holds afterwards, so callers can read or fill its fields.
     */
    private static UpdateAddAddressDialogFragment addAddress(AddressActivity activity, String address) {
        activity.address.setText(address);
        activity.zip.setText("12345");
        tap(activity.findViewById(com.ixravel.lava_java.R.id.next));
        return activity.updateAddAddressDialogFragment;
    }

    @Test
    public void accountShowsTheCustomerAddsAndDeletesAddressesAndLogsOut() throws Exception {
        // Signs in the catalogue customer whose mobile is 966555000111, as the phone assertion
        // below shows.
        AuthUtil.instance.setCustomer(SoloBackend.get().customer("cu-omar"));
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        // Idling the main looper runs posted work, so the fields are filled from the backend
        // before they are read.
        idle();
        AccountActivity account = controller.get();
        assertEquals("Omar Khalid", account.fullName.getText().toString());
        assertEquals("966555000111", account.phoneNumber.getText().toString());
        assertEquals(View.VISIBLE, account.email.getVisibility());
        // The customer starts with no addresses, so the empty placeholder is shown.
        assertEquals(View.VISIBLE, account.emptyAddresses.getVisibility());

        tap(account.emptyAdd);
        // The intent the account page started is replayed, so the form gets the same extras.
        AddressActivity adding = start(AddressActivity.class, next(account, AddressActivity.class));
        UpdateAddAddressDialogFragment dialog = addAddress(adding, "7 Palm St");
        // The dialog prefills the phone without the dialing code, so 966555000111 becomes
        // 555000111.
        assertEquals("555000111", dialog.phoneNumber.getText().toString());
        dialog.note.setText("Blue door");
        tap(dialog.confirm);
        assertTrue(adding.isFinishing());
        // Pausing and resuming the account page lets it load the new address before the list is
        // read.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, account.rvAddresses.getVisibility());
        assertEquals("7 Palm St", ((LocationViewHolder) row(account.rvAddresses, 0)).address.getText().toString());
        // The note typed in the dialog is stored on the backend address as its instructions.
        assertEquals("Blue door", SoloBackend.get().addresses("cu-omar").get(0).getAttributes().getInstructions());

        // Deleting the only row brings back the empty placeholder and removes the address from the
        // backend as well.
        tap(((LocationViewHolder) row(account.rvAddresses, 0)).delete);
        assertEquals(View.VISIBLE, account.emptyAddresses.getVisibility());
        assertTrue(SoloBackend.get().addresses("cu-omar").isEmpty());

        // A cart item is added first so the test can show that logout also empties the cart.
        CacheUtil.getInstance().addCartItem(new CartItem(SoloBackend.get().menu().getFirst().getMenuItems().get(1)));
        tap(account.logOut);
        assertFalse(AuthUtil.instance.isSignedIn());
        assertEquals(0, CacheUtil.getInstance().getCartQuantity());
        // After logout the app opens the main screen with the menu flag set.
        assertTrue(next(account, MainActivity.class).getBooleanExtra("menu", false));
    }

    @Test
    public void editProfileValidatesEachFieldThenSaves() throws Exception {
        AuthUtil.instance.setCustomer(SoloBackend.get().customer("cu-omar"));
        // A stored address lets the test check that its id is passed to the edit screen in the
        // locations extra.
        SoloBackend.get().addAddress("cu-omar", "home", "9 Date Rd", "11564", 0, 0, "966555000111", "");
        ActivityController<AccountActivity> accountController = Robolectric.buildActivity(AccountActivity.class).setup();
        idle();
        AccountActivity account = accountController.get();
        tap(account.action);
        Intent edit = next(account, EditProfileActivity.class);
        assertEquals(SoloBackend.get().addresses("cu-omar").get(0).getId(), edit.getStringExtra("locations"));

        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class, edit).setup();
        // The screen is taken through stop and restart before its fields are read, so the checks
        // also hold after a restart.
        controller.pause().stop().restart().resume();
        idle();
        EditProfileActivity profile = controller.get();
        // All four fields are prefilled from the signed-in customer and are joined here as
        // first|last|phone|email.
        assertEquals("Omar|Khalid|966555000111|omar@test.example", String.join("|", profile.firstName.getText(),
                profile.lastName.getText(), profile.phoneNumber.getText(), profile.email.getText()));
        assertEquals(1, profile.rvAddresses.getAdapter().getItemCount());
        // Validation is stepped one field at a time. An empty first name shows its error. A
        // five-digit phone shows the phone error and clears the first-name error. Mismatched
        // passwords show the confirm error. Only the last tap, with every field valid, saves.
        profile.firstName.setText("");
        tap(profile.action);
        assertEquals(View.VISIBLE, profile.firstNameError.getVisibility());
        profile.firstName.setText("Omar");
        profile.phoneNumber.setText("96655");
        tap(profile.action);
        assertEquals(View.GONE, profile.firstNameError.getVisibility());
        assertEquals(View.VISIBLE, profile.phoneNumberError.getVisibility());
        profile.phoneNumber.setText("966555000222");
        profile.newPassword.setText("newpass1");
        profile.confirmPassword.setText("newpass2");
        tap(profile.action);
        assertEquals(View.VISIBLE, profile.confirmPasswordError.getVisibility());
        profile.lastName.setText("Nasser");
        profile.confirmPassword.setText("newpass1");
        tap(profile.action);
        // Saving writes the new last name to the backend and the new mobile into the signed-in
        // customer, then finishes the screen.
        assertEquals("Nasser", SoloBackend.get().customer("cu-omar").getAttributes().getLastName());
        assertEquals("966555000222", AuthUtil.instance.getCustomer().getAttributes().getMobile());
        assertTrue(profile.isFinishing());
        // Once resumed, the account page shows the saved name, Omar Nasser.
        accountController.pause().resume();
        idle();
        assertEquals("Omar Nasser", account.fullName.getText().toString());
    }

    @Test
    public void theSignedInMobileLosesAPlusDialingCodeAndIsSentInEnglishDigits() throws Exception {
        // The catalogue gives the dialing code with a leading plus, +966, to check that it is
        // handled like 966.
        JSONObject json = catalogue();
        json.getJSONObject("concept").put("dialing_code", "+966");
        use(json);
        AuthUtil.instance.setCustomer(SoloBackend.get().customer("cu-omar"));
        // The fromAccount extra opens the form as if it came from the account page.
        UpdateAddAddressDialogFragment dialog = addAddress(start(AddressActivity.class, new Intent().putExtra("fromAccount", true)), "1 Plus St");
        // Even with +966, the prefilled phone drops the code and leaves 555000111.
        assertEquals("555000111", dialog.phoneNumber.getText().toString());
        tap(dialog.confirm);
        // Arabic is saved as the language before the second address, to check that skip also
        // stores the mobile in English digits.
        LocaleUtil.getInstance().mPreferences.edit().putString("languageSetting", "ar").apply();
        tap(addAddress(start(AddressActivity.class, new Intent().putExtra("fromAccount", true)), "2 Palm St").skip);
        // Both addresses store 966555000111, the customer's mobile with the code and without the
        // plus.
        assertEquals("966555000111|966555000111", SoloBackend.get().addresses("cu-omar").get(0).getAttributes().getPhone()
                + "|" + SoloBackend.get().addresses("cu-omar").get(1).getAttributes().getPhone());
    }

    @Test
    public void anAddressAddedInTheOrderFlowBecomesTheDeliveryAddress() {
        // The menu extra puts the form in the order flow, where the dialog shows a save button.
        AddressActivity adding = start(AddressActivity.class, new Intent().putExtra("menu", true));
        UpdateAddAddressDialogFragment dialog = addAddress(adding, "3 Sea View");
        assertEquals(View.VISIBLE, dialog.save.getVisibility());
        // A one-digit phone is rejected with the phone error.
        dialog.phoneNumber.setText("4");
        tap(dialog.save);
        assertEquals(View.VISIBLE, dialog.phoneNumberError.getVisibility());
        // A valid nine-digit phone is saved with the dialing code in front, so 522223333 becomes
        // 966522223333.
        dialog.phoneNumber.setText("522223333");
        tap(dialog.save);
        assertEquals("966522223333", CacheUtil.getInstance().getAddress().getAttributes().getPhone());
        // Saving in the order flow makes this the delivery address, sets the order type to
        // DELIVERY and picks the North Branch store.
        assertEquals(OrderType.DELIVERY, CacheUtil.getInstance().getOrderType());
        assertEquals("3 Sea View", CacheUtil.getInstance().getAddress().getAttributes().getAddress());
        assertEquals("North Branch", CacheUtil.getInstance().getStore().getName());
        // The app then returns to the main screen with the menu flag.
        assertTrue(next(adding, MainActivity.class).getBooleanExtra("menu", false));
    }
}
