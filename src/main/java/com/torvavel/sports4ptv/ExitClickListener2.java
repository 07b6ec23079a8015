/*
 * A dialog button handler that finishes the held activity and then ends the whole process with
 * System.exit(0).
 */
package com.torvavel.sports4ptv;

import android.content.DialogInterface;

class ExitClickListener2 implements DialogInterface.OnClickListener {

    final first_java activity;

    ExitClickListener2(first_java activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        System.exit(0);
    }
}
