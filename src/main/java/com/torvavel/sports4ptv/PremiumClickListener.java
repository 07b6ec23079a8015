/*
 * Forwards each view click to the held activity's Premium method, passing the clicked view along.
 */
package com.torvavel.sports4ptv;

import android.view.View;

class PremiumClickListener implements View.OnClickListener {

    final first_java activity;

    PremiumClickListener(first_java activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.Premium(v);
    }
}
