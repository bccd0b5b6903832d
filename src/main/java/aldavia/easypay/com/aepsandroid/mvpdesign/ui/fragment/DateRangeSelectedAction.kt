package aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment

import aldavia.easypay.com.aepsandroid.common.Utils

/**
 * Date range picker callback. Both ends arrive as dd-MM-yyyy, are stored as yyyy-MM-dd, and are
 * then sent with the reload request.
 */
class DateRangeSelectedAction(private val fragment: HomeMVPFragment) :
    Function2<String, String, Unit> {
    override operator fun invoke(startDate: String, endDate: String) {
        // Stores the picked range in API date format and reloads the transaction analysis
        fragment.fromDate = Utils.convertDateFormat(startDate, "dd-MM-yyyy", "yyyy-MM-dd")
        fragment.toDate = Utils.convertDateFormat(endDate, "dd-MM-yyyy", "yyyy-MM-dd")
        fragment.daysFilterId = 4
        fragment.presenter!!.getTransactionDetailsAnalysis(fragment.fromDate, fragment.toDate)
    }
}
