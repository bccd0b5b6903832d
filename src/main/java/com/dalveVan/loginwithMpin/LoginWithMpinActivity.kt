/*
 * Shows the activity_login_with_mpin layout and does nothing else.
 */
package com.dalveVan.loginwithMpin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalveVan.R

class LoginWithMpinActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_with_mpin)
    }
}
