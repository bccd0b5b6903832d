package com.payu.ui.view.customViews

import androidx.fragment.app.DialogFragment

/** A bottom sheet of the checkout screen; dialogFragment is the sheet once it is shown. */
class CustomBottomSheet {
    var dialogFragment: DialogFragment? = null
}
