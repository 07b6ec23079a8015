/*
 * Builds and shows a cancelable exit confirmation: Yes closes the app through ExitClickListener,
 * and No only dismisses the dialog. The context must be a first_java for Yes to work.
 */
package com.torvavel.sports4ptv;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ExitDialog {

    public static void showExitDialog(Context context)
    {
        new AlertDialog.Builder(context)
                .setTitle("Are you sure to Exit ?")
                .setPositiveButton("Yes", new ExitClickListener(context)).setCancelable(true).
                         setNegativeButton("No", new EmptyClickListener()).show();
    }
    public ExitDialog() {
    }
}
