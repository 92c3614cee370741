/*
 * Shows the AI module's main screen by inflating activity_main_ai on creation, with no further
 * setup.
 */
package com.gallerix.enforcement.enforce_ai;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AIMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ai);
    }

}
