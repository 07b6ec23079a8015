/*
 * A dialog button listener that ends the app by finishing the given first_java activity and then
 * stopping the process.
 */
package com.torvavel.sports4ptv;

import android.content.Context;
import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    final Context activity;

    ExitClickListener(Context context) {
        this.activity = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        ((first_java) activity).finish();
        System.exit(0);
    }
}
