// Stand-in for the OTP view's listener (isu.otpView.otptextview, a renamed copy of aabhasr1's
// OtpView that is not in the tree or the registry).
package isu.otpView.otptextview;

public interface OTPListener {
    /** Called on every change of the entered code. */
    void onInteractionListener();

    /** Called when as many digits as the view's length have been entered. */
    void onOTPComplete(String otp);
}
