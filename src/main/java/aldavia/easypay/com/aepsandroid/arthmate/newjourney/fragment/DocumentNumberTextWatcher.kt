/*
 * A text watcher for the document number field. It hides that field's error once the text is
 * non-empty, and its before and on-change callbacks do nothing. A null Editable throws at the !!
 * check.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import android.text.Editable
import android.text.TextWatcher

class DocumentNumberTextWatcher(private val fragment: UploadBusinessAndResidenceProofFragment): TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        if (editable!!.isNotEmpty()) fragment.apply {
            hideErrorTextMsg(
                binding!!.documentNumberError.tvErrorMsg
            )
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

}
