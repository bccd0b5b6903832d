/*
 * Single-argument callback that shows a promo code error. It reveals tvError with the message,
 * hides the lottieApp view, clears the presenter's verifyPromocodeResponse and then notifies the
 * view with that now-null value.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Lambda

private class VerifyPromoCodeCallback(
    private val tvError: TextView,
    private val lottieApp: View,
    private val presenter: PackageSubscriptionActivityPresenterImpl
) : Lambda<Unit>(1), (String?) -> Unit {
    override operator fun invoke(error: String?) {
        tvError.setVisibility(View.VISIBLE)
        lottieApp.setVisibility(View.GONE)
        tvError.setText(error)
        presenter.verifyPromocodeResponse = null
        presenter.view.onVerifyPromoCode(presenter.verifyPromocodeResponse)
    }
}
