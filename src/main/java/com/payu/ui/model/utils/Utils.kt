package com.payu.ui.model.utils

import java.util.Locale

object Utils {
    /** An amount with two decimals, e.g. 450.0 gives "450.00"; no amount gives "0.00". */
    fun getFormattedAmountValue(amount: Double?): String =
        String.format(Locale.US, "%.2f", amount ?: 0.0)
}
