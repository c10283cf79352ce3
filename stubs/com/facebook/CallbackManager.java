package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook Login SDK: routes an activity result to the registered login callback.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
