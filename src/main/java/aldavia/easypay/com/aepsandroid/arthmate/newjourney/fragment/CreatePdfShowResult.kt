/*
 * Applies a finished PDF to the fragment. When the file exists and is non-empty, it Base64-encodes
 * it into the business or residence fields chosen by isFromBusiness, stores the file, relabels and
 * underlines the chooser text and shows the cut icon. Otherwise it shows an upload-failed alert.
 * The progress dialog is hidden on both paths.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

import android.view.View

import java.io.File

class CreatePdfShowResult(
    private val resultFile: File,
    private val fragment: UploadBusinessAndResidenceProofFragment,
) {

    operator fun invoke() {
        if (resultFile.exists() && resultFile.length() > 0) {
            if (fragment.isFromBusiness) {
                fragment.businessBase64Encoder = fragment.encodeFileToBase64Binary(resultFile)
                fragment.businessFile = resultFile
                fragment.binding!!.tvChooseFile.text =
                    fragment.getString(R.string.business_proof)
                // setSpannable is an extension declared inside the fragment, so it can only be
                // called with the fragment as receiver, hence with(fragment).
                with(fragment) { fragment.binding!!.tvChooseFile.setSpannable() }
                fragment.binding!!.ivCutFileBusiness.visibility = View.VISIBLE
            } else {
                fragment.residenceBase64Encoder = fragment.encodeFileToBase64Binary(
                    resultFile
                )
                fragment.residencesFile = resultFile
                fragment.binding!!.includeResidenceUploadDoc.tvChoseFile.text =
                    fragment.getString(R.string.residence_proof)
                with(fragment) { fragment.binding!!.includeResidenceUploadDoc.tvChoseFile.setSpannable() }
                fragment.binding!!.includeResidenceUploadDoc.ivCutFile.visibility = View.VISIBLE
            }
        } else {
            Utils.showAlertAndDismiss(
                fragment.requireActivity(),
                fragment.getString(R.string.uploading_file_failed)
            )
        }
        Utils.hideProgressDialogApp()
    }
}
