/*
 * Shows an account opening form that arrives as Base64 text in the launching intent, and moves the
 * user on to e-signing. onCreate reads the Base64 string and mobile number from the extras,
 * decodes the bytes into AccountOpeningForm.pdf under the app's private files directory, and hands
 * that file to a PdfViewer. One button passes the same file to FileUtils.openFile. The other asks
 * the CurrentAccountPresenter to run signGenerate for the mobile number. When a
 * GenerateOTPResponse comes back through setGenerateOTPData, the activity starts ESignActivity
 * with the number and the response, then finishes itself.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.CurrentAccountContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.AccountOpeningFormResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CardProductList
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomerAddressResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.GenerateOTPResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.SummaryDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.CurrentAccountPresenter
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityWebBase64Binding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarCaBinding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.danjdt.pdfviewer.PdfViewer
import com.danjdt.pdfviewer.interfaces.OnErrorListener
import com.danjdt.pdfviewer.interfaces.OnPageChangedListener
import com.danjdt.pdfviewer.utils.PdfPageQuality
import com.danjdt.pdfviewer.view.PdfViewerRecyclerView
import com.shashank.sony.fancytoastlib.FancyToast

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

import javax.net.ssl.HttpsURLConnection

class WebBase64Activity : BaseActivity(), OnPageChangedListener, OnErrorListener,
    CurrentAccountContract.View {
    /**
     * Set in onCreate before any other use; the many !! dereferences below rely on onCreate having
     * run first.
     */
    private var binding: ActivityWebBase64Binding? = null
    private var bindingToolbar: ToolbarCaBinding? = null
    /**
     * Built with this activity as its view, so presenter results come back through the contract
     * overrides further down.
     */
    private var presenter: CurrentAccountPresenter? = null
    private val REQUEST_CODE_LOAD = 367
    /**
     * Both values come from intent extras in onCreate, and orEmpty turns a missing extra into an
     * empty string instead of null.
     */
    var mobile: String = ""
    var base64Certificate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBase64Binding.inflate(layoutInflater)
        bindingToolbar = binding!!.toolbar
        setContentView(binding!!.root)
        bindingToolbar!!.tvToolbarTitle.text = getString(R.string.application_form_)
        bindingToolbar!!.ivBack.setOnClickListener { onBackPressed() }
        presenter = CurrentAccountPresenter(this)
        if (intent != null) {
            base64Certificate = intent.getStringExtra("base64Certificate").orEmpty()
            mobile = intent.getStringExtra("mobile").orEmpty()
        }
        // The directory is created on first use, and the file name is fixed, so each launch writes
        // to the same path.
        val pdfDir = File(filesDir, "AccountOpeningForm")
        if (!pdfDir.exists()) pdfDir.mkdirs()
        val pdfFile = File(pdfDir, "AccountOpeningForm" + ".pdf")
        // The text is first encoded as UTF-8 bytes, then decoded with flag 0, which is
        // Base64.DEFAULT.
        val pdfAsBytes: ByteArray = Base64.decode(base64Certificate.toByteArray(Charset.forName("UTF8")), 0)
        // Append is false, so the previous form is replaced rather than extended; the stream is
        // flushed and closed before load(pdfFile) below, so the viewer reads the complete
        // document.
        val os = FileOutputStream(pdfFile, false)
        os.write(pdfAsBytes)
        os.flush()
        os.close()
        // Renders pages in a RecyclerView at 1080 quality with zoom up to 3x; page-change and
        // error callbacks go to this activity's overrides.
        PdfViewer.Builder(binding!!.rootView).view(PdfViewerRecyclerView(this))
            .setMaxZoom(3f).setZoomEnabled(true).quality(PdfPageQuality.QUALITY_1080)
            .setOnErrorListener(this).setOnPageChangedListener(this)
            .build().load(pdfFile)
        binding!!.btnProceed.setOnClickListener {
            FileUtils.openFile(
                this@WebBase64Activity,
                pdfFile,
                Uri.fromFile(pdfFile)
            )
        }
        // The presenter's answer to this request is handled in setGenerateOTPData, which leaves
        // this screen.
        binding!!.btnNext.setOnClickListener { v -> presenter!!.signGenerate(mobile) }
    }

    /**
     * Opens an HTTPS connection to url and returns a message such as "Server returned HTTP 404 Not
     * Found" for any status other than 200. Otherwise it copies the body into mTargetFile and
     * returns an empty string.
     */
    private fun downloadfile(url: URL?, mTargetFile: File): String {
        var c: HttpsURLConnection? = null
        var inp: InputStream? = null
        var fos: OutputStream? = null
        try {
            c = url?.openConnection() as HttpsURLConnection?
            c!!.connect()

            if (c.responseCode != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + c.responseCode + " " + c.responseMessage

            }

            val lengthOfFile = c.getContentLength()

            // download the file
            inp = c.inputStream
            fos = FileOutputStream(mTargetFile)

            var len1 = 0
            val buffer = ByteArray(4096)
            // Reads up to 4096 bytes at a time, with len1 holding the count from each read, until
            // read returns -1 at end of stream.
            while (inp!!.read(buffer).also { len1 = it } != -1) {
                if (lengthOfFile > 0) {
                    fos.write(buffer, 0, len1)
                }
            }
        } catch (e: Exception) {
            e.message
        } finally {
            // Runs on every path, including the early return, so the streams are closed and the
            // connection released.
            try {
                fos?.close()
                inp?.close()
            } catch (e: IOException) {
            }
            c?.disconnect()
        }
        return ""
    }

    /**
     * This body and most of the contract and viewer callbacks below are empty, so this screen
     * shows nothing for those events.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showError(message: String) {
    }

    override fun setMasterData(masterDataResponse: MasterDataResponse) {
    }

    override fun setCardData(cardDataResponse: CardProductList) {
    }

    override fun setAccountOpeningData(accountOpeningFormResponse: AccountOpeningFormResponse) {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    /**
     * Shows the response message as a success toast, forwards the mobile number and the whole
     * response to ESignActivity, and finishes so that going back does not return to this form.
     */
    override fun setGenerateOTPData(generateOTPResponse: GenerateOTPResponse) {
        Utils.showToast(this, generateOTPResponse.RESPMSG, FancyToast.SUCCESS)
        startActivity(Intent(this, ESignActivity::class.java).putExtra("MobileNo", mobile)
                .putExtra("generateOTPResponse", generateOTPResponse))
        finish()
    }

    override fun onPageChanged(page: Int, total: Int) {
    }

    override fun onPdfRendererError(e: IOException) {
    }

    override fun onFileLoadError(e: Exception) {
    }

    override fun onAttachViewError(e: Exception) {
    }

    /**
     * Hands the presenter this activity as the context for its work.
     */
    override fun getViewActivity(): AppCompatActivity = this

    override fun showToast(message: String) {
    }

    override fun setPincodeResponse(valid: Boolean) {
    }

    override fun proceedToAccountOpenSuccessActivity(
        accountHolderName: String,
        accountNumber: String,
        accountIfsc: String,
        customerId: String
    ) {
    }

    override fun showFragment(fragment: Fragment) {
    }

    override fun setMailDedupeResponse(msg: String) {
    }

    override fun callNext(msg: String, from: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun setSummaryData(summaryDetailsResponse: SummaryDetailsResponse) {
    }

    override fun setCustomerAddress(customerAddressResponse: CustomerAddressResponse) {
    }
}
