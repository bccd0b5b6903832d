/*
 * Shows a bottom sheet that greets the agent and says their business goals are within reach.
 * onCreate sets the style, and onCreateDialog makes the sheet open fully expanded once shown.
 * onStart and onViewCreated apply edge-to-edge drawing and window insets to the dialog and its
 * content.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.databinding.RedirectionToLoanApplicationDialogMslBinding
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that greets the agent by the name saved under PREF_AGENT_NAME. A sheet the framework
 * re-creates shows the same, as neither parameter is read.
 */
class MslRedirectToLoanDialog(
  var mContext: Context = AEPSApplication.getInstance(),
  var checkUserResponse: MslCheckUserResponse = MslCheckUserResponse()
) :
  BottomSheetDialogFragment(

  ) {
  private var _binding: RedirectionToLoanApplicationDialogMslBinding? = null
  private lateinit var mView: View
  private val TAG = MslRedirectToLoanDialog::class.java.simpleName
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = RedirectionToLoanApplicationDialogMslBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * BottomSheetDialogFragment builds its dialog with the theme returned here, so
   * BottomSheetDialogTheme is used rather than the DialogStyle theme given to setStyle in
   * onCreate.
   */
  override fun getTheme() = R.style.BottomSheetDialogTheme

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    // The sheet's container view can only be found after the dialog shows; setting STATE_EXPANDED
    // there opens the sheet at full height instead of its peek height.
    dialog.setOnShowListener { dialog1: DialogInterface ->
      val d: BottomSheetDialog = dialog1 as BottomSheetDialog
      val bottomSheet = d.findViewById<FrameLayout>(
        com.google.android.material.R.id.design_bottom_sheet
      )!!
      BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }


    return dialog
  }

  override fun onStart() {
    super.onStart()
    // The dialog's window exists by onStart, so edge-to-edge drawing is applied here each time the
    // sheet starts.
    DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.DialogStyle)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    DialogEdgeToEdgeUtils.applyInsetsToView(view)
    binding.tvBusinessGoals.text =
      "Hey ${
        Preference.getStringPreference(
          requireActivity(),
          "PREF_AGENT_NAME"
        )
      },\nYour business goals are now within your reach!"
  }

}
