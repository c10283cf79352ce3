package com.ixravel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.solosdk.api.SoloAuth;
import com.ixravel.solosdk.api.SoloBackend;

import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs the app on the tests' catalogue; helpers to drive it as a user and as the host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public abstract class AppTest {
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** Taps the view and lets the app answer. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The list laid out, and the holder of the row at the position. */
    public static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        @SuppressWarnings("unchecked")
        T holder = (T) list.findViewHolderForAdapterPosition(position);
        return holder;
    }

    /** The activity started last by this one, checked to be of the type. */
    public static Intent next(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The message of the alert dialog shown last. */
    public static String alert() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The tests' catalogue, to change before use. */
    public static JSONObject catalogue() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File("src/test/resources/test-catalogue.json").toPath())));
    }

    /** Restarts the backend on the changed catalogue. */
    public static void use(JSONObject catalogue) throws Exception {
        File file = File.createTempFile("catalogue", ".json");
        Files.write(file.toPath(), catalogue.toString().getBytes());
        System.setProperty("solo.catalogue", file.getPath());
        SoloAuth.init("iOeTpxh9n9U", "", "en-us");
    }

    /** The last code the backend texted (its SMS log). */
    public static String smsCode() {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SoloBackend.SMS_TAG)) {
            Matcher matcher = Pattern.compile("code is (\\d{6})").matcher(item.msg);
            if (matcher.find()) {
                code = matcher.group(1);
            }
        }
        return code;
    }
}
