/*
 * Declares two no-argument callbacks, one positive and one negative.
 */
package aldavia.easypay.com.aepsandroid.dialogs

interface OnConfirmAlertDialogListener {

    fun setOnPositiveClick()

    fun setOnNegativeClick()
}
