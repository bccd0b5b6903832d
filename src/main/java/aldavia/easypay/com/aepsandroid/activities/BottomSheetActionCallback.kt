/*
 * Handles a string action chosen on the KYC screen: "retry" reruns the save button's click, and
 * "manual" reveals the address-proof fields and relabels the button.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R

import android.view.View

class BottomSheetActionCallback(private val activity: RegistrationKYCActivity) : (String) -> Unit {
    override fun invoke(action: String) {
        // Action strings other than these two are ignored.
        if (action == "retry") activity.binding!!.btnSaveKyc.callOnClick()
        if (action == "manual") {
            activity.binding!!.clAddressProofFront.visibility = View.VISIBLE
            activity.binding!!.clAddressProofBack.visibility = View.VISIBLE
            activity.binding!!.tvNoteAddressProof.visibility = View.VISIBLE
            activity.binding!!.btnSaveKyc.text = activity.getString(R.string.register)
        }
    }
}
