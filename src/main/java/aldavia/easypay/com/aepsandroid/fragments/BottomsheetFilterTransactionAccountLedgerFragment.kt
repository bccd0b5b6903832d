/*
 * Bottom sheet for filtering the account ledger by transaction group and biller. The transaction
 * spinner is built from a fixed local list, and the biller spinner is built from the passed list
 * or, when that list is empty, from a server fetch. Each spinner's listener writes the picked item
 * into selectedTransaction or selectedBiller. The three buttons each log an analytics click event
 * first. Close then only dismisses, Clear drops the stored filter and reports FILTER_CLEAR through
 * itemClicked, and Apply sends both selections to filterApply.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogSelectDateFilterTransactionAccountLedgerBinding
import aldavia.easypay.com.aepsandroid.entities.BillerTransaction
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AccountLoggerBillerResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

/**
 * Ledger filter sheet: picks a transaction group and a biller and returns them through
 * filterApply. billerTransaction and billerName are earlier choices, matched by name to preselect
 * the spinners. A sheet the framework re-creates fetches the billers itself, preselects nothing and
 * its choices reach no statement.
 */
class BottomsheetFilterTransactionAccountLedgerFragment(
    var mContext: Context = AEPSApplication.getInstance(),
    var arrayListBiller: ArrayList<AccountLoggerBillerResponse.DATA.ObjectData> = ArrayList(),
    var itemClicked: (s: Any?) -> Unit = {},
    var filterApply: (s: BillerTransaction?, m: AccountLoggerBillerResponse.DATA.ObjectData?) -> Unit = { _, _ -> },
    var billerTransaction: BillerTransaction? = null,
    var billerName: AccountLoggerBillerResponse.DATA.ObjectData? = null,
    ) : BottomSheetDialogFragment(), View.OnClickListener {
    private val TAG = "BottomsheetFilterTransactionAccountLedgerFragment"
    private var mView: View? = null
    // Builds a fresh fragment from the given arguments and attaches an empty Bundle, so every
    // value lives only in the constructor properties, not in saved arguments.
    fun newInstance(
        mContext: Context,
        arrayListBiller: ArrayList<AccountLoggerBillerResponse.DATA.ObjectData>,
        itemClicked: (s: Any?) -> Unit,
        filterApply: (s: BillerTransaction?, m: AccountLoggerBillerResponse.DATA.ObjectData?) -> Unit,
        billerTransaction: BillerTransaction?,
        billerName: AccountLoggerBillerResponse.DATA.ObjectData?,
    ): BottomsheetFilterTransactionAccountLedgerFragment {
        val args = Bundle()
        val fragment = BottomsheetFilterTransactionAccountLedgerFragment(
            mContext,
            arrayListBiller,
            itemClicked,
            filterApply,
            billerTransaction,
            billerName,
        )
        fragment.arguments = args
        return fragment
    }

    // Replaced by fillBillerTransaciton with the three fixed groups; the spinner listener indexes
    // into it by position.
    private var arrayListTxn: ArrayList<BillerTransaction> = ArrayList()
    private var _binding: DialogSelectDateFilterTransactionAccountLedgerBinding? = null
    // Non-null accessor valid only after onCreateView has set _binding; reading it earlier throws.
    private val binding
        get() = _binding!!

    // Set only by the spinner listeners, so either one stays null if its spinner never gets an
    // adapter, for example when the biller fetch fails, and filterApply then receives null.
    private var selectedBiller: AccountLoggerBillerResponse.DATA.ObjectData? = null
    private var selectedTransaction: BillerTransaction? = null
    // Overwritten with the current time at each button click and passed to the analytics call.
    private var startScreenTime = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogSelectDateFilterTransactionAccountLedgerBinding.inflate(inflater, container, false)
        return binding.root


    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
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
        binding.ivCloseDialog.setOnClickListener(this)
        binding.btnApplyFilter.setOnClickListener(this)
        binding.tvClearTransactionDateFilter.setOnClickListener(this)
        // The transaction spinner is filled every time; the biller spinner is filled at once only
        // when the caller passed billers, otherwise after the fetch succeeds.
        fillBillerTransaciton()
        if (arrayListBiller.isNotEmpty()) {
            fillBiller()
        } else {
            getBillerList()
        }


    }

    private fun fillBillerTransaciton() {
        arrayListTxn = fillBillerList()

        val billerValueAdapter =
            ArrayAdapter(mContext, android.R.layout.simple_spinner_item, arrayListTxn)
        billerValueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerTxnType.adapter = billerValueAdapter
        // The listener is set after the adapter, and any setSelection below reports through it
        // into selectedTransaction.
        binding.spinnerTxnType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                selectedTransaction = arrayListTxn[position]
            }
        }
        // Preselects by name match. A previous choice named "Debit(DR)" gives index 2. With no
        // match, index stays 0, which is "All".
        if (billerTransaction != null) {
            var index = 0
            for (i in arrayListTxn.indices)
                if (billerTransaction?.name == arrayListTxn[i].name) {
                    index = i
                    break
                }

            binding.spinnerTxnType.setSelection(index)
        }
    }


    // Returns three groups in spinner order. "All" holds twelve codes, and "Credit(CR)" and
    // "Debit(DR)" hold five each. BLOCK and RECHCANCEL appear only in "All".
    private fun fillBillerList(): ArrayList<BillerTransaction> {
        val listRec = ArrayList<BillerTransaction>()
        val listValues1 = ArrayList<String>()
        listValues1.add("ACCDEBIT")
        listValues1.add("ACCRECH")
        listValues1.add("BLOCK")
        listValues1.add("DR_FEES")
        listValues1.add("FEES")
        listValues1.add("FEES_REV")
        listValues1.add("INCDEBIT")
        listValues1.add("RECHCANCEL")
        listValues1.add("TXN")
        listValues1.add("TXNCO")
        listValues1.add("TXNREV")
        listValues1.add("WALTOWAL")
        listRec.add(BillerTransaction("All", listValues1))

        val listValues2 = ArrayList<String>()
        listValues2.add("ACCRECH")
        listValues2.add("FEES")
        listValues2.add("TXNCO")
        listValues2.add("TXNREV")
        listValues2.add("WALTOWAL")
        listRec.add(BillerTransaction("Credit(CR)", listValues2))

        val listValues3 = ArrayList<String>()
        listValues3.add("ACCDEBIT")
        listValues3.add("DR_FEES")
        listValues3.add("INCDEBIT")
        listValues3.add("TXN")
        listValues3.add("FEES_REV")
        listRec.add(BillerTransaction("Debit(DR)", listValues3))
        return listRec
    }

    private fun fillBiller() {
        val billerValueAdapter =
            ArrayAdapter(mContext, android.R.layout.simple_spinner_item, arrayListBiller)
        billerValueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Same pattern as the transaction spinner: adapter, then listener, then an optional
        // preselection matched on billerName that falls back to index 0.
        binding.spinnerBillerName?.apply {
            adapter = billerValueAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Positions map straight into arrayListBiller, so the list must not change
                    // order after this adapter is built.
                    selectedBiller = arrayListBiller[position]
                }
            }
            if (billerName != null) {
                var index = 0
                for (i in arrayListBiller.indices)
                    if (billerName?.billerName == arrayListBiller[i].billerName) {
                        index = i
                        break
                    }

                setSelection(index)
            }

        }
    }

    // Requests the biller mapping list from the server and, on success, rebuilds arrayListBiller
    // with an "All" entry in front before filling the spinner.
    private fun getBillerList() {
        try {
            val entity = EPCoreEntity<JsonObject>()

            // The order id is the fixed prefix followed by Utils' unique id; REQUEST_ID below uses
            // the current epoch milliseconds.
            val orderId = "AOBF" + Utils.getUniqueOrderId()
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = "AEPS_ONBOARDING_FEES"
            header.OP = "AEPS"
            header.TXN_AMOUNT = 0.0
            // AID, UDID and userId are read from stored preferences under fixed keys.
            header.AID =
                Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.CUSTOMER_CHARGE = 0.0
            header.PAYABLE_AMOUNT = 0.0
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            header.totalPrice = 0.0
            header.orderId = orderId
            entity.HEADER = header

            val dataObject = JsonObject()
            dataObject.addProperty(
                "userId",
                Preference.getStringPreference(
                    mContext,
                    "QKUEIUADE"
                )
            )
            dataObject.addProperty("screenName", "test")
            entity.DATA = dataObject

            // The progress bar shows from the request until a response, error callback or caught
            // exception hides it.
            if (binding.progressBar != null) binding.progressBar.visibility = View.VISIBLE
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance()
                    .getUrl(mContext, "generalv2/mobile-getAllMappingBiller"),
                entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (binding.progressBar != null) binding.progressBar.visibility = View.GONE
                        val listType =
                            object :
                                TypeToken<AccountLoggerBillerResponse>() {}.type
                        val response =
                            AEPSApplication.gson.fromJson<AccountLoggerBillerResponse>(
                                jsonObj.toString(),
                                listType
                            )
                        // Only RESP code "300" fills the list. Any other code hides the progress
                        // bar and leaves the biller spinner without an adapter, and groupView
                        // visibility unchanged.
                        if (response.rESPCODE == "300") {
                            // The response's list replaces whatever was passed in, which was empty
                            // on this path.
                            arrayListBiller = response.dATA.objectData
                            if (binding.groupView != null) binding.groupView.visibility = View.VISIBLE

                            // Synthetic "All" entry combining the values of every biller
                            val billerValueAllBiller  : AccountLoggerBillerResponse.DATA.ObjectData= AccountLoggerBillerResponse.DATA.ObjectData()
                            val listValues: ArrayList<AccountLoggerBillerResponse.DATA.ObjectData.BillerValue> =
                                ArrayList()
                            for (i in arrayListBiller.indices){
                                listValues.addAll(arrayListBiller[i].billerValue)
                            }
                            billerValueAllBiller.billerName = "All"
                            billerValueAllBiller.billerValue = listValues
                            // Index 0 is the combined entry. Two billers with three and two values
                            // give an "All" with five values, and the billers move to indices 1
                            // and 2.
                            arrayListBiller.add(0,billerValueAllBiller)
                            // Filling the spinner here, after the "All" insertion, lets the
                            // adapter see the final list.
                            fillBiller()

                        }
                    }

                    // Error callback from the request layer: the server message is shown as a
                    // toast and the spinner stays unfilled.
                    override fun errorReceived(RESPCODE: Int, message: String) {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                        if (binding.progressBar != null) binding.progressBar.visibility = View.GONE
                    }
                },
                false
            )
        } catch (e: JSONException) {
            // A JSON failure while building or sending the request is logged and only hides the
            // progress bar.
            if (binding.progressBar != null) binding.progressBar.visibility = View.GONE
            Log.e(
                TAG,
                "validateReceiveMoney: JSONException",
                e
            )
        } catch (e: InternetNotAvailableException) {
            // No network connection: the progress bar is hidden and the shared network error text
            // is shown.
            if (binding.progressBar != null) binding.progressBar.visibility = View.GONE
            Toast.makeText(mContext, mContext.getString(R.string.network_err), Toast.LENGTH_SHORT)
                .show()
        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(view: View?) {
        // The !! throws on a null view; only the three registered views reach this handler.
        when (view!!.id) {
            R.id.ivCloseDialog -> {
                // Each branch stamps the current time and logs one click event under the
                // Account_Ledger event with the view-statement screen, differing only in the click
                // name.
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Account_Ledger",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLOSE_DIALOG_CLICKED
                )
                dismiss()
            }

            R.id.tvClearTransactionDateFilter -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Account_Ledger",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLEAR_FILTER_CLICKED
                )
                // The stored ledger filter is removed before the caller is told, so a reload
                // triggered by FILTER_CLEAR finds no saved filter.
                Preference.clearPreference(mContext, AppConstants.LEDGER_TRANSACTION_FILTER.FILTER)
                itemClicked.invoke(AppConstants.LEDGER_TRANSACTION_FILTER.FILTER_CLEAR)
                dismiss()
            }

            R.id.btnApplyFilter -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "Account_Ledger",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.VIEW_STATEMENT_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.BTN_APPLY_CLICKED
                )
                // Passes whatever the spinners last reported, possibly null, and then closes the
                // sheet.
                filterApply.invoke(selectedTransaction,selectedBiller)
                dismiss()
            }
        }
    }
}
