/*
 * Shows a bottom sheet where the user picks a ledger date filter: preset radio buttons or a custom
 * from/to range whose rows can only be used while Custom is checked. When the view is created, it
 * restores the last saved custom filter from Preference. That filter is a Gson-serialized
 * TransactionFilter whose date holds two numeric dates separated by a space. When nothing is
 * saved, the range is filled with the last seven days instead. Tapping a date row opens a
 * DatePickerDialog, and onDateSet writes the chosen day into both the string fields and the day,
 * month and year text views; choosing a from date also moves the to date. Apply reads the checked
 * radio, clears or saves the preference, reports the choice, then closes the sheet.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentBottomsheetDateFilterCAStatementBinding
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

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet for picking the ledger date filter. Preset choices are reported through itemClicked
 * with a filter constant. A custom range is reported through customTrans as numeric day-month-year
 * strings. A sheet the framework re-creates starts on Today and its choices reach no statement.
 */
class BottomsheetDateFilterCAStatementFragment(var mContext: Context = AEPSApplication.getInstance(), var selectedFilter: Int = AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_TODAY_TRANS, var itemClicked: (Int) -> Unit = {}, var customTrans: (selectedFromDate: String, selectedToDate: String) -> Unit = { _, _ -> }) : BottomSheetDialogFragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private lateinit var mView: View
    private var mCalendar: Calendar? = null
    // Calendar shared by the to picker and onDateSet. openDatePicker first loads it with the shown
    // to date, then with the from date to set the picker bounds. A new from selection moves it 90
    // days on.
    private var mCalendarTo: Calendar? = null
    private var datePickerDialog: DatePickerDialog? = null
    private var transactionFilter: TransactionFilter? = null
    // The chosen range in numeric day-month-year form, as passed to customTrans and saved.
    // onDateSet writes these without zero padding, so day 5 of month index 2 becomes "5-3-"
    // followed by the year.
    private var selectedFromDate: String = ""
    private var selectedToDate: String = ""

    private val TAG = "BottomsheetDateFilterFragment"

    private var _binding: FragmentBottomsheetDateFilterCAStatementBinding? = null
    // Valid only after onCreateView has inflated the layout; reading it before that throws.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBottomsheetDateFilterCAStatementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Expands the sheet once it is shown instead of leaving it at its peek height. The
        // design_bottom_sheet frame is looked up inside the show listener because it only exists
        // once the dialog is laid out.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            val bottomSheetBehavior = BottomSheetBehavior.from((di as BottomSheetDialog)
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Enable Edge-To-Edge so the bottom sheet draws behind the navigation bar.
     */
    override fun onStart() {
        super.onStart()
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // The calendars are kept as fields across view re-creation and are only created when
        // absent.
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }
        if (mCalendarTo == null) {
            mCalendarTo = Calendar.getInstance()

        }


        binding.ivCloseDialog.setOnClickListener(this)
        binding.tvClearTransactionDateFilter.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)

        binding.linearToDate.setOnClickListener(this)
        binding.linearFromDate.setOnClickListener(this)

        // The date rows start disabled; initCustomDatePicker may enable them again when the saved
        // filter is custom.
        enableCustom(false)
        initCustomDatePicker()

        // Each preset radio disables the date rows; only Custom enables them.
        binding.rbtnTodaysTrans.setOnClickListener { view -> enableCustom(false) }
        binding.rbtnYesterday.setOnClickListener { view -> enableCustom(false) }
        binding.rbtnLastMonth.setOnClickListener { view -> enableCustom(false) }
        binding.rbtnCustom.setOnClickListener { view ->
            enableCustom(true)

        }
        // This runs after initCustomDatePicker, so the radio chosen here replaces whichever one
        // the saved filter checked. The enabled state of the date rows stays as that call left it.
        selectedFilter.apply {
            if (this == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_TODAY_TRANS) {
                binding.rbtnTodaysTrans.setChecked(true)
            } else if (this == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_YESTERDAY_TRANS) {
                binding.rbtnYesterday.setChecked(true)
            } else if (this == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                binding.rbtnLastMonth.setChecked(true)
            } else {
                binding.rbtnCustom.setChecked(true)
            }
        }

    }

    // Disabling both rows stops their clicks from reaching onClick, and the 0.5 alpha greys out
    // the labels, icons and date texts. Both branches touch the same views, so a view added to one
    // branch must be added to the other.
    private fun enableCustom(enable: Boolean) {
        if (enable) {
            binding.linearFromDate.setEnabled(true)
            binding.linearToDate.setEnabled(true)

            binding.ivCalendar.alpha = 1f
            binding.fromLabel.alpha = 1f
            binding.tvFromDay.alpha = 1f
            binding.ivFrom.alpha = 1f
            binding.tvFromYear.alpha = 1f
            binding.tvFromMonth.alpha = 1f

            binding.toLabel.alpha = 1f
            binding.tvToDay.alpha = 1f
            binding.ivTo.alpha = 1f
            binding.tvToYear.alpha = 1f
            binding.tvToMonth.alpha = 1f
        } else {
            binding.linearFromDate.setEnabled(false)
            binding.linearToDate.setEnabled(false)


            binding.ivCalendar.alpha = .5f
            binding.fromLabel.alpha = .5f
            binding.tvFromDay.alpha = .5f
            binding.ivFrom.alpha = .5f
            binding.tvFromYear.alpha = .5f
            binding.tvFromMonth.alpha = .5f

            binding.toLabel.alpha = .5f
            binding.tvToDay.alpha = .5f
            binding.ivTo.alpha = .5f
            binding.tvToYear.alpha = .5f
            binding.tvToMonth.alpha = .5f
        }
    }

    private fun initCustomDatePicker() {
        // A non-empty preference holds the JSON TransactionFilter saved by the custom branch of
        // Apply.
        if (Preference.getStringPreference(mContext, AppConstants.LEDGER_TRANSACTION_FILTER.FILTER).length > 0) {
            val json: String = Preference.getStringPreference(mContext, AppConstants.LEDGER_TRANSACTION_FILTER.FILTER)
            val type = object : TypeToken<TransactionFilter?>() {}.type
            transactionFilter = AEPSApplication.gson.fromJson(json, type)
            transactionFilter?.let {
                // The date field is split on its single space: part 0 is the from date and part 1
                // is the to date, both in numeric day-month-year form.
                val filter: List<String> = transactionFilter!!.date.split(" ")
                selectedFromDate = filter.get(0)
                selectedToDate = filter.get(1)

                // Only the custom and last-month types get their own radio here; any other saved
                // type checks Today.
                if (transactionFilter!!.type == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                    binding.rbtnCustom.isChecked = true
                    enableCustom(true)
                } else if (transactionFilter!!.type == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                    binding.rbtnLastMonth.isChecked = true
                } else {
                    binding.rbtnTodaysTrans.isChecked = true
                }
                // The stored numeric dates are converted to the display form, then split into the
                // day, month and year views.
                setFromDate(Utils.formatDateThreeMonth("dd-MM-yyyy", selectedFromDate))
                setToDate(Utils.formatDateThreeMonth("dd-MM-yyyy", selectedToDate))
            }

        } else {
            // Without a saved filter, the range runs from seven days back to today. The views get
            // the "dd-MMM-yyyy" form that openDatePicker later parses back, while the string
            // fields get "dd-MM-yyyy" for the callback.
            val currentDate = Utils.getCurrentDate("dd-MMM-yyyy")
            val beforeSevenDayDate = Utils.getCalculatedDate("dd-MMM-yyyy", -7)
            selectedFromDate = Utils.getCalculatedDate("dd-MM-yyyy", -7)
            selectedToDate = Utils.getCurrentDate("dd-MM-yyyy")
            setFromDate(beforeSevenDayDate)
            setToDate(currentDate)
        }

    }

    // Splits a dash-separated date into the to day, month and year views. Empty input leaves them
    // unchanged. With fewer than three parts, the views are filled up to the missing part and the
    // resulting exception is only logged.
    private fun setToDate(beforeSevenDayDate: String) {
        if (beforeSevenDayDate.length > 0) {
            try {
                val dateParts = beforeSevenDayDate.split("-")
                if (dateParts.isNotEmpty()) {
                    binding.tvToDay?.text = dateParts[0]
                    binding.tvToMonth?.text = dateParts[1]
                    binding.tvToYear?.text = dateParts[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Same as setToDate, but for the from views.
    private fun setFromDate(currentDate: String) {
        if (currentDate.length > 0) {
            try {
                val dateParts = currentDate.split("-")
                if (dateParts.isNotEmpty()) {
                    binding.tvFromDay?.text = dateParts[0]
                    binding.tvFromMonth?.text = dateParts[1]
                    binding.tvFromYear?.text = dateParts[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(view: View) {
        // One listener serves the close icon, Clear, Apply and both date rows, switching on the
        // view id.
        when (view.id) {
            R.id.ivCloseDialog -> {
                dismiss()
            }

            R.id.tvClearTransactionDateFilter -> {
                // Clear drops the saved filter and reports FILTER_CLEAR through itemClicked.
                Preference.clearPreference(mContext, AppConstants.LEDGER_TRANSACTION_FILTER.FILTER)
                itemClicked.invoke(AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_CLEAR)
                dismiss()
            }

            R.id.btnApply -> {
                // Today and Yesterday clear the saved filter, so the next sheet restores the
                // seven-day default. Last Month reports its constant without touching the saved
                // value.
                if (binding.rbtnTodaysTrans.isChecked) {
                    Preference.clearPreference(mContext, AppConstants.LEDGER_TRANSACTION_FILTER.FILTER)
                    itemClicked.invoke(AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_TODAY_TRANS)
                } else if (binding.rbtnYesterday.isChecked) {
                    Preference.clearPreference(mContext, AppConstants.LEDGER_TRANSACTION_FILTER.FILTER)
                    itemClicked.invoke(AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_YESTERDAY_TRANS)
                } else if (binding.rbtnLastMonth.isChecked) {
                    itemClicked.invoke(AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS)
                } else if (binding.rbtnCustom.isChecked) {
                    val myType = object : TypeToken<TransactionFilter?>() {}.type

                    var transactionFilters = TransactionFilter()
                    // The range is stored as one string, from and to separated by a space, which
                    // is the shape initCustomDatePicker splits.
                    transactionFilters.date = "$selectedFromDate $selectedToDate"
                    transactionFilters.type = AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_CUSTOM_TRANS

                    // When Utils.validateDateDifference rejects the pair, a warning toast is
                    // shown, and nothing is saved or reported.
                    if (Utils.validateDateDifference("dd-MM-yyyy", selectedFromDate, selectedToDate)) {
                         Preference.savePreference(
                             activity,
                             AppConstants.LEDGER_TRANSACTION_FILTER.FILTER,
                             AEPSApplication.gson.toJson(transactionFilters, myType)
                         )
                        customTrans.invoke(selectedFromDate, selectedToDate)
                    } else {
                        Utils.showToast(activity, getString(R.string.invalide_date_selection_date_should_be_grater_then_from_date), FancyToast.WARNING)
                    }
                }
                // Runs for every radio, including a rejected custom range, so the sheet always
                // closes on Apply.
                dismiss()
            }

            R.id.linearToDate -> {
                // selectedDateFor tells onDateSet which row the shared date listener is answering,
                // so it must be set before the dialog opens.
                selectedDateFor = "to"


                openDatePicker("to")
            }

            R.id.linearFromDate -> {
                selectedDateFor = "from"

                openDatePicker("from")
            }
        }
    }

    // Builds a new DatePickerDialog seeded from the date currently shown in the chosen row. That
    // date is read back from the three views as "dd-MMM-yyyy" and converted to a Date through the
    // numeric format.
    private fun openDatePicker(pickerTime: String) {
        if (pickerTime == "from") {
            val currentDate =
                    "${binding.tvFromDay.text}-${binding.tvFromMonth.text}-${binding.tvFromYear.text}"

            val date = Utils.stringToDate("dd-MM-yyyy",
                    Utils.changeDateFormat("dd-MMM-yyyy", "dd-MM-yyyy", currentDate))
            val today = Calendar.getInstance()
            mCalendar!!.time = date
            datePickerDialog = DatePickerDialog(
                    requireActivity(),
                    this,
                    mCalendar!![Calendar.YEAR],
                    mCalendar!![Calendar.MONTH],
                    mCalendar!![Calendar.DAY_OF_MONTH]
            )
            // From dates can go no later than today.
            datePickerDialog!!.datePicker.maxDate = today.timeInMillis
            datePickerDialog!!.setTitle(getString(R.string.select_from_date))
        } else {
            val currentDate =
                    "${binding.tvToDay.text}-${binding.tvToMonth.text}-${binding.tvToYear.text}"

            val date = Utils.stringToDate("dd-MM-yyyy",
                    Utils.changeDateFormat("dd-MMM-yyyy", "dd-MM-yyyy", currentDate))
            val today = Calendar.getInstance()
            mCalendarTo!!.time = date
            // The dialog takes its initial year, month and day here, before mCalendarTo is reused
            // below to compute the bounds.
            datePickerDialog = DatePickerDialog(
                    requireActivity(),
                    this,
                    mCalendarTo!![Calendar.YEAR],
                    mCalendarTo!![Calendar.MONTH],
                    mCalendarTo!![Calendar.DAY_OF_MONTH]
            )
            val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            var mDate = Date()
            try {
                // If selectedFromDate does not parse, mDate stays at the current time, so the
                // lower bound becomes now.
                mDate = sdf.parse(selectedFromDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            mCalendarTo!!.time = mDate
            // To dates are bounded below by the from date and above by
            // Utils.getTimeAfterCustomDays applied to the same calendar with 90.
            datePickerDialog!!.datePicker.minDate = mCalendarTo!!.timeInMillis
            datePickerDialog!!.datePicker.maxDate = Utils.getTimeAfterCustomDays(mCalendarTo!!,90)
            datePickerDialog!!.setTitle("Select to date")

        }

        datePickerDialog!!.show()
    }

    private var selectedDateFor: String = ""
    // selectedmonth is zero-based as DatePickerDialog reports it, hence the +1 wherever a month is
    // written. currentDate is the display form that gets split into the views.
    override fun onDateSet(datepicker: DatePicker?, selectedYear: Int, selectedmonth: Int, selectedday: Int) {

        val currentDate = Utils.formatDateThreeMonth("dd-MM-yyyy", "$selectedday-${selectedmonth + 1}-$selectedYear")
        if (selectedDateFor == "from") {
            selectedFromDate = "" + (selectedday) + "-" + (selectedmonth + 1) + "-" + selectedYear
            try {
                val dateParts = currentDate.split("-")
                if (dateParts.isNotEmpty()) {

                    binding.tvFromDay.setText(dateParts[0])
                    binding.tvFromMonth.setText(dateParts[1])
                    binding.tvFromYear.setText(dateParts[2])

                    // A new from date moves the to date to from plus 90 days, capped at today. For
                    // a from date 30 days ago, the to date becomes today; for one 120 days ago, it
                    // becomes 30 days ago.
                    val selectedFromCal = "" + selectedYear + "-" + (selectedmonth + 1) + "-" + (selectedday)
                    val sdate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(selectedFromCal)
                    mCalendarTo!!.time = sdate
                    mCalendarTo!!.add(Calendar.DAY_OF_MONTH,90);
                    // Rebuilding the date as a string and parsing it drops the time of day. The
                    // comparison with today, parsed the same way, therefore works at day
                    // precision.
                    val selectedToCal = "" + mCalendarTo!![Calendar.DATE] + "-" + (mCalendarTo!![Calendar.MONTH] + 1) + "-" + mCalendarTo!![Calendar.YEAR]
                    val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                    var mSelectedToDate = Date()
                    try {
                        mSelectedToDate = sdf.parse(selectedToCal)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    val selectedToDateStr = sdf.format(mSelectedToDate)
                    if (mSelectedToDate.after(sdf.parse(Utils.getCurrentDate("dd-MM-yyyy")))) {
                        // A to date past today falls back to the current moment.
                        mCalendarTo = Calendar.getInstance()
                    }
                    val selectedToCalDay = mCalendarTo!![Calendar.DATE]
                    val selectedToCalMonth = mCalendarTo!![Calendar.MONTH] + 1
                    val selectedToCalYear = mCalendarTo!![Calendar.YEAR]

                    // selectedToDate is rebuilt in the same unpadded numeric form as
                    // selectedFromDate, then shown in the to views in display form.
                    selectedToDate = ""+selectedToCalDay + "-" + (selectedToCalMonth) + "-" + selectedToCalYear
                    val formattedToDate = Utils.formatDateThreeMonth("dd-MM-yyyy", selectedToCalDay.toString() + "-" + selectedToCalMonth + "-" + selectedToCalYear)
                    val dateParts2 = formattedToDate.split("-")
                    if (dateParts2.isNotEmpty()) {

                        binding.tvToDay.setText(dateParts2[0])
                        binding.tvToMonth.setText(dateParts2[1])
                        binding.tvToYear.setText(dateParts2[2])
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Picking a to date changes only the to values; the from date stays as it was.
            selectedToDate = "" + (selectedday) + "-" + (selectedmonth + 1) + "-" + selectedYear

            try {
                val dateParts = currentDate.split("-")
                if (dateParts.isNotEmpty()) {
                    binding.tvToDay.setText(dateParts[0])
                    binding.tvToMonth.setText(dateParts[1])
                    binding.tvToYear.setText(dateParts[2])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

}
