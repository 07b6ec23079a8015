package com.torvavel.sports4ptv;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class iptv_definition extends AppCompatActivity {

    TextView descriptionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iptv_definition);
        descriptionText=findViewById(R.id.pleintext);

        final String str1 = descriptionText.getText().toString();


        // The layout text may contain literal backslash-n pairs. Each becomes the system line
        // separator, so "a\\nb" shows on two lines.
        final String str2= str1.replace("\\n", System.getProperty("line.separator"));

        descriptionText.setText(str2);

    }


}
