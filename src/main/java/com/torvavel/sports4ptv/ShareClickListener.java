/*
 * Forwards each view click to the held activity's Share method, handing over the clicked view.
 */
package com.torvavel.sports4ptv;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final first_java activity;

    ShareClickListener(first_java activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.Share(v);
    }
}
