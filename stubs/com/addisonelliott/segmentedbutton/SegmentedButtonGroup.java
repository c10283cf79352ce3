package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Small replacement for the segmented button library (not served): a row of child views of which
 * one is selected (the others faded); tapping a child selects it and tells the listener.
 */
public class SegmentedButtonGroup extends LinearLayout {
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position;
    private OnPositionChangedListener listener;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int index = getChildCount() - 1;
        child.setOnClickListener(v -> setPosition(index, true));
        child.setSelected(index == position);
        child.setAlpha(index == position ? 1f : 0.4f);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position, boolean notify) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
        if (notify && listener != null) {
            listener.onPositionChanged(position);
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }
}
