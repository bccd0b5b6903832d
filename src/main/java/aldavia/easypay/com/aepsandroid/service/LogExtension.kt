package aldavia.easypay.com.aepsandroid.service

import aldavia.easypay.com.aepsandroid.common.Log

/** Logs this text under [tag] (the push handling's trace: "...".log(TAG)). */
internal fun String.log(tag: String) {
    Log.e(tag, this)
}
