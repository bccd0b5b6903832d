/*
 * Acts as a callback that takes a selected tab id and a config JSON string, builds the web view
 * model, and validates the payment params. On failure it logs an error event and reports error
 * code 3 to the listener, with the last two characters of the message removed. On success it adds
 * the payment fragment over the activity content and logs an info event.
 */
package com.payu.onepayujssdk.webview

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.payu.onepayujssdk.listeners.OnePayUJSListener
import com.payu.onepayujssdk.models.OnePayUJSParams
import com.payu.onepayujssdk.models.PaymentSession
import com.payu.onepayujssdk.utils.SdkEventLogger
import com.payu.onepayujssdk.webview.view.OnePayUWebViewFragment
import com.payu.onepayujssdk.webview.viewmodel.OnePayUWebViewViewModel

class ValidateAndInit(
    val activity: FragmentActivity,
    val params: OnePayUJSParams,
    val listener: OnePayUJSListener
) : (String, String) -> Unit {

    override fun invoke(selectedTabId: String, configJsonString: String) {

        val onePayUWebViewViewModel = OnePayUWebViewViewModel(
            activity,
            selectedTabId,
            configJsonString,
            params,
            listener
        )
        //validate payment params
        val errorMsg = onePayUWebViewViewModel.validateParams()
        if (errorMsg.isNotEmpty()) {

            //Error Logging for invalid Params
            SdkEventLogger.logEvent(activity,"PPI Sdk Init","3"+errorMsg.dropLast(2),"Error","High")
            listener.onError(
                3,
                errorMsg.dropLast(2), //remove the last comma
            )

        } else {
            // Stored before the success log so the logger can read txnid, merchant key and other
            // fields from these params.
            PaymentSession.listener = listener
            PaymentSession.params = params
            val fragment =  OnePayUWebViewFragment.newInstance(onePayUWebViewViewModel);
            // Use transaction to add the new fragment to the host activity
            val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            if (fragment != null) {
                transaction.add(android.R.id.content, fragment, "cardFragment")
                    .addToBackStack(null) // Optional: to track via application's back stack behaviour
                    .commit()
            }
            // Runs the commit at once, so the fragment is attached before the info event is
            // logged.
            activity.supportFragmentManager.executePendingTransactions()
            //Info Logging for Valid Params
            SdkEventLogger.logEvent(activity,"PPI Sdk Init","PPI Sdk Validation Success","Info","Low")
        }

    }

}
