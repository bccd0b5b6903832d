package aldavia.easypay.com.aepsandroid.activities.hdfcergo

import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.databinding.ActivityInsuranceHdfcergoBinding
import android.os.Bundle

/**
 * Host of the nav_hdfc_insurance graph (its layout's NavHostFragment): eligibility by mobile
 * number (HdfcInsuranceInfoFragment) -> application form with OTP (HdfcArgoRegisterFormFragment,
 * terms in TermConditionFragment) -> receipt (HdfcArgoReceiptFragment).
 */
class HdfcErgoInsuranceActivity : BaseActivity() {

    private lateinit var binding: ActivityInsuranceHdfcergoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsuranceHdfcergoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
