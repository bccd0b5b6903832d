package aldavia.easypay.com.aepsandroid.common

import android.content.Context

/** Screen model of the MVP address screens: holds the screen's state for its presenter. */
open class BaseViewModel(val mContext: Context)
