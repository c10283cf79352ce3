/*
 * Walks through the app's screens from the launcher intent, with no assertions. It starts at
 * SplashActivity and follows each started activity, for at most eight screens. For each screen,
 * start() lets the main looper run and calls show(), then takes the activity the screen started.
 * If there is none, it clicks the first of NEXT_BUTTONS present that starts one. The walk stops
 * when no next activity is found. show() lays the window out at 480×800, prints the visible texts
 * that collect() gathers depth-first, and draws the window into a PNG named by screen number and
 * activity class.
 */
package com.ixravel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravel.lava_java.R;
import com.ixravel.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): launches SplashActivity as the launcher does, with the stubs'
 * sample catalogue, lets each screen hand off (tapping on where a screen waits for a choice:
 * proceed, get started, quick order), prints each screen reached with its visible texts and saves
 * target/screens/N-Name.png. It asserts nothing; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Tried in this order, and only until one click starts an activity, so a screen with several
     * of these buttons gets the earliest one that works.
     */
    private static final int[] NEXT_BUTTONS = {R.id.proceed, R.id.next, R.id.quick_order};

    @Test
    public void start() throws Exception {
        // ACTION_MAIN with the launcher category matches how the launcher starts the app.
        Activity activity = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The relative path resolves against the test's working directory, and mkdirs creates any
        // missing parents.
        new File("target/screens").mkdirs();
        // The loop ends after screen 8, or earlier once no next activity was found.
        for (int screen = 1; activity != null && screen <= 8; screen++) {
            // Three seconds of main looper time let delayed work posted by the screen run before
            // it is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            show(screen, activity);
            // getNextStartedActivity removes the intent it returns, so each start is seen once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                for (int id : NEXT_BUTTONS) {
                    View button = activity.findViewById(id);
                    // If a button exists but starts nothing, the loop moves on to the next id.
                    if (button != null && next == null) {
                        button.performClick();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                        next = shadowOf(activity).getNextStartedActivity();
                    }
                }
            }
            // The next screen is built from the class named in the intent's component, so the
            // intent must name its component explicitly.
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact 480×800 specs give a fixed size regardless of the window, and the bitmap below
        // matches it. For example, screen 3 showing MainActivity is saved as 3-MainActivity.png.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("SCREEN " + screen + ": " + activity.getClass().getSimpleName() + " " + texts);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png")) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Gathers text depth-first in child order. A view that is not VISIBLE is skipped together with
     * its whole subtree. Any TextView, including subclasses such as Button, adds its text only
     * when that text is not empty.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
