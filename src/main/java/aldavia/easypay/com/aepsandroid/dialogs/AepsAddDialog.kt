/*
 * Builds a dialog fragment from the aepsadd layout, and its single button dismisses it.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.databinding.DialogAepsaddBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Guidelines shown from the AEPS screens' "add customer" link; the button closes it.
 */
class AepsAddDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAepsaddBinding.inflate(inflater, container, false)
        // Clearing the window background lets the layout's own shape show instead of the default
        // dialog frame; dialog is null when the fragment is not shown as a dialog, so the safe
        // call skips it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnReady.setOnClickListener { dismiss() }
        return binding.root
    }
}
