/*
 * Drives FirebaseService with hand-built push messages and new registration tokens. message()
 * builds a RemoteMessage whose data always carries an order id and, when a title is given, a
 * notification part. The first test checks that a data-only message posts nothing, while each
 * notification message is posted with the next numeric id and tag, on the app's channel. The
 * second test checks that a new token is saved, that the device is registered with the stored
 * language, and that the unique id survives a second token. After sign-in, the same device record
 * gains the customer id and mobile number.
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.SoloBackend;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.LocaleUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages and device registration. */
public class PushTest extends AppTest {
    /**
     * A null title yields a data-only message, and the body is then ignored. The "gcm.n.e" flag
     * with the title and body keys makes up the notification part that RemoteMessage reads.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle data = new Bundle();
        data.putString("order_id", "o-2");
        if (title != null) {
            data.putString("gcm.n.e", "1");
            data.putString("gcm.n.title", title);
            data.putString("gcm.n.body", body);
        }
        return new RemoteMessage(data);
    }

    @Test
    public void aMessageWithANotificationIsPostedWithTheNextId() {
        FirebaseService service = Robolectric.setupService(FirebaseService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(message(null, null));
        // The data-only message posts no notification.
        assertEquals(0, shadowOf(manager).size());
        service.onMessageReceived(message("Order on its way", "Your mocha left the store"));
        service.onMessageReceived(message("Delivered", "Enjoy"));
        // The first posted notification has tag "1" and id 1 even though a data-only message came
        // before it. So only posted notifications take a number, and the next one gets "2"/2.
        Notification first = shadowOf(manager).getNotification("1", 1);
        assertEquals("Order on its way", shadowOf(first).getContentTitle());
        assertEquals("Your mocha left the store", shadowOf(first).getContentText());
        // The small icon must be the app's notification drawable.
        assertEquals(R.drawable.notification_lava_java, first.getSmallIcon().getResId());
        assertEquals("Delivered", shadowOf(shadowOf(manager).getNotification("2", 2)).getContentTitle());
        assertEquals("Lava Java", manager.getNotificationChannel("Lava Java").getName().toString());
    }

    @Test
    public void aNewTokenRegistersTheDeviceThenItsLanguage() throws Exception {
        FirebaseService service = Robolectric.setupService(FirebaseService.class);
        // The language preference is stored before the token arrives, so the registration carries
        // "ar".
        LocaleUtil.getInstance().mPreferences.edit().putString("languageSetting", "ar").apply();
        service.onNewToken("token-1");
        // The token's effects are checked only after idle().
        idle();
        String uniqueId = AuthUtil.instance.getUniqueId();
        assertFalse(uniqueId.isEmpty());
        assertEquals("token-1", AuthUtil.instance.authSharedPreferences.getString("firebase", ""));
        JSONObject device = SoloBackend.get().device(AuthUtil.instance.getDeviceId());
        assertEquals("ar", device.getString("language"));
        // No customer is signed in yet, so the device's customer_id is JSON null rather than
        // absent.
        assertEquals(JSONObject.NULL, device.get("customer_id"));

        // A customer is signed in before the second token, so its id and mobile number reach the
        // device record.
        AuthUtil.instance.setCustomer(SoloBackend.get().customer("cu-omar"));
        service.onNewToken("token-2");
        idle();
        // A second token keeps the same unique id and updates the same device record with
        // "token-2".
        assertEquals(uniqueId, AuthUtil.instance.getUniqueId());
        device = SoloBackend.get().device(AuthUtil.instance.getDeviceId());
        assertEquals("token-2", device.getString("token"));
        assertEquals("cu-omar", device.getString("customer_id"));
        assertEquals("966555000111", device.getString("mobile"));
    }
}
