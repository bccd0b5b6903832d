/*
 * Shows a form for raising a dispute on one ledger transaction and sends it through
 * RaiseDisputePresenter. onCreate reads the transaction from the intent and closes the screen if
 * it is missing. It then fills the date, reference and amount fields through setData. The list of
 * reasons is built either from a DisputeReasonList passed in the intent or from one requested
 * through CardServicesPresenter. Picking a reason stores its key and text, and Save submits them
 * with the typed comment only when both are present. raiseDisputeSuccess and showError handle the
 * outcome, and the screen opening, exits, clicks, reason choices and these outcomes are logged as
 * analytics events.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.RaiseDisputePresenter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.AccountLedgerResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.BlockReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.DisputeReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.TrackDisputeResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.CardServicesPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityRaiseDisputeBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class RaiseDisputeActivity : BaseActivity(), PayUContract.CardServicesView, PayUContract.RaiseDisputeView {

    private var binding: ActivityRaiseDisputeBinding? = null
    private var bindingToolbar: ToolbarPayUBinding? = null
    private var presenter: CardServicesPresenter? = null
    private var raiseDisputePresenter: RaiseDisputePresenter? = null
    /**
     * Holds every reason button that setReasonData creates. Each button sits inside its own row
     * layout, not directly in the RadioGroup, so only one checked button at a time is kept by
     * clearing this list by hand.
     */
    private val radioButtons = mutableListOf<RadioButton>()
    lateinit var disputeReasonList: DisputeReasonList
    /**
     * Both hold the reason picked last and stay empty until a row is tapped. An empty
     * selectedReasonId is what stops submission.
     */
    var selectedReason: String = ""
    var selectedReasonId: String = ""
    /**
     * Filled by setData from the ledger entry and sent as the disputed amount on submit.
     */
    var amount: String = ""
    /**
     * Set only from the "accountLedgerData" extra. The code after the null check in onCreate uses
     * it with !!, so it must not be null past that point.
     */
    private var accountLedgerData: AccountLedgerResponse.DATA? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRaiseDisputeBinding.inflate(layoutInflater)
        bindingToolbar = binding?.toolbar
        setContentView(binding?.root)
        bindingToolbar?.tvToolbarTitle?.text = getString(R.string.raising_dispute)
        presenter = CardServicesPresenter(this)
        raiseDisputePresenter = RaiseDisputePresenter(this)
        if (intent.extras != null) {
            if (intent.hasExtra("accountLedgerData")) {
                accountLedgerData = intent.getSerializableExtra("accountLedgerData") as AccountLedgerResponse.DATA
            }
        }
        // A reason list passed in the intent is used directly. Without one, the list is requested
        // with the "ISSUE_REASON" type, and SetDisputeList builds the rows when a
        // DisputeReasonList is delivered.
        if (intent.extras != null && intent.hasExtra("disputeReasonList")) {
            disputeReasonList = intent.getSerializableExtra("disputeReasonList") as DisputeReasonList
            setReasonData(disputeReasonList)
        } else {
            presenter?.getReasonList("ISSUE_REASON")
        }
        // finish() does not stop onCreate by itself, so the return is needed to skip setData and
        // the listeners, which dereference accountLedgerData with !!.
        if (accountLedgerData == null) {
            finish()
            return
        }
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            FIREBASE_EVENT.SCREEN_VIEW,
            FIREBASE_EVENT_SCREEN.RAISE_DISPUTE_SCREEN,
            FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            FIREBASE_CLICK_NAME.OPEN_RAISE_DISPUTE
        )
        // Each required field label gets a red " *" added after its existing layout text.
        binding?.tvTransactionDate?.text =
            appendRedAsterisk(binding?.tvTransactionDate?.text.toString())
        binding?.tvRefNumber?.text = appendRedAsterisk(binding?.tvRefNumber?.text.toString())
        binding?.tvTransactionAmount?.text =
            appendRedAsterisk(binding?.tvTransactionAmount?.text.toString())
        binding?.tvSelectedReason?.text =
            appendRedAsterisk(binding?.tvSelectedReason?.text.toString())
        binding?.tvComments?.text = appendRedAsterisk(binding?.tvComments?.text.toString())

        setData()
        bindingToolbar?.apply {
            ivHomeBack.setOnClickListener {
                Utils.trackFirebaseAnalyticsEvent(
                    this@RaiseDisputeActivity,
                    "PayU",
                    FIREBASE_EVENT.SCREEN_EXIT,
                    FIREBASE_EVENT_SCREEN.RAISE_DISPUTE_SCREEN,
                    FIREBASE_EVENT.SCREEN_EXIT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    FIREBASE_CLICK_NAME.CLOSE_RAISE_DISPUTE
                )
                onBackPressed()
            }
        }
        // Tapping the reason header expands the list. Choosing a reason collapses it again and
        // swaps the arrow icon.
        binding?.layReason?.setOnClickListener {
            binding?.ivShowDetails?.setImageResource(R.drawable.ic_baseline_expand_more_24)
            binding?.line?.visibility = View.VISIBLE
            binding?.radioGroupReasons?.visibility = View.VISIBLE
        }
        binding?.btnSave?.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.RAISE_DISPUTE_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                FIREBASE_CLICK_NAME.CLICKED_ON_SUBMIT
            )
            // Checks run in order: reason first, then comment. Only the first failure is shown as
            // a toast. isEmpty is used, so a comment made only of spaces passes.
            if (selectedReasonId == "") {
                toast(getString(R.string.please_select_reason))
            } else if (binding?.edtComment?.text.toString()
                    .isEmpty()
            ) {
                toast(getString(R.string.please_enter_comments))
            } else {
                // Sends the transaction's epfTxnId and eventId, the amount set in setData, the
                // chosen reason key and the comment text.
                raiseDisputePresenter?.addRaisingDispute(
                    accountLedgerData!!.epfTxnId,
                    amount,
                    selectedReasonId = selectedReasonId,
                    disputeComment = binding?.edtComment?.text.toString(),
                    eventId = accountLedgerData!!.eventId
                )
            }
        }
        binding?.btnDashboard?.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                FIREBASE_EVENT.SCREEN_EXIT,
                FIREBASE_EVENT_SCREEN.RAISE_DISPUTE_SCREEN,
                FIREBASE_EVENT.SCREEN_EXIT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                FIREBASE_CLICK_NAME.GO_DASHBOARD
            )
            // Opens the main screen on its "PayU" tab. finishAffinity then finishes this activity
            // and the ones below it in the task that share its affinity, so Back does not return
            // here.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(0)
            intent.putExtra("TAB_INDEX", "PayU")
            startActivity(intent)
            finishAffinity()

        }
    }

    /**
     * Fills the date, reference and amount fields from accountLedgerData. It must run only after
     * the null check in onCreate.
     */
    private fun setData() {
        // Reformats a timestamp such as "yyyy-MM-dd HH:mm:ss.SSS" into "dd MMM yyyy". A null
        // transactionDate is passed as an empty string.
        binding?.edtDate?.setText(
            Utils.convertDateFormat(
                accountLedgerData!!.transactionDate.orEmpty(),
                "yyyy-MM-dd HH:mm:ss.SSS",
                "dd MMM yyyy"
            )
        )
        binding?.edtReferenceNumber?.setText(accountLedgerData!!.epfTxnId)
        // A "Fee" entry shows its feeAmount, and every other merchantName, "Recharge" included,
        // shows transactionAmount. For example, "Fee" with feeAmount "10.00" gives "10.00". A null
        // amount becomes "".
        amount = (if (accountLedgerData!!.merchantName == "Fee") {
            accountLedgerData!!.feeAmount
        } else if (accountLedgerData!!.merchantName == "Recharge") {
            accountLedgerData!!.transactionAmount
        } else {
            accountLedgerData!!.transactionAmount
        }).orEmpty()
        binding?.edtTransactionAmt?.setText(amount)
    }

    // Marks a required field label with a red " *".
    private fun appendRedAsterisk(text: String): CharSequence {
        val spannable = SpannableStringBuilder()
        spannable.append(text)
        // The span covers only the two added characters. For "Comments" (length 8), start is 8 and
        // end is 10. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the
        // red color.
        val start = spannable.length
        spannable.append(" *")
        val end = spannable.length
        spannable.setSpan(
            ForegroundColorSpan(Color.RED),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {}
    /**
     * Builds one horizontal row per reason, with the text taking 0.9 and the radio button 0.1 of
     * the weightSum of 1. Rows are appended to radioGroupReasons, so calling this again adds a
     * second set.
     */
    private fun setReasonData(disputeReasonList: DisputeReasonList) {
        for (data in disputeReasonList.dATA) {
            val linearLayout = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                weightSum = 1f
                setPadding(0, 5, 0, 5)
            }

            val textView = TextView(this).apply {
                text = data.value
                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                textSize = 14f
                setPadding(0, 5, 0, 5)
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0.9f
                )
            }

            val radioButton = RadioButton(this).apply {
                // The reason key becomes the button's view id, so each key must parse as an Int or
                // toInt throws. The key must also be non-null, or !! throws.
                id = data.key!!.toInt()
                Log.d("keyyyyy", this.id.toString())
                buttonTintList =
                    getColorStateList(R.color.radio_selector)
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0.1f
                )
            }

            linearLayout.addView(textView)
            linearLayout.addView(radioButton)

            binding?.radioGroupReasons?.addView(linearLayout)
            // The check here is undone by the loop at the end of each pass, which unchecks every
            // button collected so far. As a result, the list opens with nothing selected.
            binding?.radioGroupReasons?.check(radioButton.id)
            radioButtons.add(radioButton)

            // Tapping the button and tapping its row run the same steps. Both log the choice,
            // leave only this button checked and store its key and text.
            radioButton.setOnClickListener {
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "PayU",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.RAISE_DISPUTE_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    "Selected Reason : " + data.value
                )
                radioButtons.forEach { it.isChecked = false }
                radioButton.isChecked = true
                selectedReason = data.value.orEmpty()
                selectedReasonId = data.key.orEmpty()
                // Enables the save button and makes it fully opaque once any reason is picked.
                binding?.btnSave?.isEnabled = true
                binding?.btnSave?.alpha = 1f
                binding?.tvSelectedReason1?.text = data.value
                binding?.tvSelectedReason1?.setTextColor(getColor(R.color.app_mvp_gray_dark))
                // Collapses the list and shows the right arrow, reversing what the layReason click
                // did.
                binding?.line?.visibility = View.GONE
                binding?.radioGroupReasons?.visibility = View.GONE
                binding?.ivShowDetails?.setImageResource(R.drawable.right_arrow_icon)
            }

            linearLayout.setOnClickListener {
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "PayU",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.RAISE_DISPUTE_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    "Selected Reason : " + data.value
                )
                radioButtons.forEach { it.isChecked = false }
                radioButton.isChecked = true
                selectedReason = data.value.orEmpty()
                selectedReasonId = data.key.orEmpty()
                binding?.btnSave?.isEnabled = true
                binding?.btnSave?.alpha = 1f
                binding?.tvSelectedReason1?.text = data.value
                binding?.tvSelectedReason1?.setTextColor(getColor(R.color.app_mvp_gray_dark))
                binding?.line?.visibility = View.GONE
                binding?.radioGroupReasons?.visibility = View.GONE
                binding?.ivShowDetails?.setImageResource(R.drawable.right_arrow_icon)
            }
            radioButtons.forEach { it.isChecked = false }
        }
    }

    /**
     * The argument is forced with !!, so a null list throws instead of leaving the reasons empty.
     */
    override fun SetDisputeList(disputeReasonList: DisputeReasonList?) {
        setReasonData(disputeReasonList!!)

    }

    override fun setTrackData(trackDisputeResponse: TrackDisputeResponse?) {
    }

    override fun setTransactionLimit(transactionLimitResponse: TransactionLimitResponse?) {
    }

    override fun limitUpdateSuccess(available: String) {
    }

    override fun transactionProfileSuccess(list: String) {
    }

    override fun SetReasonList(blockReasonList: BlockReasonList) {

    }

    override fun SetBlockSuccess(message: String) {
    }

    /**
     * Shows a success dialog that cannot be dismissed by tapping outside it. Its OK button closes
     * the dialog and then finishes this screen.
     */
    override fun raiseDisputeSuccess(msg: String) {
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            FIREBASE_EVENT.CALLBACK_RECIEVED,
            FIREBASE_EVENT_SCREEN.RAISE_DISPUTE_SCREEN,
            FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            "Issue Raised Successfully"
        )
        val mAlert = DialogAlert(this, "success")
        mAlert.setMessage(msg)
        mAlert.setNegativeButton(
            getString(R.string.ok)
        ) {
            mAlert.dismiss()
            finish()
        }
        mAlert.setCancelable(false)
        mAlert.show()
    }

    /**
     * Logs the failed callback and shows the message through Utils.showAlertAndDismiss. The form
     * keeps its entered values.
     */
    override fun showError(message: String) {
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            FIREBASE_EVENT.CALLBACK_RECIEVED,
            FIREBASE_EVENT_SCREEN.RAISE_DISPUTE_SCREEN,
            FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            "Issue Raised Error"
        )
        Utils.showAlertAndDismiss(this, message)
    }
}
