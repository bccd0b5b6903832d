/*
 * Shows a payment history screen. Its back icon finishes the activity. setRecyclerView fills a
 * vertical list through PaymentHistoryAdapter, using nine copies of one fixed string, so the list
 * always shows nine identical rows.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.adapter.PaymentHistoryAdapter
import aldavia.easypay.com.aepsandroid.databinding.ActivityPaymentHistoryDetailsBinding

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaymentHistoryDetailsActivity : BaseActivity() {

    private var binding: ActivityPaymentHistoryDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.ivBack?.setOnClickListener {
            finish()
        }

        binding?.ivHelp?.setOnClickListener {

        }

        setRecyclerView()
    }

    /**
     * The list is built locally on every call and handed to a new adapter, so calling this again
     * replaces the rows rather than appending to them.
     */
    private fun setRecyclerView() {
        val list = arrayListOf<String>()

        list.add("kfgmn")
        list.add("kfgmn")
        list.add("kfgmn")
        list.add("kfgmn")
        list.add("kfgmn")
        list.add("kfgmn")
        list.add("kfgmn")
        list.add("kfgmn")
        list.add("kfgmn")

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter =PaymentHistoryAdapter(this, list)
        // Passing false tells RecyclerView that the list's size may change with its content.
        binding?.rvPaymentHistory?.setHasFixedSize(false)
        binding?.rvPaymentHistory?.layoutManager = linearLayoutManager
        binding?.rvPaymentHistory?.adapter = adapter
    }
}
