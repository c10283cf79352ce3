/*
 * Keeps the signed-in customer and this installation's ids, persisting each in the "auth"
 * preferences. The customer id is the persisted key for the customer. init signs the backend SDK
 * in with it, getCustomer loads the customer from it on demand, and setCustomer writes or removes
 * it and signs the SDK in or out to match. init must run before instance is read.
 */
package com.ixravel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixravel.solosdk.api.SoloAuth;
import com.ixravel.solosdk.api.SoloBackend;
import com.ixravel.solosdk.api.models.objects.Customer;

/**
 * The signed-in customer and this installation's ids (unique id, the backend's device id).
 */
public class AuthUtil {
    /**
     * Stays null until init; each init replaces it.
     */
    public static AuthUtil instance;
    public SharedPreferences authSharedPreferences;
    private Customer customer;

    private AuthUtil(Context context) {
        authSharedPreferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    /**
     * Signs the SDK in with the stored customer id at launch, which is null when no one has signed
     * in.
     */
    public static void init(Context context) {
        instance = new AuthUtil(context);
        SoloAuth.ourInstance.signIn(instance.authSharedPreferences.getString("customer_id", null));
    }

    public boolean isSignedIn() {
        return getCustomer() != null;
    }

    public Customer getCustomer() {
        // Loads the customer only when the id is stored; a customer already held is returned
        // without checking the stored id again.
        if (customer == null && authSharedPreferences.contains("customer_id")) {
            customer = SoloBackend.get().customer(authSharedPreferences.getString("customer_id", ""));
        }
        return customer;
    }

    /** null signs the customer out. */
    public void setCustomer(Customer customer) {
        // The field changes first, so isSignedIn reflects the new state at once, while the
        // preference write is applied asynchronously.
        this.customer = customer;
        if (customer == null) {
            authSharedPreferences.edit().remove("customer_id").apply();
            SoloAuth.ourInstance.logout();
        } else {
            authSharedPreferences.edit().putString("customer_id", customer.getId()).apply();
            SoloAuth.ourInstance.signIn(customer.getId());
        }
    }

    public String getUniqueId() {
        // Unset ids read as an empty string, not null.
        return authSharedPreferences.getString("unique_id", "");
    }

    public void setUniqueId(String uniqueId) {
        authSharedPreferences.edit().putString("unique_id", uniqueId).apply();
    }

    public String getDeviceId() {
        return authSharedPreferences.getString("device_id", "");
    }

    public void setDeviceId(String deviceId) {
        authSharedPreferences.edit().putString("device_id", deviceId).apply();
    }
}
