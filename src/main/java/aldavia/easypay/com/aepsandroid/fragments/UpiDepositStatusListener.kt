/*
 * Handles the eligibility check that HomeFragment posts before opening UPI QR or cash deposit,
 * choosing the next screen from the mode it was built with. On RESP_CODE 200 it reads two flags
 * from DATA: in upi mode the QR-routing flag opens UpiqrActivity or a coming-soon dialog, and in
 * deposit mode the eKYC flag opens DepositActivity or starts self-verification. Any other response
 * code, and any network error, ends in a toast.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.FingSelfEkycVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.UpiqrActivity
import aldavia.easypay.com.aepsandroid.activities.deposit.DepositActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.widget.Toast

import org.json.JSONObject

class UpiDepositStatusListener(val mode : String, val fragment : HomeFragment) : VolleyJsonRequest.OnJsonResponse {
    override fun responseReceived(jsonObj: JSONObject) {
        // getInt, getJSONObject and getBoolean throw JSONException when a key is missing, so a 200
        // response must carry both flags even though each mode reads only one.
        val respCode = jsonObj.getInt("RESP_CODE")
        if (respCode == 200) {
            val jsonObject = jsonObj.getJSONObject("DATA")
            val figPayEkyc = jsonObject.getBoolean("figPayEkyc")
            val isupiQrRouting = jsonObject.getBoolean("isupiQrRouting")

            // mode is compared exactly; only "upi" and "deposit" are handled, and any other value
            // ends in the contact-admin toast.
            if (mode.equals("upi")) {
                if (isupiQrRouting) {
                    fragment.mActivity.startActivity(Intent(fragment.mActivity, UpiqrActivity::class.java))
                } else {
                    // show coming soon dialog
                    val alert = DialogAlert(fragment.mActivity, "coming")
                    alert.setMessage(fragment.mActivity.getString(R.string.coming_soon))
                    alert.setNegativeButton(fragment.mActivity.getString(R.string.ok)) {
                        alert.dismiss()
                    }
                    alert.setCancelable(false)
                    alert.show()
                }

            } else if (mode.equals("deposit")) {
                if (figPayEkyc) {
                    fragment.mActivity.startActivity(Intent(fragment.mActivity, DepositActivity::class.java))
                } else {
                    // The verification result goes to the hosting activity under
                    // SELF_VERIFICATION, not to this fragment, and the cast requires that host to
                    // be a BaseActivity.
                    val intent = Intent(fragment.mActivity, FingSelfEkycVerificationActivity::class.java)
                    ( fragment.mActivity as BaseActivity).startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)
                }
            } else
            {
                Toast.makeText(fragment.mActivity, "No Functionality Specified, Contact Admin!", Toast.LENGTH_LONG).show()
            }

        } else {
            Toast.makeText(fragment.mActivity, "Error : ResponseCode -> " + respCode, Toast.LENGTH_SHORT).show()
        }
    }

    override fun errorReceived(code: Int, message: String) {
        Toast.makeText(fragment.mActivity, message, Toast.LENGTH_SHORT).show()
    }

}
