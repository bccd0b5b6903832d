/*
 * Activity that only inflates the activity_forgot_mpin layout and keeps no logic or state of its
 * own.
 */
package com.dalveVan.ForgotMpin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalveVan.R;

public class ForgotMpinActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_mpin);
    }
}
