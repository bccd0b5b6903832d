/*
 * Shows a money-transfer screen with a toolbar title and a KYC prompt. onCreate inflates the view
 * binding, binds the toolbar from the same root view and then calls initUI, which wires the close
 * icon and fills the KYC texts.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.ActivityMoneyTransferBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarTitleWithBackBinding

import android.os.Bundle
import android.text.Html
import android.view.View

class MoneyTransferActivity: BaseActivity() {


    private var binding: ActivityMoneyTransferBinding? = null
    private var toolbarBinding: ToolbarTitleWithBackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoneyTransferBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        // bind looks up the toolbar views inside this root, so the toolbar layout has to be part
        // of the activity layout.
        toolbarBinding = ToolbarTitleWithBackBinding.bind(view)
        toolbarBinding?.tvTitle?.text = "Money Transfer"
        initUI()
    }

    private fun initUI() {
        toolbarBinding?.ivCloseDialog?.setOnClickListener { finish() }

        // Appends the complete_kyc text inside a font tag after get_kyc_2. Html.fromHtml then
        // renders only that appended part in the color #0CC496.
        val htmlString =
            resources.getString(R.string.get_kyc_2) + " <font color=\"#0CC496\">" + resources.getString(
                R.string.complete_kyc
            ) + "</font>"

        binding?.tvKYC?.text = resources.getString(R.string.get_kyc)
        binding?.tvKYCClick?.text = Html.fromHtml(htmlString)
    }

}
