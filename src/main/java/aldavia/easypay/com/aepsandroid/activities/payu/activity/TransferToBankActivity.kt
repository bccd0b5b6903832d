/*
 * Shows the saved PayU beneficiaries for a bank transfer and sends a tap on a row either to the
 * payment confirmation screen or to a delete confirmation sheet. The list comes from an intent
 * extra or from PayUBeneficiaryPresenter, which answers through setBeneficiaryResponse; onResume
 * fetches it again on every return, so changes made on the add-beneficiary screen show up. The
 * dashboard preview details from the intent are kept for the screen's lifetime and passed on to
 * payment and delete calls. Analytics events record the screen view, clicks and exit, and
 * exitLogged links the back button and onStop so that the exit is logged once.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUBeneficiaryListAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.BeneficiaryListResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUBeneficiaryPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityTransferToBankBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as the view for PayUBeneficiaryPresenter. The toast, snackbar, progress, network and
 * transfer callbacks have empty bodies, so those presenter signals have no visible effect on this
 * screen.
 */
class TransferToBankActivity : BaseActivity(), PayUContract.AddBeneficiaryView {

    private lateinit var binding: ActivityTransferToBankBinding
    private lateinit var bindingToolbar: ToolbarPayUBinding
    /**
     * Set to true only by the toolbar back button, then read and cleared in onStop.
     */
    private var exitLogged = false
    /**
     * Kept as a field so that the sheet's buttons and the countdown's onFinish all dismiss the
     * same sheet instance.
     */
    var dialogWaitingAcc: BottomSheetDialog? = null
    var presenter: PayUBeneficiaryPresenter? = null
    private var dialogDeleteBene: BottomSheetDialog? = null
    /**
     * Replaced on each presenter response. The adapter callback indexes into its dATA, so the
     * positions the adapter reports must match this list.
     */
    private var beneficiaryListResponse: BeneficiaryListResponse? = null
    /**
     * Assigned in onCreate by a cast to a non-null type, so the extra must be present. Row taps
     * and deletes read it afterwards.
     */
    lateinit var dashboardDetailsResponse: PreviewDetailsResponse
    var isCoolingOffNo = false

    override fun getViewActivity(): AppCompatActivity = this
    override fun showToast(message: String) {}
    override fun showSnackBar(message: String) {}

    override fun onNetworkStateChange(isConnect: Boolean) {}
    override fun showProgress() {}
    override fun hideProgress() {}
    override fun setTransferResponse(transactionResponse: TransactionResponse?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferToBankBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)
        bindingToolbar.tvToolbarTitle.text = getString(R.string.transfer_to_bank)
        presenter = PayUBeneficiaryPresenter(this)

        bindingToolbar.ivHomeBack.setOnClickListener {
            exitLogged = true
            Utils.trackFirebaseAnalyticsEvent(
                this, "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSFER_TO_BANK_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_Beneficiary_List
            )
            onBackPressed()
        }

        // A list passed by the caller is drawn at once. onResume still runs right after onCreate
        // and fetches again, so the intent list only fills the screen until the presenter's
        // response arrives.
        if (intent.getSerializableExtra("beneficiaryListResponse") != null) {
            beneficiaryListResponse =
                intent.getSerializableExtra("beneficiaryListResponse") as BeneficiaryListResponse
            setBeneListData()
        } else {
            presenter!!.getBeneficiary()
        }
        dashboardDetailsResponse =
            intent.getSerializableExtra("dashboardDetailsResponse") as PreviewDetailsResponse
        Utils.trackFirebaseAnalyticsEvent(
            this, "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSFER_TO_BANK_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_Beneficiary_List
        )

        // No result is awaited. Coming back from the add screen runs onResume, which reloads the
        // list.
        binding.layAddBene.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                this, "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSFER_TO_BANK_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_ADD_BENE
            )

            startActivity(Intent(this, PayUAddBeneficiaryActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including the first start straight after onCreate,
        // so the list is refreshed after any child screen closes.
        presenter!!.getBeneficiary()
    }

    /**
     * Builds a new adapter each time instead of updating the old one. An empty dATA hides the
     * whole selection section.
     */
    private fun setBeneListData() {

        if (beneficiaryListResponse!!.dATA.size == 0) {
            binding.laySelectBene.visibility = View.GONE
        } else {
            binding.laySelectBene.visibility = View.VISIBLE


            // The callback receives a string such as "OPEN3" or "DELETE3". The prefix is removed
            // and the rest is parsed as the row index: "DELETE2" does not contain "OPEN", so
            // "DELETE" is removed, "2" is left and the index is 2. Any other form would fail in
            // toInt, so the adapter must send only these two.
            val adapter = PayUBeneficiaryListAdapter(
                this,
                beneficiaryListResponse!!.dATA,
                "All"
            )
            { value ->
                val position: Int =
                    if (value.contains("OPEN")) value.replace("OPEN", "").toInt() else value.replace("DELETE", "")
                        .toInt()
                val beneficiary =
                    beneficiaryListResponse!!.dATA[position]
                beneficiary.beneficiaryName

                // Only act on beneficiaries whose coolingOff is "Y"
                if (beneficiary.coolingOff == "Y") {
                    // An OPEN tap logs the click with the beneficiary id and opens payment
                    // confirmation. Any other tap is treated as a delete request.
                    if (value.contains("OPEN")) {
                        Utils.trackFirebaseAnalyticsEvent(
                            this, "PayU",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSFER_TO_BANK_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                            AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_BENE + " " + beneficiary.beneficiaryId
                        )
                        beneficiary.beneficiaryName

                        // The confirmation screen gets the selected beneficiary and the same
                        // dashboard details this screen received.
                        val intent = Intent(this, PayUConfirmPaymentActivity::class.java)
                        intent.putExtra("beneficiary", beneficiary)
                        intent.putExtra("dashboardDetailsResponse", dashboardDetailsResponse)
                        this.startActivity(intent)
                    } else {
                        showConfirmDeleteDialog(beneficiary, position)
                    }
                }
           }
            // Vertical layout, not reversed, so the rows appear in the order the response gives.
            binding.rvBeneList.layoutManager =
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            binding.rvBeneList.adapter = adapter

        }
    }
    private fun hasCoolingOffN(beneficiaries: ArrayList<BeneficiaryListResponse.DATA>): Boolean {
        val json = Gson().toJson(beneficiaries)
        val dataArray = JSONObject(json).getJSONArray("DATA")

        val filteredList = (0 until beneficiaries.size).map { dataArray.getJSONObject(it) }.filter {
            it.optString("coolingOff", "Y") == "N"
        }

        return filteredList.isNotEmpty()
    }


    /**
     * Opens a cancelable bottom sheet that counts down to five minutes after the beneficiary's
     * createdDate. The minutes and seconds are written into the sheet's tvMin and tvSec views.
     */
    fun showWaitingDialog(beneficiary: BeneficiaryListResponse.DATA, position: Int) {
        val sheetView = layoutInflater.inflate(R.layout.dialog_cooling_downtime, null)
        dialogWaitingAcc = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialogWaitingAcc!!.setContentView(sheetView)
        dialogWaitingAcc!!.setCancelable(true)
        dialogWaitingAcc!!.show()

        val ivCloseDialog = sheetView.findViewById<ImageView>(R.id.ivCloseDialog)
        ivCloseDialog.setOnClickListener {
            dialogWaitingAcc!!.dismiss()
        }

        val btnOk = sheetView.findViewById<Button>(R.id.btnOk)
        btnOk.setOnClickListener { dialogWaitingAcc!!.dismiss() }

        // The created date is expected in this pattern with a fractional-second field. Line breaks
        // inside it are replaced by spaces first, so a value split over two lines still parses.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.getDefault())
        val currentDateTime = Date()
        val createdDateStr = beneficiary.createdDate.replace("\n", " ")

        try {
            val respDate = sdf.parse(createdDateStr)
            if (respDate != null) {
                // Cooling-off ends five minutes after the beneficiary was created
                val calendar = Calendar.getInstance()
                calendar.time = respDate
                calendar.add(Calendar.MINUTE, 5)
                val targetTimeMillis = calendar.time.time
                val currentTimeMillis = currentDateTime.time
                // Example: created at 10:00:00.0 and now 10:03:20 gives a target of 10:05:00 and
                // diffMillis = 100000. The first tick shows 1 min 40 sec.
                val diffMillis = targetTimeMillis - currentTimeMillis

                // If five minutes have already passed, no timer starts and the sheet stays open
                // with whatever the layout shows by default.
                if (diffMillis > 0) {
                    val remainingBeneficiaryName = beneficiary.beneficiaryName
                    val timerLabel = "Cooling-off active for $remainingBeneficiaryName, starting countdown..."

                    // Ticks once a second. Minutes come from whole seconds divided by 60 and
                    // seconds from the remainder, so 100000 ms shows 1 and 40.
                    object : CountDownTimer(diffMillis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val minutes = millisUntilFinished / 1000 / 60
                            val seconds = millisUntilFinished / 1000 % 60
                            val tvMin = sheetView.findViewById<TextView>(R.id.tvMin)
                            val tvSec = sheetView.findViewById<TextView>(R.id.tvSec)

                            val tickLabel = "$remainingBeneficiaryName - Time left: $minutes min $seconds sec"

                            tvMin.text = minutes.toString()
                            tvSec.text = seconds.toString()
                        }

                        /**
                         * When the period ends, the sheet closes and the list is fetched again, so
                         * the beneficiary's updated status can be shown.
                         */
                        override fun onFinish() {
                            val finishLabel = "$remainingBeneficiaryName - Cooling-off period ended."
                            dialogWaitingAcc!!.dismiss()
                            presenter!!.getBeneficiary()
                        }
                    }.start()
                }
            }
        } catch (e: Exception) {
            // If the created date cannot be parsed, the sheet stays open with no countdown.
            val errorMsg = "Date parsing error: ${e.message}"
        }
    }

    /**
     * Shows the beneficiary's name and asks to confirm. Yes sends the delete with the URN from the
     * dashboard details and closes the sheet at once. The outcome arrives later through
     * showBeneDeletedMessage or showError.
     */
    fun showConfirmDeleteDialog(beneficiary: BeneficiaryListResponse.DATA, position: Int) {
        val view = layoutInflater.inflate(R.layout.bene_delete_confirmation_bottomsheet, null)
        dialogDeleteBene = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialogDeleteBene!!.setContentView(view)
        dialogDeleteBene!!.setCancelable(true)
        dialogDeleteBene!!.show()
        val ivCloseDialog = view.findViewById<ImageView>(R.id.ivCloseDialog)
        ivCloseDialog.setOnClickListener {
            dialogDeleteBene!!.dismiss()
        }
        val btnYes = view.findViewById<Button>(R.id.btn_yes)
        btnYes.setOnClickListener {
            presenter!!.deleteBeneficiary(
                beneficiary,
                position,
                dashboardDetailsResponse.dATA.urn
            )
            dialogDeleteBene!!.dismiss()
        }
        val btnNo = view.findViewById<Button>(R.id.btn_no)
        btnNo.setOnClickListener { dialogDeleteBene!!.dismiss() }

        val tvBeneName = view.findViewById<TextView>(R.id.tvBeneName)
        tvBeneName.text = beneficiary.beneficiaryName
    }


    /**
     * Instead of removing the row at position, the whole list is fetched again. A non-cancelable
     * success alert then has to be closed with its OK button.
     */
    override fun showBeneDeletedMessage(position: Int) {
        presenter!!.getBeneficiary()
        val dialog=  DialogAlert(
            this@TransferToBankActivity,
            "success"
        )
        dialog.setMessage(getString(R.string.beneficiary_deleted_successfully))
        dialog.setNegativeButton(getString(R.string.ok)) {
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * setBeneListData dereferences this field with !!, so a null response fails there. The
     * presenter is expected to call this only with a list.
     */
    override fun setBeneficiaryResponse(response: BeneficiaryListResponse?) {

        beneficiaryListResponse = response
        setBeneListData()
    }

    /**
     * Presenter failures, including fetch and delete errors, are shown through the shared alert
     * helper.
     */
    override fun showError(message: String) {
        Utils.showAlertAndDismiss(this, message)
    }

    /**
     * The toolbar back button logs its own SCREEN_EXIT, so leaving that way skips this one and the
     * event is recorded once.
     */
    override fun onStop() {
        if (!exitLogged) Utils.trackFirebaseAnalyticsEvent(
            applicationContext,
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSFER_TO_BANK_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLOSE_Beneficiary_List
        )
        // Cleared after every stop, so the flag suppresses only the one stop that follows a
        // toolbar back press.
        exitLogged = false
        super.onStop()
    }
}
