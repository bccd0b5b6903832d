/*
 * Shows an insurance policy receipt built from a parcelable response and a mobile number passed as
 * fragment arguments, and lets the user share that receipt as an image. onCreate reads the
 * arguments, onCreateView inflates the binding, and onInit fills the views and wires the share
 * button, so binding must be set before onInit runs. Sharing first checks storage permission. When
 * it is granted, the receipt container is drawn into a bitmap and written as a JPEG on an IO
 * thread, then offered to a send chooser through a FileProvider URI.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.baseframework.BaseFragment
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcArgoReceiptBinding
import aldavia.easypay.com.aepsandroid.entities.HdfcArgoInsuranceResponse
import aldavia.easypay.com.aepsandroid.viewmodel.HdfcArgoInsuranceViewModel
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog
import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.morpho.android.usb.USBManager
import com.shashank.sony.fancytoastlib.FancyToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HdfcArgoReceiptFragment : BaseFragment() {

    private lateinit var binding: FragmentHdfcArgoReceiptBinding
    private val viewModel: HdfcArgoInsuranceViewModel by sharedViewModel()
    private var progressDialog: EPProgressDialog? = null
    /**
     * Stays null when the arguments hold no "insurancedtl" entry, and onInit then leaves every
     * policy field unfilled.
     */
    private var hdfcArgoInsuranceResponse: HdfcArgoInsuranceResponse? = null
    private var userMobile: String? = null
    /**
     * Request code passed with the storage permission request; matching it against the permission
     * result is left to whatever receives that result.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010

    companion object {
        const val TAG = "HdfcArgoReceiptFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundleData ->
            hdfcArgoInsuranceResponse = bundleData.getParcelable<HdfcArgoInsuranceResponse>("insurancedtl")
            userMobile = bundleData.getString("mobile")
        }
    }

    override fun onInit() {
        // Each view gets the field on its own line whatever its id says; for example,
        // tvTrnAvailableBal shows the policy number and tvTrnRRN shows the service tax.
        hdfcArgoInsuranceResponse?.let { response ->
            binding.tvInsuranceDate.text =response.dATA.policyDateTime
            binding.tvTrnAvailableBal.text=response.dATA.hdfcInsuranceDetail.partnerresponsedtls.policyDetails.policyNumber
            binding.tvTrnAadharNumber.text=response.dATA.hdfcInsuranceDetail.partnerresponsedtls.transactionID
            binding.tvTrnBankName.text=response.dATA.hdfcInsuranceDetail.partnerresponsedtls.policyDetails.proposalNumber
            // The three money fields pass through Utils.formatAmount, while the date, policy,
            // transaction and proposal values are shown as received.
            binding.tvTrnAgentId.text= Utils.formatAmount(response.dATA.hdfcInsuranceDetail.partnerresponsedtls.policyDetails.netPremium)
            binding.tvTrnRRN.text=  Utils.formatAmount(response.dATA.hdfcInsuranceDetail.partnerresponsedtls.policyDetails.serviceTax)
            binding.tvTrnTotalPremium.text= Utils.formatAmount(response.dATA.hdfcInsuranceDetail.partnerresponsedtls.policyDetails.totalPremium)
        }


        // The number is prefixed with the country code and a space, so "9876543210" is shown as
        // "+91 9876543210".
        userMobile?.let { mobile ->
            binding.tvTrnStatusLine.text= "+91 $mobile"
        }

        // Back navigation finishes the whole host activity rather than popping this fragment.
        handleBackPressed()
        binding.btnShareInvoiceOther.setOnClickListener {
            // When permission is missing, the click only asks for it and does not share. The user
            // has to tap again after granting.
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // When a rationale is due, an alert is shown first. Its positive action sends
                    // the same request, and its negative action does nothing.
                    Utils.showAlert(requireActivity(),getString(R.string.provide_permission_storage),"Storage Permission",{
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    }, {})
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                openShareableIntent()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun openShareableIntent() {
        // The dialog is non-cancellable and is kept in a field so that the stream callbacks and
        // shareImage can dismiss it.
        progressDialog=EPProgressDialog(requireContext()).apply {
            setCancelable(false)
            show()
        }


        // Hidden before capture so that neither view appears in the saved image. Both the success
        // path and the error path show them again.
        binding.btnShareInvoiceOther.gone()
        binding.tvProblemWithTransaction.gone()


        // Drawing and writing both run inside the callable on the io scheduler, and results arrive
        // on the main thread. In RxJava 2, a callable that returns null signals an error instead
        // of emitting a value.
        Observable.fromCallable { store(takeScreenShot(binding.constraintTransactionMain)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                progressDialog?.dismiss()
                Log.e(TAG, it.message ?: "")
            }.subscribe({
                progressDialog?.dismiss()
                binding.btnShareInvoiceOther.visible()
                // The problem text comes back only when the SUBCRIPTION_STATUS preference is
                // false.
                if(Preference.getBooleanPreference(requireActivity(), "SUBCRIPTION_STATUS")){
                    binding.tvProblemWithTransaction.visibility = View.GONE
                }else{
                    binding.tvProblemWithTransaction.visibility = View.VISIBLE
                }

                // A file is shared only if it exists on disk; otherwise nothing is shown.
                if (it != null ) {
                    if(it.exists()){
                       shareImage(it)
                    }
                }
                else{

                    Utils.showToast(requireActivity(), getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        FancyToast.ERROR)
                }

            }, {
                // Error path: restores the same views as the success path and shows a generic
                // error toast.
                binding.btnShareInvoiceOther.visible()
                binding.tvProblemWithTransaction.visibility =
                    if (Preference.getBooleanPreference(requireActivity(), "SUBCRIPTION_STATUS")) View.GONE else View.VISIBLE
                Utils.showToast(requireActivity(), getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                    FancyToast.ERROR)
            })

    }

    private fun shareImage(file: File) {
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        val photoURI: Uri = FileProvider.getUriForFile(requireContext(), "aldavia.paisanikal.com.aepsandroid.provider", file)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "image/*"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sendIntent.putExtra(Intent.EXTRA_TEXT, "")
        sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
        try {
            // The dialog is released only after the chooser starts. If no activity can handle the
            // intent, a toast is shown instead.
            startActivity(Intent.createChooser(sendIntent, "Share Receipt") )
            progressDialog?.dismiss()
            progressDialog=null
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(USBManager.context, getString(R.string.no_app_avilable), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE only on API 23 through 32. For example, API 30 without the
     * grant returns false, while API 34 returns true without any check.
     */
    fun hasCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            false
        } else {
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData bound in the layout update the views while this
        // fragment is active.
        return DataBindingUtil.inflate<FragmentHdfcArgoReceiptBinding>(inflater,
            R.layout.fragment_hdfc_argo_receipt,container,false).apply {
            binding = this
            viewModel = this@HdfcArgoReceiptFragment.viewModel
            lifecycleOwner = this@HdfcArgoReceiptFragment
        }.root
    }

    private fun handleBackPressed() {
        // Registered against this fragment as lifecycle owner, so the dispatcher drops the
        // callback when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    fun store(bm: Bitmap): File? {
        // The millisecond timestamp gives each share its own file, for example
        // IMAGE_RECEIPT_<millis>.jpg.
        val fileName = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val dir=Utils.getExternalFilesAccessDir(requireContext(),0)
        // If Utils returns a null directory, the non-null assertion throws. That exception reaches
        // the stream's error path.
        if (!dir!!.exists()) dir.mkdirs()

        val file: File = File(dir, fileName)
        return try {
            // use closes the stream even when compression throws. Any exception is printed and
            // turned into a null result.
            FileOutputStream(file).use { fOut ->
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun takeScreenShot(rootView: View): Bitmap {
        // The bitmap takes the view's current laid-out size. A view with zero width or height
        // makes createBitmap throw IllegalArgumentException, which reaches the error path.
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rootView.draw(canvas)

        return bitmap
    }

}
