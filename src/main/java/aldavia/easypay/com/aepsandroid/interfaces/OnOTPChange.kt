/*
 * Three callbacks: OTP entered, resend tapped, dialog closed.
 */
package aldavia.easypay.com.aepsandroid.interfaces

interface OnOTPChange {

    fun onOTPEntered(otp: String)

    fun onResendClick()

    fun onCloseDialog()

}
