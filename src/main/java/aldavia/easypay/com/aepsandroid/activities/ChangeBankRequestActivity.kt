/*
 * Collects new account details and a passbook image, checks them in a fixed order, then packs them
 * with stored agent identifiers into a BankAccountUpdateRequest for the repository. The image
 * picker copies the chosen content into the app cache and keeps its path in passbookPath, which
 * both isValid and submit depend on. Submission shows a progress dialog, which each of the two
 * callbacks hides before showing its message.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityChangeBankRequestBinding
import aldavia.easypay.com.aepsandroid.entities.BankAccountUpdateRequest
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Request to change the settlement bank account (BankDetailsActivity, "request for update",
 * started for AppConstants.UI.UPDATE_BANK): holder name, account number twice, IFSC, bank name,
 * reason and a passbook photo, sent as a CRM ticket through RestApi.updateBankAccount. A ticket
 * taken (status 200) closes the screen with RESULT_OK.
 */
class ChangeBankRequestActivity : BaseActivity() {
    private lateinit var binding: ActivityChangeBankRequestBinding
    /**
     * Null until a picture is picked. isValid refuses while it is null, and that is what the
     * non-null assertion in submit relies on.
     */
    private var passbookPath: String? = null

    private val pickPassbook = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // The content is copied to a cache file so the request can refer to it by path; the
            // timestamp gives each pick its own file name.
            val file = File(cacheDir, "passbook_" + System.currentTimeMillis() + ".jpg")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            passbookPath = file.absolutePath
            // The decoded file replaces the upload placeholder as a preview.
            binding.ivPanCard.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
            binding.linearUploadPlaceholder.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeBankRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivHomeBack.setOnClickListener { finish() }
        binding.framLayoutUpload.setOnClickListener { pickPassbook.launch("image/*") }
        binding.btnSubmit.setOnClickListener { if (isValid()) submit() }
    }

    private fun text(view: android.widget.EditText) = view.text.toString().trim()

    /** Every field filled, matching account numbers, an 11-character IFSC, and a passbook photo. */
    fun isValid(): Boolean {
        // All six errors are cleared first, so only the one found in this pass is shown.
        for (layout in listOf(binding.tilAccountHolderName, binding.tilAccountNo, binding.tilAccountConfirmNo,
            binding.tilAccountIfsc, binding.tilBankName, binding.tilAccountDesc)) layout.error = null
        // The when stops at the first failing check, so at most one message appears per tap: a
        // name shorter than three characters hides any account-number mismatch until the name is
        // fixed.
        when {
            text(binding.etAccountHolderName).length < 3 -> binding.tilAccountHolderName.error = getString(R.string._enter_name)
            text(binding.etAccountNo).length < 6 -> binding.tilAccountNo.error = getString(R.string._6_digit_account_no)
            text(binding.etAccountCno) != text(binding.etAccountNo) -> binding.tilAccountConfirmNo.error = getString(R.string.not_match_accNo)
            // The pattern is four letters, a zero, then six letters or digits. For example,
            // ABCD0123456 passes and ABCD1123456 fails on the fifth character. Lower case is
            // accepted here because submit uppercases the value.
            !text(binding.etAccountIfsc).matches(Regex("[A-Za-z]{4}0[A-Za-z0-9]{6}")) ->
                binding.tilAccountIfsc.error = getString(R.string.valid_ifsc_code)
            text(binding.etBankName).isEmpty() -> binding.tilBankName.error = getString(R.string.select_bank)
            text(binding.etAccountDesc).isEmpty() -> binding.tilAccountDesc.error = getString(R.string.change_bank_reason)
            // The photo is checked last and reported by alert, since it has no input layout to
            // carry an error.
            passbookPath == null -> Utils.showAlert(this, getString(R.string.change_bank_passbook))
            else -> return true
        }
        // Reached from every branch that set an error or showed the alert.
        return false
    }

    private fun submit() {
        val request = BankAccountUpdateRequest(passbookImagePath = passbookPath)
        request.complaintInfo.apply {
            accountNo = text(binding.etAccountNo)
            bankHolderName = text(binding.etAccountHolderName)
            bankName = text(binding.etBankName)
            ifsc = text(binding.etAccountIfsc).uppercase()
            description = text(binding.etAccountDesc)
            agentId = Preference.getStringPreference(this@ChangeBankRequestActivity, "IUSIEFU23IA")
            userId = Preference.getStringPreference(this@ChangeBankRequestActivity, "QKUEIUADE")
            agentName = Preference.getStringPreference(this@ChangeBankRequestActivity, "PREF_AGENT_NAME")
            // The order id is CBR followed by the current time in milliseconds.
            orderId = "CBR" + System.currentTimeMillis()
        }
        // The document entry carries only the file name, tagged PASSBOOK; the full path travels in
        // passbookImagePath.
        request.documents.add(BankAccountUpdateRequest.Document(File(passbookPath!!).name, "PASSBOOK"))
        Utils.showProgressDialogApp(this, getString(R.string.please_wait))
        RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java)).updateBankDetail(request, { response ->
            Utils.hideProgressDialogApp()
            // Only status 200 closes the screen with RESULT_OK, and only after the alert is
            // dismissed. Any other status leaves the form filled for another submit.
            if (response.status == 200) {
                Utils.showAlertWithCallback(this, response.message ?: "") {
                    setResult(RESULT_OK)
                    finish()
                }
            } else {
                Utils.showAlert(this, response.message ?: getString(R.string.dmt_something_went_wrong))
            }
        }, { message ->
            Utils.hideProgressDialogApp()
            // A failed call hides the progress dialog the same way as a reply and shows the
            // message as an alert.
            Utils.showAlert(this, message)
        })
    }
}
