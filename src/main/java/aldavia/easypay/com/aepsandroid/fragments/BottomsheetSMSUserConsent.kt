/*
 * Shows a consent sheet that the back key or an outside tap cannot close, opens it fully expanded
 * and, when the agree image is tapped, dismisses itself and then calls btnClicked. The dialog
 * built in onCreateDialog gets a show listener that expands the sheet, and the layout inflated in
 * onCreateView supplies the agree control wired in onViewCreated.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Consent sheet that stays open until the user agrees. A sheet the framework re-creates tells no
 * caller of the agreement.
 */
class BottomsheetSMSUserConsent(
   var mContext: Context = AEPSApplication.getInstance(),
   var btnClicked: () -> Unit = {}
) : BottomSheetDialogFragment() {
   private val TAG: String = "BottomsheetSMSUserConsent"
   private var mView: View? = null

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Turns off cancelling by back press and outside touch, so the agree tap is the only way
      // this code closes the sheet.
      isCancelable = false
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      mView = inflater.inflate(R.layout.fragment_dialog_sms_user_consent, container, false)
      mView!!.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_fragment)

      return mView
   }

   override fun onStart() {
      super.onStart()
      DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      DialogEdgeToEdgeUtils.applyInsetsToView(view)
      // Dismiss comes before the callback, so btnClicked runs while the sheet is already closing.
      mView!!.findViewById<ImageView>(R.id.btnAgree).setOnClickListener {
         this.dismiss()
         btnClicked.invoke()
      }

   }


   override fun getTheme(): Int {
      return R.style.BottomSheetDialogTheme
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      val dialog = super.onCreateDialog(savedInstanceState)
      (dialog as BottomSheetDialog).run {
         // Waits for show so the sheet frame inside the dialog's content can be found. Setting its
         // behaviour to expanded skips the collapsed peek height.
         setOnShowListener { di ->
            BottomSheetBehavior.from(
               (di as BottomSheetDialog).run {
                  // design_bottom_sheet is the Material frame that holds the content and carries
                  // the BottomSheetBehavior.
                  findViewById<FrameLayout>(
                     com.google.android.material.R.id.design_bottom_sheet
                  ) as FrameLayout
               }
            ).state = BottomSheetBehavior.STATE_EXPANDED
         }
      }
      return dialog
   }
}
