/*
 * Shows the loan details screen by inflating its layout resource; it keeps no state and is opened
 * from the dashboard's details button.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity

import aldavia.easypay.com.aepsandroid.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DetailsLoanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details_loan)
    }
}
