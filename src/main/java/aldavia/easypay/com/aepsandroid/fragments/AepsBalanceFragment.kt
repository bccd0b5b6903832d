/*
 * Shows the agent's AEPS working balance and opens a money transfer screen that receives that
 * balance. The fragment sends the balance request once, when its view is created. It builds a
 * header and a data object from stored preferences and posts them through VolleyJsonRequest. The
 * limitResp callback later updates the balance field and its text. The galla and microATM labels
 * are set to a formatted zero, and this class never changes them.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AgentMoneyTransferActivity
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AepsBalanceFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var aepsBalance: TextView
    private lateinit var galla: TextView
    private lateinit var microATM: TextView
    /**
     * Stays 0.0 until a successful response arrives, so a Cashout tap made before that passes 0.0.
     */
    private var balance = 0.00
    private lateinit var btnCashout: Button


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_aeps_balance, container, false)
        aepsBalance = view.findViewById(R.id.aepsBalance)
        galla = view.findViewById(R.id.galla)
        microATM = view.findViewById(R.id.microATM)
        btnCashout = view.findViewById(R.id.btnCashout)
        galla.setText(Utils.formatAmount(0.0))
        microATM.setText(Utils.formatAmount(0.0))
        // The request runs asynchronously, and the button is usable before the response arrives.
        getAgentLimit()
        btnCashout.setOnClickListener {
            callCashoutApi()
        }

        return view
    }

    private fun callCashoutApi() {
        val intent = Intent(getActivity(), AgentMoneyTransferActivity::class.java)
        // Passed as a Double extra under the key "balance".
        intent.putExtra("balance", balance)
        startActivity(intent)
    }

    /**
     * The lock covers only building and sending the request, not the callback that writes balance.
     */
    @Synchronized
    private fun getAgentLimit() {
        try {

            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.ST = "AEPS"
            header.OP = "AEPS"
            // The agent id and the two data fields come from values saved earlier in preferences
            // under fixed keys.
            header.AID = Preference.getStringPreference(getActivity(), "IUSIEFU23IA")

            val dataObject = JsonObject()
            dataObject.addProperty("userId", Preference.getStringPreference(getActivity(), "QKUEIUADE"))
            dataObject.addProperty("screenName", Preference.getStringPreference(getActivity(), "AIU@UALDK"))

            val requestBo: EPCoreEntity<JsonObject> = EPCoreEntity()
            requestBo.HEADER = header
            requestBo.DATA = dataObject

            val volleyJsonRequest = VolleyJsonRequest.getInstance(getActivity())
            // The endpoint URL is looked up by name. If it throws JSONException, the error is only
            // logged and the balance stays unchanged.
            volleyJsonRequest.request(URLProvider.getInstance().getUrl(getActivity(), "getagentaepsworkingbalancev2"), requestBo, limitResp, true)
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // No request is sent, so the balance text and the balance value keep their current
            // values.
            Utils.showToast(getActivity(), getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Property initialised at construction, so it is already set when onCreateView calls
     * getAgentLimit.
     */
    private val limitResp = object : VolleyJsonRequest.OnJsonResponse {
        // Error responses are ignored, so the previous balance and its text remain.
        override fun errorReceived(code: Int, message: String) {
        }

        override fun responseReceived(jsonObj: JSONObject) {
            // Only a RESP_CODE equal to the string "200" is processed. Any other code leaves the
            // display unchanged.
            if (jsonObj.getString("RESP_CODE") == "200") {
                val jsonObject = jsonObj.getJSONObject("DATA")
                // Without effectiveBalance the old balance is kept. For example, an
                // effectiveBalance of 1500.5 sets balance to 1500.5 and shows
                // Utils.formatAmount(1500.5).
                if (jsonObject.has("effectiveBalance")) {
                    balance = jsonObject.getDouble("effectiveBalance")
                    aepsBalance.text = Utils.formatAmount(balance)
                }
            }
        }
    }

    companion object {

        /**
         * Builds a MainBalanceFragment, not an instance of this class, with both strings stored in
         * its arguments bundle.
         */
        @JvmStatic
                /**
                 * Use this factory method to create a new instance of
                 * this fragment using the provided parameters.
                 *
                 * @param param1 Parameter 1.
                 * @param param2 Parameter 2.
                 * @return A new instance of fragment MainBalanceFragment.
                 */
        fun newInstance(param1: String, param2: String) =
            MainBalanceFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
