package com.ixravel.util;

import com.ixravel.lava_java.R;

/**
 * Screen transitions for overridePendingTransition: "in" when a screen opens, "out" when it closes.
 */
public final class AnimUtil {
    private AnimUtil() {
    }

    public static int inF() {
        return R.anim.slide_in_right;
    }

    public static int inS() {
        return R.anim.slide_out_left;
    }

    public static int outF() {
        return R.anim.slide_in_left;
    }

    public static int outS() {
        return R.anim.slide_out_right;
    }
}
