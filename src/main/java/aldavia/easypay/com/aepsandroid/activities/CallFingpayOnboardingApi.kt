/*
 * Sends the FingPay onboarding request and shows the result to the user. The response is stored in
 * the caller's shared reference, and then one of three branches runs. On a successful HTTP call
 * with RESPCODE 300, it logs an analytics success event and shows a success sheet. Any other code
 * logs a failure event and shows a warning sheet. A failed or missing response shows an error
 * toast. Each branch hides the app progress dialog, on the UI thread.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.FingPayResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.MyApiService
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog

import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import kotlin.jvm.internal.Ref

import retrofit2.Response

suspend fun FingpayNewOnboardingActivity.callFingpayOnboardingApi(
    response: Ref.ObjectRef<Response<FingPayResponse>?>,
    apiService: MyApiService,
    objCore: EPCoreEntity<JsonObject>
) {
    // The response is written into the ObjectRef, so the caller can read it after this function
    // returns.
    response.element = apiService.postData(objCore)

    // This checks transport-level success only; a 2xx reply can still carry a failing RESPCODE,
    // which is handled in the next check.
    if (response.element != null && response.element!!.isSuccessful) {
        Log.e("TAG", "connectToAPI-Success: " + response.element!!.body().toString())

        // Only a RESPCODE of exactly 300 counts as success; every other value falls to the failure
        // branch.
        if (response.element!!.body()!!.RESPCODE == 300) {
            val mDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@callFingpayOnboardingApi,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                mDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_KYC_SUCCESS
            )
            // The lambda passed here runs SelfBiometricVerification when the sheet invokes its
            // callback.
            val bottomSheet = MVPBottomsheetDialog.newInstance(getString(R.string.success),
                "Fingpay", "Onboarding Successful.") {
                SelfBiometricVerification()
            }
            // Showing a fragment and hiding the dialog touch views, so they are posted to the UI
            // thread rather than run on the coroutine's current thread.
            runOnUiThread(Runnable {
                bottomSheet.show(supportFragmentManager, TAG)
                Utils.hideProgressDialogApp()
            })
        } else {
            val mDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@callFingpayOnboardingApi,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                mDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_KYC_FAILED
            )
            // The callback is empty, so acting on the failure sheet only closes it.
            val bottomSheet = MVPBottomsheetDialog.newInstance(
                "warning",
                "Fingpay", "Onboarding failed.") { }
            runOnUiThread(Runnable {
                bottomSheet.show(supportFragmentManager, TAG)
                Utils.hideProgressDialogApp()
            })
        }
    } else {
        Log.e("TAG", "connectToAPI-Error: ")
        // Hiding the progress dialog first keeps it from staying on screen behind the error toast.
        runOnUiThread(Runnable {
            Utils.hideProgressDialogApp()
            Utils.showToast(
                this@callFingpayOnboardingApi,
                getString(R.string.something_went_wrong_please_try_again),
                FancyToast.ERROR
            )
        })
    }
}
