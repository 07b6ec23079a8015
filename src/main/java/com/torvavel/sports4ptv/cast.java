/*
 * Cast screen whose only behaviour is the plugins button, handled by a PluginsClickListener given
 * this activity.
 */
package com.torvavel.sports4ptv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class cast extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast);
        findViewById(R.id.btnplugins).setOnClickListener(new PluginsClickListener(this));
    }
}
