/*
 * Posts a reminder notification that opens the cart, but only when the broadcast arrives while
 * this process is not in the foreground and the cached cart quantity is nonzero. On Android O and
 * later it first creates a high-importance notification channel, once, whose id is the app name
 * string. It then builds the notification: icons chosen by the cached concept key, a cached
 * translated message, and a tap action that opens MainActivity with the cart extra set. Each
 * reminder takes a fresh id from a counter kept in the cache's shared preferences, so a new
 * reminder is added next to earlier ones instead of replacing them.
 */
package com.ixravel.cart.receivers;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixravel.main.MainActivity;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;

import company.tap.gosellapi.R;

public class CartNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // Fills the supplied info object for the calling process, so the importance read below
        // describes this app right now.
        ActivityManager.getMyMemoryState(appProcessInfo);
        // True whenever the importance is anything other than IMPORTANCE_FOREGROUND, so the
        // reminder is skipped while the app is in front.
        boolean isInBackground = (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // With an empty cart nothing is built or posted, and the notification id counter is not
        // advanced.
        if (isInBackground && CacheUtil.getInstance().getCartQuantity() != 0) {
            // The same default notification sound is given to the channel on O and later and to
            // the builder for older releases.
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // A null manager skips only channel creation: the builder is still built and the id
            // counter still advanced, and the post below is skipped by its own null check.
            if (mNotificationManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel id is the app_name string, and the builder below must use the
                    // same id, or on O and later the notification is tied to a channel that does
                    // not exist and is not shown.
                    NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(context.getResources().getString(R.string.app_name));
                    // The settings below apply only when the channel is first created; once it
                    // exists the system keeps its sound, light and vibration settings, so edits
                    // here do not reach devices that already have it.
                    if (notificationChannel == null) {
                        notificationChannel = new NotificationChannel(context.getResources().getString(R.string.app_name), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                        notificationChannel.setDescription(context.getResources().getString(R.string.app_name));
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                .build();
                        notificationChannel.setSound(alarmSound, audioAttributes);
                        notificationChannel.enableLights(true);
                        notificationChannel.enableVibration(true);
                        // Masking keeps only the low 24 RGB bits and the format forces full alpha:
                        // a main color of 0x80336699 becomes "#FF336699", an opaque light.
                        notificationChannel.setLightColor(Color.parseColor(String.format("#FF%06X", (0xFFFFFF & AppUtil.getColorMain(context)))));
                        notificationChannel.setShowBadge(true);
                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                        // The first value is the delay before vibrating, then on and off times
                        // alternate in milliseconds: wait 100, vibrate 200, pause 300, and so on.
                        long[] vibrationPattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
                        notificationChannel.setVibrationPattern(vibrationPattern);
                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }
                }
            }

            // The channel id must match the id used when the channel was created above.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, context.getResources().getString(R.string.app_name));
            String conceptKey = CacheUtil.getInstance().getConceptKey();
            // equals is called on the cached key, so it must not be null here; each known key
            // picks its own small and large icon pair.
            if (conceptKey.equals("I2nax3mpGgq")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_solo);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_solo));

            } else if (conceptKey.equals("pPWdMm48Uft")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_four_twins);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_four_twins));

            } else if (conceptKey.equals("9u6llY2ksk6")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_zawyt_alshawarma);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_zawyt_alshawarma));

            } else if (conceptKey.equals("KLr4tADQ9XV")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_house_of_jasmine);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_house_of_jasmine));

            } else if (conceptKey.equals("lhURUZcT9C6")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_brothers);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_brothers));

            } else if (conceptKey.equals("CGqbTzpyKa9")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_wayback_burgers);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_wayback_burgers));

            } else if (conceptKey.equals("XEZwh9xS8kj")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_olayan_food_services);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_olayan_food_services));

            } else if (conceptKey.equals("f3HiKzfFg5g")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_biscotti);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_biscotti));

            } else if (conceptKey.equals("n6HIZy7vOoX")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_tawouk);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_tawouk));

            } else if (conceptKey.equals("iOeTpxh9n9U")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_lava_java);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_lava_java));

            } else if (conceptKey.equals("CQcFAwgLDA0")) {
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_burgerizzr);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_burgerizzr));

            } else {
                // Unknown keys fall back to the same icon pair as the first branch.
                mBuilder.setSmallIcon(com.ixravel.lava_java.R.drawable.notification_solo);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.ixravel.lava_java.R.drawable.splash_solo));
            }

            mBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
            // The message is used both as the one-line content text and as the BigTextStyle text,
            // so the full message shows when the notification is expanded.
            String notificationMessage = CacheUtil.getInstance().getTranslations("abandon_alert_message", "We noticed that you added one or more items to your cart, but didn't continue to checkout. When you are ready, simply visit your cart to complete your order.");

            mBuilder.setContentText(notificationMessage);

            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(notificationMessage);
            mBuilder.setStyle(bigText);
            // Sound, lights, priority and vibration set on the builder take effect only below
            // Android O; from O on the channel's settings govern.
            mBuilder.setSound(alarmSound);
            mBuilder.setAutoCancel(true);
            // Same opaque main color as the channel light, blinking 200 ms on and 200 ms off.
            mBuilder.setLights(Color.parseColor(String.format("#FF%06X", (0xFFFFFF & AppUtil.getColorMain(context)))), 200, 200);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
            mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            mBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // SINGLE_TOP reuses a MainActivity already at the top of the task, delivering this
            // intent to it rather than stacking a new copy.
            Intent resultIntent = new Intent(context, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            resultIntent.putExtra("home", false);
            resultIntent.putExtra("menu", false);
            // Only the cart extra is true, so the activity is asked to show the cart section.
            resultIntent.putExtra("cart", true);
            resultIntent.putExtra("settings", false);

            // creates the intent needed to show the notification
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);
            // A missing or zero value becomes id 1. The stored value is then id + 1 modulo
            // Integer.MAX_VALUE: reading 0 gives id 1 and stores 2, then 2 gives id 2 and stores
            // 3. At MAX_VALUE - 1 it stores 0, so the next id restarts at 1.
            int notifyId = CacheUtil.getInstance().cacheSharedPreferences.getInt("NotificationId", 0);
            notifyId = notifyId == 0 ? 1 : notifyId;
            // apply writes to disk asynchronously, so the new value is visible in memory at once.
            CacheUtil.getInstance().cacheSharedPreferences.edit().putInt("NotificationId", (notifyId + 1) % Integer.MAX_VALUE).apply();

            if (mNotificationManager != null) {
                // The notification is keyed by its tag (the id as text) together with the id, so
                // each counter value is a separate notification.
                mNotificationManager.notify(String.valueOf(notifyId), notifyId, mBuilder.build());
            }
        }
    }
}
