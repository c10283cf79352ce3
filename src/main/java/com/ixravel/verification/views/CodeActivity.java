/*
 * Hosts the code dialog over an otherwise empty screen, passing it this screen's extras with the
 * guest flag forced to false. The dialog finishes this activity when it is dismissed.
 */
package com.ixravel.verification.views;

import android.os.Bundle;

import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;

/**
 * Phone verification's code step: the code dialog over a plain screen, with this screen's extras.
 */
public class CodeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        // Shows the dialog only on first creation; after recreation the fragment manager restores
        // the dialog itself, and showing it again would stack a second one.
        if (savedInstanceState == null) {
            CodeDialogFragment codeDialogFragment = new CodeDialogFragment();
            // Copies the extras, so changing "guest" leaves the intent unchanged; false overrides
            // any value passed in.
            Bundle args = new Bundle(getIntent().getExtras());
            args.putBoolean("guest", false);
            codeDialogFragment.setArguments(args);
            codeDialogFragment.show(getSupportFragmentManager(), CodeDialogFragment.class.getSimpleName());
        }
    }
}
