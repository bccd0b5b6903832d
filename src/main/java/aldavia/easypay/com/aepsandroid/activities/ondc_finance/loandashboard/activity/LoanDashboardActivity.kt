/*
 * Inflates the loan dashboard layout through view binding and makes its details button open
 * DetailsLoanActivity, passing no extras.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity

import aldavia.easypay.com.aepsandroid.databinding.ActivityLoanDashboardBinding
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class LoanDashboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoanDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set before setContentView and before any click listener reads its views.
        binding = ActivityLoanDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnDashDetails.setOnClickListener {
            startActivity(Intent(this, DetailsLoanActivity::class.java))
        }

    }
}
