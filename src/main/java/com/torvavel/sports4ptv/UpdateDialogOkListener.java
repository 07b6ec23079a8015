/*
 * Click handler shared by the update dialog's OK button and its image: each tap starts a view
 * intent for the link given at construction, and the system picks the app that opens it.
 */
package com.torvavel.sports4ptv;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the update link, from the update dialog's OK button or its image.
 */
class UpdateDialogOkListener implements View.OnClickListener {

    final recycleview activity;
    final String link;

    UpdateDialogOkListener(recycleview activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
