/*
 * A click listener that opens a fixed plugins web page through an ACTION_VIEW intent. The activity
 * is started from the cast instance passed to the constructor.
 */
package com.torvavel.sports4ptv;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PluginsClickListener implements View.OnClickListener {
    final cast castActivity;

    PluginsClickListener(cast castActivity) {
        this.castActivity=castActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent =new Intent(android.content.Intent.ACTION_VIEW,Uri.parse("http://xmtvplayer.com/plugins"));
        castActivity.startActivity(intent);
    }
}
