// Stand-in for kizitonwose CalendarView (com.kizitonwose.calendarview, not served here): the app
// only finds it in a layout, so a plain RecyclerView is enough.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends RecyclerView {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
