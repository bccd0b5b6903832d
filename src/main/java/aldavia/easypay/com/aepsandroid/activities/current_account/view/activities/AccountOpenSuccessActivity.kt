/*
 * Shows the details of a newly opened account, taken from the launching intent's extras, and lets
 * the user share them or go on to activation. onCreate first fills the four fields. It then stores
 * the account number and IFSC in non-volatile preferences. Last it calls setAccountDetails, which
 * reads those fields, so they must be set before that call. The share and activate buttons read
 * the same fields later, when tapped.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.databinding.ActivityAccountOpenSuccessBinding

import android.content.Intent
import android.os.Bundle

class AccountOpenSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountOpenSuccessBinding
    /**
     * Each of these is set in onCreate to its intent extra, or to the unable_to_fetch_details text
     * when the extra is absent; the views and the share text read them afterwards.
     */
    var accountHolderName: String = ""
    var accountNumber: String = ""
    var accountIfsc: String = ""
    var customerId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountOpenSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra keys are string resource texts, so the sender must put each value under the
        // same resource text; the extras null check covers an intent with no bundle at all.
        accountHolderName =
            if (  intent.extras != null &&  intent.hasExtra(getString(R.string.account_holder_name)))
                intent.getStringExtra(getString(R.string.account_holder_name)) else getString(R.string.unable_to_fetch_details)
        accountNumber =
            if ( intent.extras != null &&   intent.hasExtra(getString(R.string.account_number)))
                intent.getStringExtra(getString(R.string.account_number)) else getString(R.string.unable_to_fetch_details)
        accountIfsc =
            if ( intent.extras != null && intent.hasExtra(getString(R.string.account_Ifsc)))
                intent.getStringExtra(getString(R.string.account_Ifsc)) else getString(R.string.unable_to_fetch_details)
        customerId =
            if ( intent.extras != null &&  intent.hasExtra(getString(R.string.customer_Id)))
                intent.getStringExtra(getString(R.string.customer_Id)) else getString(
                R.string.unable_to_fetch_details)
        // Each value is saved before display, and only when its extra was supplied, so the
        // fallback text is never stored in place of a number.
        if (intent.hasExtra(getString(R.string.account_number)))
            Preference.saveNonVolatilePreference(this, "CUSTOMER_ACCOUNT_NUMBER", accountNumber)
        if (intent.hasExtra(getString(R.string.account_Ifsc)))
            Preference.saveNonVolatilePreference(this, "CUSTOMER_ACCOUNT_IFSC", accountIfsc)

        setAccountDetails()

        // Finishing here removes this screen, so going back from activation does not return to it.
        binding.btnActivateAccount.setOnClickListener {
            startActivity(Intent(this, ActivateAccountActivity::class.java))
            finish()
        }

        binding.ivShare.setOnClickListener {
            // The shared text has one labelled line per value, in the order name, customer ID,
            // account number, IFSC; a missing value appears as the fallback text.
            shareData(
                "Name : $accountHolderName" + "\nCustomer ID : $customerId" + "\nAccount Number : $accountNumber" + "\nIFSC code : $accountIfsc"
            )
        }
    }

    private fun shareData(dataToShare: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, dataToShare)
        intent.type = "text/plain"
        // A null title leaves the chooser with the system's default heading.
        startActivity(Intent.createChooser(intent, null))
    }

    private fun setAccountDetails() {
        // The holder name goes on its own line below the congratulations text.
        binding.tvCongrats.text =
            getString(R.string.congratulations) + "\n" + accountHolderName
        binding.tvCustomerId.text = customerId
        binding.tvAccountNumber.text = accountNumber
        binding.tvIfscCode.text = accountIfsc

    }
}
