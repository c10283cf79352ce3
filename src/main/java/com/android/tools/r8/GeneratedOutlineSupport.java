package com.android.tools.r8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared helper under its R8 outline name: inflates a row layout for the parent's context.
 */
public final class GeneratedOutlineSupport {
    private GeneratedOutlineSupport() {
    }

    public static View outline6(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
