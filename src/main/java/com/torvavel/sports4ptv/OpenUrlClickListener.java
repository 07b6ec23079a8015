/*
 * A dialog button handler that treats the activity's premiumText as a URI and launches an
 * ACTION_VIEW intent for it, letting the system pick a handling app.
 */
package com.torvavel.sports4ptv;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlClickListener implements DialogInterface.OnClickListener {

    final first_java activity;

    OpenUrlClickListener(first_java activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.premiumText)));
    }
}
