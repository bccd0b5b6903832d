/*
 * Hosts a loan-disbursement screen in one container, opening with OndcLoanDisbursedDetailsFragment
 * and a fixed argument bundle. nextFragment changes the toolbar title and shows a fresh instance
 * of the same fragment for two known targets. Back navigation returns to ShowLoanOffer.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment.OndcLoanDisbursedDetailsFragment
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcStaticJourneyBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutCommonToolbarBinding

import android.content.Intent
import android.os.Bundle

class OndcStaticJourneyActivity : BaseActivity() {

    private lateinit var binding: ActivityOndcStaticJourneyBinding
    /**
     * Taken from the included toolbar in binding after inflation; every title change in this
     * activity goes through it.
     */
    private lateinit var bindingToolbar: LayoutCommonToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOndcStaticJourneyBinding.inflate(layoutInflater)
        // Must follow inflation, since the included layout only exists once binding is set.
        bindingToolbar = binding.includeToolbar
        setContentView(binding.root)

        bindingToolbar.tvToolbarTitle.text = getString(R.string.loan_disbursement)
        val homeFragment = OndcLoanDisbursedDetailsFragment.newInstance()

        val bundle = Bundle()
        // The value is the literal text "userId", not an identifier looked up at runtime.
        bundle.putString("ARGUMENTS", "userId")
        // A fixed JSON request with consumerData and features objects, passed as a single string.
        // Nothing in this activity builds or changes it, and only this first fragment receives it.
        bundle.putString("INGENICO_REQUEST" , "{\"consumerData\":" +
                "{\"accountHolderName\":\"SAMPLE HOLDER\"," +
                "\"accountNo\":\"000000000000\",\"accountType\":\"Saving\"," +
                "\"amountType\":\"M\",\"consumerEmailId\":\"user@mail.example\"," +
                "\"consumerId\":\"CONSUMER_ID\",\"consumerMobileNo\":\"0000000000\"," +
                "\"customStyle\":{\"buttoncolorcode1\":\"#2d8c8c\"," +
                "\"buttoncolorcode2\":\"#FFFFFF\",\"primarycolorcode\":\"#45beaa\"," +
                "\"secondarycolorcode\":\"#FFFFFF\"},\"debitEndDate\":\"05-09-2024\"," +
                "\"debitStartDate\":\"05-09-2023\",\"deviceId\":\"WEBSH2\"," +
                "\"frequency\":\"MNTH\",\"ifscCode\":\"ICIC0000586\",\"items\":[{\"amount\":\"1\"," +
                "\"comAmt\":\"0\",\"itemId\":\"FIRST\"}],\"maxAmount\":\"58050.46\",\"merchantId\":\"MERCHANT_ID\"," +
                "\"merchantLogoUrl\":\"https://www.vendor.example/images/logo.png\",\"paymentMode\":\"netBanking\"," +
                "\"redirectOnClose\":\"https://service.vendor.example/lending/arthmate/ingenico/callback/enach-aborted\"," +
                "\"responseHandler\":\"\",\"returnUrl\":\"https://service.vendor.example/lending/arthmate/ingenico/callback/enach-processed\"," +
                "\"token\":\"TOKEN_PLACEHOLDER\"," +
                "\"txnId\":\"EPYCONSUMER_ID\",\"txnSubType\":\"DEBIT\"," +
                "\"txnType\":\"SALE\"},\"features\":{\"enableAbortResponse\":true," +
                "\"enableExpressPay\":true,\"enableMerTxnDetails\":true," +
                "\"enableNewWindowFlow\":false,\"enableSI\":true," +
                "\"showPGResponseMsg\":null,\"siDetailsAtMerchantEnd\":true}}")
        // Places the first fragment in fragmentRootView together with both arguments.
        Utils.showFragment(this, homeFragment, bundle, R.id.fragmentRootView)


    }
    /**
     * Only "OFFER" and "AGREEMENT" have an effect; any other value builds the bundle and changes
     * nothing. Both branches show a new OndcLoanDisbursedDetailsFragment with only the ARGUMENTS
     * entry, so the request string from onCreate is not passed again. The two branches differ only
     * in the toolbar title.
     */
    fun nextFragment(to: String) {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", "userId")
        if (to == "OFFER") {
            bindingToolbar.tvToolbarTitle.text = "Loan Disbursal"
            Utils.showFragment(this, OndcLoanDisbursedDetailsFragment.newInstance(), bundle, R.id.fragmentRootView)
        } else if (to == "AGREEMENT") {
            bindingToolbar.tvToolbarTitle.text = "E-Agreement"
            Utils.showFragment(this, OndcLoanDisbursedDetailsFragment.newInstance(), bundle, R.id.fragmentRootView)
        }
    }

    /**
     * Starts ShowLoanOffer and finishes this activity before the default back handling runs.
     */
    override fun onBackPressed() {
        val intent = Intent(this, ShowLoanOffer::class.java)
        startActivity(intent)
        finish()
        super.onBackPressed()
    }
}
