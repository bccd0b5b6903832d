package com.payu.ui.view.fragments

import com.payu.ui.view.customViews.CustomBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Dismisses the bottom sheet held by [sheetRef], if it has been built.
 */
internal class DismissBottomSheetAction(
    private val sheetRef: Ref.ObjectRef<CustomBottomSheet?>
) : () -> Unit {
    /**
     * Does nothing until the sheet is built. Dismissal is allowed even after state is saved.
     */
    override fun invoke() {
        sheetRef.element?.dialogFragment?.dismissAllowingStateLoss()
    }
}
