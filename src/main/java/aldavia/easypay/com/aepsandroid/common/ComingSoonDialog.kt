/*
 * A DialogFragment that inflates the coming-soon layout through view binding, clears the window
 * background and closes itself from the OK button.
 */
package aldavia.easypay.com.aepsandroid.common

import aldavia.easypay.com.aepsandroid.databinding.ComingSoonDialogBinding
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * "Coming soon" notice for services that are not open yet; OK closes it.
 */
class ComingSoonDialog(private val mContext: Context? = null) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ComingSoonDialogBinding.inflate(inflater, container, false)
        // Makes the window background transparent, so only the layout's own drawn shape is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnOk.setOnClickListener { dismiss() }
        return binding.root
    }
}
