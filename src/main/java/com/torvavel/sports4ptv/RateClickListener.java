/*
 * Forwards each view click to the held activity's Rate method with the clicked view.
 */
package com.torvavel.sports4ptv;

import android.view.View;

class RateClickListener implements View.OnClickListener {

    final first_java activity;

    RateClickListener(first_java activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.Rate(v);
    }
}
