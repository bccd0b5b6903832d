/*
 * Shows a receipt for a completed agent transfer from its intent extras. On OK, the up button or
 * back, it returns to AgentMoneyTransferActivity and carries the balance along.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.databinding.CashreceiptAgenttransactionBinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

class CashReceiptAgentTransactionActivity : BaseActivity() {
    private lateinit var binding: CashreceiptAgenttransactionBinding
    var balance: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashreceiptAgenttransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBarReceipt)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Cash Receipt"
        val extrat = intent.extras
        // With no extras the balance falls back to 0.0 and every other field is null.
        balance = extrat?.getDouble("balance") ?: 0.0
        val mobileNo = extrat?.getString("RESPONSE")
        val beneName = extrat?.getString("RESP_MSG")
        val refNo = extrat?.getString("EP_REFERENCE_NO")
        // A nullable Double, so when there are no extras toString() gives the text "null".
        val amount = extrat?.getDouble("TRANSFER_AMOUNT")

        binding.refNo.setText(refNo)
        binding.senderName.setText(amount.toString())
        binding.senderMobile.setText(mobileNo)
        binding.beneName.setText(beneName)

        binding.okBtn.setOnClickListener { onBackPressed() }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // CLEAR_TOP brings an existing AgentMoneyTransferActivity in the task to the front and
        // removes the activities above it; the balance goes both in the result and in the started
        // intent.
        val i = Intent(this, AgentMoneyTransferActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val extras = Bundle()
        extras.putDouble("balance", balance)
        i.putExtras(extras)
        setResult(Activity.RESULT_OK, i)
        startActivity(i)
        finish()
        super.onBackPressed()
    }

}
