package com.ixravel.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixravel.util.LocaleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base of the app's screens: the layout direction of the chosen language, loading and alert
 * dialogs, view animations and analytics events.
 */
public class BaseActivity extends AppCompatActivity {
    public final List<Dialog> dialogs = new ArrayList<>();
    private final List<Dialog> loadingDialogs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(LocaleUtil.getInstance().getLanguage().equals("ar")
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public void showLoadingDialog() {
        Dialog dialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).setCancelable(false).create();
        dialogs.add(dialog);
        loadingDialogs.add(dialog);
        dialog.show();
    }

    /** A loading dialog lasts while this screen waits: once it hands on to another screen, it goes. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (requestCode < 0) {
            for (Dialog dialog : loadingDialogs) {
                dialog.dismiss();
            }
            dialogs.removeAll(loadingDialogs);
            loadingDialogs.clear();
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    public void dismissDialogs() {
        for (Dialog dialog : dialogs) {
            dialog.dismiss();
        }
        dialogs.clear();
    }

    public void showAlertDialog(String title, String message) {
        dismissDialogs();
        Dialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
        dialogs.add(dialog);
        dialog.show();
    }

    public void showAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positive,
                                String negativeText, DialogInterface.OnClickListener negative) {
        dismissDialogs();
        Dialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(positiveText, positive).setNegativeButton(negativeText, negative).create();
        dialogs.add(dialog);
        dialog.show();
    }

    /** Analytics are not part of this build: the event is written to the log. */
    public void logEventAttributesMetric(String event, HashMap<String, String> attributes, String metricName, double metricValue) {
        Log.d("Analytics", event + " " + attributes + (metricName == null ? "" : " " + metricName + "=" + metricValue));
    }

    /** Plays the technique on the view after the delay; the last argument is the view's offset, unused here. */
    public void animateSpringView(Techniques technique, int delay, View view, int offset) {
        YoYo.with(technique).delay(delay).duration(400).playOn(view);
    }
}
