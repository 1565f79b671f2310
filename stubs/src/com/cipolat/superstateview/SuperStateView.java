// Stand-in for SuperStateView (com.cipolat.superstateview, not served here): a plain empty-state
// view, a title and a subtitle stacked and centred.
package com.cipolat.superstateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperStateView extends LinearLayout {

    private final TextView title;
    private final TextView subTitle;

    public SuperStateView(Context context) {
        this(context, null);
    }

    /**
     * Here the XML attributes reach only LinearLayout, so a title or subtitle set in a layout file
     * is not shown, whereas SuperStateView reads them.
     */
    public SuperStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        subTitle = new TextView(context);
        subTitle.setGravity(Gravity.CENTER);
        subTitle.setVisibility(View.GONE);
        addView(title);
        addView(subTitle);
    }

    public String getTitleText() {
        return title.getText().toString();
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setSubTitleText(String text) {
        subTitle.setText(text);
        subTitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
