/*
 * Shows a status screen, then after 2.5 seconds returns the auth code, the app login token and the
 * forgot-MPIN result to the hosting activity as an OK result and closes it. The timer starts when
 * the view is created and is cancelled when the fragment is destroyed. Pressing back finishes the
 * activity without setting a result here.
 */
package com.dalveVan.loginwithMpin.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.dalveVan.R
import com.dalveVan.ekyc.utility.Constants
import com.dalveVan.neompin.utility.res.SdkMpinRes
import java.util.concurrent.TimeUnit

class StatusLoginFragment : Fragment() {

    lateinit var countDownTimer: CountDownTimer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        handleStatusAfter3Sec()
        return inflater.inflate(R.layout.fragment_status_login, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
    fun handleStatusAfter3Sec() {
        // A single 2500 ms span with a 2500 ms interval, so onFinish runs once, 2.5 seconds after
        // the view is created.
        countDownTimer = object : CountDownTimer(2500,2500) {
            override fun onTick(millisUntilFinished: Long) {
                millisUntilFinished.let {
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                }.also {
                    "onTick: $it"
                }
            }

            override fun onFinish() {
                Intent().apply {
                    // The three values are read from shared static holders when the timer
                    // finishes, not when it starts.
                    putExtra("resultAuthCOde",Constants.authCOde)
                    putExtra("appLoginToken", SdkMpinRes.resAppLoginToken)
                    putExtra("resultForgotMpin", SdkMpinRes.resForgot)

                }.let {
                    activity!!.setResult(Activity.RESULT_OK, it)
                    activity!!.finish()
                }
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timer so onFinish cannot set a result or finish the activity after the
        // fragment is gone.
        countDownTimer.cancel()
    }
}
