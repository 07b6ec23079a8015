/*
 * A dialog button handler whose onClick body is empty, so pressing that button runs no code of its
 * own.
 */
package com.torvavel.sports4ptv;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final first_java activity;

    DismissClickListener(first_java activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
