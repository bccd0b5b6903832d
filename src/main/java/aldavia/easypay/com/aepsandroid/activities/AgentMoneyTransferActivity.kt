/*
 * Moves part of the balance passed in the intent either to a wallet or to a bank account. A radio
 * group picks the target and swaps which of two transfer buttons is visible. amount() checks the
 * typed figure against the balance, and transfer builds an EPCoreEntity whose header ST and
 * request path depend on the target. The balance field is shared state: showBalance sets it at
 * creation and again in onNewIntent, and both the amount check and the new balance handed to the
 * receipt read it. A reply opens the receipt with server values where present; an error only
 * raises an alert.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.AgentMoneyTransferBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONObject

/**
 * Cash-out of the AEPS balance (extra "balance", a Double, from AepsBalanceFragment) to the main
 * wallet or to the agent's bank account. A done transfer opens CashReceiptAgentTransactionActivity,
 * which comes back here (CLEAR_TOP) with the balance; "history" opens the account ledger.
 */
class AgentMoneyTransferActivity : BaseActivity() {
    private lateinit var binding: AgentMoneyTransferBinding
    /**
     * Balance from the latest intent; it is 0.0 when the extra is absent, and then every amount
     * fails the check in amount().
     */
    private var balance = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentMoneyTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarMoneyTrnsfer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.money_transfer)
        showBalance(intent)
        // Wallet is checked before the listener is attached, so the listener does not run for it;
        // that is why the bank button is hidden by hand below.
        binding.transferWallet.isChecked = true
        binding.radioCheckGroup.setOnCheckedChangeListener { _, id ->
            val toBank = id == binding.transferBank.id
            binding.btnTransferBank.visibility = if (toBank) View.VISIBLE else View.GONE
            binding.btnTransferWallet.visibility = if (toBank) View.GONE else View.VISIBLE
        }
        binding.btnTransferBank.visibility = View.GONE
        // amount() returns null after putting an error on the field, so an invalid amount sends no
        // request.
        binding.btnTransferWallet.setOnClickListener { amount()?.let { transfer(it, false) } }
        binding.btnTransferBank.setOnClickListener { amount()?.let { transfer(it, true) } }
        binding.history.setOnClickListener { startActivity(Intent(this, AccountLedgerActivity::class.java)) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showBalance(intent)
        // The previous figure is cleared so it is not left in the field next to the new balance.
        binding.aepssearchEdtbankAmount.setText("")
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun showBalance(intent: Intent) {
        balance = intent.getDoubleExtra("balance", 0.0)
        binding.currentBalance.text = Utils.formatAmount(balance)
    }

    /** The amount typed, when it is above zero and within the balance; else the field shows why. */
    fun amount(): Double? {
        val text = binding.aepssearchEdtbankAmount.text.toString().trim()
        // Text that is not a number becomes 0.0 and so gets the valid-amount error. For example,
        // with a balance of 500.0, typing 600 gets the lesser-or-equal message with 500 formatted,
        // and typing 500 passes because equal is allowed.
        val amount = text.toDoubleOrNull() ?: 0.0
        binding.aepssearchEdtbankAmount.error = when {
            amount <= 0.0 -> getString(R.string.enter_valid_amount)
            amount > balance -> getString(R.string.lesser_or_equal_than) + " " + Utils.formatAmount(balance)
            else -> null
        }
        // The field's error doubles as the result: null means both checks passed.
        return if (binding.aepssearchEdtbankAmount.error == null) amount else null
    }

    private fun transfer(amount: Double, toBank: Boolean) {
        val header = EPCoreEntity.EPHeader()
        header.setOP("AEPS")
        // Only ST and the path below differ between the two targets; OP, AID and the amounts are
        // the same for both.
        header.setST(if (toBank) "REMWALTOACC" else "REMWALTOWAL")
        header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
        header.setTXN_AMOUNT(amount)
        // Payable equals the transfer amount; no charge is added on this screen.
        header.setPAYABLE_AMOUNT(amount)
        val data = JsonObject()
        // One order id fills ORDER_ID, CN and REMITTER_TO_BENEINFO, and it is also the fallback
        // reference when the reply lacks REQUEST_REFERENCE_NO.
        val orderId = Utils.getAepsOrderId()
        data.addProperty("ORDER_ID", orderId)
        data.addProperty("CN", orderId)
        data.addProperty("REMITTER_TO_BENEINFO", orderId)
        val entity = EPCoreEntity<JsonObject>()
        entity.setHEADER(header)
        entity.setDATA(data)
        val path = if (toBank) "txn/aeps-agentTransferToBankAcc" else "txn/aeps-transfertomainwallet"
        try {
            VolleyJsonRequest.getInstance(this).request(URLProvider.getInstance().getUrl(this, path), entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // A reply without DATA still opens the receipt, with the order id and the
                        // typed amount as fallbacks.
                        val result = jsonObj.optJSONObject("DATA") ?: JSONObject()
                        val extras = Bundle()
                        // The new balance is computed here rather than read from the reply: for
                        // example, a balance of 500.0 with 120.0 sent gives 380.0.
                        extras.putDouble("balance", balance - amount)
                        extras.putString("RESPONSE", jsonObj.optString("RESPONSE"))
                        extras.putString("RESP_MSG", jsonObj.optString("RESP_MSG"))
                        extras.putString("EP_REFERENCE_NO", result.optString("REQUEST_REFERENCE_NO", orderId))
                        extras.putDouble("TRANSFER_AMOUNT", result.optDouble("TRANSFER_AMOUNT", amount))
                        startActivity(Intent(this@AgentMoneyTransferActivity, CashReceiptAgentTransactionActivity::class.java).putExtras(extras))
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(this@AgentMoneyTransferActivity, message)
                    }
                }, true)
        } catch (e: InternetNotAvailableException) {
            // Only a toast is shown; the typed amount stays in the field for another try.
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }
}
