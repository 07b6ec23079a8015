/*
 * Shows the definition text from the layout, turning each two-character backslash-n in that text
 * into a real line break.
 */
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

        // For example, layout text "Line one\nLine two" shows on two lines; text without that
        // sequence is set back unchanged.
        descriptionText.setText(descriptionText.getText().toString().replace("\\n", System.getProperty("line.separator")));

    }


}
