/*
 * Shows the FAQ screen by inflating its binding and setting the included toolbar as the action
 * bar, with a fixed "FAQs" title and a back icon that finishes. The expandable list is filled by
 * an FAQAdapter created with this activity.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.adapters.FAQAdapter
import aldavia.easypay.com.aepsandroid.databinding.ActivityFaqBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarTransactionBinding

import android.os.Bundle

class FAQActivity : BaseActivity() {

  private var binding: ActivityFaqBinding? = null
  private var bindingToolbar: ToolbarTransactionBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityFaqBinding.inflate(
      layoutInflater
    )
    bindingToolbar = binding?.includeLayoutToolbar

    setContentView(binding?.root)

    setSupportActionBar(bindingToolbar?.registrationToolBar)
    bindingToolbar?.tvToolbarTitle?.text = "FAQs"
    bindingToolbar?.ivHomeBack?.setOnClickListener { finish() }

    binding?.expandableListView?.setAdapter(FAQAdapter(this))

  }

}
