package com.ixravel.main;

import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;

/**
 * The ratings sheet's submit listener: the sheet reaches the main screen through this$1.this$0.
 */
public class MainActivity$15$1 implements RatingsBottomSheetDialogFragment.OnSubmit {
    public final MainActivity$15 this$1;

    public MainActivity$15$1(MainActivity$15 outer) {
        this$1 = outer;
    }
}
