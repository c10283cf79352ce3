/*
 * Shows each incoming push message that has a notification payload as a system notification, and
 * registers the device with the backend whenever the messaging token changes. onMessageReceived
 * creates a notification channel on first use, picks icons from the cached concept key, and posts
 * under an id that rotates through shared preferences. onNewToken saves the token, makes sure a
 * unique id exists, and posts identity data. Its success callback stores the returned device id
 * and then sends the current language, so the language call only follows a successful identify.
 */
package com.ixravel.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.calls.UtilitiesApiCall;
import com.ixravel.splash.SplashActivity;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import company.tap.gosellapi.R;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Data-only messages have no notification part and are ignored, so nothing is shown for
        // them.
        if (message.getNotification() != null) {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Fallback id, used when no id has been stored yet.
            int notificationId = 1;
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Channels exist only from API 26. The channel id is the app name string, and the
            // channel is created only when absent, so the settings below apply on the first
            // message only. Later edits here do not reach a channel that already exists.
            if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(getResources().getString(R.string.app_name)) == null) {
                //Channel
                NotificationChannel channel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(getResources().getString(R.string.app_name));
                channel.setSound(defaultSoundUri, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build());
                channel.enableLights(true);
                channel.enableVibration(true);
                // Masking with 0xFFFFFF drops the alpha byte, and the "#FF" prefix restores full
                // opacity. For example, a main color of 0x80123456 becomes "#FF123456".
                channel.setLightColor(Color.parseColor(String.format("#FF%06X", (0xFFFFFF & AppUtil.getColorMain(this)))));
                channel.setShowBadge(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // The array alternates wait and vibrate durations in milliseconds, starting with a
                // 100 ms wait.
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);

            }


            //Notification Builder
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getResources().getString(R.string.app_name));

            // The builder above uses the same channel id. Each known concept key selects its own
            // pair of small and large icons. An unknown key falls to the else branch, which uses
            // the same pair as the first branch. equals is called on the key, so getConceptKey
            // must not return null.
            String conceptkey = CacheUtil.getInstance().getConceptKey();
            if (conceptkey.equals("I2nax3mpGgq")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_solo);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_solo));
            } else if (conceptkey.equals("pPWdMm48Uft")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_four_twins);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_four_twins));
            } else if (conceptkey.equals("9u6llY2ksk6")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_zawyt_alshawarma);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_zawyt_alshawarma));
            } else if (conceptkey.equals("KLr4tADQ9XV")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_house_of_jasmine);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_house_of_jasmine));
            } else if (conceptkey.equals("lhURUZcT9C6")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_brothers);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_brothers));
            } else if (conceptkey.equals("CGqbTzpyKa9")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_wayback_burgers);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_wayback_burgers));
            } else if (conceptkey.equals("XEZwh9xS8kj")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_olayan_food_services);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_olayan_food_services));
            } else if (conceptkey.equals("f3HiKzfFg5g")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_biscotti);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_biscotti));
            } else if (conceptkey.equals("n6HIZy7vOoX")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_tawouk);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_tawouk));
            } else if (conceptkey.equals("iOeTpxh9n9U")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_lava_java);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_lava_java));
            } else if (conceptkey.equals("CQcFAwgLDA0")) {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_burgerizzr);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_burgerizzr));
            } else {
                notificationBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_solo);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.ixravel.lava_java.R.drawable.splash_solo));
            }

            // The body is set both as content text and as big text, so the expanded notification
            // shows the full body.
            notificationBuilder.setContentTitle(message.getNotification().getTitle());
            notificationBuilder.setContentText(message.getNotification().getBody());
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message.getNotification().getBody());
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setAutoCancel(true);
            // Uses the same opaque main color as the channel, blinking 200 ms on and 200 ms off
            // where builder settings apply.
            notificationBuilder.setLights(Color.parseColor(String.format("#FF%06X", (0xFFFFFF & AppUtil.getColorMain(this)))), 200, 200);
            //PRIORITY
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
            //VISIBILITY
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            //Vibration
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // Tapping opens SplashActivity. Request code 0 with FLAG_UPDATE_CURRENT means every
            // notification shares one PendingIntent.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_UPDATE_CURRENT));

            // The stored value is the next id to use. For example, when nothing is stored the read
            // gives 0, so id 1 is used and 2 is stored; the next message uses 2 and stores 3. When
            // the id reaches Integer.MAX_VALUE - 1, the modulo stores 0, which the next message
            // maps back to 1.
            int currentId = CacheUtil.getInstance().cacheSharedPreferences.getInt("NotificationId", 0);
            notificationId = currentId == 0 ? notificationId : currentId;
            CacheUtil.getInstance().cacheSharedPreferences.edit().putInt("NotificationId", (notificationId + 1) % Integer.MAX_VALUE).apply();
            // Tag and id both come from the counter, so each message gets its own notification
            // instead of replacing the previous one.
            if (notificationManager != null)
                notificationManager.notify(String.valueOf(notificationId), notificationId, notificationBuilder.build());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is saved before any network call, so it is kept even if the identify request
        // fails.
        AuthUtil.instance.authSharedPreferences.edit().putString("firebase", token).apply();
        // A unique id is created once as a random UUID and reused on later token refreshes.
        String uniqueId = AuthUtil.instance.getUniqueId();
        if (uniqueId.isEmpty()) {
            uniqueId = UUID.randomUUID().toString();
            AuthUtil.instance.setUniqueId(uniqueId);
        }
        String customerid = null;
        String mobileNumber = null;
        // Customer id and mobile are sent only when signed in; otherwise both stay null.
        customerid = AuthUtil.instance.isSignedIn() ? AuthUtil.instance.getCustomer().getId() : null;
        // For this one concept key, the concept's dialing code replaces the first character of the
        // mobile. For example, code "+20" and mobile "0123" give "+20123". In every other case the
        // mobile is sent as stored.
        if (AuthUtil.instance.isSignedIn() && CacheUtil.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
            mobileNumber = CacheUtil.getInstance().getConcept().getDialingCode() + AuthUtil.instance.getCustomer().getAttributes().getMobile().substring(1);
        } else {
            mobileNumber = AuthUtil.instance.isSignedIn() ? AuthUtil.instance.getCustomer().getAttributes().getMobile() : null;
        }

        new UtilitiesApiCall().postIdentify(token, uniqueId, mobileNumber, customerid, new ApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // result.toString() must be JSON whose "data" object holds the device "id". If
                    // either key is missing, a JSONException is thrown before setDeviceId, so
                    // neither the device id nor the language is updated.
                    JSONObject deviceObject = new JSONObject(result.toString()).getJSONObject("data");
                    AuthUtil.instance.setDeviceId(deviceObject.getString("id"));
                    // The language update runs only when a non-empty device id was stored.
                    if (!AuthUtil.instance.getDeviceId().isEmpty()) {
                        new UtilitiesApiCall().changeLanguage(AuthUtil.instance.getDeviceId(), LocaleUtil.getInstance().getLanguage(), new ApiRequestListener() {
                            @Override
                            public void onSuccess(Object result) {

                            }

                            @Override
                            public void onError(Object error) {
                                AppUtil.printRetrofitError(error);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object error) {
                // Identify failures are only logged. The token is already saved locally, and
                // nothing here retries the call.
                AppUtil.printRetrofitError(error);
            }
        });
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // When the app's task is removed, the service starts itself again with an explicit intent.
        super.onTaskRemoved(rootIntent);
        Intent restartService = new Intent(this, FirebaseService.class);
        startService(restartService);
    }
}
