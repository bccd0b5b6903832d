/*
 * Shows a bottom sheet where the user picks a report range and hands the choice back through the
 * constructor callbacks. onViewCreated wires the clicks and calls initCustomDatePicker, which sets
 * the radio buttons and the from/to text views from the stored filter JSON; when nothing is
 * stored, the range runs from seven days ago to today. Tapping a date row sets selectedDateFor and
 * opens a DatePickerDialog. onDateSet then writes selectedFromDate or selectedToDate as
 * day-month-year numbers, and fills the split day, month and year views in the dd-MMM-yyyy layout
 * that openDatePicker later reads back. Apply reports the checked option and closes the sheet, and
 * the close, apply, last month and custom taps are each logged as analytics click events.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogSelectKhataCustReportBinding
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

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet for choosing a khata report range: today, last month or a custom from/to pair. The
 * choice is returned only through the two callbacks: itemClicked with a KHATA_REPORT constant, or
 * customTrans with both dates as dd-MMM-yyyy strings. A sheet the framework re-creates starts from
 * the stored filter and its choice reaches no report.
 */
class BottomsheetKhataCustomersReportFragment(var mContext: Context = AEPSApplication.getInstance(),
                                              var itemClicked: (transactionType: Any?) -> Unit = {},
                                              var customTrans: (fromDate: String, toDate: String) -> Unit = { _, _ -> }) :
                                                      BottomSheetDialogFragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    // Set in onCreateView and read only through binding, so views can be touched only after
    // inflation.
    private var _binding: DialogSelectKhataCustReportBinding? = null
    private var datePickerDialog: DatePickerDialog? = null
    // Both calendars are created in onViewCreated and dereferenced with !! afterwards, so a date
    // picker must not open before that.
    private var mCalendar: Calendar? = null
    // Shared working calendar for the to side. openDatePicker loads the shown to date into it and
    // then the from date. onDateSet sets it to the from date plus 30 days, or replaces it with
    // now.
    private var mCalendarTo: Calendar? = null
    private var mView: View? = null
    // Filled only from the stored filter JSON in initCustomDatePicker.
    private var transactionFilter: TransactionFilter? = null
    // selectedFromDate and selectedToDate are what Apply validates and converts. They hold
    // day-month-year numbers read with dd-MM-yyyy, while the text views show the dd-MMM-yyyy form.
    private var selectedFromDate: String = ""
    private var selectedToDate = ""
    private val TAG = BottomsheetKhataCustomersReportFragment::class.java.simpleName

    // Set to "from" or "to" just before a picker opens, so onDateSet knows which end was chosen;
    // any value other than "from" is handled as the to date.
    private var selectedDateFor: String = ""
    // Timestamp sent with each analytics event; it is refreshed right before every logging call.
    private var startScreenTime = ""

    // Throws if read before onCreateView has set _binding.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // inflate for this fragment
        _binding = DialogSelectKhataCustReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Applies the bottom sheet dialog style to the dialog this fragment creates.
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog;
        // The sheet container is only reachable once the dialog is shown, so the expanded state is
        // set in the show listener and not directly here.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // design_bottom_sheet is the Material container that carries the BottomSheetBehavior;
            // the !! relies on the dialog layout having it.
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            // open the bottom sheet fully expanded
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, when the dialog already exists.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // Both calendars start at now; openDatePicker sets their time from the shown dates before
        // any use.
        mCalendar = Calendar.getInstance();
        mCalendarTo = Calendar.getInstance();
        binding.ivCloseDialog.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        binding.linearToDate.setOnClickListener(this)
        binding.linearFromDate.setOnClickListener(this)
        // The date rows start disabled and dimmed. initCustomDatePicker re-enables them when the
        // stored filter is custom, so this call has to come before it.
        enableCustom(false)
        initCustomDatePicker()
        // Only the last month and custom buttons toggle the date rows here, and each logs its own
        // click.
        binding.rbtnLastMonth.setOnClickListener {
            startScreenTime = Utils.getCurrentDate( "yyyy-MM-dd HH:mm:ss")
            //tracking click
            Utils.trackFirebaseAnalyticsEvent(
                mContext,
                "Khata",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.LAST_MONTH_CLICKED
            )

            enableCustom(false)
        }
        binding.rbtnCustom.setOnClickListener {
            startScreenTime = Utils.getCurrentDate( "yyyy-MM-dd HH:mm:ss")
            //tracking click
            Utils.trackFirebaseAnalyticsEvent(
                mContext,
                "Khata",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CUSTOMDATES_CLICKED
            )

            enableCustom(true)
        }
    }


    // When checked, enables both date rows and sets every from/to label, icon and date part to
    // full opacity; otherwise it disables them and fades them to half. The alpha only signals the
    // state, while isEnabled is what stops the row clicks from reaching onClick.
    private fun enableCustom(checked: Boolean) {
        if (checked) {
            binding.linearFromDate.isEnabled = true
            binding.linearToDate.isEnabled = true
            binding.ivCalendar.alpha = 1.0F
            binding.fromLabel.alpha = 1.0F
            binding.tvFromDay.alpha = 1.0F
            binding.ivFrom.alpha = 1.0F
            binding.tvFromYear.alpha = 1.0F
            binding.tvFromMonth.alpha = 1.0F
            binding.toLabel.alpha = 1.0F
            binding.tvToDay.alpha = 1.0F
            binding.ivTo.alpha = 1.0F
            binding.tvToYear.alpha = 1.0F
            binding.tvToMonth.alpha = 1.0F

        } else {
            binding.linearFromDate.isEnabled = false
            binding.linearToDate.isEnabled = false
            binding.ivCalendar.alpha = 0.5F
            binding.fromLabel.alpha = 0.5F
            binding.tvFromDay.alpha = 0.5F
            binding.ivFrom.alpha = 0.5F
            binding.tvFromYear.alpha = 0.5F
            binding.tvFromMonth.alpha = 0.5F
            binding.toLabel.alpha = 0.5F
            binding.tvToDay.alpha = 0.5F
            binding.ivTo.alpha = 0.5F
            binding.tvToYear.alpha = 0.5F
            binding.tvToMonth.alpha = 0.5F
        }

    }


    // Restores the last saved range when the stored filter string is non-empty, and otherwise
    // falls back to a seven-day default. Either way it leaves the selected fields and the text
    // views describing the same two days.
    private fun initCustomDatePicker() {

        //   convert stored transaction filter to transaction filter object here
        if (Preference.getStringPreference(
                mContext,
                AppConstants.TRANSACTION_FILTER.FILTER).length > 0
        ) {
            val filter = Preference.getStringPreference(
                mContext,
                AppConstants.TRANSACTION_FILTER.FILTER)
            // The TypeToken gives Gson the full TransactionFilter type to build from the stored
            // JSON.
            val type = object : TypeToken<TransactionFilter>() {}
                .type
            transactionFilter = AEPSApplication.gson.fromJson<TransactionFilter>(filter, type)
            if (transactionFilter != null) {
                //  binding ui here
                val separated =
                    transactionFilter!!.date.split(" ");
                // The filter date holds the from and to dates separated by a space, from first,
                // each in the dd-MM-yyyy form used by selectedFromDate.
                selectedFromDate =
                    separated[0]
                selectedToDate =
                    separated[1]

                // Chooses the radio button from the filter type: custom also enables the date
                // rows, last month checks its button, and any other type falls to Todays.
                if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                    binding.rbtnCustom.isChecked = true
                    enableCustom(true)
                } else if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                    binding.rbtnLastMonth.isChecked = true
                } else {
                    binding.rbtnTodays.isChecked = true
                }
                // The shown text goes through formatDateThreeMonth, and its "-" separated output
                // is split into the day, month and year views.
                setFromDate(Utils.formatDateThreeMonth("dd-MM-yyyy", selectedFromDate))
                setToDate(Utils.formatDateThreeMonth("dd-MM-yyyy", selectedToDate))
            }
        } else {
            // Default range: the views get seven days ago and today as dd-MMM-yyyy, while the
            // selected fields get the same days as dd-MM-yyyy, keeping both forms in step.
            val currentDate: String
            currentDate = Utils.getCurrentDate("dd-MMM-yyyy")
            val beforeSevenDayDate: String
            beforeSevenDayDate = Utils.getCalculatedDate("dd-MMM-yyyy", -7)
            selectedFromDate = Utils.getCalculatedDate("dd-MM-yyyy", -7)
            selectedToDate = Utils.getCurrentDate("dd-MM-yyyy")
            setFromDate(beforeSevenDayDate)
            setToDate(currentDate)
        }
    }

    // Splits on "-" and writes day, month and year into the to views. Empty input leaves them
    // unchanged. Input with fewer than three parts raises an index error, caught below, after the
    // earlier parts are written.
    private fun setToDate(beforeSevenDayDate: String) {

        if (beforeSevenDayDate.isNotEmpty()) {
            try {
                val data =
                    beforeSevenDayDate.split("-")
                if (data.isNotEmpty()) {
                    binding.tvToDay.text = data[0]
                    binding.tvToMonth.text = data[1]
                    binding.tvToYear.text = data[2]
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // Same split as setToDate, writing into the from views instead.
    private fun setFromDate(currentDate: String) {
        if (currentDate.isNotEmpty()) {
            try {
                val data =
                    currentDate.split("-")
                if (data.isNotEmpty()) {
                    binding.tvFromDay.text = data[0]
                    binding.tvFromMonth.text = data[1]
                    binding.tvFromYear.text = data[2]
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(view: View?) {
        // Dispatches on the clicked view id; the view is asserted non-null.
        when (view!!.id) {
            R.id.ivCloseDialog -> {
                startScreenTime = Utils.getCurrentDate( "yyyy-MM-dd HH:mm:ss")
                //tracking click
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Khata",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLOSE_DIALOG_CLICKED
                )
                dismiss()
            }
            R.id.btnApply -> {

                startScreenTime = Utils.getCurrentDate( "yyyy-MM-dd HH:mm:ss")
                //tracking click
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Khata",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.DOWNLOAD_CLICKED
                )

                // The Apply event is logged first, and the Todays branch then logs a second event
                // of its own.
                if (binding.rbtnTodays.isChecked) {

                    startScreenTime = Utils.getCurrentDate( "yyyy-MM-dd HH:mm:ss")
                    //tracking click
                    Utils.trackFirebaseAnalyticsEvent(
                        mContext,
                        "Khata",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.TODAYY_CLICKED
                    )

                    // itemClicked receives only a KHATA_REPORT constant with no dates, so the
                    // receiver works out the range for Todays and last month.
                    itemClicked(AppConstants.KHATA_REPORT.TODAYS)
                } else if (binding.rbtnLastMonth.isChecked) {
                    itemClicked(AppConstants.KHATA_REPORT.LASTMONTH)
                } else if (binding.rbtnCustom.isChecked) {
                    // The custom range is handed on only when Utils.validateDateDifference accepts
                    // the pair; otherwise a warning toast is shown and customTrans is not called.
                    if (Utils.validateDateDifference("dd-MM-yyyy", selectedFromDate, selectedToDate)) {
                        // Converts the numeric form to the one customTrans expects.
                        // SimpleDateFormat accepts single-digit parts when parsing, and
                        // currentFormatter writes a zero-padded day and a short month name in the
                        // default locale. Day 5 of month 3 becomes "05-Mar-" followed by the year
                        // on an English locale.
                        val formatter = SimpleDateFormat("dd-MM-yyyy")
                        val currentFormatter = SimpleDateFormat("dd-MMM-yyyy")
                        val selectedFromDate1 =
                            currentFormatter.format(formatter.parse(selectedFromDate))
                        val selectedToDate1 =
                            currentFormatter.format(formatter.parse(selectedToDate))
                        customTrans(selectedFromDate1, selectedToDate1)
                    } else {
                        Utils.showToast(
                            this.activity, getString(R.string.invalide_date_selection_date_should_be_grater_then_from_date),
                            FancyToast.WARNING
                        )
                    }
                }
                // The sheet closes after Apply in every branch, including an invalid custom range
                // or no option checked.
                dismiss()
            }
            R.id.linearToDate -> {
                selectedDateFor = "to"
                openDatePicker(selectedDateFor)
            }
            R.id.linearFromDate -> {
                selectedDateFor = "from"
                openDatePicker(selectedDateFor)
            }
        }
    }

    // Starts the picker on the date currently shown in the chosen row, read back from the day,
    // month and year views as dd-MMM-yyyy and converted to dd-MM-yyyy before parsing. The result
    // comes back through onDateSet, since this fragment is the listener.
    private fun openDatePicker(pickerTime: String) {
        if (pickerTime == "from") {
            val fromDate = binding.tvFromDay.text.toString() + "-" + binding.tvFromMonth.text
                .toString() + "-" + binding.tvFromYear.text.toString()
            val d: Date = Utils.stringToDate(
                "dd-MM-yyyy",
                Utils.changeDateFormat("dd-MMM-yyyy", "dd-MM-yyyy", fromDate)
            )
            // Captured now to serve as the from picker's upper limit.
            val mCalendarCurrent: Calendar = Calendar.getInstance()
            mCalendar!!.time = d
            datePickerDialog = DatePickerDialog(
                requireActivity(), this,
                mCalendar!![Calendar.YEAR], mCalendar!![Calendar.MONTH],
                mCalendar!![Calendar.DAY_OF_MONTH]
            )
            // maximum is todays date
            datePickerDialog!!.datePicker.maxDate = mCalendarCurrent.timeInMillis
            datePickerDialog!!.setTitle("Select from date")
        } else {
            val toDate = binding.tvToDay.text.toString() + "-" + binding.tvToMonth.text
                .toString() + "-" + binding.tvToYear.text.toString()
            val d: Date = Utils.stringToDate(
                "dd-MM-yyyy",
                Utils.changeDateFormat("dd-MMM-yyyy", "dd-MM-yyyy", toDate)
            )
            Calendar.getInstance()
            mCalendarTo!!.time = d
            datePickerDialog = DatePickerDialog(
                requireActivity(), this,
                mCalendarTo!![Calendar.YEAR], mCalendarTo!![Calendar.MONTH],
                mCalendarTo!![Calendar.DAY_OF_MONTH]
            )
            // minimum is the from date and maximum is 30 days after it
            val strDate = selectedFromDate
            // The lower bound comes from selectedFromDate, not from the shown view. If it fails to
            // parse, date stays at now, so the picker's minimum becomes the current moment.
            val formatter = SimpleDateFormat("dd-MM-yyyy")
            var date: Date = Date()
            try {
                date = formatter.parse(strDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // This overwrites the to date loaded above. The dialog has already taken its initial
            // year, month and day, so only the bounds use the from date.
            mCalendarTo!!.time = date
            datePickerDialog!!.datePicker.minDate = mCalendarTo!!.timeInMillis
            datePickerDialog!!.datePicker.maxDate =
                Utils.getTimeAfterCustomDays(mCalendarTo!!, 30)
            datePickerDialog!!.setTitle(getString(R.string.select_to_date))
        }
        datePickerDialog!!.show()
    }

    // DatePicker and Calendar months are zero-based, hence every +1 below: selectedmonth 0 is
    // written as 1.
    override fun onDateSet(datepicker: DatePicker?, selectedYear: Int, selectedmonth: Int, selectedday: Int) {
        var formattedDate: String
        // The display form is computed once and then used for whichever end was picked.
        formattedDate = Utils.formatDateThreeMonth(
            "dd-MM-yyyy",
            selectedday.toString() + "-" + (selectedmonth + 1) + "-" + selectedYear
        )
        if (selectedDateFor == "from") {
            // Stored unpadded: selectedday 5 with selectedmonth 2 gives "5-3-" followed by the
            // year.
            selectedFromDate = (selectedday.toString() + "-" + (selectedmonth + 1) + "-"
                    + selectedYear)
            try {
                val data =
                    formattedDate.split("-")
                if (data.isNotEmpty()) {
                    binding.tvFromDay.text = data[0]
                    binding.tvFromMonth.text = data[1]
                    binding.tvFromYear.text = data[2]
                    // Built as yyyy-MM-dd so the Locale.US parse gives midnight of the chosen day
                    // as the base for the 30-day step.
                    val strDate = selectedYear.toString() + "-" + (selectedmonth + 1) + "-" + selectedday
                    val date = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.US
                    ).parse(
                        strDate)
                    mCalendarTo!!.time = date
                    // Choosing a from date also moves the to date to 30 days later, capped at
                    // today. A from date 100 days ago gives a to date 70 days ago. A from date 20
                    // days ago would land 10 days ahead, so today is used instead.
                    mCalendarTo!!.add(Calendar.DAY_OF_MONTH, 30)
                    // Turned back into day-month-year text and parsed again, so the comparison
                    // with today works on whole days at midnight.
                    val nextLastDate = (mCalendarTo!![Calendar.DAY_OF_MONTH].toString() + "-"
                            + (mCalendarTo!![Calendar.MONTH] + 1) + "-" + mCalendarTo!![Calendar.YEAR])
                    val nextFormatter =
                        SimpleDateFormat("dd-MM-yyyy")
                    var nextLastDateFormat: Date = Date()
                    try {
                        nextLastDateFormat = nextFormatter.parse(nextLastDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    nextFormatter.format(nextLastDateFormat)
                    // Today parsed the same way; a to date equal to today is kept, and only a
                    // strictly later one is replaced by now.
                    val currentDate: String = Utils.getCurrentDate("dd-MM-yyyy")
                    // the to date never goes beyond today
                    if (nextLastDateFormat.after(nextFormatter.parse(currentDate))) {
                        mCalendarTo = Calendar.getInstance()
                    }
                    // selectedToDate and the to views are both read from mCalendarTo after the
                    // cap, so they always agree.
                    selectedToDate = (mCalendarTo!![Calendar.DAY_OF_MONTH]
                            .toString().toString() + "-" + (mCalendarTo!![Calendar.MONTH] + 1) + "-"
                            + mCalendarTo!![Calendar.YEAR])
                    val endingDate = (mCalendarTo!![Calendar.DAY_OF_MONTH]
                        .toString().toString() + "-" + (mCalendarTo!![Calendar.MONTH] + 1) + "-"
                            + mCalendarTo!![Calendar.YEAR])
                    val formattedEndingDate = Utils.formatDateThreeMonth("dd-MM-yyyy", endingDate)
                    val dateAfterSplit =
                        formattedEndingDate.split("-")
                    if (dateAfterSplit.isNotEmpty()) {
                        binding.tvToDay.text = dateAfterSplit[0]
                        binding.tvToMonth.text = dateAfterSplit[1]
                        binding.tvToYear.text = dateAfterSplit[2]
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Picking a to date changes only the to side; selectedFromDate and the from views stay
            // as they were.
            selectedToDate = (selectedday.toString() + "-" + (selectedmonth + 1) + "-"
                    + selectedYear)
            try {
                val data =
                    formattedDate.split("-")
                if (data.isNotEmpty()) {
                    binding.tvToDay.text = data[0]
                    binding.tvToMonth.text = data[1]
                    binding.tvToYear.text = data[2]
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // today's date in the given format
    fun getCurrentDate(format: String): String {
        val c = Calendar.getInstance().time
        // Locale.ENGLISH keeps MMM as English short month names whatever the device locale is.
        val df = SimpleDateFormat(format, Locale.ENGLISH)
        return df.format(c)
    }

    // today's date shifted by the given number of days, in the given format
    fun getCalculatedDate(format: String, days: Int): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat(format, Locale.ENGLISH)
        // Calendar.add carries into month and year, so days -7 on the third day of a year lands in
        // late December of the year before.
        cal.add(Calendar.DAY_OF_YEAR, days)
        return s.format(Date(cal.timeInMillis))
    }
}
