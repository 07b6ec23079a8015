/*
 * Exit button of the update dialog; canEscape is fixed when the listener is built.
 */
package com.torvavel.sports4ptv;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the update dialog when it may be escaped; otherwise closes the app.
 */
class UpdateDialogExitListener implements View.OnClickListener {

    final recycleview activity;
    final boolean canEscape;
    final AlertDialog dialog;

    UpdateDialogExitListener(recycleview activity, boolean canEscape, AlertDialog dialog) {
        this.activity = activity;
        this.canEscape = canEscape;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (canEscape) {
            dialog.dismiss();
        } else {
            // finishAffinity closes every activity of this task and System.exit then ends the
            // process, so a non-cancelable update is left only by quitting the app.
            activity.finishAffinity();
            System.exit(0);
        }
    }
}
