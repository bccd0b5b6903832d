/*
 * Shows a bottom sheet where the user picks an account ledger statement range: today, last month,
 * or custom from and to dates. When the view is created, it restores the filter saved as JSON in
 * preferences, or prefills the last seven days, into the radio buttons and the split day, month
 * and year labels. Tapping a date row records in selectedDateFor which end is being edited and
 * opens a DatePickerDialog; its callback, onDateSet, updates the labels and the dd-MM-yyyy strings
 * selectedFromDate and selectedToDate. Apply reads the checked radio button, saves or clears the
 * stored filter, reports through itemClicked or customTrans, and closes the sheet. Radio, close,
 * clear and apply taps are also logged as analytics click events.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogSelectDateFilterAccountLedgerBinding
import aldavia.easypay.com.aepsandroid.model.TransactionFilter
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * itemClicked receives one of the LEDGER_TRANSACTION_FILTER constants. customTrans receives the
 * from and to dates as dd-MM-yyyy strings. A sheet the framework re-creates starts from the stored
 * filter and its choices reach no statement.
 */
class BottomsheetDateFilterAccountLedgerFragment(
    var mContext: Context = AEPSApplication.getInstance(),
    var itemClicked: (Any?) -> Unit = {},
    var customTrans: (String, String) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    // Set in onCreateView; binding throws if read before that, so every view access here must
    // happen after inflation.
    private var _binding: DialogSelectDateFilterAccountLedgerBinding? = null
    private val binding get() = _binding!!

    // Holds the most recently opened picker, for either end; a new dialog replaces it on each row
    // tap.
    private var datePickerDialog: DatePickerDialog? = null
    // Backs the from picker's initial selection. It is created lazily in onViewCreated, and the !!
    // uses in openDatePicker rely on that running first.
    private var mCalendar: Calendar? = null
    // Shared by the to picker and by onDateSet's from branch, which overwrites it with from + 90
    // days, or with a fresh instance for today when that lands in the future.
    private var mCalendarTo: Calendar? = null
    private lateinit var mView: View
    private var transactionFilter: TransactionFilter? = null
    // From date in dd-MM-yyyy, possibly without leading zeros when set by onDateSet (e.g.
    // "5-3-2024"); this string, not the label text, is what Apply saves and validates.
    private var selectedFromDate: String = ""
    private var selectedToDate: String = ""
    private val TAG = "BottomsheetDateFilterFragment"
    // Either "from" or "to", set in onClick just before the picker opens, so onDateSet knows which
    // end the chosen date belongs to.
    private var selectedDateFor = ""
    // Timestamp refreshed on each logged tap and passed as the event time to the analytics call.
    private var startScreenTime = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the dialog fragment attaches the returned
        // root itself.
        _binding = DialogSelectDateFilterAccountLedgerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // The sheet container only exists once the dialog is showing, which is why the lookup
            // runs in the show listener and not directly in onCreateDialog.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout?>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // Forces the sheet fully open, so the date rows and the Apply button are visible
            // without dragging.
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)

        // The null checks keep any calendar already assigned; otherwise both start at the current
        // time.
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }
        if (mCalendarTo == null) {
            mCalendarTo = Calendar.getInstance()
        }

        binding.apply {
            ivCloseDialog.setOnClickListener(this@BottomsheetDateFilterAccountLedgerFragment)
            tvClearTransactionDateFilter.setOnClickListener(this@BottomsheetDateFilterAccountLedgerFragment)
            btnApply.setOnClickListener(this@BottomsheetDateFilterAccountLedgerFragment)
            linearToDate.setOnClickListener(this@BottomsheetDateFilterAccountLedgerFragment)
            linearFromDate.setOnClickListener(this@BottomsheetDateFilterAccountLedgerFragment)
        }

        // Disables the date rows before initCustomDatePicker runs; that call re-enables them only
        // when the stored filter is custom. Swapping the two lines would always leave the rows
        // disabled.
        enableCustom(false)
        initCustomDatePicker()

        // Each radio listener logs the click and then greys out or enables the custom date rows.
        // Which option is applied is read from isChecked only when Apply is pressed.
        binding.rbtnTodaysTrans.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mContext, "Account_Ledger", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.TRANS_TODAY_CLICKED
            )
            enableCustom(false)
        }

        binding.rbtnLastMonth.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mContext, "Account_Ledger", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.TRANS_LASTMONTH_CLICKED
            )
            enableCustom(false)
        }
        binding.rbtnCustom.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mContext, "Account_Ledger", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.CUSTOMDATES_CLICKED
            )
            enableCustom(true)
        }
    }

    // Toggles the enabled state of the two date rows, so they only get clicks while custom is
    // chosen. It also sets the related icons and labels to full or half opacity.
    private fun enableCustom(checked: Boolean) {
        if (checked) {
            binding.linearFromDate.isEnabled = true
            binding.linearToDate.isEnabled = true
            binding.ivCalendar.alpha = 1.0f
            binding.fromLabel.alpha = 1.0f
            binding.tvFromDay.alpha = 1.0f
            binding.ivFrom.alpha = 1.0f
            binding.tvFromYear.alpha = 1.0f
            binding.tvFromMonth.alpha = 1.0f
            binding.toLabel.alpha = 1.0f
            binding.tvToDay.alpha = 1.0f
            binding.ivTo.alpha = 1.0f
            binding.tvToYear.alpha = 1.0f
            binding.tvToMonth.alpha = 1.0f
        } else {
            binding.linearFromDate.isEnabled = false
            binding.linearToDate.isEnabled = false
            binding.ivCalendar.alpha = 0.5f
            binding.fromLabel.alpha = 0.5f
            binding.tvFromDay.alpha = 0.5f
            binding.ivFrom.alpha = 0.5f
            binding.tvFromYear.alpha = 0.5f
            binding.tvFromMonth.alpha = 0.5f
            binding.toLabel.alpha = 0.5f
            binding.tvToDay.alpha = 0.5f
            binding.ivTo.alpha = 0.5f
            binding.tvToYear.alpha = 0.5f
            binding.tvToMonth.alpha = 0.5f
        }
    }


    private fun initCustomDatePicker() {
        // A non-empty stored value is parsed as a TransactionFilter; an empty one falls through to
        // the seven-day default.
        if (Preference.getStringPreference(mContext, AppConstants.LEDGER_TRANSACTION_FILTER.FILTER).length > 0) {
            val js = Preference.getStringPreference(mContext, AppConstants.LEDGER_TRANSACTION_FILTER.FILTER)
            val liteTokenType: Type = object : TypeToken<TransactionFilter>() {}.type
            // When gson returns null, nothing in this branch runs: the radio buttons stay as
            // inflated and both selected dates stay empty.
            transactionFilter = AEPSApplication.gson.fromJson<TransactionFilter>(js, liteTokenType)
            if (transactionFilter != null) {
                // The stored date is "from to" joined by one space, the same shape Apply writes,
                // e.g. "01-03-2024 15-03-2024" splits into the two ends.
                val dates: List<String> =
                    transactionFilter!!.date.split(" ")
                if (dates.size > 1) {
                    selectedFromDate = dates[0]
                    selectedToDate = dates[1]
                } else {
                    selectedFromDate = Utils.getCurrentDate("dd-MM-yyyy")
                    selectedToDate = Utils.getCurrentDate("dd-MM-yyyy")
                }
                // Only the custom type re-enables the date rows; last month and any other type
                // check their radio button and leave the rows greyed.
                if (transactionFilter!!.type == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                    binding.rbtnCustom.isChecked = true
                    enableCustom(true)
                } else if (transactionFilter!!.type == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                    binding.rbtnLastMonth.isChecked = true
                } else {
                    binding.rbtnTodaysTrans.isChecked = true
                }
                // The stored dd-MM-yyyy strings are reformatted by Utils.formatDateThreeMonth
                // before being split into the day, month and year labels.
                setFromDate(
                    Utils.formatDateThreeMonth(
                        "dd-MM-yyyy",
                        selectedFromDate
                    )
                )
                setToDate(
                    Utils.formatDateThreeMonth(
                        "dd-MM-yyyy",
                        selectedToDate
                    )
                )
            }
        } else {
            // No saved filter: prefill the previous 7 days
            val currentDate: String = Utils.getCurrentDate("dd-MMM-yyyy")
            // Display strings use dd-MMM-yyyy, while the selected strings below stay dd-MM-yyyy,
            // the format Apply saves and validates.
            val beforeSevenDayDate: String =
                Utils.getCalculatedDate("dd-MMM-yyyy", -7)
            selectedFromDate = Utils.getCalculatedDate("dd-MM-yyyy", -7)
            selectedToDate = Utils.getCurrentDate("dd-MM-yyyy")
            setFromDate(beforeSevenDayDate)
            setToDate(currentDate)
        }
    }


    // Splits a dash-separated date into the day, month and year labels of the to row. An empty
    // string is skipped; a string with fewer than three parts throws inside the try, and labels
    // already set keep their new text.
    private fun setToDate(currentDate: String) {
        if (currentDate.length > 0) {
            try {
                val splitValue: List<String> =
                    currentDate.split("-")
                if (!splitValue.isEmpty()) {
                    binding.tvToDay.text = splitValue.get(0)
                    binding.tvToMonth.text = splitValue.get(1)
                    binding.tvToYear.text = splitValue.get(2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Mirrors setToDate for the from row; the parameter is any dash-separated date, not only the
    // seven-day default.
    private fun setFromDate(beforeSevenDayDate: String) {
        if (beforeSevenDayDate.length > 0) {
            try {
                val splitValue: List<String> =
                    beforeSevenDayDate.split("-")
                if (!splitValue.isEmpty()) {
                    binding.tvFromDay.text = splitValue.get(0)
                    binding.tvFromMonth.text = splitValue.get(1)
                    binding.tvFromYear.text = splitValue.get(2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @SuppressLint("LongLogTag")
    override fun onClick(view: View?) {
        // Views without a matching id, including a null view, fall through with no effect.
        when (view?.id) {
            R.id.ivCloseDialog -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext, "Account_Ledger", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.CLOSE_DIALOG_CLICKED
                )
                dismiss()
            }
            R.id.tvClearTransactionDateFilter -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext, "Account_Ledger", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.CLEAR_FILTER_CLICKED
                )
                // Clearing removes the stored filter, so the next sheet opens on the seven-day
                // default; the caller is told through itemClicked before the sheet closes.
                Preference.clearPreference(
                    mContext,
                    AppConstants.LEDGER_TRANSACTION_FILTER.FILTER
                )
                itemClicked(AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_CLEAR)
                dismiss()
            }
            R.id.btnApply -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext, "Account_Ledger", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.BTN_APPLY_CLICKED
                )
                // Today clears the stored filter, so the next opening starts from the seven-day
                // default. Last month leaves any stored filter untouched.
                if (binding.rbtnTodaysTrans.isChecked) {
                    Preference.clearPreference(
                        mContext,
                        AppConstants.LEDGER_TRANSACTION_FILTER.FILTER
                    )
                    itemClicked(AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_TODAY_TRANS)
                } else if (binding.rbtnLastMonth.isChecked) {
                    itemClicked(AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS)
                } else if (binding.rbtnCustom.isChecked) {
                    // Only the custom option is persisted; from and to are space-joined so
                    // initCustomDatePicker can split them back.
                    val liteTokenType: Type = object : TypeToken<TransactionFilter>() {}.type
                    val filter = TransactionFilter()
                    filter.date = "$selectedFromDate $selectedToDate"
                    filter.type = AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_CUSTOM_TRANS
                    // When validation fails, a warning toast is shown and nothing is saved or
                    // reported; the sheet still closes at the end.
                    if (Utils.validateDateDifference(
                            "dd-MM-yyyy",
                            selectedFromDate,
                            selectedToDate
                        )
                    ) {
                        "selectedFromDate: $selectedFromDate"
                        "selectedToDate: $selectedToDate"
                        Preference.savePreference(
                            activity,
                            AppConstants.LEDGER_TRANSACTION_FILTER.FILTER,
                            AEPSApplication.gson.toJson(filter, liteTokenType)
                        )
                        customTrans(selectedFromDate, selectedToDate)
                    } else {
                        Utils.showToast(
                            activity,
                            getString(R.string.invalide_date_selection_date_should_be_grater_then_from_date),
                            FancyToast.WARNING
                        )
                    }
                }
                // Runs for every Apply outcome, including failed validation or no checked option.
                dismiss()
            }
            R.id.linearToDate -> {
                // The rows are only clickable while enableCustom(true) has enabled them, so these
                // pickers open only for the custom option.
                selectedDateFor = "to"
                openDatePicker("to")
            }
            R.id.linearFromDate -> {
                selectedDateFor = "from"
                openDatePicker("from")
            }
        }
    }

    /**
     * Open date picker on select from date and to date.
     */
    private fun openDatePicker(pickerTime: String) {
        // Each end reads its current labels back as a dd-MMM-yyyy string, converts it to
        // dd-MM-yyyy and parses it, so the picker opens on the date shown.
        if (pickerTime == "from") {
            val value: String =
                binding.tvFromDay.text.toString() + "-" + binding.tvFromMonth.text.toString() + "-" + binding.tvFromYear.text.toString()
            val dateObj: Date? = Utils.stringToDate(
                "dd-MM-yyyy", Utils.changeDateFormat(
                    "dd-MMM-yyyy",
                    "dd-MM-yyyy", value
                )
            )
            val currentDateTime: Calendar = Calendar.getInstance()
            mCalendar!!.setTime(dateObj)
            datePickerDialog = DatePickerDialog(
                requireActivity(), this,
                mCalendar!!.get(Calendar.YEAR),  // Initial year selection
                mCalendar!!.get(Calendar.MONTH),  // Initial month selection
                mCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            // The from date cannot be later than today.
            datePickerDialog!!.getDatePicker().setMaxDate(currentDateTime.getTimeInMillis())

            datePickerDialog!!.setTitle("Select from date")
        } else {
            val value: String =
                binding.tvToDay.text.toString() + "-" + binding.tvToMonth.text.toString() + "-" + binding.tvToYear.text.toString()
            val dateObj: Date? = Utils.stringToDate(
                "dd-MM-yyyy", Utils.changeDateFormat(
                    "dd-MMM-yyyy",
                    "dd-MM-yyyy", value
                )
            )

            Calendar.getInstance()
            // This sets the initial selection; mCalendarTo is reused below for the lower bound
            // after the dialog has already copied these fields.
            mCalendarTo!!.setTime(dateObj)
            datePickerDialog = DatePickerDialog(
                requireActivity(), this,
                mCalendarTo!!.get(Calendar.YEAR),  // Initial year selection
                mCalendarTo!!.get(Calendar.MONTH),  // Initial month selection
                mCalendarTo!!.get(Calendar.DAY_OF_MONTH)
            )
            // The lower bound is selectedFromDate. If it is empty or cannot be parsed,
            // convertedDate keeps its initial value of now, so the minimum becomes the current
            // time.
            val sdf: DateFormat =
                SimpleDateFormat("dd-MM-yyyy")
            var convertedDate = Date()
            try {
                convertedDate = sdf.parse(selectedFromDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            mCalendarTo!!.setTime(convertedDate)
            // The to date ranges from the from date up to the time returned by
            // Utils.getTimeAfterCustomDays for 90 days after it.
            datePickerDialog!!.getDatePicker().setMinDate(mCalendarTo!!.getTimeInMillis())
            datePickerDialog!!.getDatePicker()
                .setMaxDate(Utils.getTimeAfterCustomDays(mCalendarTo!!, 90L))
            datePickerDialog!!.setTitle("Select to date")
        }
        // Both branches leave datePickerDialog set, so the !! here holds.
        datePickerDialog!!.show()
    }


    // selectedmonth is zero-based, hence the +1 everywhere: picking 5 March 2024 gives (2024, 2,
    // 5) and the string "5-3-2024".
    override fun onDateSet(datepicker: DatePicker?, selectedYear: Int, selectedmonth: Int, selectedday: Int) {
        val selectedFormattedDate =
            Utils.formatDateThreeMonth("dd-MM-yyyy", "$selectedday-${selectedmonth+1}-${selectedYear}")
        // Picking a from date also moves the to date: from + 90 days, replaced by today when that
        // is in the future. For example, from 1-1-2024 gives 31-3-2024, or today if today is
        // earlier.
        if (selectedDateFor == "from") {
            selectedFromDate = "$selectedday-${selectedmonth+1}-$selectedYear"
            try {
                val splitValue: List<String> = selectedFormattedDate.split("-")
                if (!splitValue.isEmpty()) {
                    binding.tvFromDay.text = splitValue.get(0)
                    binding.tvFromMonth.text = splitValue.get(1)
                    binding.tvFromYear.text = splitValue.get(2)
                    // Rebuilt as yyyy-MM-dd and parsed with Locale.US to get the from date as a
                    // Date before adding the 90 days.
                    val selectedDate = "$selectedYear-${selectedmonth+1}-$selectedday"
                    val date1 = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(selectedDate)
                    mCalendarTo!!.time = date1
                    mCalendarTo!!.add(Calendar.DATE, 90)
                    val todayToDate = ("${mCalendarTo!!.get(Calendar.DATE)}-${mCalendarTo!!.get(Calendar.MONTH) + 1}-${mCalendarTo!!.get(Calendar.YEAR)}")
                    val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                    var convertedDate = Date()
                    try {
                        convertedDate = sdf.parse(todayToDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    sdf.format(convertedDate)
                    // Comparison is at day precision, because both sides are parsed from
                    // dd-MM-yyyy strings; a parse failure of today is caught by the outer catch,
                    // leaving the to date unchanged.
                    if (convertedDate.after(sdf.parse(Utils.getCurrentDate("dd-MM-yyyy")))) {
                        // The fresh instance also carries the current time of day, which the
                        // dd-MM-yyyy strings built below drop.
                        mCalendarTo = Calendar.getInstance()
                    }
                    // The to date string is kept in the same unpadded d-M-yyyy form as
                    // selectedFromDate, which Apply validates with the dd-MM-yyyy pattern.
                    selectedToDate = "${mCalendarTo!!.get(Calendar.DATE)}-${mCalendarTo!!.get(Calendar.MONTH)+1}-${mCalendarTo!!.get(Calendar.YEAR)}"
                    val toDateObj: List<String> = Utils.formatDateThreeMonth("dd-MM-yyyy", "${mCalendarTo!!.get(Calendar.DATE)}-${mCalendarTo!!.get(Calendar.MONTH)+1}-${mCalendarTo!!.get(Calendar.YEAR)}")
                        .split("-")
                    if (!toDateObj.isEmpty()) {
                        binding.tvToDay.text = toDateObj.get(0)
                        binding.tvToMonth.text = toDateObj.get(1)
                        binding.tvToYear.text = toDateObj.get(2)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Choosing a to date changes only the to end; the from date and its labels stay as
            // they are.
            selectedToDate = "$selectedday-${selectedmonth+1}-$selectedYear"
            try {
                val splitValue: List<String> =
                    selectedFormattedDate.split("-")
                if (!splitValue.isEmpty()) {
                    binding.tvToDay.text = splitValue.get(0)
                    binding.tvToMonth.text = splitValue.get(1)
                    binding.tvToYear.text = splitValue.get(2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
