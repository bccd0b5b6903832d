/*
 * Lets the user choose a from/to date range in a bottom sheet, show each date split across day,
 * month and year text views, and on apply store the range as a JSON TransactionFilter in
 * preferences before handing it to customTrans. onViewCreated must run first: it creates the
 * calendars and fills the range, from the saved filter or else the last 30 days up to today.
 * Tapping a date row stores "from" or "to" in selectedDateFor and opens a DatePickerDialog, and
 * onDateSet uses that field to decide which date to update. Picking a from date also moves the to
 * date to 30 days later, capped at today.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogCustomDateFilterBinding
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
 * Bottom sheet for choosing a custom from/to range. On a valid apply, customTrans receives both
 * dates as strings that parse with "dd-MM-yyyy". Dates picked here are unpadded, so a picked date
 * comes out as "d-M-yyyy". A sheet the framework re-creates has no customTrans: its range reaches no list.
 */
class BottomsheetCustomDatesFragment(var mContext: Context = AEPSApplication.getInstance(),
                                     var customTrans: (String, String) -> Unit = { _, _ -> }) :
    BottomSheetDialogFragment(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    private var _binding: DialogCustomDateFilterBinding? =null
    // Throws if read before onCreateView has set _binding.
    private val binding get() = _binding!!


    private lateinit var mView: View
    private var datePickerDialog: DatePickerDialog? = null
    // Starting day for the from picker; openDatePicker resets it from the on-screen from date
    // every time.
    private var mCalendar: Calendar? = null
    // Used as the to picker's starting day, then overwritten with the from date to set the picker
    // bounds, and in onDateSet used to work out the shifted to date; it may be replaced by a fresh
    // Calendar.
    private var mCalendarTo: Calendar? = null
    // Filled only from preferences in initCustomDatePicker; onClick builds its own local filter.
    private var transactionFilter: TransactionFilter? = null
    // Both selected strings are read with "dd-MM-yyyy" and joined by a space when saved; they stay
    // empty until initCustomDatePicker runs.
    private var selectedFromDate: String = ""
    private var selectedToDate: String = ""

    private val TAG = "BottomsheetDateFilterFragment"
    // Only "from" is tested in onDateSet, so any other value, including empty, updates the to
    // date.
    private var selectedDateFor: String = ""

    // A member function, so the caller needs an existing instance; the Bundle it attaches is empty
    // and carries neither argument.
    fun newInstance(mContext: Context, customTrans:(String, String) -> Unit): BottomsheetCustomDatesFragment {

        val args = Bundle()
        val fragment = BottomsheetCustomDatesFragment(mContext,customTrans)
        fragment.setArguments(args)
        return fragment

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCustomDateFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expands the sheet when it is shown so both date rows are visible at once instead of
        // opening at the collapsed peek height.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart, after onCreateDialog has built the dialog window.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DialogEdgeToEdgeUtils.applyInsetsToView(view)

        // Replaces the process-wide default Locale, which every SimpleDateFormat in this class
        // made without an explicit locale then uses.
        val locale = Locale(ContextWrapper.getLanguage(requireActivity()))
        Locale.setDefault(locale)
        requireActivity().getBaseContext().getResources().getConfiguration().setLocale(locale)

           // Null checks keep calendars from an earlier view of the same fragment instance.
           if (mCalendar==null)
            mCalendar = Calendar.getInstance()

        if (mCalendarTo==null)
            mCalendarTo = Calendar.getInstance()

        binding.btnApply.setOnClickListener(this)
        binding.linearToDate.setOnClickListener(this)
        binding.linearFromDate.setOnClickListener(this)
        enableCustom(false)
        initCustomDatePicker()
    }

    // Enables both date rows and makes every view in them fully opaque; the checked value is not
    // read.
    private fun enableCustom(checked: Boolean) {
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
    }

    private fun initCustomDatePicker() {

        // Expects the saved filter's date as "from to", the form onClick writes; a date with no
        // space makes dates[1] throw.
        if (Preference.getStringPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER).length > 0) {
            val data: String = Preference.getStringPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER)
            val type: Type = object : TypeToken<TransactionFilter>() {}.type
            transactionFilter = AEPSApplication.gson.fromJson<TransactionFilter>(data, type)

            if (transactionFilter != null) {
                val dates: List<String> = transactionFilter!!.date.split(" ")
                selectedFromDate = dates[0]
                selectedToDate = dates[1]

                setFromDate(Utils.formatDateThreeMonth("dd-MM-yyyy", selectedFromDate))
                setToDate(Utils.formatDateThreeMonth("dd-MM-yyyy", selectedToDate))
            }
        } else {
            // Display strings use "dd-MMM-yyyy" while the stored strings use "dd-MM-yyyy";
            // openDatePicker later reads the views back as "dd-MMM-yyyy".
            val currentDate = Utils.getCurrentDate("dd-MMM-yyyy")
            val monthStartDate = Utils.getCalculatedDate("dd-MMM-yyyy", -30)
            selectedFromDate = Utils.getCalculatedDate("dd-MM-yyyy", -30)
            selectedToDate = Utils.getCurrentDate("dd-MM-yyyy")

            setFromDate(monthStartDate)
            setToDate(currentDate)
        }
    }



    // Splits on "-" into day, month and year. split always returns at least one element, so input
    // with fewer than three parts is caught by the catch, possibly after the day view was already
    // set.
    private fun setToDate(beforeSevenDayDate: String) {
        if (beforeSevenDayDate.length > 0) {
            try {
                val s = beforeSevenDayDate.split("-")
                if (s.isNotEmpty()) {
                    binding.tvToDay.text = s[0]
                    binding.tvToMonth.text = s[1]
                    binding.tvToYear.text = s[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Same splitting as setToDate, for the from views.
    private fun setFromDate(currentDate: String) {
        if (currentDate.length > 0) {
            try {
                val s = currentDate.split("-")

                if (s.isNotEmpty()) {
                    binding.tvFromDay.text = s[0]
                    binding.tvFromMonth.text = s[1]
                    binding.tvFromYear.text = s[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(v: View?) {
        // Only the three views registered in onViewCreated send clicks here.
        when (v!!.id) {
            R.id.btnApply -> {
                val type: Type = object : TypeToken<TransactionFilter?>() {}.type
                val transactionFilter = TransactionFilter()
                // The space-separated "from to" string is the form initCustomDatePicker splits
                // when the sheet opens again.
                transactionFilter.date = "$selectedFromDate $selectedToDate"
                transactionFilter.type = AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS
                // Only when Utils.validateDateDifference accepts the pair is the filter saved and
                // customTrans called; otherwise a warning toast is shown.
                if (Utils.validateDateDifference("dd-MM-yyyy", selectedFromDate, selectedToDate)) {
                    Preference.savePreference(
                        activity,
                        AppConstants.TRANSACTION_FILTER.FILTER,
                        AEPSApplication.gson.toJson(transactionFilter, type)
                    )
                    customTrans(selectedFromDate,selectedToDate)
                } else {
                    Utils.showToast(
                        activity,
                        getString(R.string.invalide_date_selection_date_should_be_grater_then_from_date),
                        FancyToast.WARNING
                    )
                }
                // Runs in both branches, so a rejected range also closes the sheet, and nothing is
                // saved.
                dismiss()
            }
            R.id.linearToDate -> {
                selectedDateFor = "to"
                openDatePicker("to")
            }

            R.id.linearFromDate -> {
                selectedDateFor = "from"
                openDatePicker("from")
            }
        }
    }

    // Takes each picker's starting day from the text views, not from the stored strings, so the
    // views must hold a "dd-MMM-yyyy" date.
    private fun openDatePicker(pickerTime: String) {


        if (pickerTime == "from") {
            // Rebuilds the shown date, converts it to "dd-MM-yyyy" and parses it into a Date for
            // the calendar.
            val fromDate = binding.tvFromDay.text.toString() + "-" + binding.tvFromMonth.getText().toString() + "-" + binding.tvFromYear.getText().toString()
            val fromDateS = Utils.stringToDate(
                "dd-MM-yyyy",
                Utils.changeDateFormat("dd-MMM-yyyy", "dd-MM-yyyy", fromDate)
            )
            val futureDate = Calendar.getInstance()
            mCalendar!!.setTime(fromDateS)
            datePickerDialog = DatePickerDialog(
                requireActivity(),
                this,
                mCalendar!!.get(Calendar.YEAR),
                mCalendar!!.get(Calendar.MONTH),
                mCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            // Caps the from picker at the current moment, so no future from date can be chosen.
            datePickerDialog!!.datePicker.maxDate = futureDate.getTimeInMillis()
            datePickerDialog!!.setTitle("Select from date")
        } else {
            val toDate: String = binding.tvToDay.text.toString() + "-" + binding.tvToMonth.getText().toString() + "-" + binding.tvToYear.getText().toString()
            val toDateF =
                Utils.stringToDate("dd-MM-yyyy", Utils.changeDateFormat("dd-MMM-yyyy", "dd-MM-yyyy", toDate))
            val futureDate = Calendar.getInstance()
            mCalendarTo!!.setTime(toDateF)
            datePickerDialog = DatePickerDialog(
                requireActivity(),
                this,
                mCalendarTo!!.get(Calendar.YEAR),
                mCalendarTo!!.get(Calendar.MONTH),
                mCalendarTo!!.get(Calendar.DAY_OF_MONTH)
            )
            // The lower bound comes from selectedFromDate, not from the views; if parsing fails,
            // strDate stays at the current time.
            val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            var strDate: Date? = Date()
            try {
                strDate = format.parse(selectedFromDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The "to" date may range from the selected "from" date up to 30 days after it
            mCalendarTo!!.setTime(strDate)
            // From here on mCalendarTo holds the from date, not the to date; the dialog already
            // took its starting day from it above.
            datePickerDialog!!.datePicker.minDate = mCalendarTo!!.getTimeInMillis()
            datePickerDialog!!.datePicker.maxDate =
                Utils.getTimeAfterCustomDays(mCalendarTo!!, 30)
            datePickerDialog!!.setTitle(getString(R.string.select_to_date))
        }
        datePickerDialog!!.show()
    }

    // Wraps a Date in a new Calendar in the default time zone.
    private fun dateToCalendar(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        return calendar
    }

    override fun onDateSet(
        datepicker: DatePicker?,
        selectedYear: Int,
        selectedmonth: Int,
        selectedday: Int
    ) {

        // DatePicker months are zero-based, so index 0 becomes month 1.
        val displayMonth = selectedmonth + 1
        // The unpadded day and month still parse with "dd-MM-yyyy", because SimpleDateFormat
        // accepts fewer digits in numeric fields.
        val dateS = Utils.formatDateThreeMonth(
            "dd-MM-yyyy",
            "$selectedday-$displayMonth-$selectedYear"
        )
        if (selectedDateFor == "from") {
            // Set before the try, so if a later step throws, the stored from date is already
            // updated while the views may be stale.
            selectedFromDate = "$selectedday-$displayMonth-$selectedYear"
            try {
                val s = dateS.split("-")
                if (s.isNotEmpty()) {
                    binding.tvFromDay.text = s[0]
                    binding.tvFromMonth.text = s[1]
                    binding.tvFromYear.text = s[2]
                    val pickedDateUs = "$selectedYear-$displayMonth-$selectedday"
                    // Parsed with Locale.US, so it does not depend on the default locale set in
                    // onViewCreated.
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(pickedDateUs)


                    // Move the "to" date 30 days past the new "from" date, capped at today
                    mCalendarTo!!.setTime(date)
                    // Calendar carries the overflow into the next month or year: day 15 of a
                    // 30-day month plus 30 days gives day 15 of the next month.
                    mCalendarTo!!.add(Calendar.DAY_OF_MONTH, 30)

                    // The shifted date is turned into a string and parsed back at midnight so it
                    // can be compared with today's date at the same time of day.
                    val futureMonth = mCalendarTo!!.get(Calendar.MONTH) + 1
                    val futureDay =
                        mCalendarTo!!.get(Calendar.DAY_OF_MONTH).toString() + "-" + futureMonth + "-" + mCalendarTo!!.get(
                            Calendar.YEAR
                        )

                    val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                    var strDate: Date? = Date()
                    try {
                        strDate = format.parse(futureDay)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    format.format(strDate)
                    // Today is also parsed from a date-only string, so after() is true only when
                    // the shifted date is a later calendar day.
                    val currentD = format.parse(Utils.getCurrentDate("dd-MM-yyyy")) as Date
                    if (strDate!!.after(currentD)) {
                        // A to date past today is pulled back to the current time; otherwise
                        // mCalendarTo keeps the from date plus 30 days.
                        mCalendarTo = Calendar.getInstance()
                    }

                    val day1 = mCalendarTo!!.get(Calendar.DAY_OF_MONTH)
                    val month1 = mCalendarTo!!.get(Calendar.MONTH) + 1
                    val year1 = mCalendarTo!!.get(Calendar.YEAR)

                    // Stored unpadded, like the from date, and shown below in the display form.
                    selectedToDate = "$day1-$month1-$year1"

                    val futureToDate = Utils.formatDateThreeMonth(
                        "dd-MM-yyyy",
                        day1.toString() + "-" + month1 + "-" + year1
                    )
                    val futureToDateSplit =
                        futureToDate.split("-")
                    if (futureToDateSplit.isNotEmpty()) {
                        binding.tvToDay.text = futureToDateSplit[0]
                        binding.tvToMonth.text = futureToDateSplit[1]
                        binding.tvToYear.text = futureToDateSplit[2]
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Changes only the to date; openDatePicker has already limited the picker to between
            // the from date and 30 days after it.
            selectedToDate = "$selectedday-$displayMonth-$selectedYear"
            try {
                val s = dateS.split("-")
                if (s.isNotEmpty()) {
                    binding.tvToDay.text = s[0]
                    binding.tvToMonth.text = s[1]
                    binding.tvToYear.text = s[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
