/*
 * Builds a form at runtime from the input parameters in ResponseDataHolderForm.formDataResponse,
 * sorted by displayOrder. Personal rows are read-only; other rows are edited in a bottom sheet
 * opened from the edit icon or from a row's error icon. paramNameValueMap holds the answers: it is
 * seeded from the rows and then overwritten by the sheet's Update button, radio selections, the
 * date picker and the city spinner that a pincode lookup fills. The main button needs consent plus
 * three form flags. On tap it copies the map into ResponseDataHolderForm, checks mandatory keys
 * and opens AggIntro.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract.ConsentIn
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract.OndcFinanceInterface
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConfromAmountResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConsentDataResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.InputParam
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueCategories
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueList
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssuesStatusFeedbackReponsse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanDashBoardModel
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCDedupeResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCGetAccDetailResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCSubmitFormResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PaymentHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PdfurlResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.RepaymentResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SendIssueDetails
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.presenter.OndcFinancePresenter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment.constentfragment
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcfinanceFormBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.helper.ResponseDataHolderForm
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

class ONDCFinanceForm : BaseActivity(), OndcFinanceInterface.View, ConsentIn {

    /**
     * View binding for the activity layout. It is inflated first in onCreate, and
     * updateButtonMainButtonState reads btnChkEligi through it.
     */
    private lateinit var binding: ActivityOndcfinanceFormBinding
    /**
     * Created in onCreate with this activity as its view. The form calls it only to request
     * consent text, and the reply comes back through GetConsentResponse.
     */
    var presenter: OndcFinancePresenter? = null
    var selectedOption: String? = null
    /**
     * Set by the checked-change listener of any CHECKBOX field that createInputField builds.
     */
    var isCheckBoxChecked = false
    /**
     * The server parameters sorted ascending by displayOrder. It is assigned once in onCreate and
     * read by the row builders, the sheet, findParamValueTextViewByTag and both mandatory checks,
     * so none of those may run before onCreate has assigned it.
     */
    private lateinit var sortedInputParams: List<InputParam>
    /**
     * The Update button of the most recently opened sheet, rebound on every opening.
     * updateBtnUpdateState writes to it, so that method may only run after a sheet has been built;
     * before that the lateinit is unset and access throws.
     */
    private lateinit var btnUpdate: AppCompatButton
    private var allFieldsValid = false
    /**
     * Starts false and becomes true only in afterTextChanged of an other-details value row. That
     * fires when the sheet's Update writes text back to the row, so until then the main button
     * stays disabled even if every value came from the server.
     */
    private var allMandatoryFieldsFilledMainForm = false
    /**
     * Pairs of mandatory params and their sheet EditTexts, rebuilt on every sheet opening. Only
     * EditText inputs are added, never radio groups.
     */
    private val mandatoryFields = mutableListOf<Pair<InputParam, EditText>>()
    /**
     * The last parsed pincode lookup response. It is replaced on every response that reaches
     * responseReceived, whatever its RESPCODE.
     */
    private var pinResponse: PincodeResponse? = null
    private var updatedPinCodeData: PincodeResponse? = null
    /**
     * District from the last lookup with RESPCODE 300, stored as text. A missing district becomes
     * the text null through the string template.
     */
    private var districtAsCity: String? = null
    /**
     * The sheet's EditTexts, each tagged with its paramKey. Update reads them to copy values back,
     * and the pincode and city callbacks search them by tag, so the list must describe the sheet
     * that is currently open.
     */
    internal val editTextList = mutableListOf<EditText>()
    /**
     * The sheet's OPTION radio groups, each tagged with its paramKey. Update copies the checked
     * button's text from each group into paramNameValueMap.
     */
    private val radioButtonList = mutableListOf<RadioGroup>()
    /**
     * Set by the sheet's Update button. Once it is true, the main button merges
     * valuesEnteredInBottomSheet over paramNameValueMap before reading any key.
     */
    private var isBtnUpdateClicked: Boolean = false
    /**
     * Merged over paramNameValueMap by the main button once Update has been pressed, so for a key
     * present in both maps the entry here wins.
     */
    val valuesEnteredInBottomSheet = mutableMapOf<String, String>()
    /**
     * The single store of answers by paramKey. onCreate seeds it from the rows, and Update, radio
     * checks, the dob picker and the city spinner overwrite entries; the main button and both
     * mandatory checks read it. After a radio is checked, the gender and endUse entries hold the
     * display label, which the main button turns back into an option key.
     */
    private val paramNameValueMap = mutableMapOf<String, String>()
    /**
     * Set together with isBtnUpdateClicked but read while the sheet is built. Once true, fields
     * are refilled from paramNameValueMap and radio groups are rechecked from it, instead of being
     * preset from server values.
     */
    private var btnUpdateClicked = false
    /**
     * Request code that onActivityResult compares against; results with any other code are
     * ignored.
     */
    val SECOND_ACTIVITY_REQUEST_CODE = 1
    /**
     * Consent condition of the main button. Tapping the declaration checkbox clears it, and only
     * onBottomSheetOKButtonClicked with true sets it again.
     */
    private var checkChkdConsent = false
    private var unSelectCheckBOx = false
    private var flagGen = true
    private var endUseFlg = true
    private var empflag= true
    /**
     * Other-details condition of the main button. The row builders in onCreate set it, and any
     * later write to an other-details row sets it to true.
     */
    private var otherFieldForm = false
    /**
     * dob condition of the main button. onCreate sets it to false when the mandatory dob value
     * arrives empty.
     */
    internal var dobValidMainForm = true
    private var clickedParamKey =""
    /**
     * Set to true at each sheet opening and again when an error row is tapped. While the sheet is
     * built it is cleared as soon as checkMandatoryFieldsForBottom passes; while it is still true,
     * each field posts a scroll to the sheet's bottom.
     */
    private var errorIcnClicked = false
    /**
     * Timestamp text taken in onStart. Every analytics event of this screen sends it, and onStop
     * also sends the time elapsed since it.
     */
    private var startScreenTime:String =""
    /**
     * The city spinner of the most recently built sheet, kept so the pincode lookup callback can
     * fill it. It is null until a sheet with a pincode EditText has been built.
     */
    private var additionalSpinner: Spinner? = null

    /**
     * Validity flags for the sheet's Update button. They start true and change only in their
     * fields' text watchers, so a field refilled from stored answers keeps the flag's earlier
     * value until the user edits it.
     */
    internal var isIncomeValid = true
    internal var isCompanyNameValid = true
    internal var isUdyamNumberValid = true
    internal var isEmailValid = true
    internal var isOffcEmailValid = true
    internal var isAddressL1Valid = true
    internal var isPincodeValid = true
    internal var isAddressL2Valid = true
    var selectedGen = ""
    var selectedGenDisplay = ""
    var selectedEndUse = ""
    var selectedEndUseDisplay = ""
    /**
     * Flags for the mandatory gender and endUse radio groups. Each is set false when its group is
     * built and true once an option is checked.
     */
    private var isGenderSelect = true
    private var isEndUSeSelected = true

    /**
     * Builds both cards from the server params and wires up consent, the edit sheet and the main
     * button. ResponseDataHolderForm.formDataResponse must already be set, because a null there
     * throws at the !! further down.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcfinanceFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = OndcFinancePresenter(this)
        val bottomSheetButton: Button = findViewById(R.id.btnChkEligi)
        // The main button starts disabled at half opacity, and only updateButtonMainButtonState
        // enables it.
        binding.btnChkEligi.isEnabled = false
        binding.btnChkEligi.alpha = 0.5f
        val ED = ResponseDataHolderForm.formDataResponse
        binding.checkBoxDeclaration.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                this, "Ondc Finance",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.giveConsent
            )
            // Tapping the checkbox opens the consent sheet and withdraws consent. It is then unchecked, and it
            // becomes checked again only through onBottomSheetOKButtonClicked or onActivityResult.
            presenter?.getConsent("Consent.ONDCSummary")
            binding.checkBoxDeclaration.isChecked = false
            checkChkdConsent = false
            updateButtonMainButtonState()

        }
        // The consent text opens the same consent request as the checkbox, but without unchecking
        // the box or clearing checkChkdConsent.
        binding.tvExperianConsent.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Ondc Finance",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.giveConsent
            )
            presenter?.getConsent("Consent.ONDCSummary")
        }
        // Selections left in the shared holder by an earlier pass are blanked here; the main
        // button writes fresh values on tap.
        ResponseDataHolderForm.gender = ""
        ResponseDataHolderForm.genderDisPlay = ""
        ResponseDataHolderForm.endUse = ""
        ResponseDataHolderForm.endUseDisplay = ""
        val selectedItemFron = ResponseDataHolderForm.incomeSlider
        // Optional extra. When it is non-empty it becomes the employmentType row value; when it is
        // null or empty the row shows Self Employment.
        val passeddata =
            intent.getStringExtra("selectedItem")
       // Optional extra. When it is non-null it becomes the companyName row value, even if it is
       // empty, in which case a mandatory companyName shows the error icon.
       val companyNameEmpID =intent.getStringExtra("companyNameEmpID")

        Log.e("selectedIteminFoem", "${passeddata}")
        Log.e("selectedIteminFoem", "${companyNameEmpID}")
        Log.e("incomeSlider", "${selectedItemFron}")
        Log.e(
            "selectedIteminFoem", "${ResponseDataHolderForm.incomeSlider}"

        )
        Log.e(
            "formResponse", "${ED}"

        )

        // sortedBy is stable, so params with equal displayOrder keep the order the server sent
        // them in.
        sortedInputParams =
            ED!!.data.inputParams.sortedBy { it.displayOrder }
        // The personal card comes first, then the Other Details header row, then a second card.
        // findParamValueTextViewByTag relies on each card holding only horizontal rows with the
        // name at child 0 and the value at child 1.
        val containerLayout: LinearLayout = findViewById(R.id.containerLayoutt)
        val parentLLPersonalDetails = LinearLayout(this)
        parentLLPersonalDetails.orientation = LinearLayout.VERTICAL
        parentLLPersonalDetails.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        parentLLPersonalDetails.setBackgroundResource(R.drawable.bg_edittext_arithmet)
        parentLLPersonalDetails.setPadding(dpToPx(20), 0, dpToPx(20), 0)
        containerLayout.addView(parentLLPersonalDetails)

        // Only params with displayCategory personal go in this card. Their values are not editable
        // in the sheet, and only dob can be set here, through its date picker.
        for (param in sortedInputParams) {
            if (param.displayCategory == "personal") {
                val horizontalLayout = LinearLayout(this)
                horizontalLayout.orientation = LinearLayout.HORIZONTAL
                horizontalLayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                parentLLPersonalDetails.addView(horizontalLayout)

                // Name and value split the row by weight, 45 to 60, so the name takes 45/105 of
                // the width, about 43 percent.
                val paramNameTextView =
                    TextView(this, null, R.style.font_gray_regular).apply {
                        text = param.paramName
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 45f
                        )
                        setTextColor(Color.parseColor("#999999"))
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelSize(R.dimen.text_size_12sp).toFloat()
                        )
                        setPadding(0, dpToPx(8), 0, dpToPx(8)) // Adjust padding as needed
                    }
                horizontalLayout.addView(paramNameTextView)
                // Shows the server paramValue. A mandatory param with a blank value shows a
                // placeholder text and an error icon instead.
                val paramValueTextView = TextView(this).apply {
                    text = param.paramValue
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 60f
                    )
                    setPadding(dpToPx(5), 0, dpToPx(8), dpToPx(8))
                    setTextAppearance(R.style.font_black_semiBold)

                    if (param.mandatory == "Y" && (text == null || text.toString().trim().isEmpty())) {
                        if (param.paramKey == "dob") {
                            // An empty mandatory dob keeps the main button disabled through
                            // dobValidMainForm until a date is picked.
                            dobValidMainForm = false
                            text = getString(R.string.please_enter_dob)
                            setTextColor(Color.RED)
                            setOnClickListener {
                                // The picker writes the chosen date into the row and, for dob,
                                // into paramNameValueMap; the lambda then marks dob valid and
                                // updates the main button.
                                showDatePickerDialogTextview(this,param.paramKey, ONDCFinanceFormParamValueLambda(this, this@ONDCFinanceForm))

                            }
                        } else {
                            text = getString(R.string.field_is_required)
                        }
                        // The icon is given its intrinsic bounds because setCompoundDrawables,
                        // unlike the WithIntrinsicBounds variant, draws a drawable only at bounds
                        // already set on it.
                        val drawable =
                            ContextCompat.getDrawable(
                                this@ONDCFinanceForm,
                                R.drawable.custom_error_drawable
                            )
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        setCompoundDrawables(null, null, drawable, null)
                        Log.e("hdhdhhdhd", "2")
                    }
                }
                horizontalLayout.addView(paramValueTextView)
                val value = if (param.mandatory == "Y" && param.paramValue.isNullOrBlank()) "" else paramValueTextView.text.toString()
                val paramKey = param.paramKey
                // For an empty mandatory field, the value stored here is an empty string, not the
                // placeholder message set above. The map is later overwritten only through the
                // bottom sheet, or by the date picker for dob.
                paramNameValueMap[paramKey] = value
            }
        }

        // Header row of the second card. Its edit icon opens the sheet, and tapping an error row
        // also reaches the sheet by clicking this icon.
        val horizontalLayout1 = LinearLayout(this)
        horizontalLayout1.orientation = LinearLayout.HORIZONTAL
        horizontalLayout1.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val OtherDetailTextview = AppCompatTextView(this).apply {
            text = "Other Details"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextAppearance(R.style.font_black_semiBold)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = dpToPx(8)
            }
            setPadding(0, resources.getDimensionPixelSize(R.dimen._10sdp), 0, 0)

        }
        val otherDetailEditIcon = AppCompatImageView(this).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen._32sdp),
                    resources.getDimensionPixelSize(R.dimen._38sdp)
                )
            setPadding(resources.getDimensionPixelSize(R.dimen._16sdp), resources.getDimensionPixelSize(R.dimen._2sdp), 0, 0)
            setImageResource(R.drawable.ic_edit)
            visibility = View.VISIBLE
            tag = "Other_detail_Editor"
        }
        horizontalLayout1.addView(OtherDetailTextview)
        horizontalLayout1.addView(otherDetailEditIcon)
        containerLayout.addView(horizontalLayout1)

        val parentLLOtherDetails = LinearLayout(this)
        parentLLOtherDetails.orientation = LinearLayout.VERTICAL
        parentLLOtherDetails.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        parentLLOtherDetails.setBackgroundResource(R.drawable.bg_edittext_arithmet)
        parentLLOtherDetails.setPadding(dpToPx(20), 0, dpToPx(20), 0)
        containerLayout.addView(parentLLOtherDetails)

        // Local helper that syncs a main row's error icon with paramNameValueMap. The icon stays
        // only when the param is mandatory, paramValue is empty and the map holds the key with an
        // empty value; otherwise the icon and its click handler are removed. Example: Update with
        // a value of two spaces passes the emptiness test here, because this helper gets the
        // untrimmed text while the map stores the trimmed empty string, so the icon is cleared.
        fun setMandatoryFieldError(
            paramKey: String, paramValue: String
        ) {
            // Find the parameter by paramKey using the helper function
            val paramValueTextView = findParamValueTextViewByTag(paramKey, sortedInputParams, parentLLPersonalDetails, parentLLOtherDetails)
            // Rows are matched by their label text, so a key with no row leaves nothing to change.
            paramValueTextView?.let {
                // Find the corresponding param using paramKey
                val param = sortedInputParams.find { it.paramKey == paramKey }
                if (param != null && param.mandatory == "Y" && paramValue.isEmpty()
                    && paramNameValueMap.containsKey(paramKey)
                ) {
                    val localParamValue = paramNameValueMap[paramKey]
                    if (localParamValue.isNullOrEmpty()) {
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.custom_error_drawable,
                            0,
                            0,
                            0
                        )
                        Log.e("hdhdhhdhd", "3")
                        // Tapping an error row shows a toast and reuses the edit icon's click
                        // handler to open the sheet.
                        it.setOnClickListener { it1 ->
                            Toast.makeText(
                                this@ONDCFinanceForm,
                                getString(R.string.field_is_required),
                                Toast.LENGTH_SHORT
                            ).show()
                            otherDetailEditIcon.performClick()
                            errorIcnClicked = true
                            Utils.trackFirebaseAnalyticsEvent(
                                this, "Ondc Finance",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ERROR_FROM_FORM
                            )
                        }
                        // Returning here keeps the icon and handler just set. The clearing lines
                        // below run only when the field is not in error.
                        return
                    }
                }
                // Reached for fields that are valid or not mandatory, so any earlier error icon
                // and its click handler are dropped.
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                it.setOnClickListener(null)
            }
        }

        // Builds the other-details rows. CHECKBOX params get no row here and no field in the
        // sheet, so they never reach paramNameValueMap through this loop.
        for (otherParam in sortedInputParams) {
            if (otherParam.displayCategory == "other" && otherParam.dataType != "CHECKBOX") {
                val horizontalLayout = LinearLayout(this)
                horizontalLayout.orientation = LinearLayout.HORIZONTAL
                horizontalLayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                parentLLOtherDetails.addView(horizontalLayout)

                val paramNameTextView = TextView(this, null, R.style.font_gray_regular).apply {
                    text = otherParam.paramName
                    Log.e("innoutnifincome",ResponseDataHolderForm.incomeSlider.toString())

                    // Use weight to split the row between name and value
                    layoutParams = LinearLayout.LayoutParams(
                        0, // Width set to 0dp when using weight
                        LinearLayout.LayoutParams.WRAP_CONTENT, 40f // Adjust weight as needed
                    )
                    setTextColor(Color.parseColor("#999999"))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.text_size_12sp).toFloat()
                    )
                    setPadding(0, dpToPx(8), 0, dpToPx(8)) // Adjust padding as needed
                }
                horizontalLayout.addView(paramNameTextView)
                val paramValueTextView = TextView(this).apply {
                    // Order of value sources: income comes from the holder's income slider value;
                    // employmentType from the selectedItem extra or the default text; companyName
                    // from the companyNameEmpID extra; every other key from the server paramValue.
                    if (otherParam.paramKey == "income") {
                        text = ResponseDataHolderForm.incomeSlider
                        Log.e("valuincomeSlider",ResponseDataHolderForm.incomeSlider.toString())
                    } else
 if (otherParam.paramKey == "employmentType" && (passeddata.isNullOrEmpty())) {
                        text = "Self Employment"
                    }     else if (otherParam.paramKey == "employmentType" && (passeddata?.isNotEmpty() == true)) {
                        text = passeddata
                    }  else if (otherParam.paramKey == "companyName" && companyNameEmpID != null) {
                        text = companyNameEmpID
                    }
                    else {
                        text = otherParam.paramValue
                    }
                    if (otherParam.mandatory == "Y" && (text.isNullOrEmpty())) {
                        // otherFieldForm is one flag shared by all rows. Each row overwrites it,
                        // so after the loop it holds the result for the last row built in
                        // displayOrder.
                        otherFieldForm = false
                        updateButtonMainButtonState()
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.custom_error_drawable,
                            0,
                            0,
                            0
                        )
                        Log.e("hdhdhhdhd", "1")
                        setOnClickListener {
                            Toast.makeText(
                                this@ONDCFinanceForm,
                                getString(R.string.field_is_required),
                                Toast.LENGTH_SHORT
                            ).show()
                            otherDetailEditIcon.performClick()
                            errorIcnClicked = true

                            Utils.trackFirebaseAnalyticsEvent(
                                this@ONDCFinanceForm, "Ondc Finance",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ERROR_FROM_FORM
                            )
                        }
                    } else {
                        // Value present, so this field is valid
                        otherFieldForm = true
                        updateButtonMainButtonState()
                    }
                    // The watcher is added after the initial text is set, so it fires only on
                    // later writes. In this class those writes come from the sheet's Update
                    // button.
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                            // Any write marks the other-details condition as met, before
                            // onTextChanged looks at the new text. Even an Update that writes an
                            // empty mandatory value sets otherFieldForm to true.
                            otherFieldForm = true
                            updateButtonMainButtonState()
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Only a non-empty mandatory value removes the error icon here. An
                            // empty value leaves the row's icon as it was, and
                            // setMandatoryFieldError decides it separately.
                            if (otherParam.mandatory == "Y" && s != null && s.isNotEmpty()) {
                                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                setOnClickListener(null)
                                otherFieldForm = true
                                updateButtonMainButtonState()
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                            // Any write to an other-details row sets
                            // allMandatoryFieldsFilledMainForm, whatever the value. Real emptiness
                            // is checked by checkMandatoryFields when the main button is tapped.
                            allMandatoryFieldsFilledMainForm = true
                            updateButtonMainButtonState()
                        }
                    })
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, // Width set to 0dp for weight to work
                        60f
                    )
                    setPadding(0, 0, dpToPx(8), dpToPx(8))
                    setTextAppearance(R.style.font_black_semiBold)
                }
                horizontalLayout.addView(paramValueTextView)

                // The map is seeded with what the row shows. So the intent-derived employmentType
                // and companyName and the slider income count as answers even if the sheet is
                // never opened.
                val value = paramValueTextView.text.toString()
                val paramKey = otherParam.paramKey
                paramNameValueMap[paramKey] = value
            }
        }

// Click listener for the edit icon: shows all other-detail fields in a BottomSheet
        otherDetailEditIcon.setSafeOnClickListener {
            // Opens the sheet. A fresh BottomSheetDialog is built from sortedInputParams on every
            // tap, so anything that must survive between openings lives in paramNameValueMap and
            // the activity flags, not in the views.
            Utils.trackFirebaseAnalyticsEvent(
                this, "Ondc Finance",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.editDetails
            )

            val dialog = BottomSheetDialog(this@ONDCFinanceForm)
            val dialogView = layoutInflater.inflate(
                R.layout.activity_arthmate_bottom_sheet, null
            )
            val bottomScrollContainer: LinearLayout =
                dialogView.findViewById(R.id.bottomSheetContainer)
            val closeButton: View = dialogView.findViewById(R.id.closeButton)
            val nestedScrollView: NestedScrollView = dialogView.findViewById(R.id.nestesSVid)
            // Each opening rebinds btnUpdate to this dialog's button, so updateBtnUpdateState acts
            // on the newest sheet.
            btnUpdate = dialogView.findViewById(R.id.btnUpdate)
            // Clearing these first keeps Update and the pincode and city callbacks from touching
            // fields of a dismissed sheet.
            editTextList.clear()
            radioButtonList.clear()
            mandatoryFields.clear()
            errorIcnClicked = true


            closeButton.setOnClickListener {
                Utils.trackFirebaseAnalyticsEvent(
                    this, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_CLOSE_FROM_EDIT
                )
                dialog.dismiss()
            }
            // Copies the sheet back into the map and the main rows. Text is trimmed before it is
            // stored and shown, while setMandatoryFieldError receives the untrimmed text.
            btnUpdate.setOnClickListener {
                Utils.trackFirebaseAnalyticsEvent(
                    this, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_UPDATE_FROM_EDIT
                )
                for (editText in editTextList) {
                    val paramKey = editText.tag as String
                    val value = editText.text.toString()
                    paramNameValueMap[paramKey] = value.trim()
                    Log.e("valueinBottomsheet", "$paramKey $value")

                    // Refreshes the main row's error icon against the value just stored.
                    setMandatoryFieldError(paramKey, value)
                    // Find the corresponding TextView by paramKey
                    val paramValueTextView =
                        findParamValueTextViewByTag(paramKey, sortedInputParams, parentLLPersonalDetails, parentLLOtherDetails)

                    Log.e("ytststs", ResponseDataHolderForm.gender)

                    // Update the TextView
                    paramValueTextView?.text = value.trim()
                }

                // A group with no checked button stores an empty string, which
                // checkMandatoryFields treats as missing when the param is mandatory. A group
                // whose tag is not a String is skipped.
                for (radioGroup in radioButtonList) {
                    val paramKey = (radioGroup.tag as? String) ?: continue

                    val selectedRadioButton =
                        radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
                    if (selectedRadioButton != null) {
                        val value = selectedRadioButton.text.toString()
                        Log.d("selectedoptionvalue", value)
                        paramNameValueMap[paramKey] = value
                    } else {
                        paramNameValueMap[paramKey] = ""
                    }

                    // Find the corresponding TextView by paramKey
                    val paramValueTextView =
                        findParamValueTextViewByTag(paramKey, sortedInputParams, parentLLPersonalDetails, parentLLOtherDetails)

                    // Update the TextView
                    paramValueTextView?.text = paramNameValueMap[paramKey]?.trim()
                }
                // Both flags are set. btnUpdateClicked also makes the next opening restore values
                // from the map instead of from the server.
                isBtnUpdateClicked = true
                btnUpdateClicked = true
                dialog.dismiss()
            }
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels
            // A peek height equal to the screen height makes the sheet open as tall as its content
            // allows, instead of at a shorter collapsed height.
            dialog.behavior.peekHeight = screenHeight


            val scrollContainer = LinearLayout(this@ONDCFinanceForm).apply {
                orientation = LinearLayout.VERTICAL
            }

            // Uses the same filter as the other-details rows, so every sheet field has a main row
            // for findParamValueTextViewByTag to find.
            sortedInputParams.forEach { param ->
                if (param.displayCategory == "other" && param.dataType != "CHECKBOX") {
                    val fieldContainer = LinearLayout(this@ONDCFinanceForm).apply {
                        orientation = LinearLayout.VERTICAL
                    }
                    val labelView =
                        TextView(this@ONDCFinanceForm, null, R.style.font_mvp_gray_regular).apply {
                            text = param.paramName
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            setTextColor(Color.parseColor("#999999"))
                            setPadding(
                                dpToPx(20),
                                0, 0, dpToPx(10)
                            )
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                resources.getDimensionPixelSize(R.dimen.text_size_12sp).toFloat()
                            )
                        }
                    fieldContainer.addView(labelView)

                    // The paramKey tag is how Update, the pincode and city callbacks and the state
                    // filler link a sheet field to its key.
                    val inputField = createInputField(param).apply {
                        tag = param.paramKey // Set the tag to the paramKey
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            leftMargin = dpToPx(20)
                            rightMargin = dpToPx(25)
                        }
                        setBackgroundResource(R.drawable.draw_border_gray_rounded)
                        clearFocus()
                    }

                    // Check if all mandatory fields are filled
                    if (checkMandatoryFieldsForBottom()) {
                        // Once the stored answers cover every mandatory param, the fields built
                        // after this point skip the scroll below.
                        errorIcnClicked =false
                    }


            // While answers are still missing, the field loses focus and a scroll to the bottom of
            // the sheet is posted for after layout.
            if (errorIcnClicked) {

                inputField.clearFocus()
                nestedScrollView.post {
                    nestedScrollView.fullScroll(View.FOCUS_DOWN)

                    if (param.paramKey == "udyamNumber") {
                        if (inputField is EditText) {
                            inputField.clearFocus()


                        }
                    }
                }
            }

                    // The stored map value is filled in first. Before the first Update, the block
                    // below sets it again, using the server value only when the map has no entry.
                    if (paramNameValueMap.containsKey(param.paramKey)) {
                        if (inputField is EditText) {
                            inputField.setText(paramNameValueMap[param.paramKey])
                        }
                    }

                    // Refreshes the main row's error icon for this key, using the server value and
                    // the stored answer.
                    setMandatoryFieldError(param.paramKey, param.paramValue)

                    fieldContainer.addView(inputField)
                    scrollContainer.addView(fieldContainer)


                    // Add spacing after each input field
                    val spacingBetweenFields = View(this@ONDCFinanceForm).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            dpToPx(8)
                        )
                    }
                    scrollContainer.addView(spacingBetweenFields)

                    if (inputField is EditText) {
                        // These lists are cleared when the sheet is built, so they hold only the
                        // views of the current opening.
                        editTextList.add(inputField)

                        // After the first Update, the field shows the stored answer for its key,
                        // or stays empty when the map has no entry, and the main row's icon is
                        // checked again against that value.
                        if (btnUpdateClicked) {
                            val paramKey = inputField.tag as String
                            val value = paramNameValueMap[paramKey]
                            inputField.setText(value)
                            setMandatoryFieldError(paramKey, value ?: "")
                            Log.e("ttttttt", "1")
                        } else {
                            Log.e("ttttttt", "2")
                            // Before the first Update, a field without a server value keeps
                            // whatever text the map gave it above.
                            if (!param.paramValue.isNullOrEmpty()) {
                                inputField.setText(paramNameValueMap[param.paramKey] ?: param.paramValue)
                                Log.e("ttttttt", "3")
                                // The field is locked only when a server value exists. After
                                // the first Update this branch is skipped, so fixedValue no longer
                                // locks the field.
                                if (param.fixedValue == "Y") {
                                    inputField.isFocusable = false
                                    inputField.isClickable = false
                                    inputField.isLongClickable = false
                                }
                            }
                        }

                        // Only mandatory EditTexts are collected here; radio groups are tracked
                        // through the gender and endUse flags.
                        if (param.mandatory == "Y") {
                            mandatoryFields.add(param to inputField)
                        }
                    } else if (inputField is RadioGroup) {
                        radioButtonList.add(inputField)

                        // After the first Update, the buttons are relabelled from optionList by
                        // index and the one whose label equals the stored answer is checked. This
                        // depends on createInputField adding the buttons in optionList order.
                        // Checking a button also fires its listener, which writes the same label
                        // back to the map.
                        if (btnUpdateClicked) {
                            val paramKey = inputField.tag as String
                            val value = paramNameValueMap[paramKey]
                            Log.d("gdgdgdggd", "$paramKey $value")

                            // Loop through each RadioButton in the RadioGroup
                            for (radioIndex in 0 until inputField.childCount) {
                                val radioButton =
                                    inputField.getChildAt(radioIndex) as? RadioButton
                                val option = param.optionList?.getOrNull(radioIndex)

                                if (option != null) {
                                    radioButton?.text = option.value

                                    // Check if the option value matches the parameter value
                                    if (option.value == value) {
                                        radioButton?.isChecked = true
                                        Log.d(
                                            "gdgdgdggd",
                                            "Matching RadioButton: ${radioButton?.text} - ${radioButton?.isChecked}"
                                        )
                                    } else {
                                        radioButton?.isChecked = false
                                        Log.d(
                                            "gdgdgdggd",
                                            "Non-matching RadioButton: ${radioButton?.text} - ${radioButton?.isChecked}"
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Create the error TextView
                    val errorTextView = TextView(this@ONDCFinanceForm).apply {
                        // Each field gets one hidden error label, placed after its spacer. The
                        // field's watcher or radio setup sets its text when it is shown.
                        text = "Error"
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = dpToPx(0) // Adjust as needed
                            setMarginStart(dpToPx(20)) // Adjust as needed
                            bottomMargin = dpToPx(10)

                        }
                        textSize =
                            resources.getDimensionPixelSize(R.dimen._4sdp).toFloat() // Small text size
                        setTextColor(
                            ContextCompat.getColor(
                                this@ONDCFinanceForm, R.color.red
                            )
                        )
                    }
                    scrollContainer.addView(errorTextView)

                    // Initially, the error label is gone
                    errorTextView.visibility = View.GONE

                    // Income fails when blank whether or not it is mandatory. The text fields
                    // below fail only when their param is mandatory.
                    if (param.paramKey=="income"&& inputField is EditText) {
                        inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                isIncomeValid = !s.isNullOrBlank()
                                errorTextView.text = getString(R.string.field_is_required)
                                errorTextView.visibility = if (isIncomeValid) View.GONE else View.VISIBLE
                                updateBtnUpdateState()
                            }
                        })
                    }
                    // companyName is kept to a single line of plain text with no IME action, and a
                    // blank value fails only when the param is mandatory.
                    if (param.paramKey=="companyName"&& inputField is EditText) {
                        inputField.maxLines = 1
                        inputField.imeOptions = EditorInfo.IME_ACTION_NONE
                        inputField.inputType = InputType.TYPE_CLASS_TEXT
                        inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                isCompanyNameValid = param.mandatory != "Y" || !s.isNullOrBlank()
                                errorTextView.text = getString(R.string.field_is_required)
                                errorTextView.visibility = if (isCompanyNameValid) View.GONE else View.VISIBLE
                                updateBtnUpdateState()
                            }
                        })
                    }
                    if (param.paramKey=="udyamNumber"&& inputField is EditText) {
                        inputField.maxLines = 1
                        inputField.imeOptions = EditorInfo.IME_ACTION_NONE
                        inputField.inputType = InputType.TYPE_CLASS_TEXT
                        inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                isUdyamNumberValid = param.mandatory != "Y" || !s.isNullOrBlank()
                                errorTextView.text = getString(R.string.field_is_required)
                                errorTextView.visibility = if (isUdyamNumberValid) View.GONE else View.VISIBLE
                                updateBtnUpdateState()
                            }
                        })
                    }
                    if (param.paramKey=="email"&& inputField is EditText) {
                        inputField.maxLines = 1
                        inputField.imeOptions = EditorInfo.IME_ACTION_NONE
                        inputField.inputType = InputType.TYPE_CLASS_TEXT
                        inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                isEmailValid = param.mandatory != "Y" || !s.isNullOrBlank()
                                errorTextView.text = getString(R.string.field_is_required)
                                errorTextView.visibility = if (isEmailValid) View.GONE else View.VISIBLE
                                updateBtnUpdateState()
                            }
                        })
                    }
                    if (param.paramKey=="officialEmail"&& inputField is EditText) {
                        inputField.maxLines = 1
                        inputField.imeOptions = EditorInfo.IME_ACTION_NONE
                        inputField.inputType = InputType.TYPE_CLASS_TEXT
                        inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                isOffcEmailValid = param.mandatory != "Y" || !s.isNullOrBlank()
                                errorTextView.text = getString(R.string.field_is_required)
                                errorTextView.visibility = if (isOffcEmailValid) View.GONE else View.VISIBLE
                                updateBtnUpdateState()
                            }
                        })
                    }
                    // maxLines limits how many lines are shown, not how much text can be typed.
                    if (param.paramKey=="addressL1"&& inputField is EditText) {
                        inputField.maxLines = 4
                        inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                isAddressL1Valid = param.mandatory != "Y" || !s.isNullOrBlank()
                                errorTextView.text = getString(R.string.field_is_required)
                                errorTextView.visibility = if (isAddressL1Valid) View.GONE else View.VISIBLE
                                updateBtnUpdateState()
                            }
                        })
                    }
                    // The pincode field gets a hidden city label and spinner below it. The spinner
                    // is shown when six characters are entered.
                    if (param.paramKey=="pincode"&& inputField is EditText) {
                        val pinCodeLabel = TextView(this@ONDCFinanceForm).apply {
                            text = getString(R.string.select_city_from_dropdown_list)
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                topMargin = dpToPx(12) // Some margin above
                                setMarginStart(dpToPx(15))
                                setMarginEnd(dpToPx(15))
                            }
                            textSize =
                                resources.getDimensionPixelSize(R.dimen._4sdp)
                                    .toFloat() // Small text size
                            setTextColor(
                                ContextCompat.getColor(
                                    this@ONDCFinanceForm, R.color.gray
                                )
                            )
                        }
                        scrollContainer.addView(pinCodeLabel)

                        val additionalSpinner = Spinner(this@ONDCFinanceForm).apply {
                            id = View.generateViewId() // Assign a unique ID
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                resources.getDimensionPixelSize(R.dimen.apd_height_edit_text)
                            ).apply {
                                topMargin =
                                    resources.getDimensionPixelSize(R.dimen.apd_height_edt_margin_bottom_12)
                                setMarginEnd(dpToPx(5))
                            }
                            background = ContextCompat.getDrawable(
                                this@ONDCFinanceForm,
                                R.drawable.bg_spinner_arrow_arthmet
                            )
                        }
                        scrollContainer.addView(additionalSpinner)

                        // Initially hide the spinner
                        pinCodeLabel.visibility = View.GONE
                        additionalSpinner.visibility = View.GONE

                        // Store the spinner in the instance variable
                        this@ONDCFinanceForm.additionalSpinner = additionalSpinner

                        inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                val pincode = s?.toString()?.trim().orEmpty()
                                // Look up the cities once a full pincode is entered
                                if (pincode.length == 6) {
                                    // Exactly six trimmed characters count as valid and start a
                                    // lookup; five or seven hide the spinner and show the error.
                                    // When the FIXNUM-6 filter is present it keeps input to at
                                    // most six digits. Changing one digit of a full pincode passes
                                    // through five characters and back to six, so it sends a new
                                    // request.
                                    isPincodeValid = true
                                    errorTextView.visibility = View.GONE
                                    additionalSpinner.visibility = View.VISIBLE
                                    // The callback does not compare the reply with this pincode,
                                    // so whichever response arrives last sets the spinner and the
                                    // state field.
                                    getCityFromPincode(pincode)
                                } else {
                                    isPincodeValid = false
                                    errorTextView.text = getString(R.string.field_is_required)
                                    errorTextView.visibility = View.VISIBLE
                                    additionalSpinner.visibility = View.GONE
                                }
                                updateBtnUpdateState()
                            }
                        })
                    }

                    // state cannot be typed into. It is filled by the pincode lookup, or by stored
                    // answers when the sheet is rebuilt.
                    if (param.paramKey=="state"&& inputField is EditText) {
                        inputField.isFocusable = false
                        inputField.isClickable = false
                        inputField.isLongClickable = false

                        // Allow programmatic updates but disable focus changes
                        inputField.isCursorVisible = false // Hide cursor
                        inputField.keyListener = null    // Prevent keyboard input


                    }

                    if (param.paramKey=="addressL2"&& inputField is EditText) {
                        inputField.maxLines = 3
                        inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                isAddressL2Valid = param.mandatory != "Y" || !s.isNullOrBlank()
                                errorTextView.text = getString(R.string.field_is_required)
                                errorTextView.visibility = if (isAddressL2Valid) View.GONE else View.VISIBLE
                                updateBtnUpdateState()
                            }
                        })
                    }

                    Log.e("etytewy","Selected ${ResponseDataHolderForm.gender}, inapi: ${param.paramKey} with gender. Value: ${if (param.paramKey == "gender") param.paramValue else "Not applicable"}")


                    // Check if the dataType is OPTION and if it is mandatory
                    if (param.paramKey == "gender" && inputField is RadioGroup && param.mandatory == "Y") {
                        // A mandatory gender group starts in the error state and keeps Update
                        // disabled until an option is checked, whether preset by createInputField,
                        // rechecked from stored answers, or picked by the user.
                        errorTextView.visibility = View.VISIBLE
                        errorTextView.text = getString(R.string.please_select_option)
                        inputField.setBackgroundResource(R.drawable.red_bg_rounded_border)
                        isGenderSelect = false
                        updateBtnUpdateState()
                        // Add listener to monitor changes in selection
                        inputField.setOnCheckedChangeListener { _, _ ->
                            // If an option is selected, hide the error label
                            if (isGenderOptionSelected(inputField)) {
                                // Only a checked option clears the error. This listener never sets
                                // the error again, and a user tap cannot uncheck a radio group.
                                isGenderSelect = true
                                errorTextView.visibility = View.GONE
                                inputField.setBackgroundResource(R.drawable.gray_bg_rounded_border)
                                updateBtnUpdateState()
                            }
                        }

                        // Check if an option was preselected
                        if (isGenderPreselected(inputField)) {
                            errorTextView.visibility = View.GONE
                            inputField.setBackgroundResource(R.drawable.gray_bg_rounded_border)
                            isGenderSelect = true
                            updateBtnUpdateState()
                        }
                    }

                    // endUse follows the same scheme. isGenderOptionSelected and
                    // isGenderPreselected only test whether any button is checked, so they serve
                    // this group as well.
                    if (param.paramKey == "endUse" && inputField is RadioGroup && param.mandatory == "Y") {
                        errorTextView.visibility = View.VISIBLE
                        errorTextView.text = getString(R.string.please_select_option)
                        inputField.setBackgroundResource(R.drawable.red_bg_rounded_border)
                        isEndUSeSelected = false
                        updateBtnUpdateState()

                        // Add listener to monitor changes in selection
                        inputField.setOnCheckedChangeListener { _, _ ->
                            // If an option is selected, hide the error label
                            if (isGenderOptionSelected(inputField)) {
                                isEndUSeSelected = true
                                errorTextView.visibility = View.GONE
                                inputField.setBackgroundResource(R.drawable.gray_bg_rounded_border)
                                updateBtnUpdateState()
                            }
                        }

                        // Check if an option was preselected
                        if (isGenderPreselected(inputField)) {
                            errorTextView.visibility = View.GONE
                            inputField.setBackgroundResource(R.drawable.gray_bg_rounded_border)
                            isEndUSeSelected = true
                            updateBtnUpdateState()
                        }
                    }



                }
            }
            // Fields are added to the layout's container only after all of them are built; then
            // the dialog is shown.
            scrollContainer.let { bottomScrollContainer.addView(it) }
            dialog.setContentView(dialogView)
            dialog.show()
        }
        // Main button: copies the answers out to ResponseDataHolderForm, turns option labels back
        // into keys, and moves on only if every mandatory key has a non-blank answer.
        binding.btnChkEligi.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Ondc Finance",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.NEXT_BUTTON_USERFORM
            )
            // Print and collect each key-value pair into a StringBuilder
            val builder = StringBuilder()
            paramNameValueMap.forEach { (key, value) ->
                Log.e("dataFilled", "$key: $value")
                builder.append("$key: $value, ")
            }
            Log.e("CombinedParams", builder.toString())
            // The merge happens before any key is read, so entries from valuesEnteredInBottomSheet
            // replace those stored by the form.
            if (isBtnUpdateClicked) {
                paramNameValueMap.putAll(valuesEnteredInBottomSheet)
            }
            // A key missing from the map becomes the text null here, through the string template,
            // not an empty string. checkMandatoryFields still reads the map itself, so it still
            // reports the key as missing.
            ResponseDataHolderForm.firstName = "${paramNameValueMap["firstName"]}"
            ResponseDataHolderForm.lastName = "${paramNameValueMap["lastName"]}"
            ResponseDataHolderForm.dob = "${paramNameValueMap["dob"]}"
            ResponseDataHolderForm.pan = "${paramNameValueMap["pan"]}"
            ResponseDataHolderForm.contactNumber = "${paramNameValueMap["contactNumber"]}"
            ResponseDataHolderForm.employmentType = "${paramNameValueMap["employmentType"]}"
            ResponseDataHolderForm.income = "${paramNameValueMap["income"]}"
            ResponseDataHolderForm.companyName = "${paramNameValueMap["companyName"]}"
            ResponseDataHolderForm.udyamNumber = "${paramNameValueMap["udyamNumber"]}"
            ResponseDataHolderForm.addressL1 = "${paramNameValueMap["addressL1"]}"
            ResponseDataHolderForm.addressL2 = "${paramNameValueMap["addressL2"]}"
            ResponseDataHolderForm.city = "${paramNameValueMap["city"]}"
            ResponseDataHolderForm.state = "${paramNameValueMap["state"]}"
            ResponseDataHolderForm.pincode = "${paramNameValueMap["pincode"]}"
            ResponseDataHolderForm.aa_id = "${paramNameValueMap["aa_id"]}"
            ResponseDataHolderForm.bureauConsent = "${paramNameValueMap["bureauConsent"]}"
            ResponseDataHolderForm.offclemail_id = "${paramNameValueMap["officialEmail"]}"
            ResponseDataHolderForm.email_id = "${paramNameValueMap["email"]}"
            Log.e("officialEmail",ResponseDataHolderForm.offclemail_id)
            ResponseDataHolderForm.genderDisPlay = "${paramNameValueMap["gender"]}"
            ResponseDataHolderForm.endUseDisplay = "${paramNameValueMap["endUse"]}"
            Log.e("trtrttr","${ResponseDataHolderForm.genderDisPlay}"+ ", " +"${ResponseDataHolderForm.endUseDisplay}")
            Log.e("wrrwwyyw","${ResponseDataHolderForm.employmentType}")

            val formDataResponse = ResponseDataHolderForm.formDataResponse
            // The params are looked up again in the raw response to reach their optionList.
            val gender :InputParam? =  formDataResponse?.data?.inputParams?.find { it.paramKey == "gender" }
            val enduse :InputParam? =  formDataResponse?.data?.inputParams?.find { it.paramKey == "endUse" }
            val empTyp :InputParam? =  formDataResponse?.data?.inputParams?.find { it.paramKey == "employmentType" }
            // Labels are turned back into option keys by matching option.value; no match gives an
            // empty string. Example: for an option with key K and value V, a stored V becomes K. A
            // stored K, which is how gender and endUse are seeded from the server before any radio
            // is checked, finds no match unless K equals V.
            ResponseDataHolderForm.endUse = enduse?.optionList?.find { option ->
                option.value == ResponseDataHolderForm.endUseDisplay
            }?.key ?: ""
            ResponseDataHolderForm.gender = gender?.optionList?.find { option ->
                option.value == ResponseDataHolderForm.genderDisPlay
            }?.key ?: ""
            // employmentType is overwritten in place, from the label written above to its key, or
            // to an empty string when no option value equals it. The default text Self Employment
            // maps only if an option carries exactly that value.
            ResponseDataHolderForm.employmentType = empTyp?.optionList?.find { option ->
                option.value == ResponseDataHolderForm.employmentType
            }?.key ?: ""
            Log.e("wrrwwyyw","${ResponseDataHolderForm.gender}"+", ${ResponseDataHolderForm.endUse}"+", new ${ResponseDataHolderForm.employmentType}")
            Log.e("trtrttrhddh","${ResponseDataHolderForm.genderDisPlay}"+ ", " +"${gender?.optionList?.find { it.value ==ResponseDataHolderForm.genderDisPlay }?.key}")
            // The holder has already been written before this check, so a failed check still
            // leaves the copied values there. The first missing key in displayOrder is named in a
            // toast.
            if (checkMandatoryFields()) {
                val intent = Intent(this, AggIntro::class.java)

                paramNameValueMap.forEach { (key, value) ->
                    Log.d("ParamNameValue", "Key: $key, Value: $value")
                }
                ResponseDataHolderForm.paramNameValueMapStore = paramNameValueMap
                Log.d(
                    "ParamNameValue1", "${ResponseDataHolderForm.paramNameValueMapStore}"
                )
                startActivity(intent)
                // Finishing after the start leaves this screen off the back stack.
                finish()
            }
        }
        binding.ivHomeBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Looks up the cities and state for a six-character pincode from the
     * lending-platform-get-pincode-details endpoint. The reply comes through the OnJsonResponse
     * callback, only RESPCODE 300 is acted on, and errors are only logged.
     */
    internal fun getCityFromPincode(pincode: String){
        try {
            val requestJsonObject = JsonObject()
            requestJsonObject.addProperty("pincode", pincode)
            requestJsonObject.addProperty("lenderCode", "open")
            val epHeader = EPCoreEntity.EPHeader()
            // REQUEST_ID is the current time in milliseconds, so two lookups in the same
            // millisecond carry the same id.
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            // AID and MID are both read from the same preference key.
            epHeader.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setMID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            val epCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(requestJsonObject)
            epCoreEntity.setHEADER(epHeader)
            val volleyJsonRequest: VolleyJsonRequest =
                VolleyJsonRequest.getInstance(this)
            val url: String =
                URLProvider.getInstance()
                    .getUrlForMvp(
                        this,
                        "lending-platform-get-pincode-details"
                    )
            volleyJsonRequest.request(url, epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // The reply is parsed with Gson into PincodeResponse and kept in pinResponse
                    // whatever its RESPCODE.
                    pinResponse = Gson().fromJson(
                        jsonObj.toString(),
                        PincodeResponse::class.java
                    )
                    if (pinResponse?.rESPCODE == 300) {
                        val cityArray: List<String>? = pinResponse?.dATA?.cityArray
                        // A null or empty city list leaves the spinner's earlier adapter in place.
                        updateCitySpinner(cityArray)
                        districtAsCity = "${pinResponse?.dATA?.district}"
                        // A missing state name becomes the text null here, through the string
                        // template, and that text is written into the state field.
                        val stateAsCity = "${pinResponse?.dATA?.stateName}"

                        Log.e("districtAsCity", "$districtAsCity")
                        // Fill the state field from the pincode lookup
                        for (editText in editTextList) {
                            // The state field is found by its paramKey tag. Every collected
                            // EditText with that tag is filled.
                            if (editText.tag == "state") {
                                // The state field is filled and locked. paramNameValueMap gets the
                                // value only when Update copies the sheet back.
                                editText.setText(stateAsCity)
                                editText.isFocusable = false
                                editText.isClickable = false
                                editText.isLongClickable = false

                                Log.e("districtAsCity", stateAsCity)
                            }
                        }
                    }
                }

                // On an error the spinner and the state field keep their earlier values.
                override fun errorReceived(responseCode: Int, message: String) {
                    Log.e("errorfromFormAPI", "errorfromFormAPI")
                }
            }, true, true)
        } catch (je: JSONException) {
        } catch (e: InternetNotAvailableException) {
            // When VolleyJsonRequest reports no connection, the user only sees a toast.
            Utils.showToast(
                this,
                getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }


    private fun submitONDCFormApi() {
        try {
            val aid: String = Preference.getStringPreference(this, "IUSIEFU23IA")
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setAID(aid)
            epHeader.setMobile(
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            )
            val requestJsonObject = JsonObject()
            val builder = StringBuilder()
            paramNameValueMap.forEach { (key, value) ->
                Log.e("dataFilled", "$key: $value")
                builder.append("$key: $value, ")
            }
            Log.e("CombinedParams", builder.toString())
            if (isBtnUpdateClicked) {
                paramNameValueMap.putAll(valuesEnteredInBottomSheet)
            }

            requestJsonObject.addProperty("firstName", paramNameValueMap["firstName"])
            requestJsonObject.addProperty("lastName", paramNameValueMap["lastName"])
            requestJsonObject.addProperty("dob", paramNameValueMap["dob"])
            requestJsonObject.addProperty("pan", paramNameValueMap["pan"])
            requestJsonObject.addProperty("contactNumber", paramNameValueMap["contactNumber"])
            requestJsonObject.addProperty("employmentType", paramNameValueMap["employmentType"])
            requestJsonObject.addProperty("income", paramNameValueMap["income"])
            requestJsonObject.addProperty("companyName", paramNameValueMap["companyName"])
            requestJsonObject.addProperty("udyamNumber", paramNameValueMap["udyamNumber"])
            requestJsonObject.addProperty("addressL1", paramNameValueMap["addressL1"])
            requestJsonObject.addProperty("addressL2", paramNameValueMap["addressL2"])
            requestJsonObject.addProperty("city", paramNameValueMap["city"])
            requestJsonObject.addProperty("state", paramNameValueMap["state"])
            requestJsonObject.addProperty("pincode", paramNameValueMap["pincode"])
            requestJsonObject.addProperty("aa_id", paramNameValueMap["aa_id"])
            requestJsonObject.addProperty("bureauConsent", "Y")

            val epCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(requestJsonObject)
            val volleyJsonRequest: VolleyJsonRequest =
                VolleyJsonRequest.getInstance(this)
            val url: String =
                URLProvider.getInstance()
                    .getUrlForMvp(this, "ondc-lending-submit-enuiry-form")
            volleyJsonRequest.request(url, epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    val responseDataModel = Gson().fromJson(
                        jsonObj.toString(),
                        ONDCSubmitFormResponse::class.java
                    )
                    if (responseDataModel!!.RESPCODE == 300) {
                        val intent = Intent(this@ONDCFinanceForm, ShowLoanOffer::class.java)
                        startActivity(intent)
                        finish()
                    }

                }

                override fun errorReceived(responseCode: Int, message: String) {
                    Log.e("errorfromFormAPI", "errorfromFormAPI")
                }
            }, true, true)
        } catch (je: JSONException) {
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * Silent form of checkMandatoryFields, used while the sheet is built. It returns true when
     * every mandatory param except bureauConsent has a non-blank answer in paramNameValueMap.
     * Example: a mandatory pincode stored as an empty string, or absent, returns false at that
     * param.
     */
    fun checkMandatoryFieldsForBottom(): Boolean {
        for (param in sortedInputParams) {
            val paramKey = param.paramKey
            if (paramKey == "bureauConsent") {
                continue // Skip checking bureauConsent
            }

            val value = paramNameValueMap[paramKey]
            Log.e("ggddhdh", "$value, $paramKey")

            // Perform your mandatory field check here
            if (param.mandatory == "Y" && (value == null || value.isBlank())) {
                return false
            }
        }
        return true
    }

    // Function to check if an option in the radio group is selected
    private fun isGenderOptionSelected(radioGroup: RadioGroup): Boolean {
        // checkedRadioButtonId is -1 when no button in the group is checked.
        return radioGroup.checkedRadioButtonId != -1 // Check if any option is selected
    }
    fun updateButtonState() {
        btnUpdate.isEnabled = allFieldsValid
        btnUpdate.alpha = if (allFieldsValid) 1.0f else 0.5f
    }

    /**
     * Builds one view per dataType. Update copies EditText results and the validation watchers
     * watch them; RadioGroup results are read through their checked button. Any other dataType
     * gets an empty View, which is shown but never read back.
     */
    @SuppressLint("SetTextI18n") // Suppress the specific lint warning
    fun createInputField(param: InputParam): View {
        val isMandatory = param.mandatory == "Y"

        return when (param.dataType) {
            "CHECKBOX" -> {
                CheckBox(this).apply {
                    text = param.paramName
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setTextColor(Color.parseColor("#000000"))
                    setTextAppearance(R.style.semi_bold_black)

                    setOnCheckedChangeListener { _, isChecked ->
                        isCheckBoxChecked = isChecked
                    }
                }
            }

            "OPTION" -> {
                // Buttons are added in optionList order, and the sheet relies on this order when
                // it relabels and rechecks them by index.
                RadioGroup(this).apply {
                    orientation = LinearLayout.VERTICAL
                    param.optionList?.forEach { option ->
                        val radioButton = RadioButton(this@ONDCFinanceForm).apply {
                            text = option.value
                        }
                        addView(radioButton)

                        // Checking a button writes the option's display label, not its key, into
                        // paramNameValueMap. Unchecking writes nothing.
                        radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (isChecked) {
                                val selectedOptionValue = option.value
                                paramNameValueMap[param.paramKey] = selectedOptionValue
                                Log.d("selectedoptionvalue", selectedOptionValue)
                            }
                        }
                        // Preselection runs only before the first Update. gender and endUse match
                        // the server paramValue against option.key; employmentType matches it
                        // against option.value. The listener above is already attached, so a
                        // preset also writes the label into the map.
                        if (!btnUpdateClicked) {
                            if (flagGen && param.paramKey == "gender" && option.key == param.paramValue) {
                                radioButton.isChecked = true
                            }
                            if (endUseFlg && param.paramKey == "endUse" && option.key == param.paramValue) {
                                radioButton.isChecked = true

                            }
                            if (empflag && param.paramKey == "employmentType" && option.value == param.paramValue) {
                                radioButton.isChecked = true

                            }

                        }



                    }
                }
            }

            "NUMERIC" -> {
                EditText(this).apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    setBackgroundResource(R.drawable.bg_edittext_arithmet)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP,5f)
                    setTextColor(Color.parseColor("#000000"))
                    setTextAppearance(R.style.semi_bold_black)
                    setPadding(dpToPx(8), dpToPx(10), 0, dpToPx(10))
                    // income accepts at most 10 digits. The cap is appended to any existing
                    // filters instead of replacing them.
                    if (param.paramKey == "income") {
                        // Add an InputFilter with a LengthFilter for a maximum of 10 characters
                        val lengthFilter =  InputFilter.LengthFilter(10)
                        // Get the existing filters
                        val currentFilters = filters

                        // If there are existing filters, add the new one to the list
                        filters = if (currentFilters != null) {
                            currentFilters + lengthFilter
                        } else {
                            // If no filters, create a new array with just this one
                            arrayOf(lengthFilter)
                        }
                    }
                    // A regex of exactly FIXNUM-6 caps input at six digits; any other FIXNUM value
                    // adds no cap here.
                    if (param.regex == "FIXNUM-6") {
                        val lengthFilter = InputFilter.LengthFilter(6)
                        // Get the existing filters
                        val currentFilters = filters

                        // If there are existing filters, add the new one to the list
                        filters = if (currentFilters != null) {
                            currentFilters + lengthFilter
                        } else {
                            // If no filters, create a new array with just this one
                            arrayOf(lengthFilter)
                        }

                    }
                }
            }

            "DATE" -> {
                // The field is not focusable, so no keyboard opens. A tap opens the date picker,
                // which writes the date as dd/MM/yyyy.
                EditText(this).apply {
                    isFocusable = false
                    setBackgroundResource(R.drawable.bg_edittext_arithmet)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)  // Set text size
                    setTextColor(Color.parseColor("#000000"))     // Set text color
                    setTextAppearance(R.style.semi_bold_black)    // Set text appearance style
                    setPadding(dpToPx(8), dpToPx(10), 0, dpToPx(10)) // Setting padding
                    setOnClickListener { showDatePickerDialog(this) }
                }
            }

            "ALPHA" -> {
                EditText(this).apply {
                    setBackgroundResource(R.drawable.bg_edittext_arithmet)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)  // Set text size
                    setTextColor(Color.parseColor("#000000"))     // Set text color
                    setTextAppearance(R.style.semi_bold_black)    // Set text appearance style
                    setPadding(dpToPx(8), dpToPx(10), 0, dpToPx(10))
                }
            }


            "ALPHANUMERIC" -> {
                EditText(this).apply {
                    // Filters are replaced by a single length cap read from the regex.
                    val maxLength = getMaxLengthFromRegex(param.regex)
                    filters = arrayOf(InputFilter.LengthFilter(maxLength))

                    setBackgroundResource(R.drawable.bg_edittext_arithmet)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)  // Set text size
                    setTextColor(Color.parseColor("#000000"))     // Set text color
                    setTextAppearance(R.style.semi_bold_black) // Set text appearance style

                    setPadding(dpToPx(8), dpToPx(10), 0, dpToPx(10))  // Adjusting padding
                }
            }

            else -> View(this)
        }
    }

    // Function to extract maximum length from regex
    fun getMaxLengthFromRegex(regex: String): Int {
        // Finds MAXALPHANUM- followed by digits anywhere in the regex text and returns that
        // number, or 100 otherwise. Examples: MAXALPHANUM-20 gives 20; text without the marker
        // gives 100; digits too large for an Int make toIntOrNull return null, which also gives
        // 100.
        val pattern = """MAXALPHANUM-(\d+)""".toRegex()
        val matchResult = pattern.find(regex)
        return matchResult?.groupValues?.get(1)?.toIntOrNull() ?: 100  // Default to 100 if not found
    }

    // Function to show DatePicker dialog
    @SuppressLint("DefaultLocale")
    fun showDatePickerDialog(editText: EditText) {
        // Opens a picker on today's date with its maximum set to the same day 18 years back, so
        // later dates cannot be chosen.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Calculate the date 18 years ago from today
        val maxDateCalendar = Calendar.getInstance()
        // Calendar.add on YEAR keeps month and day where it can; a February 29 start falls back to
        // February 28 in a year that is not a leap year.
        maxDateCalendar.add(Calendar.YEAR, -18)

        val maxYear = maxDateCalendar.get(Calendar.YEAR)
        val maxMonth = maxDateCalendar.get(Calendar.MONTH)
        val maxDay = maxDateCalendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                // Format the selected date as DD/MM/YYYY
                val formattedDate = String.format("%02d/%02d/%04d", selectedDay, selectedMonth + 1, selectedYear)
                // Calendar months start at zero, hence selectedMonth + 1. Day 7 of month index 2
                // in year Y gives 07/03/Y.
                editText.setText(formattedDate)
            }, year, month, day
        )

        // Set the maximum date to 18 years ago
        val maxDateMillis = maxDateCalendar.timeInMillis
        datePickerDialog.datePicker.maxDate = maxDateMillis

        datePickerDialog.show()
    }

    /**
     * Same picker for a read-only main row. On a pick it writes the text and removes every
     * compound drawable, including the error icon. It stores the date in paramNameValueMap only
     * for dob, then calls the callback with the formatted date.
     */
    @SuppressLint("DefaultLocale")
    private fun showDatePickerDialogTextview(textView: TextView,paramKey: String, callback: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Calculate the date 18 years ago from today
        val maxDateCalendar = Calendar.getInstance()
        maxDateCalendar.add(Calendar.YEAR, -18)

        val maxYear = maxDateCalendar.get(Calendar.YEAR)
        val maxMonth = maxDateCalendar.get(Calendar.MONTH)
        val maxDay = maxDateCalendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this, { _, selectedYear, selectedMonth, selectedDay ->
                // Format the selected date and set it back to the TextView
                val formattedDate =
                    String.format("%02d/%02d/%04d", selectedDay, selectedMonth + 1, selectedYear)
                textView.text = formattedDate
                textView.setCompoundDrawables(null, null, null, null)

                if (paramKey == "dob") {
                    paramNameValueMap[paramKey] = formattedDate
                }

                // Call the callback with the selected date
                callback(formattedDate)
            }, year, month, day
        )

        // Set the maximum date to 18 years ago
        val maxDateMillis = maxDateCalendar.timeInMillis
        datePickerDialog.datePicker.maxDate = maxDateMillis
        datePickerDialog.show()
    }

    // Utility function to convert dp to pixels
    fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel. At density 2.75, 20 dp gives 55 + 0.5 = 55.5, cut to 55; at
        // density 1.5, 5 dp gives 7.5 + 0.5 = 8.
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    // Function to check if all mandatory fields are filled
    private fun checkMandatoryFieldsFilled() {
        var allFieldsFilled = true
        for ((_, view) in mandatoryFields) {
            val editText = view
            if (editText.text.toString().trim().isEmpty()) {
                allFieldsFilled = false
                break

            }
        }

        // Enable/disable the button based on the state of mandatory fields and checkbox

        binding.btnChkEligi.isEnabled = allFieldsFilled && isCheckBoxChecked && selectedOption != null
        binding.btnChkEligi.alpha = if (allFieldsFilled && isCheckBoxChecked && selectedOption != null) 1.0f else 0.5f
    }

    /**
     * Finds a main row's value TextView by key. The param supplies the label and the card, and the
     * card's rows are scanned for a first child whose text equals paramName. Two params with the
     * same paramName in one card both resolve to the first row, and a key that is not in
     * sortedInputParams returns null.
     */
    @SuppressLint("SuspiciousIndentation")
    fun findParamValueTextViewByTag(
        paramKey: String,
        sortedInputParams: List<InputParam>,
        parentLLPersonalDetails: LinearLayout,
        parentLLOtherDetails: LinearLayout
    ): TextView? {
        // Find the corresponding param using paramKey
        sortedInputParams.forEach { param ->
            if (param.paramKey == paramKey) {
                val parentLayout: ViewGroup =
                    if (param.displayCategory == "personal") parentLLPersonalDetails else parentLLOtherDetails
                for (index in 0 until parentLayout.childCount) {
                    // Each child is cast to LinearLayout and read as name at index 0 and value at
                    // index 1. That holds for the rows built in onCreate; any other kind of child
                    // would throw here.
                    val horizontalLayout = parentLayout.getChildAt(index) as LinearLayout
                    val paramNameTextView = horizontalLayout.getChildAt(0) as TextView
                    if (paramNameTextView.text == param.paramName) {
                        return horizontalLayout.getChildAt(1) as TextView
                    }
                }
            }
        }
        return null
    }

    // Check if the option is preselected
    private fun isGenderPreselected(radioGroup: RadioGroup): Boolean {
        return radioGroup.checkedRadioButtonId != -1 // Check if an option is already selected
    }

    // Function to check if all mandatory fields are filled
    fun checkMandatoryFields(): Boolean {
        // Same rule as checkMandatoryFieldsForBottom, but it stops at the first failure in
        // displayOrder and names its paramKey in a toast. Example: a mandatory dob left empty
        // shows Please enter dob and returns false.
        for (param in sortedInputParams) {
            val paramKey = param.paramKey

            if (paramKey == "bureauConsent") {
                continue // Skip checking bureauConsent
            }

            val value = paramNameValueMap[paramKey]
            Log.e("ggddhdh", "$value, $paramKey")

            // Perform your mandatory field check here
            if (param.mandatory == "Y" && (value == null || value.isBlank())) {
                Toast.makeText(this, "Please enter $paramKey", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /**
     * Handles the result of a screen started with request code 1. On RESULT_OK, when the
     * SetCheckBoxTrue extra equals its own name, the declaration box is checked; checkChkdConsent
     * and the main button are not updated here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Check if the request code matches the one used for starting the second activity
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // toString on a missing extra gives the text null, which never matches the
                // expected flag.
                val checkBoxFlag: String = data?.getStringExtra("SetCheckBoxTrue").toString()
                Log.e("ccheckBoxFlag", checkBoxFlag)
                if (checkBoxFlag == "SetCheckBoxTrue") {
                    binding.checkBoxDeclaration.setChecked(true)
                }
            }
        }
    }

    /**
     * Back, from the header arrow or the system, opens OndcIncomeSlider and closes this screen
     * instead of popping the stack.
     */
    override fun onBackPressed() {
        val intent = Intent(this, OndcIncomeSlider::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * ConsentIn callback. True rechecks the box, sets the consent flag and reevaluates the main
     * button; false leaves the box unchecked from the earlier tap.
     */
    override fun onBottomSheetOKButtonClicked(flag: Boolean) {
        Log.e("qw1", "$flag")
        if (flag) {
            binding.checkBoxDeclaration.setChecked(true)
            binding.checkBoxDeclaration.isChecked
            checkChkdConsent = true
            updateButtonMainButtonState()
        }
    }

    override fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel) {
    }

    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {
        TODO("Not yet implemented")
    }

    override fun NoOfferFound() {

    }

    /**
     * Gives the presenter this activity as its context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this// Return  Activity context
    }

    /**
     * The presenter's consent reply; its data is shown in a constentfragment dialog.
     */
    override fun GetConsentResponse(consentDataResponse: ConsentDataResponse) {
        val fragment = constentfragment(consentDataResponse.dATA)
        fragment.show(supportFragmentManager, fragment.tag)
    }

    override fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse) {
        TODO("Not yet implemented")
    }

    override fun GetSaveConsent() {
        TODO("Not yet implemented")
    }

    override fun GetConfirmAmountResponse(conformLoanResponse: ConfromAmountResponse) {
        TODO("Not yet implemented")
    }

    override fun GetPdfResponse(pdfUrl: PdfurlResponse) {
        TODO("Not yet implemented")
    }

    override fun GetBankdetailResponse(response: ONDCGetAccDetailResponse) {
        TODO("Not yet implemented")
    }

    override fun GetIssueResponse(categories: IssueCategories) {
        TODO("Not yet implemented")
    }

    override fun GetIssueSubmitResponse(sendIssueDetails: SendIssueDetails) {
        TODO("Not yet implemented")
    }

    override fun GetRepaymentresponse(response: RepaymentResponse) {
        TODO("Not yet implemented")
    }

    override fun GetIssueList(issueList: IssueList) {
        TODO("Not yet implemented")
    }

    override fun GetPaymentHistory(paymentHistory: PaymentHistoryResponse) {
        TODO("Not yet implemented")
    }

    override fun GetCloseIssueStsResponse(issueFeedBack: IssuesStatusFeedbackReponsse) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    override fun showToast(message: String) {
        TODO("Not yet implemented")
    }

    override fun showError(message: String) {
        TODO("Not yet implemented")
    }

    override fun showSnackBar(message: String) {
        TODO("Not yet implemented")
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }
    /**
     * Enables the main button only when all four hold: consent given, a write to an other-details
     * row, dob not flagged missing, and otherFieldForm. Example: with consent given and dob picked
     * but no Update yet, allMandatoryFieldsFilledMainForm is still false, so the button stays at
     * 0.5 alpha.
     */
    fun updateButtonMainButtonState() {

        binding.btnChkEligi.isEnabled= checkChkdConsent && allMandatoryFieldsFilledMainForm && dobValidMainForm && otherFieldForm
        binding.btnChkEligi.alpha = if (checkChkdConsent && allMandatoryFieldsFilledMainForm && dobValidMainForm && otherFieldForm) 1.0f else 0.5f
            }

    private fun updateCitySpinner(cityArray: List<String>?) {
        // The update runs through runOnUiThread, whichever thread delivers the lookup response.
        runOnUiThread {
            if (!cityArray.isNullOrEmpty()) {
                // Nothing happens until a sheet with a pincode field has been built, since
                // additionalSpinner is null before that.
                additionalSpinner?.let { spinner ->
                    val adapterSpinner: ArrayAdapter<String> = ArrayAdapter<String>(
                        this,
                        R.layout.spinner_arthmate_bold, cityArray
                    )
                    adapterSpinner.setDropDownViewResource(R.layout.spinner_arthmate_bold)

                    // Apply the adapter to the spinner
                    spinner.setAdapter(adapterSpinner)
                    // Set listener to handle item selection
                    spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // A chosen city is stored under city and written into every sheet
                            // EditText tagged city.
                            val city = cityArray[position]
                            paramNameValueMap["city"] = city
                            for (editText in editTextList) {
                                if (editText.tag == "city") {
                                    editText.setText(city)
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    })
                }

            }
        }
    }
    override fun onStart() {
        super.onStart()
        // The start time is taken again on each onStart, so onStop after a return from another
        // screen measures only the latest visit.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this, "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime,)
    }

    override fun onStop() {
        super.onStop()
        // Reports leaving the screen, with the time elapsed since startScreenTime.
        Utils.trackFirebaseAnalyticsEvent(this, "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_FORM, AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,null, Utils.calculateTimeBetween(startScreenTime))
          }

    internal fun updateBtnUpdateState() {
        // Update is enabled only when all ten flags hold. Example: a mandatory gender not yet
        // chosen leaves isGenderSelect false, so the button shows at 0.5 alpha even when every
        // text field is valid.
        val shouldDisable = !(isIncomeValid && isCompanyNameValid && isUdyamNumberValid && isEmailValid && isAddressL1Valid && isPincodeValid && isAddressL2Valid && isGenderSelect && isEndUSeSelected && isOffcEmailValid)

        btnUpdate.isEnabled = !shouldDisable
        btnUpdate.alpha = if (shouldDisable) 0.5f else 1.0f
    }


}
