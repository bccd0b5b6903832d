/*
 * STAND-IN for the PayU SDK class com.payu.ui.view.customViews.CustomBottomSheet, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.ui.view.customViews

import androidx.fragment.app.DialogFragment

/** A bottom sheet of the checkout screen; dialogFragment is the sheet once it is shown. */
class CustomBottomSheet {
    var dialogFragment: DialogFragment? = null
}
