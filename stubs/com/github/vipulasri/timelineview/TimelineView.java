package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small replacement for the timeline view library (not served): a marker with the line above
 * and/or below it, by the row's place in the list.
 */
public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineType = ONLYONE;

    /**
     * Library attributes in attrs are not read here.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    public int getLineType() {
        return lineType;
    }

    /**
     * One paint draws both the marker and the lines, so this recolours both; the library's
     * setMarkerColor leaves the line colours alone.
     */
    public void setMarkerColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        if (lineType == NORMAL || lineType == END) {
            canvas.drawLine(x, 0, x, y, paint);
        }
        if (lineType == NORMAL || lineType == START) {
            canvas.drawLine(x, y, x, getHeight(), paint);
        }
        canvas.drawCircle(x, y, Math.min(x, y) / 2, paint);
    }
}
