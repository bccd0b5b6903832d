/*
 * Copies each bank checkbox change from the filter adapter into the offer's selectedBanks map by
 * name, ignoring null names; repeats overwrite.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.BankListFilterAdpter

class ShowLoanOfferBankListener(private val offer: ShowLoanOffer) :
    BankListFilterAdpter.OnBankSelectedListener {
    override fun onBankSelected(bankName: String?, isSelected: Boolean) {
        if (bankName != null) offer.selectedBanks.put(bankName, isSelected)
    }
}
