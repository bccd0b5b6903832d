// Stand-in for the Facebook App Events SDK (com.facebook.android:facebook-core is not served):
// an analytics service, so events are accepted and dropped.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle

class AppEventsLogger private constructor() {

    fun logEvent(eventName: String?, parameters: Bundle?) {}

    fun logEvent(eventName: String?) {}

    companion object {
        @JvmStatic
        fun newLogger(context: Context?): AppEventsLogger = AppEventsLogger()
    }
}
