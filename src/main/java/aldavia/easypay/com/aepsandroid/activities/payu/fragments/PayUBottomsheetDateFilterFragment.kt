/*
 * Shows a bottom sheet where the user picks today, last month or a custom from/to range and
 * reports the choice through the constructor callbacks. onViewCreated wires the listeners,
 * restores the filter stored as JSON under FILTER_PAYU through initCustomDatePicker, and then
 * applies filterCount. The from and to rows open a DatePickerDialog. onDateSet writes the picked
 * day into selectedFromDate or selectedToDate, kept as dd-MM-yyyy strings, and into the split day,
 * month and year text views, which openDatePicker reads back later. Apply saves a custom range to
 * FILTER_PAYU, clears that key for the other choices, and dismisses the sheet; radio, close, clear
 * and apply clicks each log an analytics event.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.AppConstants.TRANSACTION_FILTER
import aldavia.easypay.com.aepsandroid.common.AppConstants.TRANSACTION_FILTER.Companion.FILTER_CUSTOM_TRANS
import aldavia.easypay.com.aepsandroid.common.AppConstants.TRANSACTION_FILTER.Companion.FILTER_LAST_MONTH_TRANS
import aldavia.easypay.com.aepsandroid.common.AppConstants.TRANSACTION_FILTER.Companion.FILTER_PAYU
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogSelectDateFilterBinding
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetDateFilterFragment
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
 * filterCount 1, 2 or 3 preselects today, last month or custom. itemClicked receives
 * TRANSACTION_FILTER codes, and customTrans receives dd/MM/yyyy from and to dates. A sheet the
 * framework re-creates starts from the stored filter and its choices reach no list.
 */
class PayUBottomsheetDateFilterFragment(
    var mContext: Context = AEPSApplication.getInstance(),
    var filterCount: Int = 0,
    var itemClicked: (tabID: Int) -> Unit = {},
    var customTrans: (fromDate: String, toDate: String) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    // Holds the inflated layout from onCreateView onward; it is read only through the binding
    // getter below.
    private var _binding: DialogSelectDateFilterBinding? = null
    // The picker most recently built by openDatePicker; a new one is created on every open.
    private var datePickerDialog: DatePickerDialog? = null
    // Builds a BottomsheetDateFilterFragment, not an instance of this class, from the given
    // context and callbacks, with an empty argument Bundle; nothing from this instance's fields is
    // passed on.
    fun newInstance(
        context: Context,
        itemClicked: (tabID: Int) -> Unit,
        customTrans: (fromDate: String, toDate: String) -> Unit
    ): BottomsheetDateFilterFragment {
        val args = Bundle()

        val fragment = BottomsheetDateFilterFragment(context, itemClicked, customTrans)
        fragment.arguments = args;
        return fragment
    }

    // The field is created in onViewCreated and positioned on the displayed from date before each
    // from picker opens.
    private var mCalendar: Calendar? = null
    // This field is shared state. openDatePicker uses it first for the to date and then for the
    // from date, and onDateSet reuses it to compute the from date plus 30 days, so its value
    // depends on the last call.
    private var mCalendarTo: Calendar? = null
    private var mView: View? = null

    // Throws if read before onCreateView has assigned _binding.
    private val binding get() = _binding!!
    // The filter last parsed from the FILTER_PAYU preference, or null when none was stored.
    private var transactionFilter: TransactionFilter? = null
    // The dd-MM-yyyy range sent on Apply. Values from the picker are not zero-padded, for example
    // "5-3-2024".
    private var selectedFromDate: String = ""
    private var selectedToDate: String = ""
    private val TAG = "BottomsheetDateFilterFragment"
    // Set to "from" or "to" just before a picker opens. onDateSet treats any value other than
    // "from" as the to date.
    private var selectedDateFor: String = ""
    // Timestamp in yyyy-MM-dd HH:mm:ss, refreshed before each click event. The event logged in
    // onViewCreated sends whatever value it holds at that moment, which is empty on the first
    // open.
    private var startScreenTime: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSelectDateFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Once shown, the sheet is forced to STATE_EXPANDED so the whole date form is visible
        // rather than only the collapsed peek height.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)

        // Sets the JVM default locale and the activity's base configuration to the app's language,
        // so date text and pickers created afterwards use that language.
        val locale = Locale(
            ContextWrapper.getLanguage(requireActivity())
        );
        Locale.setDefault(locale);
        requireActivity().baseContext.resources.configuration.setLocale(locale)

        // Created only if null, so a view re-created on the same instance keeps the previous
        // calendar values.
        if (mCalendar == null)
            mCalendar = Calendar.getInstance()

        if (mCalendarTo == null)
            mCalendarTo = Calendar.getInstance()

        Utils.trackFirebaseAnalyticsEvent(
            mContext,
            "Transactions",
            FIREBASE_EVENT.CLICK_EVENT,
            FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
            FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            FIREBASE_CLICK_NAME.TRANSACTION_DIALOG
        )

        binding.ivCloseDialog.setOnClickListener(this)
        binding.tvClearTransactionDateFilter.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        binding.linearToDate.setOnClickListener(this)
        binding.linearFromDate.setOnClickListener(this)

        // Custom date fields start disabled. They are re-enabled when a stored custom filter
        // exists or filterCount is 3.
        enableCustom(false)
        // Runs after enableCustom(false), so a stored custom filter can re-enable the date rows.
        // The filterCount checks that follow come last, so for 1, 2 or 3 their radio choice is the
        // one set last; any other value keeps the stored choice.
        initCustomDatePicker()
        if (filterCount == 1) {
            binding.rbtnTodaysTrans.isChecked = true
        } else if (filterCount == 2) {
            binding.rbtnLastMonth.isChecked = true
        } else if (filterCount == 3) {
            binding.rbtnCustom.isChecked = true
            enableCustom(true)
        }

        binding.rbtnTodaysTrans.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mContext,
                "Transactions",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                FIREBASE_CLICK_NAME.TRANS_TODAY_CLICKED
            )
            enableCustom(false)
        }

        binding.rbtnLastMonth.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mContext,
                "Transactions",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                FIREBASE_CLICK_NAME.TRANS_LASTMONTH_CLICKED
            )
            enableCustom(false)
        }

        binding.rbtnCustom.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mContext,
                "Transactions",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                FIREBASE_CLICK_NAME.CUSTOMDATES_CLICKED
            )
            // Keeps the current default country but replaces the language again before the custom
            // date rows become usable.
            Locale.setDefault(
                Locale(
                    ContextWrapper.getLanguage(requireActivity()),
                    Locale.getDefault().country
                )
            )
            enableCustom(true)
        }
    }

    // Turns the two date rows on or off as click targets for openDatePicker and fades their
    // labels, icons and text to alpha 0.5 when off or restores them to 1.
    private fun enableCustom(isChecked: Boolean) {
        if (isChecked) {
            binding.linearFromDate.isEnabled = true
            binding.linearToDate.isEnabled = true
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


    // The stored value is JSON of a TransactionFilter whose date holds "from to" separated by one
    // space, for example "01-03-2024 31-03-2024", which gives from "01-03-2024" and to
    // "31-03-2024".
    private fun initCustomDatePicker() {
        if (Preference.getStringPreference(mContext, FILTER_PAYU).length > 0) {
            val transactionFilterPreference =
                Preference.getStringPreference(mContext, FILTER_PAYU)
            val type = object : TypeToken<TransactionFilter?>() {}.type
            transactionFilter =
                AEPSApplication.gson.fromJson<TransactionFilter>(transactionFilterPreference, type)
            if (transactionFilter != null) {
                // The stored date must have two space-separated parts; with fewer, reading index 1
                // throws outside any catch.
                val dateArray = transactionFilter!!.date.split(" ")
                selectedFromDate = dateArray[0]
                selectedToDate = dateArray[1]
                // Only FILTER_CUSTOM_TRANS enables the date rows; any type other than custom or
                // last month falls back to today.
                if (transactionFilter!!.type == FILTER_CUSTOM_TRANS) {
                    binding.rbtnCustom.isChecked = true
                    enableCustom(true)
                } else if (transactionFilter!!.type == FILTER_LAST_MONTH_TRANS) {
                    binding.rbtnLastMonth.isChecked = true
                } else {
                    binding.rbtnTodaysTrans.isChecked = true
                }
                // The display goes through formatDateThreeMonth and is later read back in
                // openDatePicker with a dd-MMM-yyyy pattern, so both sides must agree on the month
                // format.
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
            // With nothing stored, the defaults span the offset of -7 to today. The display
            // strings use dd-MMM-yyyy, while the selected strings use dd-MM-yyyy for validation
            // and saving.
            val todaysDate = Utils.getCurrentDate("dd-MMM-yyyy")
            val beforeSevenDayDate = Utils.getCalculatedDate("dd-MMM-yyyy", -7)
            selectedFromDate = Utils.getCalculatedDate("dd-MM-yyyy", -7)
            selectedToDate = Utils.getCurrentDate("dd-MM-yyyy")
            setFromDate(beforeSevenDayDate)
            setToDate(todaysDate)
        }
    }

    // Splits on "-" into day, month and year views. split always returns at least one element, so
    // a string without dashes reaches index 1 and throws. The catch then prints the trace, and the
    // day view keeps the value already written.
    private fun setToDate(beforeSevenDayDate: String) {
        try {
            if (beforeSevenDayDate.length > 0) {
                val dateSplits = beforeSevenDayDate.split("-")
                if (dateSplits.isNotEmpty()) {
                    binding.tvToDay.text = dateSplits[0]
                    binding.tvToMonth.text = dateSplits[1]
                    binding.tvToYear.text = dateSplits[2]
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Same splitting as setToDate, applied to the from day, month and year views.
    private fun setFromDate(currentDate: String) {
        try {
            if (currentDate.length > 0) {
                val dateSplits = currentDate.split("-")
                if (dateSplits.isNotEmpty()) {
                    binding.tvFromDay.text = dateSplits[0]
                    binding.tvFromMonth.text = dateSplits[1]
                    binding.tvFromYear.text = dateSplits[2]
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCloseDialog -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Transactions",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    FIREBASE_CLICK_NAME.CLOSE_DIALOG_CLICKED
                )
                dismiss()
            }
            R.id.tvClearTransactionDateFilter -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Transactions",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    FIREBASE_CLICK_NAME.CLEAR_FILTER_CLICKED
                )
                // Removing the stored filter means the next sheet starts from the seven-day
                // default in initCustomDatePicker.
                Preference.clearPreference(mContext, FILTER_PAYU)
                itemClicked(TRANSACTION_FILTER.FILTER_CLEAR)
                dismiss()
            }
            R.id.btnApply -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Transactions",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    FIREBASE_CLICK_NAME.BTN_APPLY_CLICKED
                )
                // Today and last month keep nothing in FILTER_PAYU. They are reported only as
                // TRANSACTION_FILTER codes through itemClicked.
                if (binding.rbtnTodaysTrans.isChecked) {
                    Preference.clearPreference(mContext, FILTER_PAYU)
                    itemClicked(TRANSACTION_FILTER.FILTER_TODAY_TRANS)
                } else if (binding.rbtnLastMonth.isChecked) {
                    Preference.clearPreference(mContext, FILTER_PAYU)
                    itemClicked(TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS)
                } else if (binding.rbtnCustom.isChecked) {
                    val type = object : TypeToken<TransactionFilter>() {}.type
                    val filter = TransactionFilter()
                    // Stored in the "from to" form that initCustomDatePicker splits on a space
                    // when the sheet opens again.
                    filter.date = "$selectedFromDate $selectedToDate"
                    filter.type = TRANSACTION_FILTER.FILTER_CUSTOM_TRANS

                    // Checks the two dd-MM-yyyy strings through Utils.validateDateDifference. Only
                    // a passing range is saved and reported, converted to dd/MM/yyyy for
                    // customTrans.
                    val isValid = Utils.validateDateDifference(
                        "dd-MM-yyyy",
                        selectedFromDate,
                        selectedToDate
                    )
                    if (isValid) {
                        var fromDate = Utils.convertDateFormat(
                            selectedFromDate,
                            "dd-MM-yyyy", "dd/MM/yyyy"
                        )
                        var toDate = Utils.convertDateFormat(
                            selectedToDate,
                            "dd-MM-yyyy", "dd/MM/yyyy"
                        )
                        // Saved through requireActivity(), while reads and clears use mContext,
                        // under the same FILTER_PAYU key.
                        Preference.savePreference(
                            requireActivity(),
                            FILTER_PAYU,
                            AEPSApplication.gson.toJson(filter, type)
                        )

                        customTrans(fromDate, toDate)
                    } else {
                        // A failed check only warns. The sheet is still dismissed below, and
                        // neither callback runs.
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.invalide_date_selection_date_should_be_grater_then_from_date),
                            FancyToast.WARNING
                        )
                    }

                }
                // Runs for every Apply, including when no radio button is checked, in which case
                // nothing is reported.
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

    private fun openDatePicker(pickerTime: String) {
        if (pickerTime == "from") {
            // Rebuilds the date from the three display views and converts it from dd-MMM-yyyy to
            // dd-MM-yyyy, so the picker opens on the date currently shown.
            val fromDate =
                binding.tvFromDay.text.toString() + "-" + binding.tvFromMonth.text.toString() + "-" + binding.tvFromYear.text.toString()
            val currentDate = Utils.stringToDate(
                "dd-MM-yyyy",
                Utils.changeDateFormat(
                    "dd-MMM-yyyy",
                    "dd-MM-yyyy",
                    fromDate
                )
            )
            // This local is a fresh calendar for the current moment that shadows the field, so the
            // from picker's maximum is today and the field is left unchanged.
            val mCalendarTo = Calendar.getInstance()
            mCalendar!!.time = currentDate
            // DatePickerDialog takes year, month and day when it is constructed, so later changes
            // to the calendars do not move its starting date.
            datePickerDialog = DatePickerDialog(
                requireActivity(), this,
                mCalendar!![Calendar.YEAR],
                mCalendar!![Calendar.MONTH],
                mCalendar!![Calendar.DAY_OF_MONTH]
            )
            datePickerDialog!!.datePicker.maxDate = mCalendarTo.timeInMillis

            datePickerDialog!!.setTitle("Select from date")

        } else {
            val toDate =
                binding.tvToDay.text.toString() + "-" + binding.tvToMonth.text.toString() + "-" + binding.tvToYear.text.toString()
            val currentDate =
                Utils.stringToDate(
                    "dd-MM-yyyy",
                    Utils.changeDateFormat(
                        "dd-MMM-yyyy",
                        "dd-MM-yyyy",
                        toDate
                    )
                )
            val mCalendarFrom = Calendar.getInstance()
            // Positions the picker on the displayed to date. The field is reused below for the
            // from date after the dialog has captured these values.
            mCalendarTo!!.time = currentDate
            datePickerDialog = DatePickerDialog(
                requireActivity(), this,
                mCalendarTo!![Calendar.YEAR],
                mCalendarTo!![Calendar.MONTH],
                mCalendarTo!![Calendar.DAY_OF_MONTH]
            )
            val format = SimpleDateFormat("dd-MM-yyyy")
            var d = Date()
            try {
                // Parses with the default locale. On a ParseException, d stays at the current
                // time, so the lower bound becomes now.
                d = format.parse(selectedFromDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // specifically calculating to date based on 30 days criteria
            mCalendarTo!!.time = d

            // The to date is limited to the span from selectedFromDate to the value
            // Utils.getTimeAfterCustomDays returns for 30 from that date.
            datePickerDialog!!.datePicker.minDate = mCalendarTo!!.timeInMillis
            datePickerDialog!!.datePicker.maxDate = Utils.getTimeAfterCustomDays(mCalendarTo!!, 30)
            datePickerDialog!!.setTitle(getString(R.string.select_to_date))
        }
        datePickerDialog!!.show()
    }

    private fun dateToCalendar(date: Date?): Calendar? {
        val cal = Calendar.getInstance()
        cal.time = date!!
        return cal
    }

    // DatePicker months are zero-based, so month + 1 is used. Picking 5 March 2024 gives day 5,
    // month 2 and year 2024, which becomes "5-3-2024".
    override fun onDateSet(datepicker: DatePicker?, year: Int, month: Int, day: Int) {
        val formatedDate =
            Utils.formatDateThreeMonth("dd-MM-yyyy", (day).toString() + "-" + (month + 1).toString() + "-" + year.toString())
        if (selectedDateFor.equals("from")) {
            selectedFromDate = "$day-${month + 1}-$year"
            try {
                val dateSplits =
                    formatedDate.split("-")
                if (dateSplits.isNotEmpty()) {
                    binding.tvFromDay.text = dateSplits[0]
                    binding.tvFromMonth.text = dateSplits[1]
                    binding.tvFromYear.text = dateSplits[2]

                    // Rebuilt as yyyy-MM-dd and parsed with Locale.US so the 30-day step does not
                    // depend on the default locale changed in onViewCreated.
                    val fromDate = "$year-${month+1}-$day"

                    val inputFormat = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(inputFormat, Locale.US)
                    val date = sdf.parse(fromDate)!!
                    mCalendarTo!!.time = date
                    // Suggests a to date 30 days after the from date. For example, 5-3-2024
                    // becomes 4-4-2024, because March has 31 days.
                    mCalendarTo!!.add(Calendar.DATE, 30)
                    val newDate = mCalendarTo!![Calendar.DAY_OF_MONTH].toString() + "-" + ((mCalendarTo!![Calendar.MONTH] + 1)).toString() + "-" +
                            mCalendarTo!![Calendar.YEAR].toString()
                    val format = SimpleDateFormat("dd-MM-yyyy")
                    var dateselected = Date()
                    try {
                        dateselected = format.parse(newDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val dateStr1 = format.format(dateselected)

                    // Both sides are parsed as midnight dates, so a suggestion equal to today is
                    // kept and only a later one is replaced by now. From 5-3-2024 with today
                    // 20-3-2024, the to date becomes 20-3-2024.
                    if (dateselected.after(format.parse(Utils.getCurrentDate("dd-MM-yyyy")))) {
                        mCalendarTo = Calendar.getInstance()
                    }

                    // These locals shadow the picker parameters and hold the final to date, which
                    // is stored unpadded like the from date.
                    val day = mCalendarTo!![Calendar.DAY_OF_MONTH]
                    val month = mCalendarTo!![Calendar.MONTH] + 1
                    val year = mCalendarTo!![Calendar.YEAR]
                    selectedToDate = "$day-$month-$year"
                    val formatedDate2 = Utils.formatDateThreeMonth("dd-MM-yyyy", (day).toString() + "-" + (month).toString() + "-" + year.toString())
                    val dateSplits2 =
                        formatedDate2.split("-")

                    if (dateSplits2.isNotEmpty()) {
                        binding.tvToDay.text = dateSplits2[0]
                        binding.tvToMonth.text = dateSplits2[1]
                        binding.tvToYear.text = dateSplits2[2]
                    }
                }
            } catch (e: Exception) {
                // An exception here leaves selectedFromDate and possibly the from views updated,
                // while the to date keeps its previous value.
                e.printStackTrace()
            }
        } else {
            // The to picker's minDate and maxDate already bound this value, so it is stored and
            // shown without further checks.
            selectedToDate = "$day-${month + 1}-$year"
            try {
                val dateSplits =
                    formatedDate.split("-")
                if (dateSplits.isNotEmpty()) {
                    binding.tvToDay.text = dateSplits[0]
                    binding.tvToMonth.text = dateSplits[1]
                    binding.tvToYear.text = dateSplits[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
