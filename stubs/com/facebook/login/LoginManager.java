package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the Facebook Login SDK. The login intent goes to the host (the Facebook app),
 * which answers the activity's onActivityResult with request code LOGIN_REQUEST_CODE and, on
 * success, the extras "access_token" and "profile" (the profile as JSON); "error" reports a failure.
 */
public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    private static final LoginManager instance = new LoginManager();
    public AccessToken currentAccessToken;

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * A manager that is not a CallbackManagerImpl fails here with a ClassCastException, where the
     * SDK throws a FacebookException.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (data != null && data.hasExtra("error")) {
                callback.onError(new FacebookException(data.getStringExtra("error")));
            } else if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("access_token") == null) {
                callback.onCancel();
            } else {
                try {
                    currentAccessToken = new AccessToken(data.getStringExtra("access_token"),
                            new JSONObject(data.getStringExtra("profile") == null ? "{}" : data.getStringExtra("profile")));
                } catch (JSONException e) {
                    callback.onError(new FacebookException(e.getMessage()));
                    return true;
                }
                callback.onSuccess(new LoginResult(currentAccessToken));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(ACTION_LOGIN)
                .putExtra("app_id", FacebookSdk.getApplicationId())
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions)), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        // Only this field is cleared; the SDK's logOut also clears the current AccessToken and
        // Profile.
        currentAccessToken = null;
    }
}
