/*
 * Fills the shared radio-group layout with one row per occupation, and pre-checks rows from each
 * occupation's isSelected flag. A tap first rewrites those flags across the whole list so that
 * only the tapped object is marked, then reports the pick. The flags live on the objects the
 * caller passed in, so a later sheet built from the same objects shows the last choice checked.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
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
 * Bottom sheet listing the occupations of the current-account master data; tapping one hands its
 * display name and its code (UNIQUE_CODE, what the account request sends) to [onSelected]. A sheet
 * the framework re-creates lists nothing.
 */
class ListToSelectBottomSheetOccupationDialog(
    private val mContext: Context = AEPSApplication.getInstance(),
    private val occupations: List<MasterDataResponse.DATA.CUSTOMER_OCCUPATION> = emptyList(),
    private val onSelected: (String, String) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {

    // Held only between onCreateView and onDestroyView.
    private var _binding: ListToSelectBottomsheetDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListToSelectBottomsheetDialogBinding.inflate(inflater, container, false)
        _binding = binding
        for (occupation in occupations) {
            val row = ListToSelectBottomsheetRowBinding.inflate(LayoutInflater.from(mContext), binding.rgMailIds, false)
            row.radioItem.text = occupation.dISPLAYNAME
            // Reflects the flag left on the occupation object by an earlier pick.
            row.radioItem.isChecked = occupation.isSelected
            row.radioItem.setOnClickListener {
                // Uses identity (===), not equals, so only this exact object is flagged even if
                // another entry has equal fields. For example, with three occupations and the
                // second tapped, the flags become false, true, false.
                for (other in occupations) other.isSelected = other === occupation
                // Passes name first and code second. Both parameters are Strings, so swapping them
                // would compile without complaint.
                onSelected(occupation.dISPLAYNAME, occupation.uNIQUECODE)
                dismiss()
            }
            binding.rgMailIds.addView(row.root)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view tree is destroyed.
        _binding = null
    }
}
