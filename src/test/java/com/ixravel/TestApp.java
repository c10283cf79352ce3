package com.ixravel;

import com.ixravel.lava_java.LavaJavaApplication;

/** The app with the tests' own catalogue (the solo.catalogue setting). */
public class TestApp extends LavaJavaApplication {
    @Override
    public void onCreate() {
        System.setProperty("solo.catalogue", "src/test/resources/test-catalogue.json");
        super.onCreate();
    }
}
