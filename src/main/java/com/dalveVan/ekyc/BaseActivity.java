package com.dalveVan.ekyc;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the SDK's eKYC part; its screens add what they need.
 */
public class BaseActivity extends AppCompatActivity {
}
