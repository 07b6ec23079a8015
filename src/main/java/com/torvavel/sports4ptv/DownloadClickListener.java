/*
 * Forwards each view click to the held activity's Download method, passing the clicked view along.
 */
package com.torvavel.sports4ptv;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {

    final first_java activity;

    DownloadClickListener(first_java activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.Download(v);
    }
}
