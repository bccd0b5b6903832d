/*
 * Lets the user enter a UPI address, complete its handle from a horizontal list, verify it with a
 * server call, and then start UpiCollectWaitActivity with request code 4444. The proceed button
 * has two roles, chosen by its text. While it reads anything other than send_request it checks the
 * input and verifies it. After a reply with code "300", the response handler switches the text to
 * send_request and performs a click, which launches the activity and dismisses the sheet. The
 * verified timer value is kept in timerTime. The amount and onboarding flag survive re-creation
 * through onSaveInstanceState and onViewCreated, and onActivityResult runs finished when the
 * launched activity returns RESULT_OK.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.UpiAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.UpiCollectWaitActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.UpiPaymentsBottomsheetBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ValidateVpaResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * rechargeReqAmount and isFromOnboarding are passed on to UpiCollectWaitActivity; finished runs
 * only when that activity returns RESULT_OK. A sheet the framework re-creates has no finished.
 */
class UpiPaymentsFragment(
    private var rechargeReqAmount: String = "",
    private var isFromOnboarding: Boolean = false,
    val finished: () -> Unit = {}

) : BottomSheetDialogFragment() {

    // Set in onAttach and used as the context for toasts, dialogs, the network call and the launch
    // intent.
    lateinit var mActivity: Activity

    private var _binding: UpiPaymentsBottomsheetBinding? = null
    private var mView: View? = null
    private val TAG = "AccountVerificationFragment"
    // Valid only after onCreateView has run; the non-null assertion throws before that.
    private val binding get() = _binding!!
    private var upiAdapter: UpiAdapter? = null
    // Stays empty until a verification reply with code "300" fills it. It is passed to
    // UpiCollectWaitActivity as the "timerTime" extra.
    private var timerTime = ""


    override fun onStart() {
        super.onStart()
        // Enable edge-to-edge for the dialog window
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = UpiPaymentsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from((di as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Unit.toString()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // A sheet the framework re-creates gets the amount and flag back from its saved state.
        savedInstanceState?.let {
            rechargeReqAmount = it.getString("rechargeReqAmount", "")
            isFromOnboarding = it.getBoolean("isFromOnboarding")
        }


        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }

        binding.etUpiId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only the alpha changes: 1 with text and 0.3 when empty. The button stays
                // clickable, so the click handler below still has to reject empty input.
                if (binding.etUpiId.text.toString().isNotEmpty()) {
                    binding.btnProceed.alpha = 1f
                } else {
                    binding.btnProceed.alpha = 0.3f
                }
                // The handle list appears once the text contains "@". This handler never hides it
                // again.
                if (binding.etUpiId.text.toString().contains("@")) {
                    binding.rlUpiIds.visibility = View.VISIBLE
                }
            }
        })

        binding.btnProceed.setOnClickListener {
            // The text equals send_request only after a successful verification, because the
            // response handler sets it just before calling performClick.
            if (binding.btnProceed.text.toString() == getString(R.string.send_request)) {
                val intent = Intent(mActivity, UpiCollectWaitActivity::class.java)
                intent.putExtra("vpa", binding.etUpiId.text.toString())
                intent.putExtra("rechargeReqAmount", rechargeReqAmount)
                intent.putExtra("timerTime", timerTime)
                intent.putExtra("isFromOnboarding", isFromOnboarding)
                (activity as BaseActivity?)!!.startActivityForResult(
                    intent,
                    4444,
                    UpiPaymentsFragment::class.java.simpleName
                )
                dismiss()
            } else if (binding.etUpiId.text.toString().isNotEmpty() && isValid(binding.etUpiId.text.toString())) {
                callApiForVerifyVpaId()
            } else {
                toast(
                    mActivity,
                    getString(R.string.enter_valid_upi_id)
                )
            }
        }

        val vpaList = resources.getStringArray(R.array.vpa_list)
        // The item callback replaces the tail from the last "@" onward with the chosen entry, or
        // appends the entry when there is no "@". For example, with "name@abc" and a chosen entry
        // X, each occurrence of "@abc" becomes X.
        upiAdapter = UpiAdapter(mActivity, vpaList) {
            var etText = binding.etUpiId.text.toString()
            if (etText.contains("@")) {
                etText = etText.replace(etText.substring(etText.lastIndexOf("@")), it)
            } else {
                etText += it
            }

            binding.etUpiId.setText(etText)
            // Clears focus once the text has been set from the list.
            binding.etUpiId.clearFocus()
        }
        binding.rlUpiIds.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        binding.rlUpiIds.adapter = upiAdapter


    }

    // Splits on "@" and requires the first two parts to be non-empty. "a@b" and "a@b@c" pass. "a@"
    // gives ["a", ""] and "@b" gives ["", "b"], so both fail.
    private fun isValid(vpa: String) : Boolean{
        val validation = vpa.split("@")
        if (validation.size >=2 && validation[0].isNotEmpty() && validation[1].isNotEmpty())
            return true
        return false
    }


    // Sends a header plus a data object with the trimmed address, ids, app version and agent
    // mobile. The reply drives the button state. Without a network it hides any progress dialog,
    // re-enables the field and shows a toast.
    private fun callApiForVerifyVpaId() {
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {

            Utils.showProgressDialogApp(
                mActivity, mActivity
                    .getString(R.string.processing_pls_wait_for_while)
            )

            val header = EPCoreEntity.EPHeader()
            // The current time in milliseconds serves as the request id.
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setAID(Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            header.setAGENT_ID(
                Preference.getStringPreference(
                    mActivity,
                    "IUSIEFU23IA"
                )
            )
            header.setUDID(
                Preference.getStringPreference(
                    mActivity,
                    "LJRAKLIQUSUQ"
                )
            )

            header.setTotalPrice(0.0)

            header.setST("")
            header.setOP("")

            val inserOnboardingRequest = JsonObject()
            inserOnboardingRequest.addProperty(
                "userId",
                Preference.getStringPreference(mActivity, "QKUEIUADE")
            )
            inserOnboardingRequest.addProperty(
                "agentId",
                Preference.getStringPreference(mActivity, "KALJWIUAUD")
            )
            inserOnboardingRequest.addProperty("screenName", "test")
            inserOnboardingRequest.addProperty(
                "vpa",
                binding.etUpiId.text.toString().trim()
            )
            inserOnboardingRequest.addProperty(
                "appVersion",
                Utils.getAppVersionName(mActivity)
            )
            inserOnboardingRequest.addProperty(
                "CN",
                Preference.getStringPreference(
                    mActivity,
                    "PREF_AGENT_MOBILE"
                )
            )

            inserOnboardingRequest.addProperty(
                "mobileNumber", Preference.getStringPreference(
                    mActivity, "PREF_AGENT_MOBILE"
                )
            )
            val epCoreEntity: EPCoreEntity<Any> = EPCoreEntity()
            epCoreEntity.setHEADER(header)
            epCoreEntity.setDATA(inserOnboardingRequest)


            // The response callbacks touch binding, so they expect the sheet's view to still exist
            // when the reply arrives.
            VolleyJsonRequest.getInstance(mActivity!!).request(
                URLProvider.getInstance().getUrl(mActivity, "generalv2/agent-agentCurrentAccountUpiValidate"),
                epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {

                        Utils.hideProgressDialogApp()
                        val mResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            ValidateVpaResponse::class.java
                        )
                        // Code "300" counts as success. The field is disabled so the address
                        // cannot change between verification and sending, and the timer is stored
                        // before performClick starts the wait activity.
                        if (mResponse != null && mResponse.rESPCODE == "300") {
                            binding.btnProceed.setText(getString(R.string.send_request))
                            binding.btnProceed.isEnabled = true
                            binding.etUpiId.isEnabled = false
                            timerTime = mResponse.dATA.objectData.upicollecttimerminute
                            binding.btnProceed.performClick()
                        } else {
                            // Any other code leaves the field as it was, resets the button to
                            // verify_upi_id and shows the server's message in an alert.
                            binding.btnProceed.isEnabled = true
                            binding.btnProceed.setText(getString(R.string.verify_upi_id))

                            Utils.showAlert(mActivity, mResponse.rESPMSG)
                        }

                    }

                    // On a transport error the field is re-enabled and the message is shown as the
                    // field's error.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        binding.etUpiId.isEnabled = true
                        binding.btnProceed.setText(getString(R.string.verify_upi_id))
                        binding.btnProceed.isEnabled = true
                        binding.etUpiId.error = message

                    }
                },
                false
            )
        } else {
            Utils.hideProgressDialogApp()
            binding.etUpiId.isEnabled = true
            Toast.makeText(
                mActivity,
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    // Only the amount and flag are saved. timerTime and the finished callback are not restored.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("rechargeReqAmount", rechargeReqAmount)
        outState.putBoolean("isFromOnboarding", isFromOnboarding)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The check reads the activity's myRequestCode_M rather than the requestCode argument, and
        // it runs finished only for RESULT_OK.
        if ((activity as BaseActivity?)!!.myRequestCode_M == 4444 && resultCode == Activity.RESULT_OK){
            finished.invoke()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the attaching context when it is an Activity, and otherwise the fragment's host
        // activity.
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // On API levels below 23 the activity passed here also becomes mActivity.
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
        }
    }
}
