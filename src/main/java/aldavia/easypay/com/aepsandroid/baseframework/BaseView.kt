/*
 * Contract a screen implements so a presenter can drive progress display, snack bars, errors and
 * toasts, obtain the hosting activity, and receive connectivity changes.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import androidx.appcompat.app.AppCompatActivity

interface BaseView {
    fun showProgress()
    fun hideProgress()
    fun showSnackBar(message: String)
    fun showError(message: String)
    fun showToast(message: String)
    fun getViewActivity(): AppCompatActivity
    fun onNetworkStateChange(isConnect: Boolean)
}
