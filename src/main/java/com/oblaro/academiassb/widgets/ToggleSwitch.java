package com.oblaro.academiassb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch read and set as "on". Written in Java so Kotlin callers can use both isOn() and
 * the isOn property. The toggled listener hears the user's taps and drags only, not setOn.
 */
public class ToggleSwitch extends SwitchCompat {

    /** Told the new state each time the user toggles the switch. */
    public interface OnToggledListener {
        void onSwitched(ToggleSwitch view, boolean isOn);
    }

    private OnToggledListener onToggledListener;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOn() {
        return isChecked();
    }

    public void setOn(boolean on) {
        setChecked(on);
    }

    public void setOnToggledListener(OnToggledListener listener) {
        onToggledListener = listener;
    }

    @Override
    public void toggle() {
        super.toggle();
        if (onToggledListener != null) {
            onToggledListener.onSwitched(this, isChecked());
        }
    }

    // A drag of the thumb ends in setChecked, not toggle (a tap's toggle is posted, so it comes later)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasOn = isChecked();
        boolean handled = super.onTouchEvent(event);
        if (wasOn != isChecked() && onToggledListener != null) {
            onToggledListener.onSwitched(this, isChecked());
        }
        return handled;
    }
}
