/*
 * Runs a bottom sheet that chooses the date filter for a subscription history: today, last month,
 * or a custom from/to range. onViewCreated wires every click to onClick and seeds the range and
 * radio state. It seeds them first from a filter stored as JSON in Preference, then from
 * selectedFilter. Tapping a date row opens a DatePickerDialog whose single callback, onDateSet,
 * uses selectedDateFor to decide which end it fills. onDateSet then updates selectedFromDate,
 * selectedToDate and the day/month/year labels that onClick's Apply branch and the next picker
 * read back. mCalendar and mCalendarTo are created in onViewCreated and reused by every later
 * picker call.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments.SubscriptionsHistoryFragment
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces.ShowDateWiseSubscriptions
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogSelectDateFilterBinding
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet for picking today's, last month's or a custom date range. Today and last month go
 * back through itemClicked. A custom range goes to the fragment's showSubscriptionsDateWise, and
 * only on Apply. selectedFilter picks which option starts checked. A sheet the framework re-creates
 * gets none of these from its caller: it starts from the stored filter and its choices reach no list.
 */
class OttDateSubscriptionFilterDialog(
    var fragment: SubscriptionsHistoryFragment? = null, var mContext: Context = AEPSApplication.getInstance(), var selectedFilter: Int = 0,
    var dateFormat: String = "yyyy-MM-dd", var itemClicked: (Any) -> Unit = {}, var customTrans: (String, String) -> Unit = { _, _ -> }
) :
    BottomSheetDialogFragment(),
    View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    private var _binding: DialogSelectDateFilterBinding? = null
    // Runs on each start, after onCreateDialog has built the dialog that the edge-to-edge helper
    // acts on.
    override fun onStart() {
        super.onStart()
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    // Throws if read before onCreateView has set _binding, so every helper below must run only
    // after the view is inflated.
    private val binding get() = _binding!!
    private var datePickerDialog: DatePickerDialog? = null
    // Seeds the "from" picker; mCalendarTo seeds the "to" picker and is also reused as scratch
    // space when a new from date shifts the end of the range.
    private var mCalendar: Calendar? = null
    private var mCalendarTo: Calendar? = null
    private var mView: View? = null
    private var showDateWiseSubscriptions: ShowDateWiseSubscriptions? = null
    private var transactionFilter: TransactionFilter? = null
    // Both ends start in the dateFormat pattern from initCustomDatePicker; onDateSet later
    // overwrites them with zero-padded year-month-day strings such as "2024-01-05".
    private var selectedFromDate = ""
    private var selectedToDate = ""
    private val TAG = "BottomsheetDateFilterFragment"

    // Set to "from" or "to" just before a picker opens, because both pickers share this fragment
    // as their listener and onDateSet has no other way to tell them apart.
    private var selectedDateFor = ""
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
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Forces the sheet fully open when shown, so the radio rows and Apply button are visible
        // without a drag.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                .setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // Makes the app language the JVM default, which the SimpleDateFormat instances below pick
        // up because they are built without an explicit locale.
        val locale = Locale(ContextWrapper.getLanguage(requireActivity()))
        Locale.setDefault(locale)
        val config = requireActivity().baseContext.resources.configuration
        config.setLocale(locale)
        // Without a fragment passed in, this stays null and Apply's custom branch reaches no list.
        showDateWiseSubscriptions = fragment

        // Calendars are only created when missing, so a view rebuilt on the same instance keeps
        // the last dates chosen.
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }
        if (mCalendarTo == null) {
            mCalendarTo = Calendar.getInstance()
        }

        binding.ivCloseDialog.setOnClickListener(this)
        binding.tvClearTransactionDateFilter.setOnClickListener(this)
        binding.rbtnTodaysTrans.setOnClickListener(this)
        binding.rbtnLastMonth.setOnClickListener(this)
        binding.rbtnCustom.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        binding.linearToDate.setOnClickListener(this)
        binding.linearFromDate.setOnClickListener(this)


        // Custom date rows start dimmed and disabled; initCustomDatePicker or the custom case
        // below may re-enable them.
        enableCustom(false)
        initCustomDatePicker()

        // Runs after initCustomDatePicker, so a matching selectedFilter overrides the radio chosen
        // from the stored filter. A value matching none of the three leaves that earlier choice in
        // place.
        if (selectedFilter == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_TODAY_TRANS) {
            binding.rbtnTodaysTrans.isChecked = true
        } else if (selectedFilter == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
            binding.rbtnLastMonth.isChecked = true
        } else if (selectedFilter == AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
            binding.rbtnCustom.isChecked = true
            enableCustom(true)
        }

    }

    // A disabled row ignores taps, so the date pickers can only be opened while custom is
    // selected; alpha 0.5 versus 1 shows the state.
    private fun enableCustom(checked: Boolean) {
        if (checked) {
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

    // Seeds the range from the stored filter when one exists, otherwise from a default of seven
    // days ago through today. In both cases the labels get "dd-MMM-yyyy"-style text, while the
    // fields get the dateFormat form.
    private fun initCustomDatePicker() {
        if (Preference.getStringPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER).length > 0) {
            val json =
                Preference.getStringPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER)
            val type = object : TypeToken<TransactionFilter>() {

            }.type
            transactionFilter = Gson().fromJson<TransactionFilter>(json, type)
            if (transactionFilter != null) {
                // The stored date holds both ends joined by one space, as Apply builds it, e.g.
                // "2024-01-05 2024-03-31" gives from "2024-01-05" and to "2024-03-31". A value
                // with no space makes dt[1] throw.
                val dt = transactionFilter!!.date.split(" ")
                selectedFromDate = dt[0]
                selectedToDate = dt[1]
                if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                    binding.rbtnCustom.isChecked = true
                    enableCustom(true)
                } else if (transactionFilter!!.type == AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                    binding.rbtnLastMonth.isChecked = true
                } else {
                    binding.rbtnTodaysTrans.isChecked = true
                }
                // The stored strings are handed to the utility in dateFormat to get the
                // "dd-MMM-yyyy"-style text that setFromDate and setToDate split.
                setFromDate(Utils.formatDateThreeMonth(dateFormat, selectedFromDate))
                setToDate(Utils.formatDateThreeMonth(dateFormat, selectedToDate))
            } else {
                // Labels use the dd-MMM-yyyy pattern while the fields use dateFormat, so the same
                // two days are computed in both forms.
                val currentDateString = Utils.getCurrentDate("dd-MMM-yyyy")
                val beforeSevenDayDate = Utils.getCalculatedDate("dd-MMM-yyyy", -7)
                selectedFromDate = Utils.getCalculatedDate(dateFormat, -7)
                selectedToDate = Utils.getCurrentDate(dateFormat)
                setFromDate(beforeSevenDayDate)
                setToDate(currentDateString)
            }

        } else {
            val currentDateString = Utils.getCurrentDate("dd-MMM-yyyy")
            val beforeSevenDayDate = Utils.getCalculatedDate("dd-MMM-yyyy", -7)
            selectedFromDate = Utils.getCalculatedDate(dateFormat, -7)
            selectedToDate = Utils.getCurrentDate(dateFormat)

            setFromDate(beforeSevenDayDate)
            setToDate(currentDateString)
        }
    }

    // Splits on "-" into day, month, year labels, e.g. "05-Jan-2024" gives "05", "Jan", "2024".
    // Input with fewer than three parts throws out of bounds, the catch prints it, and any labels
    // already set stay changed.
    private fun setToDate(beforeSevenDayDate: String) {
        if (beforeSevenDayDate.isNotEmpty()) {
            try {
                val date = beforeSevenDayDate.split("-")
                if (date.isNotEmpty()) {
                    binding.tvToDay.text = date[0]
                    binding.tvToMonth.text = date[1]
                    binding.tvToYear.text = date[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setFromDate(currentDateString: String) {
        if (currentDateString.isNotEmpty()) {
            try {
                val date = currentDateString.split("-")
                if (date.isNotEmpty()) {
                    binding.tvFromDay.text = date[0]
                    binding.tvFromMonth.text = date[1]
                    binding.tvFromYear.text = date[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(view: View?) {
        // Radio taps report at once through itemClicked and clear the stored filter; only the
        // Apply branch checks the custom range and closes the sheet.
        when (view?.id) {
            R.id.ivCloseDialog -> {

                dismiss()
            }
            // Clears the stored filter, reports FILTER_CLEAR and closes the sheet.
            R.id.tvClearTransactionDateFilter -> {
                Preference.clearPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER)
                itemClicked(AppConstants.TRANSACTION_FILTER.FILTER_CLEAR)
                dismiss()
            }
            R.id.rbtnTodaysTrans -> {
                enableCustom(false)
                Preference.clearPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER)
                itemClicked(AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS)
            }
            R.id.rbtnLastMonth -> {
                enableCustom(false)
                Preference.clearPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER)
                itemClicked(AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS)
            }
            R.id.rbtnCustom -> {
                // Reapplies the app language as default locale but keeps the current country,
                // before the date pickers and formatters are used.
                Locale.setDefault(Locale(ContextWrapper.getLanguage(requireActivity()), Locale.getDefault().country))
                enableCustom(true)
                Preference.clearPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER)
                itemClicked(AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS)
            }
            R.id.btnApply -> {


                // Apply decides by whichever radio is checked now, so a radio tapped earlier
                // reports twice: once on tap and once here.
                if (binding.rbtnTodaysTrans.isChecked) {
                    Preference.clearPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER)
                    itemClicked(AppConstants.TRANSACTION_FILTER.FILTER_TODAY_TRANS)
                } else if (binding.rbtnLastMonth.isChecked) {
                    itemClicked(AppConstants.TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS)
                } else if (binding.rbtnCustom.isChecked) {

                    val type = object : TypeToken<TransactionFilter>() {
                    }.type
                    val filter = TransactionFilter()
                    filter.date = "$selectedFromDate $selectedToDate"
                    filter.type = AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS

                    // Only a pair that passes the utility's difference check goes to
                    // showSubscriptionsDateWise; otherwise a warning toast is shown.
                    if (Utils.validateDateDifference(
                            dateFormat, selectedFromDate,
                            selectedToDate
                        )
                    ) {
                        if (showDateWiseSubscriptions != null) {
                            showDateWiseSubscriptions!!.showSubscriptionsDateWise(
                                selectedFromDate,
                                selectedToDate
                            )
                        }
                    } else {
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.invalide_date_selection_date_should_be_grater_then_from_date),
                            FancyToast.WARNING
                        )
                    }
                }

                // Closes the sheet in every Apply case, including after the invalid-range toast.
                dismiss()
            }
            // selectedDateFor must be set before the picker opens so onDateSet writes the right
            // end.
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

    // Seeds a DatePickerDialog from the date now shown in the labels, rebuilt as "dd-MMM-yyyy" and
    // converted to dateFormat, then limits its range; pickerTime is "from" or anything else for
    // "to".
    private fun openDatePicker(pickerTime: String) {
        if (pickerTime == "from") {
            // This local shadows the field, so the "from" picker is seeded from the labels only,
            // not from selectedFromDate.
            val selectedFromDate =
                "${binding.tvFromDay.text}-${binding.tvFromMonth.text}-${binding.tvFromYear.text}"
            val date = Utils.stringToDate(
                dateFormat, Utils.changeDateFormat(
                    "dd-MMM-yyyy", dateFormat, selectedFromDate
                )
            )
            // Capping at the current moment keeps a from date from being in the future.
            val maxDate = Calendar.getInstance()
            mCalendar!!.time = date

            datePickerDialog = DatePickerDialog(
                requireActivity(), this, mCalendar!!.get(Calendar.YEAR),
                mCalendar!!.get(Calendar.MONTH), mCalendar!!.get(Calendar.DAY_OF_MONTH)
            )

            datePickerDialog!!.datePicker.maxDate = maxDate.timeInMillis
            datePickerDialog!!.setTitle(getString(R.string.select_from_date))

        } else {
            // In this branch no local shadows selectedFromDate, so the minimum below reads the
            // field, not the labels.
            val selectedToDate =
                "${binding.tvToDay.text}-${binding.tvToMonth.text}-${binding.tvToYear.text}"

            val date = Utils.stringToDate(
                dateFormat, Utils.changeDateFormat(
                    "dd-MMM-yyyy", dateFormat, selectedToDate
                )
            )

            val maxDate = Calendar.getInstance()
            mCalendarTo!!.time = date

            datePickerDialog = DatePickerDialog(
                requireActivity(), this, mCalendarTo!!.get(Calendar.YEAR),
                mCalendarTo!!.get(Calendar.MONTH), mCalendarTo!!.get(Calendar.DAY_OF_MONTH)
            )

            // The "to" date can range from the selected "from" date up to 90 days after it
            val sdf: DateFormat = SimpleDateFormat(dateFormat)
            // If the from date does not parse with dateFormat, the minimum falls back to now.
            var convertedCurrentDate = Date()
            try {
                convertedCurrentDate = sdf.parse(selectedFromDate)
                println(convertedCurrentDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Sets mCalendarTo to the from date only after the picker was seeded, so the picker
            // still opens on the shown to date. mCalendarTo is left holding the from date
            // afterwards.
            mCalendarTo!!.time = convertedCurrentDate
            datePickerDialog!!.datePicker.minDate = mCalendarTo!!.timeInMillis

            datePickerDialog!!.datePicker.setMaxDate(
                Utils.getTimeAfterCustomDays(
                    mCalendarTo!!,
                    90

                )
            )
            datePickerDialog!!.setTitle(getString(R.string.select_to_date))
        }

        datePickerDialog!!.show()
    }

    private fun dateToCalendar(date: Date): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    // DatePicker months are zero-based, so monthStr adds one, e.g. year 2024, month 0, day 5
    // becomes "2024-01-05". That string feeds both the field and the formatted label text.
    override fun onDateSet(
        datepicker: DatePicker?,
        selectedYear: Int,
        selectedmonth: Int,
        selectedday: Int
    ) {
        val monthStr = selectedmonth + 1
        val formatted = Utils.formatDateThreeMonthOtt(
            dateFormat, String.format(
                Locale.ENGLISH,
                "%02d", selectedYear
            ) + "-" +
                    String.format(
                        Locale.ENGLISH,
                        "%02d", monthStr
                    ) + "-" + String.format(
                Locale.ENGLISH,
                "%02d", selectedday
            )
        )
        // A new from date also moves the to date, so the range stays consistent without a second
        // pick.
        if (selectedDateFor == "from") {
            selectedFromDate = String.format(
                Locale.ENGLISH,
                "%02d", selectedYear
            ) + "-" +
                    String.format(
                        Locale.ENGLISH,
                        "%02d", monthStr
                    ) + "-" + String.format(
                Locale.ENGLISH,
                "%02d", selectedday
            )
            try {
                val date = formatted.split("-")
                if (date.isNotEmpty()) {
                    binding.tvFromYear.text = date[0]
                    binding.tvFromMonth.text = date[1]
                    binding.tvFromDay.text = date[2]

                    //Reset to date due to from date changes
                    val fromDate = String.format(
                        Locale.ENGLISH,
                        "%02d", selectedYear
                    ) + "-" +
                            String.format(
                                Locale.ENGLISH,
                                "%02d", monthStr
                            ) + "-" + String.format(
                        Locale.ENGLISH,
                        "%02d", selectedday
                    )

                    // Parsed with a fixed pattern and Locale.US because fromDate was built in
                    // yyyy-MM-dd with English digits, whatever dateFormat or the default locale
                    // are.
                    val DATE_FORMAT_1 = "yyyy-MM-dd"
                    val d = SimpleDateFormat(DATE_FORMAT_1, Locale.US).parse(fromDate)
                    mCalendarTo!!.time = d
                    // Calendar clamps the day when the target month is shorter, e.g. 2023-11-30
                    // plus three months becomes 2024-02-29.
                    mCalendarTo!!.add(Calendar.MONTH, 3)
                    val monthStr = mCalendarTo!!.get(Calendar.MONTH) + 1
                    val ToDate =
                        "${mCalendarTo!!.get(Calendar.DATE)}-$monthStr-${mCalendarTo!!.get(Calendar.YEAR)}"

                    val sdf: DateFormat = SimpleDateFormat(dateFormat)
                    var convertedCurrentDate = Date()
                    try {
                        convertedCurrentDate = sdf.parse(ToDate)
                        println(convertedCurrentDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val currentDate1 = sdf.format(convertedCurrentDate)

                    // When the parsed end lands after today, the end becomes the current moment
                    // instead.
                    if (convertedCurrentDate.after(
                            sdf.parse(
                                Utils.getCurrentDate(
                                    dateFormat
                                )
                            )
                        )
                    ) {
                        mCalendarTo = Calendar.getInstance()
                    }

                    val dayTo = mCalendarTo!!.get(Calendar.DATE)
                    val monthTo = mCalendarTo!!.get(Calendar.MONTH)
                    val monthStrto = monthTo + 1
                    val yearTo = mCalendarTo!!.get(Calendar.YEAR)
                    // The to field and labels are rebuilt from mCalendarTo in the same zero-padded
                    // year-month-day form as the from date.
                    selectedToDate = String.format(
                        Locale.ENGLISH,
                        "%02d", yearTo
                    ) + "-" +
                            String.format(
                                Locale.ENGLISH,
                                "%02d", monthStrto
                            ) + "-" + String.format(
                        Locale.ENGLISH,
                        "%02d", dayTo
                    )

                    val dateTo = Utils.formatDateThreeMonthOtt(
                        dateFormat,
                        String.format(
                            Locale.ENGLISH,
                            "%02d", yearTo
                        ) + "-" +
                                String.format(
                                    Locale.ENGLISH,
                                    "%02d", monthStrto
                                ) + "-" + String.format(
                            Locale.ENGLISH,
                            "%02d", dayTo
                        )
                    )
                    // The formatted text is split so part 0 goes to the year label, 1 to the month
                    // and 2 to the day, the reverse order of setToDate.
                    val date = dateTo.split("-")
                    if (date.isNotEmpty()) {
                        binding.tvToYear.text = date[0]
                        binding.tvToMonth.text = date[1]
                        binding.tvToDay.text = date[2]
                    }
                }
            } catch (e: Exception) {

                e.printStackTrace()
            }
        } else {
            // Picking a to date changes only that end; the from date and its labels are left as
            // they are.
            selectedToDate = String.format(
                Locale.ENGLISH,
                "%02d", selectedYear
            ) + "-" +
                    String.format(
                        Locale.ENGLISH,
                        "%02d", monthStr
                    ) + "-" + String.format(
                Locale.ENGLISH,
                "%02d", selectedday
            )
            try {
                val date = formatted.split("-")
                if (date.isNotEmpty()) {
                    binding.tvToYear.text = date[0]
                    binding.tvToMonth.text = date[1]
                    binding.tvToDay.text = date[2]
                }
            } catch (e: Exception) {

                e.printStackTrace()
            }
        }
    }
}
