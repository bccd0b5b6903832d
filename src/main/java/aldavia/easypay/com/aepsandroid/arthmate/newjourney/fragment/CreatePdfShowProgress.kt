/*
 * Shows the app progress dialog with the processing message; CreatePdfShowResult and
 * CreatePdfShowError both hide it.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

class CreatePdfShowProgress(
    private val fragment: UploadBusinessAndResidenceProofFragment,
) {
    operator fun invoke() {
        Utils.showProgressDialogApp(
            fragment.requireActivity(),
            fragment.getString(R.string.wait_for_while_processing)
        )
    }
}
