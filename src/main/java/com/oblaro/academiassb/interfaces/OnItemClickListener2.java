package com.oblaro.academiassb.interfaces;

import android.view.View;

/**
 * A row tap that also says whether the row's edit icon was the target. Implementers that do not
 * care about the icon override only the two-argument form.
 */
public interface OnItemClickListener2 {
    void onItemClick(View view, int position);

    default void onItemClick(View view, int position, boolean isEdit) {
        onItemClick(view, position);
    }
}
