/*
 * Drives a bottom sheet where the user picks how the transaction list is filtered: today, last
 * month, or a custom from/to range. onViewCreated wires the clicks, and initCustomDatePicker fills
 * the labels from the JSON filter in preferences or from a seven-day default. Each date label row
 * opens a DatePickerDialog through openDatePicker, and selectedDateFor tells onDateSet which side
 * to update. Two shared forms of each date must stay in step: selectedFromDate/selectedToDate hold
 * numeric day-month-year strings, and the day, month and year labels hold the three-letter-month
 * form that openDatePicker parses back. binding is only usable after onCreateView has run.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.AppConstants.TRANSACTION_FILTER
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
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet for picking the transaction date filter: today, last month or a custom from/to
 * range. Preset choices are reported through itemClicked with a TRANSACTION_FILTER constant. A
 * valid custom range is reported through customTrans(from, to), both in d-M-yyyy form. A sheet the
 * framework re-creates starts from the stored filter and its choices reach no list.
 */
class BottomsheetDateFilterFragment(
    var mContext: Context = AEPSApplication.getInstance(),
    var itemClicked: (Int) -> Unit = {},
    var customTrans: (String, String) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    // Seeds the "from" picker; created in onViewCreated only if still null, and reset from the
    // label each time the picker opens.
    private var mCalendar: Calendar? = null
    // Used for more than the "to" value: openDatePicker overwrites it with the from date to
    // compute bounds, and onDateSet may replace it with a fresh Calendar.
    private var mCalendarTo: Calendar? = null
    // Holds the picker most recently opened; each call to openDatePicker replaces it.
    private var datePickerDialog: DatePickerDialog? = null

    private var mView: View? = null
    // Filter decoded from preferences; stays null when nothing is stored. The Apply branch builds
    // its own local filter instead of using this field.
    private var transactionFilter: TransactionFilter? = null
    private val TAG = "BottomsheetDateFilterFragment"

    // Numeric day-month-year text. Values from onDateSet have no leading zeros, so picking day 5
    // of the third month yields "5-3-" plus the year.
    private var selectedFromDate = ""
    private var selectedToDate = ""
    // Set to "from" or "to" just before a picker opens. onDateSet treats any value other than
    // "from", including the initial empty one, as the "to" side.
    private var selectedDateFor = ""
    private var startScreenTime: String = ""

    // Instance method, so a fragment must already exist to call it. It returns a new fragment with
    // an empty arguments bundle.
    fun newInstance(context: Context, itemClicked: (Int) -> Unit, customTrans: (String, String) -> Unit): BottomsheetDateFilterFragment {
        val f = BottomsheetDateFilterFragment(context, itemClicked, customTrans)
        val args = Bundle()
        f.arguments = args
        return f
    }

    private var _binding: DialogSelectDateFilterBinding? = null
    // Throws if read before onCreateView assigns _binding.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // attachToRoot is false because the dialog fragment places the returned root into its own
        // window.
        _binding = DialogSelectDateFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container exists only once the dialog is shown, so expansion is done in the
        // show listener. This opens the sheet fully instead of at its peek height.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its window exist by then.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // Makes the app language the process default. SimpleDateFormat instances created later in
        // this class without an explicit Locale use this default.
        val languagetoLoad = ContextWrapper.getLanguage(requireActivity())
        val locale = Locale(languagetoLoad)
        Locale.setDefault(locale)
        requireActivity().baseContext.resources.configuration.setLocale(locale)
        // Calendars are created only when null, so a second view creation keeps the existing
        // instances.
        if (mCalendar == null)
            mCalendar = Calendar.getInstance()


        if (mCalendarTo == null)
            mCalendarTo = Calendar.getInstance()
        binding.ivCloseDialog.setOnClickListener(this)
        binding.tvClearTransactionDateFilter.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        binding.linearToDate.setOnClickListener(this)
        binding.linearFromDate.setOnClickListener(this)
        // Must come before initCustomDatePicker, which re-enables the custom rows when the stored
        // filter is custom; the reverse order would leave them dimmed.
        enableCustom(false)

        initCustomDatePicker()

        // The three radio handlers only log the click and toggle the custom rows. Nothing is
        // reported to the caller until Apply is pressed.
        binding.rbtnTodaysTrans.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mContext,
                "Transactions",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, FIREBASE_CLICK_NAME.TRANS_TODAY_CLICKED
            )
            enableCustom(false)
        }
        binding.rbtnLastMonth.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mContext,
                "Transactions",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, FIREBASE_CLICK_NAME.TRANS_LASTMONTH_CLICKED
            )
            enableCustom(false)
        }
        binding.rbtnCustom.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mContext,
                "Transactions",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, FIREBASE_CLICK_NAME.CUSTOMDATES_CLICKED)
            // Rebuilds the default locale from the app language and the current default country.
            val locale = Locale(
                ContextWrapper.getLanguage(requireActivity()),
                Locale.getDefault().country
            )
            Locale.setDefault(locale)
            enableCustom(true)
        }
    }

    // Turns the two date rows on or off and sets their labels to full or half opacity. While
    // disabled, the rows raise no click, so no picker can open.
    private fun enableCustom(b: Boolean) {
        if (b) {
            binding.linearFromDate.isEnabled = true
            binding.linearToDate.isEnabled = true
            binding.ivCalendar.alpha = 1F
            binding.fromLabel.alpha = 1F
            binding.tvFromDay.alpha = 1F
            binding.ivFrom.alpha = 1F
            binding.tvFromYear.alpha = 1F
            binding.tvFromMonth.alpha = 1F
            binding.toLabel.alpha = 1F
            binding.tvToDay.alpha = 1F
            binding.ivTo.alpha = 1F
            binding.tvToYear.alpha = 1F
            binding.tvToMonth.alpha = 1F

        } else {
            binding.linearFromDate.isEnabled = false
            binding.linearToDate.isEnabled = false
            binding.ivCalendar.alpha = .5F
            binding.fromLabel.alpha = .5F
            binding.tvFromDay.alpha = .5F
            binding.ivFrom.alpha = .5F
            binding.tvFromYear.alpha = .5F
            binding.tvFromMonth.alpha = .5F
            binding.toLabel.alpha = .5F
            binding.tvToDay.alpha = .5F
            binding.ivTo.alpha = .5F
            binding.tvToYear.alpha = .5F
            binding.tvToMonth.alpha = .5F

        }
    }


    // With a stored filter, restores the radio choice and both dates from its date field, two
    // numeric dates joined by one space as the Apply branch writes them. With no stored filter,
    // defaults to the last seven days.
    private fun initCustomDatePicker() {
        if (Preference.getStringPreference(
                mContext,
                TRANSACTION_FILTER.FILTER
            ).length > 0
        ) {
            val storedFilter = Preference.getStringPreference(
                mContext,
                TRANSACTION_FILTER.FILTER
            )
            // The TypeToken gives Gson the target type for decoding the stored JSON.
            val type = object : TypeToken<TransactionFilter>() {}.type
            transactionFilter = AEPSApplication.gson.fromJson(storedFilter, type)

            if (transactionFilter != null) {
                val strings = transactionFilter!!.date.split(" ")
                selectedFromDate = strings[0]
                selectedToDate = strings[1]

                // The radio is chosen from the stored type; any type other than custom or last
                // month checks the "today" button.
                if (transactionFilter!!.type == TRANSACTION_FILTER.FILTER_CUSTOM_TRANS) {
                    binding.rbtnCustom.isChecked = true
                    enableCustom(true)
                } else if (transactionFilter!!.type == TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS) {
                    binding.rbtnLastMonth.isChecked = true
                } else {
                    binding.rbtnTodaysTrans.isChecked = true
                }

                // The selected* fields stay numeric (dd-MM-yyyy). The labels get the
                // three-letter-month form produced by formatDateThreeMonth.
                setFromDate(Utils.formatDateThreeMonth("dd-MM-yyyy", selectedFromDate))

                setToDate(Utils.formatDateThreeMonth("dd-MM-yyyy", selectedToDate))
            }
        } else {
            // Labels get the three-letter-month form, while the selected* fields get the numeric
            // form of the same two days: seven days back and today.
            val currentDate = Utils.getCurrentDate("dd-MMM-yyyy")
            val beforeSevenDayDate = Utils.getCalculatedDate("dd-MMM-yyyy", -7)

            selectedFromDate = Utils.getCalculatedDate("dd-MM-yyyy", -7)
            selectedToDate = Utils.getCurrentDate("dd-MM-yyyy")


            setFromDate(beforeSevenDayDate)
            setToDate(currentDate)
        }
    }

    // Splits the label text on "-" into day, month and year, in that order. Input with fewer than
    // three parts raises an exception, which is printed, and the labels keep their old text.
    private fun setToDate(beforeSevenDayDate: String) {
        if (beforeSevenDayDate.length > 0) {
            try {
                val strings = beforeSevenDayDate.split("-")
                if (!strings.isEmpty()) {
                    binding.tvToDay.text = strings[0]
                    binding.tvToMonth.text = strings[1]
                    binding.tvToYear.text = strings[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Same split as setToDate, but writes the "from" labels.
    private fun setFromDate(currentDate: String) {
        if (currentDate.length > 0) {
            try {
                val strings = currentDate.split("-")
                if (!strings.isEmpty()) {
                    binding.tvFromDay.text = strings[0]
                    binding.tvFromMonth.text = strings[1]
                    binding.tvFromYear.text = strings[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(v: View?) {
        // Dispatches by view id to close, clear, apply, or open a picker for either side.
        when (v!!.id) {
            R.id.ivCloseDialog -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mContext,
                    "Transactions",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    FIREBASE_CLICK_NAME.CLOSE_DIALOG_CLICKED)
                dismiss()
            }
            R.id.tvClearTransactionDateFilter -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mContext,
                    "Transactions",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime, FIREBASE_CLICK_NAME.CLEAR_FILTER_CLICKED)
                // Clearing removes the stored filter and reports FILTER_CLEAR before the sheet
                // closes.
                Preference.clearPreference(mContext, TRANSACTION_FILTER.FILTER)
                itemClicked.invoke(TRANSACTION_FILTER.FILTER_CLEAR)
                dismiss()
            }
            R.id.btnApply -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mContext,
                    "Transactions",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.TRANSACTIONS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    FIREBASE_CLICK_NAME.BTN_APPLY_CLICKED)
                // Apply reports only the checked choice. "Today" also removes the stored filter,
                // so the next sheet starts from the seven-day default. "Last month" leaves the
                // stored filter untouched.
                if (binding.rbtnTodaysTrans.isChecked()) {
                    Preference.clearPreference(mContext, TRANSACTION_FILTER.FILTER)
                    itemClicked.invoke(TRANSACTION_FILTER.FILTER_TODAY_TRANS)
                } else if (binding.rbtnLastMonth.isChecked()) {
                    itemClicked.invoke(TRANSACTION_FILTER.FILTER_LAST_MONTH_TRANS)
                } else if (binding.rbtnCustom.isChecked()) {
                    val type = object : TypeToken<TransactionFilter>() {}.type
                    val transactionFilter = TransactionFilter()
                    // Joined with a single space so initCustomDatePicker can split it back into
                    // the from and to dates.
                    transactionFilter.date = "$selectedFromDate $selectedToDate"
                    transactionFilter.type = TRANSACTION_FILTER.FILTER_CUSTOM_TRANS

                    // Only a range accepted by validateDateDifference is stored and passed to
                    // customTrans. Any other range shows a warning toast, and nothing is stored or
                    // reported.
                    if (Utils.validateDateDifference(
                            "dd-MM-yyyy", selectedFromDate, selectedToDate
                        )
                    ) {

                        StringBuilder().append("selectedFromDate: ").append(selectedFromDate)
                        StringBuilder().append("selectedToDate: ").append(selectedToDate)
                        Preference.savePreference(
                            activity,
                            TRANSACTION_FILTER.FILTER,
                            AEPSApplication.gson.toJson(transactionFilter, type)
                        )
                        customTrans.invoke(selectedFromDate, selectedToDate)
                    } else {
                        Utils.showToast(
                            activity,
                            getString(R.string.invalide_date_selection_date_should_be_grater_then_from_date),
                            FancyToast.WARNING
                        )
                    }
                }
                // Closes the sheet for every choice, including a rejected custom range.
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

    // Rebuilds a date from the three labels, converts it from the three-letter-month form to
    // numeric, and opens a picker at that date. This works only while the labels keep the day,
    // month and year text that setFromDate, setToDate and onDateSet write.
    private fun openDatePicker(s: String) {

        var date: Date
        if (s == "from") {

            val stringBuilder = StringBuilder().append(binding.tvFromDay.text)
                .append("-").append(binding.tvFromMonth.text)
                .append("-").append(binding.tvFromYear.text).toString()
            date = Utils.stringToDate(
                "dd-MM-yyyy",
                Utils.changeDateFormat(
                    "dd-MMM-yyyy",
                    "dd-MM-yyyy",
                    stringBuilder
                )
            )
            val tomorrow = Calendar.getInstance()

            mCalendar!!.time = date
            datePickerDialog = DatePickerDialog(
                requireActivity(),
                this, mCalendar!!.get(
                    Calendar.YEAR
                ),
                mCalendar!!.get(Calendar.MONTH), mCalendar!!.get(Calendar.DAY_OF_MONTH)
            )

            // The "from" picker cannot go beyond the moment the picker was opened.
            datePickerDialog!!.datePicker.maxDate = tomorrow.timeInMillis
            datePickerDialog!!.setTitle("Select from date")
        } else {
            val stringBuilder = StringBuilder().append(binding.tvToDay.text)
                .append("-").append(binding.tvToMonth.text)
                .append("-").append(binding.tvToYear.text).toString()
            date = Utils.stringToDate(
                "dd-MM-yyyy",
                Utils.changeDateFormat(
                    "dd-MMM-yyyy",
                    "dd-MM-yyyy",
                    stringBuilder
                )
            )
            Calendar.getInstance()
            mCalendarTo!!.time = date
            datePickerDialog = DatePickerDialog(
                requireActivity(),
                this, mCalendarTo!![Calendar.YEAR],
                mCalendarTo!![Calendar.MONTH], mCalendarTo!![Calendar.DAY_OF_MONTH]
            )
            // Reads the numeric from date to use as the lower bound; if parsing fails, date2 keeps
            // the current time.
            val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            var date2: Date = Date()
            try {
                date2 = dateFormat.parse(selectedFromDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The "to" date may range from the "from" date up to 90 days after it
            mCalendarTo!!.time = date2
            datePickerDialog!!.datePicker.minDate = mCalendarTo!!.timeInMillis
            datePickerDialog!!.datePicker.maxDate =
                Utils.getTimeAfterCustomDays(mCalendarTo!!, 90)
            datePickerDialog!!.setTitle(getString(R.string.select_to_date))
        }
        datePickerDialog!!.show()
    }

    // Wraps the given Date in a new Calendar set to that instant.
    private fun dateToCalendar(date: Date): Calendar {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal
    }

    // DatePicker months start at zero, hence the increment. Picking the third month gives
    // selectedmonth 3.
    override fun onDateSet(datepicker: DatePicker?, selectedYear: Int, selectedmonth: Int, selectedday: Int) {
        var selectedmonth = selectedmonth
        selectedmonth += 1
        if (selectedDateFor == "from") {
            val strings = Utils.formatDateThreeMonth("dd-MM-yyyy", "$selectedday-$selectedmonth-$selectedYear")
            // Picking a new "from" date also recomputes the "to" date and its labels, replacing
            // any "to" chosen earlier.
            selectedFromDate = "$selectedday-$selectedmonth-$selectedYear"
            try {
                val strings1 = strings.split("-")
                if (!strings1.isEmpty()) {
                    binding.tvFromDay.text = strings1[0]
                    binding.tvFromMonth.text = strings1[1]
                    binding.tvFromYear.text = strings1[2]
                    // The "to" date becomes the "from" date plus 90 days, capped at today
                    val mDate = "$selectedYear-$selectedmonth-$selectedday"
                    @SuppressLint("SimpleDateFormat") val imtDateFormat =
                        SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val tempDate = imtDateFormat.parse(mDate)
                    mCalendarTo!!.time = tempDate!!
                    // Example: a "from" date of the first of January in a non-leap year gives the
                    // first of April (31 + 28 + 31 = 90 days).
                    mCalendarTo!!.add(Calendar.DATE, 90)
                    val c2 = mCalendarTo!![Calendar.MONTH]
                    // The shifted date is turned back into day-month-year text so it can be
                    // compared with today in the same format.
                    val sdf2 = "${mCalendarTo!![Calendar.DATE]}-${c2 + 1}-${
                        mCalendarTo!!.get(
                            Calendar.YEAR
                        )
                    }"
                    val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                    var toDate: Date = Date()
                    try {
                        toDate = format.parse(sdf2)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }


                    val endDate = format.format(toDate)

                    // If the shifted date is later than today, mCalendarTo becomes the current
                    // time. A "from" date two weeks back therefore gives "to" = today.
                    if (toDate.after(
                            format.parse(
                                Utils.getCurrentDate("dd-MM-yyyy")
                            )
                        )
                    ) {
                        mCalendarTo = Calendar.getInstance()
                    }

                    val c = mCalendarTo!!.get(Calendar.DAY_OF_MONTH)
                    val sdf1 = mCalendarTo!![Calendar.MONTH]
                    val sdf = mCalendarTo!!.get(Calendar.YEAR)


                    // Stored without leading zeros, like the "from" value above.
                    selectedToDate = "$c-${sdf1 + 1}-$sdf"
                    val strings2 =
                        Utils.formatDateThreeMonth(
                            "dd-MM-yyyy",
                            "$c-${sdf1 + 1}-$sdf"
                        ).split("-")
                    if (!strings2.isEmpty()) {
                        binding.tvToDay.text = strings2[0]
                        binding.tvToMonth.text = strings2[1]
                        binding.tvToYear.text = strings2[2]
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Picking a "to" date updates only the "to" side; the "from" date and labels stay
            // unchanged.
            val strings = Utils.formatDateThreeMonth("dd-MM-yyyy", "$selectedday-$selectedmonth-$selectedYear")
            selectedToDate = "$selectedday-$selectedmonth-$selectedYear"
            try {
                val strings1 = strings.split("-")
                if (!strings1.isEmpty()) {
                    binding.tvToDay.text = strings1[0]
                    binding.tvToMonth.text = strings1[1]
                    binding.tvToYear.text = strings1[2]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
