package com.torvavel.sports4ptv;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class HowToUseClickListener implements View.OnClickListener {

    final first_java activity;

    HowToUseClickListener(first_java activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without premium, the video link opens in an external viewer. With premium, the
        // activity's own HowToUse handles it.
        if (!activity.premiumEnabled) {
            String videoUrl = "https://youtu.be/9yPIfpmX-8U";

            // Create an intent to open a web browser or YouTube app
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));

            // Start the activity
            activity.startActivity(intent);
        } else {
            activity.HowToUse(v);
        }
    }
}
