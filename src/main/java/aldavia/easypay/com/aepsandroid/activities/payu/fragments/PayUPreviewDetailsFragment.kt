/*
 * Shows the detail rows from a PreviewDetailsResponse passed in the fragment arguments, splits
 * them into a personal section and an additional section, lets the user edit the personal rows in
 * a bottom sheet, verifies an optional referral code over the network, and submits all rows
 * through PayUPresenter. onViewCreated reads the response, wires every listener and calls setData,
 * which rebuilds the sorted lists and their adapters. The edit sheet, the refresh result and the
 * submit button all read or replace sortedpersonalDetailsList and sortedadditionalDetailsList.
 * Referral state lives in referCode and isReferCodeValidate: the text watcher resets both on each
 * edit, the verify reply sets them, and submit drops any code that is not marked valid. The from
 * field records whether the last presenter call was a fetch or a submit, so showError logs the
 * matching event.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUEditPreviewDetailsAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUPreviewDetailsAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.EditBasicDetails
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse.DATA.BasicDetails
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUPresenter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentPayUPreviewDetailsBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.model.ValidateReferralCodeResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONObject

@Suppress("DEPRECATION")
class PayUPreviewDetailsFragment : Fragment(), PayUContract.View {
    /**
     * Root view kept from onViewCreated. PreviewDetailsSubmittedSuccess finds the NavController
     * from it, so it must be set before a submission can succeed.
     */
    lateinit var mView: View

    /**
     * Non-null view of _binding. The !! throws if this is read before onCreateView assigns it,
     * which is why showError and alreadyExist read _binding directly.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentPayUPreviewDetailsBinding? = null

    /**
     * Created in onViewCreated with this fragment as its view. Until then it stays null and the ?.
     * calls on it do nothing.
     */
    private var presenter: PayUPresenter? = null
    /**
     * The edit sheet most recently opened by showAddressDialog. Each call replaces it, and the
     * sheet's Proceed and close buttons dismiss it.
     */
    private var dialogAddress: BottomSheetDialog? = null
    /**
     * Set from the arguments in onViewCreated and replaced by setPreviewDetailsData. setData reads
     * its basicDetails, and PreviewDetailsSubmittedSuccess forwards it to the next screen.
     */
    lateinit var previewDetailsResponse: PreviewDetailsResponse
    /**
     * Holds "get" after a refresh, "add" after a submit, or the initial empty string. showError
     * treats every value except "add" as a fetch failure.
     */
    var from: String = ""
    /**
     * Copied from the response once in onViewCreated and used by setData to build the Aadhar row.
     * Refreshes through setPreviewDetailsData do not update it.
     */
    var aadharNumber: String = ""
    /**
     * Rows whose displayCategory is "personalDetails", sorted by displayOrder, without the Aadhar
     * row.
     */
    var personalDetailsList: List<PreviewDetailsResponse.DATA.BasicDetails> = mutableListOf()
    /**
     * Rows whose displayCategory is "additionalDetails", kept in response order.
     */
    var additionalDetailsList: List<PreviewDetailsResponse.DATA.BasicDetails> = mutableListOf()
    /**
     * The additional rows sorted by displayOrder. This is the list that is shown and submitted,
     * and a sheet save with from "additional" replaces it.
     */
    var sortedadditionalDetailsList: List<PreviewDetailsResponse.DATA.BasicDetails> = mutableListOf()
    /**
     * Sorted personal rows with the Aadhar row appended. This list is shown, copied into the edit
     * sheet, and submitted ahead of the additional rows.
     */
    var sortedpersonalDetailsList : List<PreviewDetailsResponse.DATA.BasicDetails> = mutableListOf()
    /**
     * Consent sheet built by showAlertDialog. Only its two buttons can close it.
     */
    private var alertDialog: BottomSheetDialog? = null
    /**
     * The code sent to the verify endpoint and with the submission. It is non-empty only while the
     * field holds exactly six characters, or after a valid verify reply.
     */
    private var referCode = ""
    /**
     * True only after a status-200 verify reply with isValid set. Any change to the referral text
     * resets it to false.
     */
    private var isReferCodeValidate = false
    /**
     * uptimeMillis of the last edit attempt. The edit button and the automatic open in setData
     * both read and update it, so they throttle each other.
     */
    private var mLastClickTime: Long = 0

    companion object {
        const val MIN_CLICK_INTERVAL: Long = 2000 //2000 Milliseconds
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentPayUPreviewDetailsBinding.inflate(inflater, container, false)
        // The toolbar changes go through a safe cast to MainActivity. Under any other host only
        // the theme is set, and the layout still inflates.
        activity?.setTheme(R.style.ActivityTheme)
        (activity as? MainActivity)?.findViewById<LinearLayout>(R.id.toolbar)?.visibility = View.GONE
        (activity as? MainActivity)?.findViewById<RelativeLayout>(R.id.commonToolbar)?.visibility = View.VISIBLE
        (activity as? MainActivity)?.findViewById<TextView>(R.id.toolBarTitle)?.text =
            getString(R.string.preview_details)
        (activity as? MainActivity)?.findViewById<ImageView>(R.id.ivHomeBack)?.visibility =
            View.VISIBLE

        return binding.root
    }

    /**
     * Wires the screen in a fixed order. The presenter and the arguments are read first because
     * setData needs previewDetailsResponse and aadharNumber. setData then fills the lists before
     * the consent check and before any listener can read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView = view
        presenter = PayUPresenter(this)

        (activity as? MainActivity)?.findViewById<ImageView>(R.id.ivHomeBack)?.setOnClickListener {
            if (isAdded) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // Precondition: the arguments must carry a PreviewDetailsResponse under
        // "previewDetailsResponse". The non-null cast throws if the key is missing or holds
        // another type.
        previewDetailsResponse =
            arguments?.getSerializable("previewDetailsResponse") as PreviewDetailsResponse
        aadharNumber = previewDetailsResponse.dATA.aadharNumber
        // If the fragment has left its activity, it returns here. The back callback, setData and
        // all listeners below are then never wired.
        if (!isAdded) return
        val context = activity ?: return
        // Tied to viewLifecycleOwner, so the callback is removed with this view and only
        // intercepts back while the view exists.
        context.onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {


                    findNavController().navigateUp()
                }
            })

        // Builds the section lists before the listeners below are attached, because the edit and
        // submit buttons work on the sorted lists it fills.
        setData()
        // The consent sheet shows whenever the stored flag is not true. The accept button in
        // showAlertDialog stores true, so later visits skip the sheet.
        if (!SharedPreferenceApp.getBooleanPreference(
                context, "IS_SECURITY_CONSENT_ACCEPT"
            )
        ) {
            showAlertDialog()
        }
        // The screen-view event is logged once per view creation, after the lists are built.
        Utils.trackFirebaseAnalyticsEvent(
            context, "PayU", AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.ENTER_PREVIEW_DETAILS
        )
        // Pull-to-refresh asks the presenter for the details again. The reply arrives in
        // setPreviewDetailsData, which rebuilds the lists, or in showError.
        binding.swipToRefresh.setOnRefreshListener {
            binding.swipToRefresh.isRefreshing = true
            Utils.showEmptyProgressDialogApp(
                context,
                requireActivity().getString(R.string.processing_pls_wait_for_while)
            )
            // Marks this as a fetch so showError picks the fetch label. The spinner and the
            // progress dialog are cleared in setPreviewDetailsData or showError.
            from = "get"
            presenter?.getBasicDetails()
        }
        // Only reveals the entry box; nothing is sent until one of the apply buttons is tapped.
        binding.tvHaveReferralCode.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                context, "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.REFERRAL_CODE_CLICKED
            )
            binding.enterReferCode.visibility = View.VISIBLE
        }
        // btnApply and tvApply both send the current referCode for verification. If the field does
        // not hold exactly six characters at that moment, referCode is empty and the request
        // carries an empty code.
        binding.btnApply.setOnClickListener {


            Utils.trackFirebaseAnalyticsEvent(
                context, "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.BTN_APPLY_CLICKED
            )
            callApiForCheckAvailability()
        }
        binding.tvApply.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                context, "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.BTN_APPLY_CLICKED
            )
            callApiForCheckAvailability()
        }
        // Clearing the text runs the watcher, which empties referCode, resets isReferCodeValidate
        // and hides this icon.
        binding.ivRemoveReferCode1.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                context, "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.REFERRAL_CODE_REMOVE_CLICKED
            )
            binding.edtReferralCode.text?.clear()
        }
        binding.edtReferralCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Recomputes the referral state from scratch on every change. The validation flag is
            // always reset, and referCode is filled only when the text is exactly six characters
            // long. For example, "AB12C" leaves referCode empty and shows the remove icon. A sixth
            // character stores the full text, swaps the remove icon for tvApply and clears the
            // input error. A seventh character empties referCode again and brings back the remove
            // icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                isReferCodeValidate = false


                if (s.toString().isNotEmpty()) {
                    referCode = ""
                    binding.ivRemoveReferCode1.visibility = View.VISIBLE
                    binding.tvApply.visibility = View.GONE
                } else {
                    referCode = ""
                    binding.tvApply.visibility = View.GONE
                    binding.ivRemoveReferCode1.visibility = View.GONE
                }
                if (s.toString().length == 6) {
                    referCode = s.toString()
                    binding.tvApply.visibility = View.VISIBLE
                    binding.ivRemoveReferCode1.visibility = View.GONE
                    binding.inputEdtReferraCode.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Removing an applied code asks for confirmation first. The first callback clears the
        // field, shows the "have a code" link again and hides the applied block; the second
        // callback is empty, so declining changes nothing.
        binding.ivRemoveReferCode.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.REFERRAL_CODE_REMOVE_CLICKED
            )
            val message = getString(R.string.are_you_sure_wants_to_remove_referal_code)
            Utils.showAlert(requireActivity(), message, "", {
                binding.edtReferralCode.text?.clear()
                binding.tvHaveReferralCode.visibility = View.VISIBLE
                binding.ConstraintReferCode.visibility = View.GONE
                referCode=""

            }, {

            })
        }
        // Every "*" is removed from the shared address-label strings before display. The edit
        // sheet does the same.
        binding.lAddressLine1.text =
            requireActivity().getString(R.string.address_line_1).replace("*", "")
        binding.lAddressLine2.text =
            requireActivity().getString(R.string.address_line_2).replace("*", "")
        binding.lAddressLine3.text =
            requireActivity().getString(R.string.address_line_3).replace("*", "")
        // These summary fields are filled once from the arguments. setPreviewDetailsData rebuilds
        // only the lists, so after a refresh they still show the first values.
        binding.txtName.text = previewDetailsResponse.dATA.firstName
        binding.txtMobileNumber.text = previewDetailsResponse.dATA.mobile
        binding.txtPanNumber.text = previewDetailsResponse.dATA.pancard
        binding.txtDOB.text = previewDetailsResponse.dATA.dob
        binding.txtGender.text = previewDetailsResponse.dATA.gender
        binding.txtMailId.text = previewDetailsResponse.dATA.email
        binding.txtAddress1.text = previewDetailsResponse.dATA.address
        // Only the exact value "F" shows Female. Any other value, including null or an empty
        // string, shows Male and overwrites the raw text set just above.
        if (previewDetailsResponse.dATA.gender == "F") {
            binding.txtGender.text = "Female"
        } else {
            binding.txtGender.text = "Male"
        }
        // Each section has a pair of icons that swap on tap. The plain icon collapses its list and
        // shows the "more" icon, and the "more" icon expands the list again.
        binding.imgExpandPD.setOnClickListener {
            binding.imgExpandMorePD.visibility = View.VISIBLE
            binding.imgExpandPD.visibility = View.GONE
            binding.rvPersonalDetails.visibility = View.GONE
        }
        binding.imgExpandAD.setOnClickListener {
            binding.imgExpandMoreAD.visibility = View.VISIBLE
            binding.imgExpandAD.visibility = View.GONE
            binding.rvAdditionalDetails.visibility = View.GONE
        }
        binding.imgExpandMorePD.setOnClickListener {
            binding.imgExpandMorePD.visibility = View.GONE
            binding.imgExpandPD.visibility = View.VISIBLE
            binding.rvPersonalDetails.visibility = View.VISIBLE
        }
        binding.imgExpandMoreAD.setOnClickListener {
            binding.imgExpandMoreAD.visibility = View.GONE
            binding.imgExpandAD.visibility = View.VISIBLE
            binding.rvAdditionalDetails.visibility = View.VISIBLE
        }



        binding.editAdditionalDetails.setOnClickListener {


        }
        // Builds fresh EditBasicDetails copies before the throttle check, so the sheet never edits
        // sortedpersonalDetailsList directly. Changes reach that list only when the sheet's
        // Proceed passes validation.
        binding.editPersonalDetails.setOnClickListener {
            val sortedDetailsList  = convertToEditList(sortedpersonalDetailsList)
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_EDIT_PERSONAL_DETAILS
            )
            // Taps within MIN_CLICK_INTERVAL of the previous attempt are ignored, and the
            // timestamp is updated even when a tap is ignored. For example, after an open at
            // uptime 10000 ms, a tap at 11500 is 1500 ms later and is ignored. A tap at 13000 is
            // again only 1500 ms after 11500 and is ignored too, so tapping more often than every
            // two seconds keeps the sheet closed.
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime
            if (elapsedTime <= MIN_CLICK_INTERVAL) return@setOnClickListener
            showAddressDialog( sortedDetailsList.toMutableList(), "personal" )
        }
        // The checkbox only changes btnProceed's alpha, 1 when checked and 0.3 when not. The
        // button stays clickable, and its handler checks isChecked again. Each toggle logs
        // CLICK_TERMS_CONDITION first, and checking the box logs it a second time.
        binding.checkboxAgree.setOnCheckedChangeListener { _, isChecked ->

            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICK_TERMS_CONDITION
            )
            if (isChecked) {

                Utils.trackFirebaseAnalyticsEvent(
                    requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.CLICK_TERMS_CONDITION
                )
                binding.btnProceed.alpha = 1f
            } else {
                Utils.trackFirebaseAnalyticsEvent(
                    requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.UNCHECK_TERMS_CONDITION
                )
                binding.btnProceed.alpha = 0.3f
            }
        }
        binding.btnProceed.setOnClickListener {
            // A code that the verify call did not accept is not sent with the
            // submission.
            if (!isReferCodeValidate) {
                referCode = ""
            }

            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICK_SUBMIT_PREVIOUS_DETAILS
            )
            // Submission requires the checkbox; otherwise only the accept-terms toast appears.
            if (binding.checkboxAgree.isChecked) {
                // Personal rows, including the appended Aadhar row, come first and the additional
                // rows follow. The presenter receives the rows in this order.
                val sortedDetailsList  = sortedpersonalDetailsList + sortedadditionalDetailsList
                var isValid = true
                val basicDetailsList = ArrayList(sortedDetailsList)
                // Only rows that are both mandatory and editable are checked, so the Aadhar row
                // (editable "N") and other read-only rows pass whatever their value. The loop
                // stops at the first null or empty value, so the toast names only that one field.
                for (item in basicDetailsList) {
                    if (item.mandatory == "Y" && item.editable == "Y") {
                        val paramValue = item.paramValue
                        if (paramValue.isNullOrEmpty()) {
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.please_enter) + " " + item.paramName,
                                Toast.LENGTH_SHORT
                            ).show()
                            isValid = false

                            Utils.trackFirebaseAnalyticsEvent(
                                requireActivity(), "PayU",
                                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                                "Error on Save Details"
                            )
                            break
                        }
                    }
                }


                if (isValid) {


                    // Set before the call so that a failure reported through showError is logged
                    // as a save error.
                    from = "add"
                    // referCode here is either a code the verify call accepted or empty. The
                    // result arrives in PreviewDetailsSubmittedSuccess or showError.
                    presenter?.addBasicDetails(basicDetailsList,referCode)
                }
            } else {


                Utils.trackFirebaseAnalyticsEvent(
                    requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.ACCEPT_TERMS_CONDITION
                )

                toast(requireActivity(), getString(R.string.pls_accept_term_con))
            }
        }
    }

    /**
     * Posts the current referCode to the referral-code verification endpoint and updates the
     * referral views from the reply. The header and the data both carry the AID read from
     * preferences. The header also gets a fresh REQUEST_ID from the wall clock, a zero totalPrice,
     * and "AEPS" as both ST and OP.
     */
    private fun callApiForCheckAvailability() {

        val aid: String = Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")
        val header = EPCoreEntity.EPHeader()
        header.REQUEST_ID = System.currentTimeMillis()
        header.AID = aid
        header.UDID = Preference.getStringPreference(requireActivity(), "LJRAKLIQUSUQ")
        header.totalPrice = 0.0
        header.ST = "AEPS"
        header.OP = "AEPS"

        val data = JsonObject()
        // REF_AGENT_NAME is sent empty. Only the code, the AID and the mobile stored under
        // PREF_AGENT_MOBILE carry values.
        data.addProperty("REF_AGENT_NAME","")
        data.addProperty("REFERAL_CODE", referCode)
        data.addProperty("AID", aid)
        data.addProperty("CUST_MOBILENO", Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE"))

        val requestEntity = EPCoreEntity<JsonObject>()
        requestEntity.HEADER = header
        requestEntity.DATA = data


        // The endpoint path is resolved through URLProvider, and the reply arrives on one of the
        // two callbacks below.
        VolleyJsonRequest.getInstance(requireActivity()).request(
            URLProvider.getInstance()
                .getUrl(requireActivity(), "general/agent-verifyAgentReferralCodeV2"),
            requestEntity, object : VolleyJsonRequest.OnJsonResponse {
                // Parses the reply into ValidateReferralCodeResponse with the application's shared
                // Gson instance.
                override fun responseReceived(jsonObj: JSONObject) {
                    val gson = AEPSApplication.getGson()
                    val responseData = gson.fromJson(
                        jsonObj.toString(), ValidateReferralCodeResponse::class.java
                    )
                    // Status 200 sets isReferCodeValidate from isValid, which also decides which
                    // views show. A later edit to the field clears the flag.
                    if (responseData.status == 200) {
                        isReferCodeValidate = responseData.objectData.isValid
                        Utils.trackFirebaseAnalyticsEvent(
                            requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            AppConstants.FIREBASE_CLICK_NAME.REFERRAL_CODE_RESP_SUCCESS_CLICKED
                        )
                        if (responseData.objectData.isValid) {
                            // On success the code is read again from the field and shown as
                            // applied, and both the entry box and the "have a code" link are
                            // hidden.
                            referCode = binding.edtReferralCode.text.toString()
                            binding.enterReferCode.visibility = View.GONE
                            binding.tvHaveReferralCode.visibility = View.GONE
                            binding.ConstraintReferCode.visibility = View.VISIBLE
                            binding.tvAppliedReferralCode.text = referCode
                        } else {
                            // A rejected code keeps the entry box open so it can be corrected. The
                            // server message is shown only when it is non-empty.
                            binding.enterReferCode.visibility = View.VISIBLE
                            binding.tvHaveReferralCode.visibility = View.VISIBLE
                            binding.ConstraintReferCode.visibility = View.GONE
                            binding.tvAppliedReferralCode.text = ""
                            if (responseData.objectData.message.isNotEmpty()) {
                                Utils.showAlert(requireActivity(), responseData.objectData.message)
                            }
                        }
                    } else {
                        // Any other status leaves isReferCodeValidate as it was and hides the
                        // applied block. Unlike the rejected case, the entry box visibility is not
                        // changed here.
                        binding.tvHaveReferralCode.visibility = View.VISIBLE
                        binding.ConstraintReferCode.visibility = View.GONE
                        binding.tvAppliedReferralCode.text = ""
                        if (responseData.message.isNotEmpty()) {
                            Utils.showAlert(requireActivity(), responseData.message)
                        }
                    }
                }

                // Request failures only log an event and show the message. referCode and
                // isReferCodeValidate keep their current values.
                override fun errorReceived(code: Int, message: String) {
                    Utils.trackFirebaseAnalyticsEvent(
                        requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        AppConstants.FIREBASE_CLICK_NAME.REFERRAL_CODE_RESP_FAILED_CLICKED
                    )
                    if (message.isNotEmpty()) {
                        Utils.showAlert(requireActivity(), message)
                    }
                }
            }, true
        )

    }

    /**
     * Shows the data-security consent sheet fully expanded, with the collapsed state skipped. The
     * design_bottom_sheet view is looked up after setContentView, which builds the container that
     * holds it.
     */
    private fun showAlertDialog() {
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_AADHAR,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLICKED_OPEN_DATA_SECURITY_DIALOG
        )
        val viewAlert: View =
            requireActivity().layoutInflater.inflate(R.layout.dialog_data_security_consent, null)
        alertDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogThemePayu)
        alertDialog?.setContentView(viewAlert)
        // Cannot be cancelled, so the user has to choose one of the two buttons.
        alertDialog?.setCancelable(false)
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(alertDialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.setSkipCollapsed(true)
        alertDialog?.show()
        val btnCancel   = viewAlert.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnEnable   = viewAlert.findViewById<AppCompatButton>(R.id.btnEnable)
        // Accepting stores the consent flag, so onViewCreated skips this sheet on later visits.
        btnEnable.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_AADHAR,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_TO_AGREE_CONTINUE
            )
            SharedPreferenceApp.savePreference(
                requireActivity(), "IS_SECURITY_CONSENT_ACCEPT", true

            )
            alertDialog?.dismiss()
        }
        // Declining closes the sheet and triggers back, which runs the navigateUp callback and
        // leaves the screen.
        btnCancel.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_AADHAR,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_CANCEL
            )
            alertDialog?.dismiss()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    /**
     * Copies each BasicDetails into a new EditBasicDetails field by field and keeps the order. The
     * result holds new row objects, so edits made in the sheet stay separate from the source list
     * until they are converted back.
     */
    fun convertToEditList(sortedpersonalDetailsList: List<BasicDetails>): List<EditBasicDetails> {
        return sortedpersonalDetailsList.map { basicDetails ->
            EditBasicDetails(
                displayOrder = basicDetails.displayOrder,
                paramKey = basicDetails.paramKey,
                paramName = basicDetails.paramName,
                paramValue = basicDetails.paramValue,
                mandatory = basicDetails.mandatory,
                fixedValue = basicDetails.fixedValue,
                dataType = basicDetails.dataType,
                optionList = basicDetails.optionList,
                regex = basicDetails.regex,
                displayCategory = basicDetails.displayCategory,
                editable = basicDetails.editable,
                paramMaxLenght = basicDetails.paramMaxLenght,
                paramMinLenght = basicDetails.paramMinLenght,
                fillStatus = basicDetails.fillStatus,
                validRegex = basicDetails.validRegex
            )
        }
    }
    /**
     * Reverse of convertToEditList. It builds new BasicDetails rows from the edited copies with
     * the same fields and order, and runs when the sheet's Proceed passes validation.
     */
    fun convertToBasicList(editBasicDetails: List<EditBasicDetails>): List<BasicDetails> {
        return editBasicDetails.map { editDetails ->
            BasicDetails(
                displayOrder = editDetails.displayOrder,
                paramKey = editDetails.paramKey,
                paramName = editDetails.paramName,
                paramValue = editDetails.paramValue,
                mandatory = editDetails.mandatory,
                fixedValue = editDetails.fixedValue,
                dataType = editDetails.dataType,
                optionList = editDetails.optionList,
                regex = editDetails.regex,
                displayCategory = editDetails.displayCategory,
                editable = editDetails.editable,
                paramMaxLenght = editDetails.paramMaxLenght,
                paramMinLenght = editDetails.paramMinLenght,
                fillStatus = editDetails.fillStatus,
                validRegex = editDetails.validRegex

                )
        }
    }
    /**
     * Rebuilds both sections from previewDetailsResponse and attaches fresh adapters. It runs on
     * entry and after every refresh, so it also discards edits saved from the sheet.
     */
    private fun setData() {

        var personalDetails =
            previewDetailsResponse.dATA.basicDetails.filter { it.displayCategory == "personalDetails" }
        personalDetailsList = personalDetails
        // Sorted by displayOrder in ascending order. The unsorted list assigned just above is
        // replaced at once.
        personalDetailsList = personalDetails.sortedBy { it.displayOrder }
        // Synthetic row for the Aadhar number. It is mandatory but not editable, so it is shown
        // and submitted but skipped by both validation loops. It is appended after sorting, so
        // despite displayOrder 0 it is the last personal row: rows with orders 1, 2, 3 display as
        // 1, 2, 3, then Aadhar.
        val aadharDetails = BasicDetails(
            displayOrder = 0,
            paramKey = "aadhar",
            paramName = "Aadhar Number",
            paramValue = aadharNumber,
            mandatory = "Y",
            editable = "N",
            fixedValue = "",
            dataType = "String",
            optionList = arrayListOf(),
            regex = "^[2-9]{1}[0-9]{11}\$",
            displayCategory = "personalDetails"
        )

        // Appends to a new mutable copy, so personalDetailsList stays without the Aadhar row.
        sortedpersonalDetailsList = personalDetailsList.toMutableList().apply {
            add(aadharDetails)
        }
        additionalDetailsList =
            previewDetailsResponse.dATA.basicDetails.filter { it.displayCategory == "additionalDetails" }

        sortedadditionalDetailsList = additionalDetailsList.sortedBy { it.displayOrder }

        binding.rvPersonalDetails.layoutManager = LinearLayoutManager(requireActivity())
        // The setDetails callback passed to each preview adapter is empty, so nothing from these
        // adapters reaches the fragment through it.
        binding.rvPersonalDetails.adapter = sortedpersonalDetailsList.let {
            PayUPreviewDetailsAdapter(requireActivity(),
                it, setDetails = {

                })
        }
        // With no additional rows, every control of that section is hidden. Otherwise the list
        // shows expanded with its collapse icon, and imgExpandMoreAD is left as it was.
        if (sortedadditionalDetailsList.isEmpty()) {
            binding.editAdditionalDetails.visibility = View.GONE
            binding.imgExpandAD.visibility = View.GONE
            binding.imgExpandMoreAD.visibility = View.GONE
            binding.rvAdditionalDetails.visibility = View.GONE
        } else {
            binding.editAdditionalDetails.visibility = View.VISIBLE
            binding.imgExpandAD.visibility = View.VISIBLE
            binding.rvAdditionalDetails.visibility = View.VISIBLE
        }
        binding.rvAdditionalDetails.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvAdditionalDetails.adapter = sortedadditionalDetailsList.let {
            PayUPreviewDetailsAdapter(requireActivity(),
                it, setDetails = {

                })
        }

        // Counts editable personal rows; the Aadhar row never counts because it is not editable.
        // With a count of zero, the edit icon is hidden.
        val editablePersonalDetailCount =
            sortedpersonalDetailsList.count { "personalDetails" == it.displayCategory && it.editable?.equals("Y") == true }

        // With at least one editable row the icon is shown, and the edit sheet is also opened from
        // here. It uses the same two-second throttle and timestamp as the edit button, so an entry
        // or refresh within two seconds of the last attempt does not open it.
        if (editablePersonalDetailCount >= 1) {
            binding.imgeditPersonalDetails.visibility = View.VISIBLE
            val sortedDetailsList  = convertToEditList(sortedpersonalDetailsList)
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_EDIT_PERSONAL_DETAILS
            )
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime
            if (elapsedTime <= MIN_CLICK_INTERVAL) return
            showAddressDialog( sortedDetailsList.toMutableList(), "personal" )
        } else {
            binding.imgeditPersonalDetails.visibility = View.GONE
        }
    }

    /**
     * These presenter callbacks are left empty, so any message or progress the presenter routes
     * through them does not appear on this screen.
     */
    override fun showSnackBar(message: String) {
    }

    override fun showToast(message: String) {

    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    /**
     * Logs the success and opens the success dialog with the stored response and from set to
     * "preview". The forwarded response comes from the arguments or the last refresh; it is not
     * rebuilt from edited rows.
     */
    override fun PreviewDetailsSubmittedSuccess() {

        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.DETAILS_SUBMITTED_SUCCESSFULLY
        )
        val bundle = Bundle()
        bundle.putSerializable("previewDetailsResponse", previewDetailsResponse)
        bundle.putString("from", "preview")
        Navigation.findNavController(mView).navigate(R.id.payUSuccessfullDilogFragment, bundle)
    }

    /**
     * Opens a cancelable sheet over the given edit rows. The same list feeds the edit adapter and
     * the validation on Proceed, so the fillStatus and validRegex values read there are whatever
     * those objects hold at the tap. The from parameter shadows the fragment field of the same
     * name and only chooses which section a save replaces.
     */
    private  fun showAddressDialog( sortedDetailsList: List<EditBasicDetails>, from: String,){
        val json = Gson().toJson(sortedDetailsList)
        val jsons = Gson().toJson(sortedpersonalDetailsList)

        val view  = layoutInflater.inflate(R.layout.pay_u_edit_address, null)
        dialogAddress= BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        dialogAddress?.setContentView(view)
        dialogAddress?.setCancelable(true)
        dialogAddress?.show()
        val btnProceed = view.findViewById<Button>(R.id.btn_proceed)
        val ivCloseDialog = view.findViewById<ImageView>(R.id.ivCloseDialog)
        val rvEditAdditionalDetails  = view.findViewById<RecyclerView>(R.id.rvEditAdditionalDetails)
        val edtAddressLine1 = view.findViewById<EditText>(R.id.edtAddressLine1)
        val edtAddressLine2 = view.findViewById<EditText>(R.id.edtAddressLine2)
        val edtAddressLine3 = view.findViewById<EditText>(R.id.edtAddressLine3)
        val tvAddressLine1 = view.findViewById<TextView>(R.id.tvAddressLine1)
        val tvAddressLine2 = view.findViewById<TextView>(R.id.tvAddressLine2)
        val tvAddressLine3 = view.findViewById<TextView>(R.id.tvAddressLine3)
        tvAddressLine1.text = requireActivity().getString(R.string.address_line_1).replace("*", "")
        tvAddressLine2.text = requireActivity().getString(R.string.address_line_2).replace("*", "")
        tvAddressLine3.text = requireActivity().getString(R.string.address_line_3).replace("*", "")

        // The three address boxes start from the summary's three address text views.
        edtAddressLine1.setText(binding.txtAddress1.text.toString())
        edtAddressLine2.setText(binding.txtAddress2.text.toString())
        edtAddressLine3.setText(binding.txtAddress3.text.toString())

        rvEditAdditionalDetails.layoutManager = LinearLayoutManager(requireActivity())
        rvEditAdditionalDetails.adapter = sortedDetailsList.let {
            PayUEditPreviewDetailsAdapter(requireActivity(), it, setDetails = {
            })
        }

        btnProceed.setOnClickListener {
            // "0" means every field passed validation, "1" that one failed
            var validationButton = "0"
            // When the fragment is detached this whole block is skipped, so the tap does nothing
            // and the sheet stays open.
            if (activity != null) {
                // Stops at the first failing row, so only one toast appears. A mandatory editable
                // row fails when fillStatus is "0", or when fillStatus is "1" and validRegex is
                // "0"; for example, fillStatus "1", regex "" and validRegex "0" fails. An optional
                // editable row fails only when fillStatus is "1", regex is non-empty and
                // validRegex is "0". Rows that are not editable are never checked.
                for (i in sortedDetailsList.indices) {
                    if (sortedDetailsList[i].mandatory == "Y" && sortedDetailsList[i].editable == "Y") {
                        when {

                            sortedDetailsList[i].fillStatus == "0" -> {
                                Utils.showToast(
                                    requireActivity(), getString(R.string.please_enter_valid) + " " + sortedDetailsList[i].paramName, FancyToast.ERROR
                                )
                                validationButton = "1"

                                break

                            }

                            sortedDetailsList[i].fillStatus == "1" && sortedDetailsList[i].regex != "" && sortedDetailsList[i].validRegex == "0" -> {
                                Utils.showToast(
                                    requireActivity(), getString(R.string.please_enter_valid) + " "  + sortedDetailsList[i].paramName, FancyToast.ERROR
                                )
                                validationButton = "1"

                                break

                            }
                            sortedDetailsList[i].fillStatus == "1" && sortedDetailsList[i].validRegex == "0" -> {
                                Utils.showToast(
                                    requireActivity(), getString(R.string.please_enter_valid) + " " + sortedDetailsList[i].paramName, FancyToast.ERROR
                                )
                                validationButton = "1"

                                break

                            }

                        }

                    }
                    else if(sortedDetailsList[i].editable == "Y" && sortedDetailsList[i].fillStatus == "1" && sortedDetailsList[i].regex != "" && sortedDetailsList[i].validRegex == "0"){
                        Utils.showToast(
                            requireActivity(), getString(R.string.please_enter_valid) + " " + sortedDetailsList[i].paramName, FancyToast.ERROR
                        )
                        validationButton = "1"

                        break
                    }
                }

                if (validationButton == "0") {
                    Utils.trackFirebaseAnalyticsEvent(
                        requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        AppConstants.FIREBASE_CLICK_NAME.EDIT_PERSONAL_DETAILS_SAVED
                    )
                    // Both callers in this fragment pass "personal", so the else branch runs. It
                    // replaces sortedpersonalDetailsList, which the submit button then reads.
                    if(from == "additional"){
                        sortedadditionalDetailsList = convertToBasicList(sortedDetailsList).toMutableList()
                        binding.rvAdditionalDetails.adapter = sortedadditionalDetailsList.let {
                            PayUPreviewDetailsAdapter(requireActivity(), it, setDetails = {
                            })
                        }
                    }
                    else{
                        sortedpersonalDetailsList = convertToBasicList( sortedDetailsList).toMutableList()
                        binding.rvPersonalDetails.adapter = sortedpersonalDetailsList.let {
                            PayUPreviewDetailsAdapter(requireActivity(), it, setDetails = {
                            })
                        }
                    }


                    // The sheet closes only after a passing save. On a failure it stays open and
                    // shows the toast.
                    dialogAddress?.dismiss()
                }
            }
        }

        // Closing discards the edits: the edited rows were copies, and sortedpersonalDetailsList
        // keeps its previous contents.
        ivCloseDialog.setOnClickListener {
            activity?.let {
                Utils.trackFirebaseAnalyticsEvent(
                    it, "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.CLOSE_EDIT_PERSONAL_DETAILS
                )
            }

            val adapter = rvEditAdditionalDetails.adapter as? PayUEditPreviewDetailsAdapter
            adapter?.updateList(emptyList()) // Clear adapter data when closing dialog
            dialogAddress?.dismiss()  // Close the dialog
        }
    }

    /**
     * Refresh result from the presenter. It stops the spinner and the progress dialog, replaces
     * the stored response and rebuilds the lists, which drops any saved edits. A null response
     * throws at the !!.
     */
    override fun setPreviewDetailsData(previewDetailsResponse: PreviewDetailsResponse?) {

        if(binding.swipToRefresh!=null) {
            binding.swipToRefresh.isRefreshing = false
        }
        Utils.hideEmptyProgressDialogApp()
        this.previewDetailsResponse = previewDetailsResponse!!
        setData()
    }

    /**
     * Clears both progress indicators, logs the error under the save or fetch label chosen by
     * from, and shows an alert that only its OK button closes. from is not reset, so later errors
     * keep that label until another fetch or submit sets it.
     */
    override fun showError(message: String) {
        _binding?.swipToRefresh?.isRefreshing = false
        Utils.hideEmptyProgressDialogApp()
        // Show alert dialog on API error
        if(from == "add"){
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                "Error on Save Details"
            )
        }
        else{
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                "Error on Fetch Details"
            )
        }
        val alert = DialogAlert(requireActivity(), "error")
        alert.setMessage(message)
        alert.setNegativeButton(getString(R.string.ok)) {
            alert.dismiss()
        }
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Only stops the spinner and the progress dialog; the message is not shown.
     */
    override fun alreadyExist(message: String) {
        _binding?.swipToRefresh?.isRefreshing = false
        Utils.hideEmptyProgressDialogApp()
    }
    /**
     * Throws if the fragment is detached or the host is not an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    /**
     * Logs the exit before super.onStop. It runs on every stop of the fragment, including when the
     * app goes to the background, not only when the user leaves this screen.
     */
    override fun onStop() {
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLOSE_PREVIEW_DETAILS
        )
        super.onStop()
    }

    override fun onNetworkStateChange(isNetConnected: Boolean) {

    }
}
