/*
 * STAND-IN for the PayU SDK class com.payu.ui.model.utils.Utils, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.ui.model.utils

import java.util.Locale

object Utils {
    /** An amount with two decimals, e.g. 450.0 gives "450.00"; no amount gives "0.00". */
    fun getFormattedAmountValue(amount: Double?): String =
        String.format(Locale.US, "%.2f", amount ?: 0.0)
}
