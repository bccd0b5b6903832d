/*
 * Shows the states offered for one bill category and returns the one the user picks to the screen
 * that started it. onCreate reads the category id, creates the presenter and asks it for the state
 * list. setStateList then builds the adapter, and the search box filters that adapter as the text
 * changes. Tapping a row sets RESULT_OK with the state's code and name and closes the screen.
 * Besides setStateList, only getViewActivity and setErrorDialog have bodies; every other view
 * callback is empty.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.bbps.adapter.StateListAdapter
import aldavia.easypay.com.aepsandroid.activities.bbps.contract.BbpsContractInterface
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillPaymentResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerListResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplaintStatusResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ServiceTypeResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.StateResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ViewBillerResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.presenter.BbpsServicePresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.databinding.ActivityStateListBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBbpsBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StateListActivity : BaseActivity(), BbpsContractInterface.View {

    private var presenter: BbpsServicePresenter? = null
    private lateinit var bindingToolbar: ToolbarBbpsBinding
    private lateinit var binding: ActivityStateListBinding
    private var stateListAdapter: StateListAdapter? = null
    private var category_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStateListBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)

        // A missing extra becomes the empty string, which is still passed unchanged to
        // getStateList.
        category_id = intent.getStringExtra(AppConstants.UI.CATEGORY_ID) ?: ""

        bindingToolbar.ivHomeBack.setOnClickListener { onBackPressed() }
        presenter = BbpsServicePresenter(this)
        // The list request is made once per onCreate, so a rotation or any other recreation asks
        // for the states again.
        presenter?.getStateList(category_id)


        // Until setStateList has run, stateListAdapter is null, so those keystrokes filter
        // nothing. Text already in the box is not applied again once the adapter is created.
        binding.edtSearchSate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                stateListAdapter?.filter
                // Each change passes the whole current text, not just the typed characters. How
                // rows match is decided by StateListAdapter's filter.
                stateListAdapter?.filter?.filter(cs.toString())
            }

            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun afterTextChanged(arg0: Editable?) {

            }
        })

    }

    override fun setStateList(stateResponse: StateResponse) {
        var tempList: ArrayList<StateResponse.ObjectData.StatesList> = ArrayList()
        tempList = stateResponse.objectData.statesList
        // Each call replaces the layout manager and the adapter, so a later response drops
        // whatever filter the old adapter held.
        binding.rvStateList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        stateListAdapter = StateListAdapter(this, tempList) {
            val intent = Intent()
            // The state's code and name are sent under the keys "biller_code" and "biller_name",
            // so the caller's result handler must read those keys.
            intent.putExtra("biller_code", it.stateCode)
            intent.putExtra("biller_name", it.stateName)

            setResult(Activity.RESULT_OK, intent)
            // finish() right after setResult closes the picker; the result reaches the caller only
            // if it started this screen for a result.
            finish()
        }
        binding.rvStateList.adapter = stateListAdapter


    }

    override fun setBillerList(billerListResponse: BillerListResponse) {

    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun hideProgress() {

    }

    override fun showProgress() {

    }

    override fun setErrorDialog(message: String) {
        // Because the dialog is not cancelable, only its OK button closes it.
        val dialog = DialogAlert(this, "error")
        dialog.setMessage(message)
        dialog.setNegativeButton(getString(R.string.ok)) { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun showError(message: String) {

    }

    override fun showToast(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun setBannerList(response: BannerImagesResponse) {

    }

    override fun setServiceTypeList(serviceTypeResponse: ServiceTypeResponse) {

    }

    override fun setPassbook() {

    }

    override fun setPassbookData(response: AllTransactionData) {

    }

    override fun setComplaintList(complainResponse: ComplainResponse) {

    }

    override fun setComplaintStatus(complaintStatusResponse: ComplaintStatusResponse) {

    }

    override fun setWalletBalance(balance: String) {
    }

    override fun setBillerDetails(billerDetailsResponse: BillerDetailsResponse) {

    }

    override fun setFetchBillerDetails(viewBillerResponse: ViewBillerResponse) {

    }

    override fun setBillPaymentResponse(billPaymentResponse: BillPaymentResponse) {

    }
}
