package com.oblaro.academiassb.widgets.custompopup.listener;

import android.app.Dialog;

/**
 * Receives the button taps of an AcademiaDialog. Both handlers dismiss the dialog, so an override
 * that calls super closes it too. Written in Java so overrides may take the dialog as nullable or
 * not.
 */
public abstract class OnDialogButtonClickListener {
    public void onPositiveClicked(Dialog dialog) {
        dialog.dismiss();
    }

    public void onNegativeClicked(Dialog dialog) {
        dialog.dismiss();
    }
}
