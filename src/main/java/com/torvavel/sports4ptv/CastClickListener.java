/*
 * Opens the cast screen: each click starts the cast activity, using the held first_java activity
 * as the launching context.
 */
package com.torvavel.sports4ptv;

import android.content.Intent;
import android.view.View;

class CastClickListener implements View.OnClickListener {

    final first_java activity;

    CastClickListener(first_java activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, cast.class));
    }
}
