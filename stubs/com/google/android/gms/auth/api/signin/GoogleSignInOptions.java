package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Sign-In's options (the sign-in service is not rebuilt here): the fields and
 * the constructor carry the member names the app's code uses.
 */
public class GoogleSignInOptions {
    public static final Scope zas = new Scope("email");
    public static final Scope zat = new Scope("openid");
    public static final Scope zau = new Scope("https://www.googleapis.com/auth/games");
    public static final Scope zav = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> zaw;
    public final Account zax;
    public final boolean zay;
    public final boolean zaz;
    public final boolean zaaa;
    public final String zaab;
    public final String zaac;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> zaad;
    public final String zaae;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        zaw = scopes;
        zax = account;
        zay = idTokenRequested;
        zaz = serverAuthCodeRequested;
        zaaa = forceCodeForRefreshToken;
        zaab = serverClientId;
        zaac = hostedDomain;
        zaad = new ArrayList<>(extensions.values());
        zaae = logSessionId;
    }

    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> zaa(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                map.put(extension.type, extension);
            }
        }
        return map;
    }
}
