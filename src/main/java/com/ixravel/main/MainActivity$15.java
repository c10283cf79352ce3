package com.ixravel.main;

/**
 * Holds the main screen for the ratings submit listener (MainActivity$15$1): this$0 is the
 * MainActivity that showed the ratings.
 */
public class MainActivity$15 {
    public final MainActivity this$0;

    public MainActivity$15(MainActivity mainActivity) {
        this$0 = mainActivity;
    }
}
