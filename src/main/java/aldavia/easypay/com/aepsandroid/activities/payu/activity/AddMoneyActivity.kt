/*
 * Lets the user pick or type an amount to load into a wallet, shows the convenience fee and total
 * in a bottom sheet, and then hands off to a payment web screen. Typed input goes through a text
 * watcher that strips leading zeros, resets the preset chips and enables Proceed only for 1 to
 * 200000, and the preset chips write their amount into the same field. Confirming the sheet sets
 * apiCallFrom to "addMoney" and asks WalletPresenter for a load-balance response, which comes back
 * through setLoadBalanceResponse and opens WebviewActivity for a result. A RESULT_OK result with a
 * stored clientTxnId starts a status check, whose success opens the success screen and finishes
 * this one, while showError reports a failure of either request and tells them apart by
 * apiCallFrom. Analytics events are logged at each step, and exitLogged keeps the back button and
 * onStop from both logging an exit for the same departure.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.LoadBalanceResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.LoadStatusCheck
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.WalletPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants.FACEBOOK_EVENTS
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAddMoneyBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

/**
 * Acts as its own click listener for the three preset amount chips and as the WalletView the
 * presenter reports back to.
 */
class AddMoneyActivity : BaseActivity(), View.OnClickListener, PayUContract.WalletView {
    private var binding: ActivityAddMoneyBinding? = null
    private lateinit var bindingToolbar: ToolbarPayUBinding
    /**
     * Set when the toolbar back button has logged the exit event, so onStop skips its own exit
     * event once; onStop clears it again so a later stop logs normally.
     */
    private var exitLogged = false
    private var presenter: WalletPresenter? = null
    private var totalChargeDialog: BottomSheetDialog? = null
    /**
     * Only assigned when the launching intent carries the dashboardDetailsResponse extra;
     * showTotalAmountDialog reads its convenience charge, and that read throws if the extra was
     * absent.
     */
    lateinit var dashboardDetailsResponse: PreviewDetailsResponse
    /**
     * Passed on to the success screen; it is set from the "from" extra through a string template,
     * so a missing extra becomes the text "null".
     */
    var from = "dash"

    /**
     * Response of the load-balance request, kept so onActivityResult can read its clientTxnId for
     * the status check; saved and restored with the instance state.
     */
    private var loadBalanceResponse: LoadBalanceResponse? = null
    /**
     * Holds "addMoney" or "statusCheck", set just before each presenter call so showError can
     * label which request failed.
     */
    var apiCallFrom: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMoneyBinding.inflate(layoutInflater)
        // The toolbar comes from the included layout's binding, and the non-null assertion
        // requires the layout to provide it.
        bindingToolbar = binding?.toolbar!!
        setContentView(binding!!.root)
        bindingToolbar.tvToolbarTitle.text = getString(R.string.add_money)

        bindingToolbar.ivHomeBack.setOnClickListener {
            exitLogged = true
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                FIREBASE_EVENT.SCREEN_EXIT,
                FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
                FIREBASE_EVENT.SCREEN_EXIT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                FIREBASE_CLICK_NAME.CLOSE_ADD_MONEY
            )
            onBackPressed()
        }

        // Proceed starts disabled and half transparent; only the text watcher below turns it on,
        // once the field holds a valid amount.
        binding?.btnProceed?.isEnabled = false
        binding?.btnProceed?.alpha = 0.5f

        if (intent.getSerializableExtra("dashboardDetailsResponse") != null) {
            dashboardDetailsResponse =
                intent.getSerializableExtra("dashboardDetailsResponse") as PreviewDetailsResponse
        }
        from = "${intent.getStringExtra("from")}"

        binding?.tvAmount500?.setOnClickListener(this)
        binding?.tvAmount2000?.setOnClickListener(this)
        binding?.tvAmount5000?.setOnClickListener(this)

        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            FIREBASE_EVENT.SCREEN_VIEW,
            FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
            FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            FIREBASE_CLICK_NAME.OPEN_ADD_MONEY,
        )

        // Created here, before any click can reach the presenter calls, which use it with a
        // non-null assertion.
        presenter = WalletPresenter(this)

        binding?.txtAmount?.setOnFocusChangeListener { v, hasFocus ->
            // Move the cursor to the end of the text when focus is gained
            if (hasFocus) {
                binding?.txtAmount?.setSelection(binding?.txtAmount?.text?.length ?: 0)
            }
        }

        binding?.txtAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The watcher detaches itself while it edits the field, because setText below
                    // would call onTextChanged again and recurse; it is reattached at the end.
                    binding?.txtAmount?.removeTextChangedListener(this)

                    var inputText = s.toString()

                    // If input starts with 0 and has more than 1 character, remove leading zeros
                    if (inputText.startsWith("0") && inputText.length > 1) {
                        // Strips every leading zero, e.g. "0050" becomes "50"; a lone "0" is left
                        // as it is and later keeps Proceed disabled.
                        inputText = inputText.replaceFirst("^0+".toRegex(), "")
                        binding?.txtAmount?.setText(inputText)
                    }
                    if (inputText.isNotEmpty()) {
                        // Places the cursor after the last digit, since setText would otherwise
                        // move it; an out-of-range index is caught and only printed.
                        try {
                            binding?.txtAmount?.setSelection(inputText.length) // Set cursor at the end
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }

                    // Two or more digits clear any chip highlight by restoring the unselected
                    // border and black text on all three chips. A chip click sets its amount first
                    // and styles itself afterwards, so this reset runs before that highlight is
                    // applied.
                    if (inputText.length > 1) {
                        binding?.tvAmount500?.setBackground(
                            ContextCompat.getDrawable(
                                this@AddMoneyActivity,
                                R.drawable.drawable_mvp_border_purple
                            )
                        )
                        binding?.tvAmount500?.setTextColor(
                            ContextCompat.getColor(
                                this@AddMoneyActivity,
                                R.color.text_black
                            )
                        )
                        binding?.tvAmount2000?.setBackground(
                            ContextCompat.getDrawable(
                                this@AddMoneyActivity,
                                R.drawable.drawable_mvp_border_purple
                            )
                        )
                        binding?.tvAmount2000?.setTextColor(
                            ContextCompat.getColor(
                                this@AddMoneyActivity,
                                R.color.text_black
                            )
                        )
                        binding?.tvAmount5000?.setBackground(
                            ContextCompat.getDrawable(
                                this@AddMoneyActivity,
                                R.drawable.drawable_mvp_border_purple
                            )
                        )
                        binding?.tvAmount5000?.setTextColor(
                            ContextCompat.getColor(
                                this@AddMoneyActivity,
                                R.color.text_black
                            )
                        )
                    }

                    // Enable or disable the button based on the amount
                    val carryBalance = inputText.toIntOrNull() ?: 0
                    // Text that is empty or does not fit in an Int counts as 0. Only 1 through
                    // 200000 enable Proceed: "200000" enables it, while "200001" or "0" disable
                    // it.
                    if (carryBalance in 1..200000) {
                        binding?.btnProceed?.isEnabled = true
                        binding?.btnProceed?.alpha = 1.0f
                    } else {
                        binding?.btnProceed?.isEnabled = false
                        binding?.btnProceed?.alpha = 0.5f
                    }

                    binding?.txtAmount?.addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding?.btnProceed?.setOnClickListener {

            // Proceeds only with a non-empty, nonzero amount; any other amount shows an alert and
            // logs an invalid-amount event instead.
            if (binding?.txtAmount?.text.toString().isNotEmpty() && binding?.txtAmount?.text.toString().toInt() != 0) {
                showTotalAmountDialog(binding?.txtAmount?.text.toString())
            } else {
                Utils.showAlertAndDismiss(this, getString(R.string.enter_amount_between_1_to_100000))

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "PayU",
                    FIREBASE_EVENT.SCREEN_ENTER,
                    FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
                    FIREBASE_EVENT.SCREEN_ENTER,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    FIREBASE_CLICK_NAME.ENTER_INVALID_AMOUNT
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the load-balance response across recreation of this activity while the payment
        // screen is open, so the returning result can still be matched to its transaction.
        outState.putSerializable("loadBalanceResponse", loadBalanceResponse)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The safe cast leaves the field null when nothing was saved, which makes a later
        // RESULT_OK finish the screen without a status check.
        loadBalanceResponse =
            savedInstanceState.getSerializable("loadBalanceResponse") as? LoadBalanceResponse
    }


    /**
     * Shows the amount, convenience fee and total in a bottom sheet; the sheet's Proceed button is
     * what starts the load-balance request.
     */
    private fun showTotalAmountDialog(amount: String) {

        Utils.trackFirebaseAnalyticsEvent(
            this@AddMoneyActivity,
            "PayU",
            FIREBASE_EVENT.CLICK_EVENT,
            FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
            FIREBASE_EVENT.CLICK_EVENT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            "Proceed with Amount Rs.$amount"
        )

        val view = layoutInflater.inflate(R.layout.dialog_payu_total_charges, null)
        // A new sheet is built on every call and replaces the previous reference; the cancel and
        // proceed handlers dismiss whichever sheet the field holds at that time.
        totalChargeDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        totalChargeDialog!!.setContentView(view)
        totalChargeDialog!!.setCancelable(true)
        totalChargeDialog!!.show()
        val txtTotalPayable = view.findViewById<TextView>(R.id.txtTotalPayable)
        val txtCAmount = view.findViewById<TextView>(R.id.txtCAmount)
        val txtConvenienceFee = view.findViewById<TextView>(R.id.txtConvenienceFee)
        val lpayment = view.findViewById<TextView>(R.id.lpayment)
        val ivCancel = view.findViewById<ImageView>(R.id.ivCancel)
        val btnProceed = view.findViewById<AppCompatButton>(R.id.btn_proceed)

        // The entered amount is shown with two decimals, e.g. "500" shows as 500.00 after the
        // rupee symbol.
        txtCAmount.text = getString(R.string.rupees) + " " + "%.2f".format(amount.toDouble())
        var convenienceFee = 0.0f
        val convenienceCharge = dashboardDetailsResponse.dATA.convenienceCharge
        // convenienceCharge is read as a percentage of the amount: a charge of "1.5" on 2000 gives
        // 1.5 / 100 * 2000 = 30.0. A null, empty or "0" charge leaves the fee at 0.
        if (!convenienceCharge.isNullOrEmpty() && convenienceCharge != "0") {
            convenienceFee = (convenienceCharge.toFloat() / 100) * amount.toFloat()
        }
        // Locale.US fixes the decimal point, so formattedFee can be parsed back with toFloat below
        // whatever the device locale.
        var formattedFee = String.format(Locale.US, "%.2f", convenienceFee)

        txtConvenienceFee.text =
            getString(R.string.rupees) + " " + "%.2f".format(formattedFee.toDouble())
        // The total adds the rounded fee string, not the raw fee, so it matches the figures on
        // screen: 1.25% of 333 is 4.1625, shown as 4.16, giving a total of 337.16.
        val totalAmount = amount.toFloat() + formattedFee.toFloat()
        txtTotalPayable.text = getString(R.string.rupees) + " " + "%.2f".format(totalAmount.toDouble())

        lpayment.setOnClickListener {
            // Opens the fee explanation popup anchored to the tapped label.
            showConvenienceFeeDialog(this, it)
        }
        ivCancel.setOnClickListener {
            totalChargeDialog!!.dismiss()
        }
        btnProceed.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this@AddMoneyActivity,
                "PayU",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
                FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                "Proceed to Payment with Convenience Fee Rs.$totalAmount"
            )
            totalChargeDialog!!.dismiss()
            // apiCallFrom is set before the request, so a failure that reaches showError is
            // labelled as an add-money failure.
            apiCallFrom = "addMoney"
            // Sends the typed amount, the two-decimal fee and the total; the answer arrives in
            // setLoadBalanceResponse or showError.
            presenter!!.getLoadBalance(binding?.txtAmount?.text.toString(), formattedFee.toString(),totalAmount.toString())
        }
    }

    /**
     * Shows the convenience fee explanation as a popup below anchorView, offset by 10 pixels each
     * way; the popup is built fresh on each call and no reference to it is kept.
     */
    fun showConvenienceFeeDialog(context: Context, anchorView: View) {

        Utils.trackFirebaseAnalyticsEvent(
            this@AddMoneyActivity,
            "PayU",
            FIREBASE_EVENT.CLICK_EVENT,
            FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
            FIREBASE_EVENT.CLICK_EVENT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            FIREBASE_CLICK_NAME.CONVENIENCE_FEES_MESSAGE_DIALOG_OPEN)

        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.dialog_convenience_fee, null)
        // Create a popup window sized to its content
        val dialog = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        dialog.elevation = 10f

        dialog.showAsDropDown(anchorView, 10, 10)
    }

    /**
     * Each preset chip writes its amount string into the field, which runs the text watcher, then
     * highlights itself with the purple background and white text and resets the other two. The
     * setText must stay first, because the watcher resets all chips when the text has two or more
     * digits and would undo a highlight set before it.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tvAmount500) {
            binding?.txtAmount?.setText(R.string._500)
            binding?.tvAmount500?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_background_purple
                )
            )
            binding?.tvAmount500?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.tvAmount2000?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.drawable_mvp_border_purple
                )
            )
            binding?.tvAmount2000?.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            binding?.tvAmount5000?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.drawable_mvp_border_purple
                )
            )
            binding?.tvAmount5000?.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        } else if (v?.id == R.id.tvAmount2000) {
            binding?.txtAmount?.setText(R.string._2000)
            binding?.tvAmount500?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.drawable_mvp_border_purple
                )
            )
            binding?.tvAmount500?.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            binding?.tvAmount2000?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_background_purple
                )
            )
            binding?.tvAmount2000?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.tvAmount5000?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.drawable_mvp_border_purple
                )
            )
            binding?.tvAmount5000?.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        } else if (v?.id == R.id.tvAmount5000) {
            binding?.txtAmount?.setText(R.string._5000)
            binding?.tvAmount500?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.drawable_mvp_border_purple
                )
            )
            binding?.tvAmount500?.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            binding?.tvAmount2000?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.drawable_mvp_border_purple
                )
            )
            binding?.tvAmount2000?.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            binding?.tvAmount5000?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_background_purple
                )
            )
            binding?.tvAmount5000?.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }


    /**
     * No-op: toast messages from the presenter are not shown on this screen.
     */
    override fun showToast(message: String) {

    }

    /**
     * Shows the failure and makes layMain visible again, undoing the hide done before the status
     * check. The logged label depends on apiCallFrom: "addMoney" gives an Add Money failure, and
     * any other value gives a Status Check failure.
     */
    override fun showError(message: String) {
        binding?.layMain?.visibility = View.VISIBLE
        Utils.showAlert(this, message)
        if (apiCallFrom == "addMoney") {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                FACEBOOK_EVENTS.DM_Failed_Transaction,
                FIREBASE_EVENT.CALLBACK_RECIEVED,
                FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
                FIREBASE_EVENT.CALLBACK_RECIEVED,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                FACEBOOK_EVENTS.DM_Failed_Transaction1 + " - Add Money")
        } else {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                FACEBOOK_EVENTS.DM_Failed_Transaction,
                FIREBASE_EVENT.CALLBACK_RECIEVED,
                FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
                FIREBASE_EVENT.CALLBACK_RECIEVED,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                FACEBOOK_EVENTS.DM_Failed_Transaction1 + " - Status Check")
        }
    }

    /**
     * No-op, like hideProgress, onNetworkStateChange and showSnackBar below, so this screen shows
     * nothing while a request is pending.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun showSnackBar(message: String) {

    }

    /**
     * Gives the presenter this activity as its context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Stores the response before opening the payment screen, because onActivityResult needs its
     * clientTxnId when the result returns.
     */
    override fun setLoadBalanceResponse(response: LoadBalanceResponse) {

        loadBalanceResponse = response
        Utils.trackFirebaseAnalyticsEvent(
            this@AddMoneyActivity,
            "PayU",
            FIREBASE_EVENT.SCREEN_VIEW,
            FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
            FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            FIREBASE_CLICK_NAME.OPEN_PAYMENT_GATEWAY_WEBVIEW
        )

        val intent = Intent(this, WebviewActivity::class.java)
        intent.putExtra("loadBalanceResponse", response)
        // The payment screen's result is matched in onActivityResult by REQUEST_CODE_WEBVIEW.
        startActivityForResult(intent, REQUEST_CODE_WEBVIEW)
    }

    /**
     * Called after a successful status check; it logs the success and money-added events, opens
     * the success screen with the "from" value and finishes, so going back does not return here.
     */
    override fun setLoadBalanceStatusResponse(loadStatusCheck: LoadStatusCheck?) {

        Utils.trackFirebaseAnalyticsEvent(
            this@AddMoneyActivity,
            "PayU",
            FIREBASE_EVENT.CALLBACK_RECIEVED,
            FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
            FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            FIREBASE_CLICK_NAME.ADD_MONEY_STATUS_CHECK_SUCCESS
        )

        val time = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@AddMoneyActivity,
            FACEBOOK_EVENTS.DM_Money_Added_To_Wallet,
            FIREBASE_EVENT.SCREEN_ENTER,
            FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
            FIREBASE_EVENT.SCREEN_ENTER,
            time,
            FACEBOOK_EVENTS.DM_Money_Added_To_Wallet1
        )
        val intent = Intent(this, PayUSuccessfullDialogActivity::class.java)
        intent.putExtra("from", from)
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The payment screen was started through BaseActivity's launcher: its result comes back
        // here a second time, under REQUEST_CODE_WEBVIEW, once the launcher's registry has it.
        super.onActivityResult(requestCode, resultCode, data)
        requestCode.toString()
        resultCode.toString()
        // Only results under REQUEST_CODE_WEBVIEW are acted on; other request codes get only the
        // superclass call above.
        if (requestCode == REQUEST_CODE_WEBVIEW) {
            resultCode.toString()
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Handle success case
                    data?.getStringExtra("RESULT")
                    // Without a stored response or its clientTxnId there is no transaction to
                    // check, so the screen closes instead of calling the presenter.
                    if (loadBalanceResponse != null) {
                        if (loadBalanceResponse?.dATA?.clientTxnId == null) {
                            finish()
                            return
                        }
                    } else {
                        finish()
                        return
                    }


                    Utils.trackFirebaseAnalyticsEvent(
                        this@AddMoneyActivity,
                        "PayU",
                        FIREBASE_EVENT.CALLBACK_RECIEVED,
                        FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
                        FIREBASE_EVENT.CALLBACK_RECIEVED,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.ADD_MONEY_SUCCESS
                    )
                    // The main layout is hidden while the status check runs; showError makes it
                    // visible again on failure, and success finishes the activity.
                    binding?.layMain?.visibility = View.GONE
                    // Marks the request so a failure is logged as a status-check failure.
                    apiCallFrom = "statusCheck"
                    presenter!!.LoadStatusCheck(loadBalanceResponse!!.dATA!!.clientTxnId)

                }

                // A cancelled payment only logs an event and shows a toast; the screen stays open
                // with the entered amount so the user can try again.
                Activity.RESULT_CANCELED -> {

                    Utils.trackFirebaseAnalyticsEvent(
                        this@AddMoneyActivity,
                        "PayU",
                        FIREBASE_EVENT.CALLBACK_RECIEVED,
                        FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
                        FIREBASE_EVENT.CALLBACK_RECIEVED,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.ADD_MONEY_PAYMENT_CANCEL
                    )

                    Toast.makeText(
                        this,
                        "Payment Cancel",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }
    }

    override fun onStop() {
        // Logs an exit on every stop, including when leaving for the payment screen, unless the
        // back button already logged one; the flag is then reset so the next stop logs again.
        if (!exitLogged) Utils.trackFirebaseAnalyticsEvent(
            applicationContext,
            "PayU",
            FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
            FIREBASE_EVENT.SCREEN_EXIT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            FIREBASE_CLICK_NAME.CLOSE_ADD_MONEY
        )
        exitLogged = false
        super.onStop()
    }
    companion object {
        /**
         * Request code used to launch WebviewActivity and to recognise its result.
         */
        const val REQUEST_CODE_WEBVIEW = 1001
    }

}
