/*
 * Shows the MPIN entry layout with an MpinViewModel as its binding presenter, and reads the
 * tokenKey and pwdKey extras from the launching intent into local values.
 */
package com.ixrotia.mpinsdk.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import mpin.binding.EnterMpinBinding
import com.ixrotia.mpinsdk.R
import viewmodel.MpinViewModel

class NsdlEnterMpinActivity : AppCompatActivity() {

    lateinit var binding: EnterMpinBinding

    lateinit var viewModel: MpinViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nsdl_enter_mpin)

        viewModel = ViewModelProvider(this).get(MpinViewModel::class.java)

        binding.lifecycleOwner = this

        binding.setPresenter(viewModel)

        supportActionBar?.hide()

        try {
            if (intent != null) {
                val tokenKey: String
                val pwdKey: String
                // If extras is null, calling toString() on the null result yields the text "null"
                // rather than an empty string, while a missing key yields "".
                tokenKey = intent.extras?.getString("tokenKey", "").toString()
                pwdKey = intent.extras?.getString("pwdKey", "").toString()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
