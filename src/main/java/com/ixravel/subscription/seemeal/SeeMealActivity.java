/*
 * Screen that runs the base activity setup in onCreate and then shows the activity_see_meal
 * layout, with no further logic of its own.
 */
package com.ixravel.subscription.seemeal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixravel.base.BaseActivity;
import com.ixravel.lava_java.R;

public class SeeMealActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_meal);
    }
}
