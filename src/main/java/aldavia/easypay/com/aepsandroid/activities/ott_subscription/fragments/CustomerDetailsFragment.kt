/*
 * Collects a customer's name, mobile number and email for an OTT plan whose details arrive in the
 * fragment arguments, then sends a subscription request. The plan and operator fields are filled
 * in onViewCreated and later read by subscribeChannel and showSubscriptionStatusFragment, so
 * onViewCreated must run before either. The proceed click validates the inputs and starts the
 * request. Whatever the server answers, the fragment opens a status screen and asks for a fresh
 * agent wallet balance. That balance is saved to preferences and handed to the host activity
 * through SendWalletBalance.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces.SendWalletBalance
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.view.OttActivity
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentCustomerDetailsBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * The host activity must implement SendWalletBalance, extend BaseActivity and be an OttActivity,
 * because each of these casts is made without a check.
 */
class CustomerDetailsFragment : Fragment() {
    /**
     * These three flags are set by the text watchers and only change the proceed button's alpha;
     * the click handler checks every field again on its own.
     */
    var nameNotEmpty: Boolean = false
    var mobNotEmpty: Boolean = false
    var emailNotEmpty: Boolean = false
    /**
     * The lateinit plan and operator fields are assigned in onViewCreated, and reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var operatorName: String
    private lateinit var operatorImage: String
    private lateinit var operatorCode: String
    private lateinit var planDur: String
    private lateinit var planAmt: String
    lateinit var planName: String
    lateinit var planId: String
    lateinit var planCode: String
    /**
     * Parsed from the "channels" argument and sent back to the server as its string form in the
     * request body.
     */
    lateinit var channelList: JSONObject
    private lateinit var sendBalanceInterface: SendWalletBalance

    /**
     * _binding is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentCustomerDetailsBinding? = null

    /**
     * Reading binding while there is no view throws; the offline branch of subscribeChannel uses
     * _binding with let instead.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentCustomerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host activity does not implement SendWalletBalance.
        sendBalanceInterface = requireActivity() as SendWalletBalance

        val args = this.arguments
        // The "channels" argument is required: a missing key fails on !!, and text that is not a
        // JSON object makes JSONObject throw JSONException.
        channelList = JSONObject(args!!.getString("channels")!!)
        // For the remaining keys a missing value does not fail, because toString on null yields
        // the text "null".
        planCode = args?.getString("planCode").toString()
        planId = args?.getString("planId").toString()
        planAmt = args?.getString("planAmt").toString()
        planDur = args?.getString("planDur").toString()
        operatorCode = args?.getString("operatorCode").toString()
        operatorName = args?.getString("operatorName").toString()
        operatorImage = args?.getString("operatorImage").toString()

        // For example, planAmt "199" and planDur "30 Days" give planName "199/30 Days".
        planName = "$planAmt/$planDur"

        // fromHtml bolds the amount, so amount 199 and duration 30 Days show as the plan label, a
        // colon, a bold ₹199, then "/ 30 Days".
        binding.tvPlan.text = Html.fromHtml(requireActivity().resources.getString(R.string.plan) + " :<b> ₹" + planAmt + "</b> / " + planDur)

        binding.note.text = "*" + operatorName + " " +
                resources.getString(R.string.subscription_will_be_activated_for_the_mobile_number_entered_here)

        // Each watcher sets its flag from the raw text, so a field holding only spaces still
        // counts as filled, and then recomputes the button alpha.
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                nameNotEmpty = s.isNotEmpty()
                activateProceedButton()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        binding.edtmobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mobNotEmpty = s.isNotEmpty()
                activateProceedButton()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                emailNotEmpty = s.isNotEmpty()
                activateProceedButton()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        // The checks run in a fixed order: name, mobile present, mobile format, email present,
        // email format. The first failure shows its toast and stops. Only when all pass are the
        // button and terms text hidden and the progress bar shown before the request starts.
        binding.btnproceed.setOnClickListener {
            var name = binding.edtName.text.toString().trim()
            if (name.isNotEmpty()) {
                var mob = binding.edtmobile.text.toString().trim()
                if (mob.isNotEmpty()) {
                    if(isValidMobile(mob)) {
                        // Email is read without trim, both here and in the request body.
                        var email = binding.edtEmail.text.toString()
                        if(email.isNotEmpty()) {
                            if(isValidEmail(email)){
                                binding.btnproceed.visibility = View.GONE
                                binding.aepsTxttnc.visibility = View.GONE
                                binding.pbPayNow.visibility = View.VISIBLE
                                subscribeChannel()
                            }else {
                                Toast.makeText(requireContext(), getString(R.string.str_invalid_email), Toast.LENGTH_SHORT).show()
                            }
                        }else {
                            Toast.makeText(requireContext(), getString(R.string.please_enter_email), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.invalid_monile_number), Toast.LENGTH_SHORT).show()
                    }
                }else {
                    Toast.makeText(requireContext(), getString(R.string.please_enter_mobile_number), Toast.LENGTH_SHORT).show()
                }
            }else {
                Toast.makeText(requireContext(), getString(R.string.please_enter_customer_name), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun activateProceedButton() {
        // Only opacity changes, so a click on a dimmed button is still handled.
        if (nameNotEmpty && mobNotEmpty && emailNotEmpty) {
            binding.btnproceed.alpha = 1F
        } else {
            binding.btnproceed.alpha = 0.5F
        }
    }

    /**
     * Accepts exactly ten characters whose first character has a numeric value outside 0 to 4. For
     * example, "9876543210" starts with 9 and passes, while "4123456789" starts with 4 and fails.
     */
    private fun isValidMobile(mobileNo: String): Boolean {
        if (TextUtils.isEmpty(mobileNo)) {
            return false
        }
        if (mobileNo.length != 10) {
            return false
        }

        val i: Int = Character.getNumericValue(mobileNo[0])
        return !(i >= 0 && i < 5)
    }

    /*
    *   Function to validate Email id
    * */
    private fun isValidEmail(target: CharSequence?): Boolean {
        // Empty or null input is rejected; otherwise the whole string must match Android's
        // built-in email pattern.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Called from the proceed click and again from onActivityResult. When there is no network, it
     * restores the button and terms text so the user can try again.
     */
    private fun subscribeChannel() {
        if (ConnectivityReviever.isNetworkConnected(requireContext())) {

            // One id is used for the partner request, the order and the payment
            val randomId = "OTT" + Utils.getCurrentTimeMilli()
            // TXN_AMOUNT and the other plan fields are sent as the strings taken from the
            // arguments.
            val requestData = JsonObject().apply {
                addProperty("TXN_AMOUNT", planAmt)
                addProperty("channels", channelList.toString())
                // Name and mobile are trimmed here to match the values that were validated.
                addProperty("customer_name", binding.edtName.text.toString().trim())
                addProperty("mobileNumber", binding.edtmobile.text.toString().trim())
                addProperty("plan_id", planId)
                addProperty("operator_code", operatorCode)
                addProperty("operator_name", operatorName)
                addProperty("operator_image", operatorImage)
                addProperty("partner_request_id", randomId)
                addProperty("customer_email", binding.edtEmail.text.toString())
                addProperty("ORDER_ID", randomId)
                addProperty("PAYMENT_ID", randomId)
                addProperty("plan_name", planName)
                addProperty("plan_code", planCode)
                addProperty("plan_dur", planDur)
            }

            val header = EPCoreEntity.EPHeader().apply {
                st = "OTTSUBSCRIPTION"
                // The agent id comes from a stored preference, and getWalletBalance reads the same
                // key.
                aid = Preference.getStringPreference(requireContext(), "IUSIEFU23IA")
                op = "OTTSUBSCRIPTION"
                txN_AMOUNT = planAmt.toDouble()
            }

            val req = EPCoreEntity<JsonObject>().apply {
                data = requestData
                setHEADER(header)
            }
            // The URL comes from URLProvider for the path "txn/ott-getOttSubscription". The
            // trailing true is the same loader flag that getWalletBalance passes as false.
            VolleyJsonRequest.getInstance(requireContext())
                .request(
                    URLProvider.getInstance()
                        .getUrl(requireContext(), "txn/ott-getOttSubscription"),
                    req,
                    object : VolleyJsonRequest.OnJsonResponse {
                        // The wallet refresh starts before the body is parsed. If DATA,
                        // PARTNERREQID or MESSAGE is missing, a JSONException is thrown out of
                        // this callback and no status screen opens.
                        override fun responseReceived(jsonObj: JSONObject) {
                            getWalletBalance()
                            val partnerId = jsonObj.getJSONObject("DATA").getString("PARTNERREQID")

                            if (jsonObj.getString("RESP_CODE") == "300") {
                                // The server message is uppercased with the device's default
                                // locale before it is shown.
                                showSubscriptionStatusFragment(jsonObj.getJSONObject("DATA").getString("MESSAGE").uppercase(Locale.getDefault()), partnerId)
                            } else {
                                showSubscriptionStatusFragment(jsonObj.getJSONObject("DATA").getString("MESSAGE").uppercase(Locale.getDefault()), partnerId)
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                          // With no server reference available, the locally generated OTT id is
                          // passed as the partner reference, and the message is shown as received.
                          showSubscriptionStatusFragment(message, randomId)
                            getWalletBalance()
                        }
                    },
                    true
                )
        }else{
            Utils.showToast(requireContext(),getString(R.string.internet_not_available),FancyToast.ERROR)
            // let makes this a no-op when the view has already been destroyed.
            _binding?.let {
                it.btnproceed.visibility = View.VISIBLE
                it.aepsTxttnc.visibility = View.VISIBLE
                it.pbPayNow.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the status, plan, operator and reference values to OttSubscriptionStatusFragment
     * through a Bundle.
     */
    private fun showSubscriptionStatusFragment(status:String, partnerId: String) {
        val fragment = OttSubscriptionStatusFragment()
        val fragmentManager = (activity as OttActivity).supportFragmentManager
        val b = Bundle()
        b.putString("status", status)
        b.putString("planAmt", planAmt)
        b.putString("planDur", planDur)
        b.putString("partnerRefId", partnerId)
        b.putString("operatorCode", operatorCode)
        b.putString("operatorName", operatorName)
        fragment.arguments = b
        fragmentManager.beginTransaction().addToBackStack(fragment.tag).apply {
            // The add-or-replace choice depends on whether R.id.container holds a fragment. Either
            // way the status screen goes into R.id.frame_subscription, and the transaction is on
            // the back stack, so pressing back returns here.
            if (fragmentManager.findFragmentById(R.id.container) == null) {
                add(R.id.frame_subscription, fragment, tag)
            } else {
                replace(
                    R.id.frame_subscription, fragment, tag
                )
            }
            // This runs from a network callback that may arrive after the activity has saved its
            // state; commitAllowingStateLoss does not throw then, but the transaction can be lost
            // if the state is restored.
            commitAllowingStateLoss()
        }
    }

    /**
     * Sends the device id, agent id, request id, user id, screen name and agent mobile, all read
     * from preferences. The reply is handled asynchronously by mainBalanceResponse with no loader
     * shown.
     */
    private fun getWalletBalance() {
        try {
            val header = EPCoreEntity.EPHeader().apply {
                UDID = Preference.getStringPreference(requireContext(), "LJRAKLIQUSUQ")
                aid = Preference.getStringPreference(requireContext(), "IUSIEFU23IA")
                REQUEST_ID = Preference.getIntPreference(requireContext(), "REQUEST_ID")
            }
            val data = JsonObject().apply {
                addProperty(
                    "userId",
                    Preference.getStringPreference(
                        requireContext(),
                        "QKUEIUADE"
                    )
                )
                addProperty(
                    "screenName",
                    Preference.getStringPreference(
                        requireContext(),
                        "AIU@UALDK"
                    )
                )
                addProperty(
                    "MobileNo",
                    Preference.getStringPreference(
                        requireContext(),
                        "PREF_AGENT_MOBILE"
                    )
                )
            }
            val req = EPCoreEntity<JsonObject>().apply {
                setHEADER(header)
                this.data = data
            }
            VolleyJsonRequest.getInstance(requireContext())
                .request(
                    URLProvider.getInstance().getUrl(
                        requireContext(),
                        "agentWorkingBalance"
                    ),
                    req,
                    mainBalanceResponse,
                    loader = false
                )

        } catch (e: JSONException) {
            // A JSONException is logged, and an InternetNotAvailableException becomes an error
            // toast; neither reaches the caller.
            Log.e("Exception ", "validateReceiveMoney: JSONException", (e))
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                requireContext(), getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Acts only on RESP_CODE 300 with a DATA object present. Any other code is ignored silently.
     */
    private val mainBalanceResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (jsonObj.getInt("RESP_CODE") == 300) {
                if (
                    jsonObj.has("DATA") &&
                    jsonObj.getJSONObject("DATA") != JSONObject.NULL
                ) {
                    // effectiveBalance is read as a double, so a value such as 1250.5 is saved and
                    // forwarded as the text "1250.5".
                    val balance = jsonObj.getJSONObject("DATA").getDouble("effectiveBalance")
                    Preference.savePreference(
                        requireContext(),
                        "ULAKLJRAEA",
                        balance.toString()
                    )
                    sendBalanceInterface.sendBalance(balance.toString())
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            // A failed balance request is only logged, so the saved balance and the activity keep
            // their previous value.
            Log.d("error", message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The check uses BaseActivity's getMyRequestCode_M rather than the requestCode parameter.
        // On code 111 with RESULT_OK, the same subscription request is sent again with a new OTT
        // id.
        if ((activity as BaseActivity).getMyRequestCode_M() == 111) {
            if (resultCode == Activity.RESULT_OK) {
                subscribeChannel()
            }
        }
    }

}
