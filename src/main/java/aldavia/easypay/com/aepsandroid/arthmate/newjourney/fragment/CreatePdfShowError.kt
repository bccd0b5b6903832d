/*
 * Hides the progress dialog and shows an alert built from three string resources, with the
 * select_file text and a comma placed between the first two. It is shown when an image cannot be
 * turned into a PDF.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

class CreatePdfShowError(
    private val fragment: UploadBusinessAndResidenceProofFragment,
) {
    operator fun invoke() {
        Utils.hideProgressDialogApp()
        val chooseFile = fragment.requireActivity().getString(R.string.select_file)
        val message =
            fragment.requireActivity()
                .getString(R.string.ops_it_seems_something_went_wrong_with) + " $chooseFile, " +
                    fragment.requireActivity()
                        .getString(R.string.please_try_again_to_proceed_further)

        Utils.showAlertAndDismiss(fragment.requireActivity(), message)
    }
}
