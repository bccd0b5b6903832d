package aldavia.easypay.com.aepsandroid.activities.hdfcergo

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.databinding.FragmentTermConditionBinding
import android.os.Bundle

/**
 * The HDFC Ergo health insurance terms, opened from the register form's "terms and conditions"
 * link; Close returns to the form, where the terms check box is ticked by the agent.
 */
class HdfcErgoTermCon : BaseActivity() {

    private lateinit var binding: FragmentTermConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTermConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitleTermCon.text = getString(R.string.terms_and_conditions)
        binding.tvTermCon.text = getString(R.string.reg_hdfc_ergo_terms)
        binding.btnClose.setOnClickListener { finish() }
    }
}
