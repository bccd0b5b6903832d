/*
 * Shows the PayU layout through view binding and uses its toolbar as the support action bar.
 */
package aldavia.easypay.com.aepsandroid.activities.payu

import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayUBinding
import android.os.Bundle

class PayUActivity : BaseActivity() {
    private lateinit var binding: ActivityPayUBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayUBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

    }
}
