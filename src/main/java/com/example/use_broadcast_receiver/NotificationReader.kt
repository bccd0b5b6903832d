/*
 * Reads the extras of a received broadcast. When a voiceSMS extra is present and need_voice is
 * "true", it sends that text to the ReadNotif service to be spoken.
 */
package com.example.use_broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.installations.FirebaseInstallations

class NotificationReader : BroadcastReceiver() {
    var dataValue: String = "null"
    var Flag: String = "false"

    override fun onReceive(context: Context?, intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                }
            }
            for (key in extras.keySet()) {
                // A missing need_voice becomes the string "null" through toString, so it never
                // matches "true".
                if (key == "voiceSMS" && extras?.getString("need_voice").toString() == "true") {
                    dataValue = extras?.getString("voiceSMS").toString()
                    Flag = "true"
                }
            }
        }
        //This will trigger the service in the background
        if (context != null && dataValue != "null" && Flag == "true") {
            // The incoming intent is reused and redirected to ReadNotif, so all of its extras go
            // to the service.
            intent.setClass(context, ReadNotif::class.java)
            intent.putExtra("voiceSMS", dataValue)
            context.applicationContext.startService(intent)
        }
    }
}
