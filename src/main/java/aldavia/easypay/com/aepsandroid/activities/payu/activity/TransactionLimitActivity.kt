/*
 * Shows the card transaction limits passed in the launching Intent, lets the user pick one limit
 * entry from a RecyclerView, and sends it for update through the presenter. onCreate reads the
 * TransactionLimitResponse, keeps a separate JSON copy of its entries, and gives the live entry
 * list to the adapter, whose callback stores the chosen key in selectedItem. The update button
 * filters that same live list by isSelected and the stored key, checks each selected value against
 * its minimum and maximum, then calls presenter.updateLimits. The presenter answers through
 * limitUpdateSuccess or showError, and analytics events are logged on open, exit and every click.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.TransactionLimitAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.BlockReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.DisputeReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.CardServicesPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityTransactionLimitBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class TransactionLimitActivity: BaseActivity(), PayUContract.CardServicesView {

    /**
     * Nullable and assigned once in onCreate, so the click handler reaches it with a safe call.
     */
    private var presenter: CardServicesPresenter? = null
    lateinit var transactionLimitResponse : TransactionLimitResponse
    var adapter: TransactionLimitAdapter? = null
    /**
     * Starts empty and is replaced by each adapter callback; only entries whose key equals it can
     * be sent.
     */
    var selectedItem = ""
    var selectedIndex = -1
    /**
     * Built from a Gson round trip, so later changes to the adapter's list items do not reach
     * these objects.
     */
    lateinit var originalData : ArrayList<TransactionLimitResponse.DATA>
    private lateinit var binding: ActivityTransactionLimitBinding
    private lateinit var bindingToolbar: ToolbarPayUBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionLimitBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)
        bindingToolbar.tvToolbarTitle.text = getString(R.string.set_transaction_limit)
        Utils.trackFirebaseAnalyticsEvent(this@TransactionLimitActivity, "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_LIMIT_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_TRANSACTION_LIMIT)

        bindingToolbar.ivHomeBack.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(this@TransactionLimitActivity, "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_LIMIT_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_TRANSACTION_LIMIT)
            onBackPressed()
        }

        binding.btnCancel.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(this@TransactionLimitActivity, "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_LIMIT_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_CANCEL)
            onBackPressed()
        }

        // Created before any click listener can run, so the update button always has a presenter
        // to call.
        presenter = CardServicesPresenter(this)

        // The launcher must put a Serializable TransactionLimitResponse under this key; a missing
        // or differently typed extra makes the cast throw and onCreate fails.
        transactionLimitResponse =
            intent.getSerializableExtra("transactionLimitResponse") as TransactionLimitResponse

        // Deep copy of the received limits through a JSON round trip
        val type = object : TypeToken<ArrayList<TransactionLimitResponse.DATA>>() {}.type
         // The TypeToken keeps the generic element type, so the parse yields DATA objects rather
         // than generic maps.
         originalData = Gson().fromJson(Gson().toJson(transactionLimitResponse.dATA), type)

        Log.d("actual value", Gson().toJson(transactionLimitResponse.dATA))

        binding.rvTransactionLimit.layoutManager = LinearLayoutManager(this)
        // The adapter gets the same list instance as transactionLimitResponse, not originalData,
        // so isSelected flags set on these items are what the update click later reads.
        adapter =
            TransactionLimitAdapter(
                this,
                transactionLimitResponse.dATA
            ) { selecteditem ->
                selectedItem = selecteditem
                Utils.trackFirebaseAnalyticsEvent(this@TransactionLimitActivity, "PayU",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_LIMIT_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    "Clicked on $selectedItem")
                Log.d("selectedItem", selectedItem)
            }
        binding.rvTransactionLimit.adapter = adapter

        binding.btnUpdateLimit.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(this@TransactionLimitActivity, "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_LIMIT_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                "Clicked on Update Transaction Limits")
            Log.d("updated value", Gson().toJson(transactionLimitResponse.dATA))
            // Both conditions must hold; for example, with entries A and B both selected and
            // selectedItem equal to B, only B is kept.
            val modifiedList = transactionLimitResponse.dATA.filter { it.isSelected == true && it.key == selectedItem }
            Log.d("modifiedList value", Gson().toJson(modifiedList))

            if (!modifiedList.isNullOrEmpty()) {
                // Only the last matching entry's values are checked, while the whole modifiedList
                // is what gets sent.
                val last = modifiedList.last()
                val size = last.value.size
                var isValid = true
                var displayName = ""
                // Unselected values are skipped; isValid never returns to true once a value fails,
                // and displayName ends up naming the last failing value.
                for (i in 0 until size) {
                    val value = last.value[i]
                    if (value.isSelected == true) {
                        Log.d("Change Transaction Limit", "Change Transaction Limit ${last.key} : ${value.displayName}")
                        Utils.trackFirebaseAnalyticsEvent(this@TransactionLimitActivity, "PayU",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_LIMIT_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            "Change Transaction Limit ${last.key} : ${value.displayName}")

                        // The chosen value must lie within the allowed minimum and maximum
                        if ((value.value!!.defaultMin!!).toInt() <= (value.value!!.setValue!!).toInt() && (value.value!!.setValue!!).toInt() <= value.value!!.defaultMax!!.toInt()) {
                            // Bounds are inclusive: with min 100 and max 10000, a set value of
                            // 5000 passes and 50 falls to the else branch. Each !! in the check
                            // throws if the value or any bound is null.
                            Log.d("Valuesssssss11111111", "Change Transaction Limit ${value.value!!.defaultMin} : ${value.value!!.setValue}")
                        } else {
                            Log.d("Valuesssssss", "Change ${value.displayName} ${value.value!!.defaultMin} : ${value.value!!.setValue}")
                            isValid = false
                            displayName = value.displayName ?: ""
                        }
                    }
                }
                if (isValid) {
                    // Sent only when no selected value failed; the result comes back through
                    // limitUpdateSuccess or showError.
                    presenter?.updateLimits(modifiedList.toMutableList())
                } else {
                    Toast.makeText(this, "Set $displayName valid amount", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Reached when no entry is both selected and matches the last chosen key,
                // including before any row has been chosen.
                Toast.makeText(this, "No changes to update", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Callbacks with empty bodies are required by the view contract but have no effect on this
     * screen.
     */
    override fun hideProgress() {
    }

    override fun SetReasonList(blockReasonList: BlockReasonList) {
    }

    override fun SetBlockSuccess(message: String) {
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out, and that also finishes
     * this activity.
     */
    override fun limitUpdateSuccess(message: String) {
        val dialogAlert = DialogAlert(this@TransactionLimitActivity, "success")
        dialogAlert.setMessage(message)
        dialogAlert.setNegativeButton(getString(R.string.ok)) {
            dialogAlert.dismiss()
            finish()
        }
        dialogAlert.setCancelable(false)
        dialogAlert.show()
    }

    override fun transactionProfileSuccess(message: String) {
    }

    override fun showProgress() {
    }

    override fun setTransactionLimit(transactionLimitResponse: TransactionLimitResponse?) {
    }

    override fun showError(error: String) {
        // Errors reported by the presenter are shown through the shared alert helper and leave the
        // screen open, so the user can adjust values and try again.
        Utils.showAlertAndDismiss(this@TransactionLimitActivity, error)
    }

    override fun SetDisputeList(disputeReasonList: DisputeReasonList?) {
    }

    /**
     * Returns this activity, so the presenter has an AppCompatActivity it can use as a context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this@TransactionLimitActivity
    }

    override fun showSnackBar(message: String) {
    }

    override fun showToast(message: String) {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

}
