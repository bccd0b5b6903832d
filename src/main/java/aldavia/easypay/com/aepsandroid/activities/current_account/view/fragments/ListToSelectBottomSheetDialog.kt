/*
 * Each time the view is created, one radio row is built for every string, in list order, inside
 * the sheet's radio group. Each row's click listener remembers that row's own string. The binding
 * reference is kept only from onCreateView until onDestroyView.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.databinding.ListToSelectBottomsheetDialogBinding
import aldavia.easypay.com.aepsandroid.databinding.ListToSelectBottomsheetRowBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing strings (the e-mail accounts of the device) as radio rows; tapping a row
 * hands its text to [onSelected] and closes the sheet. A sheet the framework re-creates lists nothing.
 */
class ListToSelectBottomSheetDialog(
    private val mContext: Context = AEPSApplication.getInstance(),
    private val items: List<String> = emptyList(),
    private val onSelected: (String) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to a
    // destroyed view tree.
    private var _binding: ListToSelectBottomsheetDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListToSelectBottomsheetDialogBinding.inflate(inflater, container, false)
        _binding = binding
        for (item in items) {
            // Rows are inflated with mContext (by default the application instance), not the
            // sheet's inflater. attachToRoot is false, so addView below does the attaching. An
            // empty list leaves the group with no rows.
            val row = ListToSelectBottomsheetRowBinding.inflate(LayoutInflater.from(mContext), binding.rgMailIds, false)
            row.radioItem.text = item
            row.radioItem.setOnClickListener {
                // The callback fires before dismiss(). Duplicate strings give identical rows that
                // report the same text.
                onSelected(item)
                dismiss()
            }
            binding.rgMailIds.addView(row.root)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree while the fragment object itself may live on.
        _binding = null
    }
}
