/*
 * Shows a bottom sheet holding either the personal or the business details container, chosen by
 * detailsType. The type comes from the constructor, or from the "detailsType" bundle entry when
 * the framework re-creates the sheet, and onSaveInstanceState writes it back. The binding is set
 * in onCreateView and used in onViewCreated. The sheet opens half-expanded and draws edge to edge
 * with insets applied to its content.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.dialog

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.PersonalOrBusinessDetailsBottomSheetDialogBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A sheet the framework re-creates gets detailsType back from its saved state. */
class PersonalOrBusinessDetailsBottomSheetDialog(
    private var detailsType: DetailsType = DetailsType.PersonalDetails
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PersonalOrBusinessDetailsBottomSheetDialogBinding

    enum class DetailsType{
        PersonalDetails,
        BusinessDetails
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, or the theme does not
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is only looked up once the dialog is shown, and the null check skips
        // the state change if it is absent.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonalOrBusinessDetailsBottomSheetDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so edge-to-edge is applied again each time the sheet becomes
        // visible.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // The key must match the one written in onSaveInstanceState; a missing entry fails on !!,
        // and a name that is not an enum constant makes valueOf throw.
        savedInstanceState?.let { detailsType = DetailsType.valueOf(it.getString("detailsType")!!) }

        // Every type other than PersonalDetails falls to else, which shows the business container.
        when(detailsType){
            DetailsType.PersonalDetails->{
                binding.llPersonalDetailsContainer.show()
                binding.llBusinessDetailsContainer.hide()
            }
            else->{
                binding.llPersonalDetailsContainer.hide()
                binding.llBusinessDetailsContainer.show()
            }
        }
        binding.ivCloseDialog.setOnClickListener { dialog?.dismiss() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored by enum name, for example "BusinessDetails", so that valueOf can restore it.
        outState.putString("detailsType", detailsType.name)
    }

}
