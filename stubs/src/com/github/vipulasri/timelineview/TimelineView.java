// Stand-in for TimelineView (com.github.vipulasri.timelineview, not served here): a marker in the
// middle with a line above (unless first in the list) and below (unless last).
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    private static final int NORMAL = 0;
    private static final int START = 1;
    private static final int END = 2;
    private static final int ONLY_ONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private int lineType = NORMAL;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library's TimelineView, this stub reads no layout attributes: the line is
        // always gray, 2dp wide and vertical, and the marker is at most 24dp across, or the view's
        // width when that is narrower.
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The line type of the item at position in a list of totalSize items. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLY_ONE;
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

    public void setMarker(Drawable marker, int color) {
        this.marker = marker;
        if (marker != null) {
            marker.setTint(color);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        int half = Math.min(getWidth(), (int) (24 * getResources().getDisplayMetrics().density)) / 2;
        if (lineType == NORMAL || lineType == END) {
            canvas.drawLine(centreX, 0, centreX, centreY - half, linePaint);
        }
        if (lineType == NORMAL || lineType == START) {
            canvas.drawLine(centreX, centreY + half, centreX, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds((int) centreX - half, (int) centreY - half,
                    (int) centreX + half, (int) centreY + half);
            marker.draw(canvas);
        }
    }
}
