/*
 * Shows a bottom sheet that either offers to send an instant-loan request or reports that one was
 * already made, depending on flag. onCreateView binds the views, and onViewCreated paints them
 * through updateUI and wires the buttons. The agree button posts a request through applyForLoan
 * only while flag is 0. A "300" response sets flag to 2, calls btnClicked and repaints. flag is
 * the one piece of state that the click handler, the network callback, updateUI and the
 * saved-state methods all share, and onCreateDialog opens the sheet fully expanded.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.entities.ApplyForInstantLoan
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Bottom sheet for an instant-loan application, whose starting state comes from flag. A sheet the
 * framework re-creates gets flag back from its saved state, and its success reaches no caller.
 */
class BottomsheetApplyForLoan(
        var mContext: Context = AEPSApplication.getInstance(),
        var flag: Int = 0,
        var btnClicked: (String) -> Unit = {}) :
        BottomSheetDialogFragment() {
    // These view references stay null until onCreateView runs, so every use goes through a safe
    // call and does nothing before inflation.
    private var lottieSuccess: LottieAnimationView? = null
    private var ivClose: ImageView? = null
    private var btnAgree: MaterialButton? = null
    private var textApplyInfo: TextView? = null
    private var mView: View? = null
    private val TAG = "BottomsheetApplyForLoan"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring here, before onCreateView and onViewCreated, means updateUI paints the
        // restored state rather than the constructor default. A missing key reads as 0.
        savedInstanceState?.let { flag = it.getInt("flag") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, a re-created sheet would fall back to flag 0 and offer the request again.
        outState.putInt("flag", flag)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_dialog_apply_loan, container, false)
        mView?.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_fragment)
        lottieSuccess = mView?.findViewById(R.id.lottieSuccess)
        ivClose = mView?.findViewById(R.id.ivClose)
        btnAgree = mView?.findViewById(R.id.btnAgree)
        textApplyInfo = mView?.findViewById(R.id.textApplyInfo)
        return mView
    }

    override fun onStart() {
        super.onStart()
        // Uses the fragment's dialog, which onCreateDialog has already built by this point in the
        // lifecycle.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)

        // updateUI must run after onCreateView has bound the views, otherwise its safe calls would
        // skip every view.
        updateUI()
        ivClose?.setOnClickListener { v -> dismiss() }
        // Any flag other than 0 means the request is already made, so the button only closes the
        // sheet. For example, after a "300" response flag is 2, and the next tap dismisses.
        btnAgree?.setOnClickListener { v ->
            if (flag == 0) {
                applyForLoan()
            } else {
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: FrameLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            // Setting STATE_EXPANDED on each show opens the sheet at full height. The !! throws if
            // the Material container id is not found.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog

    }

    fun applyForLoan() {
        // With no connection, nothing is sent and no progress dialog is shown.
        if (DeviceInfo.isInternetConnected(requireActivity())) {
            Utils.showProgressDialogApp(requireActivity(), getString(R.string.please_wait))
            val aID = Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            // The current time in milliseconds serves as the request id.
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = aID
            header.totalPrice = 0.0
            header.ST = "AEPS"
            header.OP = "AEPS"
            // The same stored AID value goes into both the header and the body.
            val `object` = JsonObject()
            `object`.addProperty("AID", Preference.getStringPreference(requireActivity(), "IUSIEFU23IA"))
            `object`.addProperty("screenName", "test")
            `object`.addProperty("userId", Preference.getStringPreference(requireActivity(), "QKUEIUADE"))
            val requestData: EPCoreEntity<Any> = EPCoreEntity()
            requestData.HEADER = header
            requestData.DATA = `object`
            VolleyJsonRequest.getInstance(requireActivity()).request(URLProvider.getInstance().getUrl(requireActivity(),
                            "generalv2/agent-loanProspect"),
                    requestData, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // The progress dialog is hidden in both callbacks, so each request ends with
                    // it dismissed, whether it succeeds or fails.
                    Utils.hideProgressDialogApp()
                    val applyForInstantLoan = AEPSApplication.gson.fromJson<ApplyForInstantLoan>(jsonObj.toString(), ApplyForInstantLoan::class.java)
                    // Only the code "300" changes state. Any other code leaves flag at 0 and the
                    // sheet unchanged, with no message.
                    if (applyForInstantLoan.rESPCODE.equals("300")) {
                        flag = 2
                        // btnClicked runs before the isAdded check, so the caller hears of the
                        // result even if the sheet was closed while the request was pending.
                        btnClicked.invoke("")
                        // The response can arrive after the sheet is dismissed, and updateUI calls
                        // getString, which needs an attached fragment.
                        if (isAdded) {
                            updateUI()
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    if (isAdded) {
                        // The toast also needs the activity, so it is skipped once the fragment is
                        // detached.
                        requireActivity().toast(message)
                    }
                }
            }, false)
        }
    }

    // flag: 0 = not applied yet, 2 = applied just now, any other value = applied earlier
    private fun updateUI() {
        when {
            // Any flag outside 0 and 2, for instance 1, shows the already-applied text. Flag 2
            // below shows the thank-you text with the same animation.
            flag != 0 && flag != 2 -> {
                btnAgree?.text = getString(R.string.done)
                textApplyInfo?.text = getString(R.string.already_applied_for_loan)
                lottieSuccess?.visible()
                lottieSuccess?.playAnimation()
            }
            flag == 2 -> {
                btnAgree?.text = getString(R.string.done)
                textApplyInfo?.text = getString(R.string.thank_you_msg_loan_interest)
                lottieSuccess?.visible()
                lottieSuccess?.playAnimation()
            }
            else -> {
                // Reached only when flag is 0, where the button label invites the request that
                // applyForLoan sends.
                btnAgree?.text = getString(R.string.applynow)
                textApplyInfo?.text = getString(R.string.you_are_not_eligible_for_instant)
                lottieSuccess?.gone()
            }
        }
    }

}
