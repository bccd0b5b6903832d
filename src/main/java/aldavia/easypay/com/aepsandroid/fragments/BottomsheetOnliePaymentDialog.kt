/*
 * Shows a two-option sheet where tapping a card or its radio button picks wallet or online payment
 * through setPaymentOption. That method records the mode, checks the matching radio, borders its
 * card and enables submit. Submit passes the recorded mode to proceedPayment and then dismisses;
 * cancel only dismisses. View references are looked up once in onViewCreated and then read by
 * setPaymentOption, so that method must not run before the view exists.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lets the user pick wallet or online payment and hands the chosen mode to proceedPayment on
 * submit. A sheet the framework re-creates hands its mode to no payment.
 */
class BottomsheetOnliePaymentDialog(
   var mContext: Context = AEPSApplication.getInstance(),
   var proceedPayment: (paymentMode:Int) -> Unit = {}
) : BottomSheetDialogFragment() {
   private val TAG: String = "BottomsheetOnliePaymentDialog"
   private var mView: View? = null
   // Mode handed to proceedPayment on submit; it holds 0 until setPaymentOption first runs.
   private var paymentType : Int = 0
   private var cvWallet : ConstraintLayout? = null
   private var cvOnline : ConstraintLayout? = null
   private var rbtnWalletPayment : RadioButton? = null
   private var rbtnOnlinePayment : RadioButton? = null
   private var btnCancel : LinearLayout? = null
   private var btnSubmit : Button? = null

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      // Kept in mView because onViewCreated looks up every child through it rather than through
      // its view argument.
      mView = inflater.inflate(R.layout.dialog_online_payment, container, false)
      return mView
   }

   override fun getTheme(): Int {
      return R.style.BottomSheetDialogTheme
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      // theme here is the value returned by getTheme above, so the dialog takes the bottom sheet
      // style.
      return BottomSheetDialog(requireContext(), theme)
   }

   // Commits with commitAllowingStateLoss, so showing after the host has saved its state does not
   // throw. An IllegalStateException from the transaction is caught and only printed.
   override fun show(manager: FragmentManager, tag: String?) {
      try {
         val ft = manager.beginTransaction()
         ft.add(this, tag)
         ft.commitAllowingStateLoss()
      } catch (e: IllegalStateException) {
         e.printStackTrace().toString()
      }
   }

   override fun onStart() {
      super.onStart()
      DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      DialogEdgeToEdgeUtils.applyInsetsToView(view)
      btnCancel = mView!!.findViewById(R.id.linearCancel)
      btnSubmit = mView!!.findViewById(R.id.btnSubmit)
      cvWallet = mView!!.findViewById(R.id.cvWallet)
      cvOnline = mView!!.findViewById(R.id.cvOnline)
      rbtnOnlinePayment = mView!!.findViewById(R.id.rbtnOnlinePayment)
      rbtnWalletPayment = mView!!.findViewById(R.id.rbtnWalletPayment)

      // The card and the radio for each option call setPaymentOption with the same mode, so
      // tapping either one selects it.
      rbtnOnlinePayment!!.setOnClickListener {
         setPaymentOption(AppConstants.PAYMENT_MODE.ONLINE)
      }
      rbtnWalletPayment!!.setOnClickListener {
         setPaymentOption(AppConstants.PAYMENT_MODE.WALLET)
      }
      cvWallet!!.setOnClickListener{
         setPaymentOption(AppConstants.PAYMENT_MODE.WALLET)
      }
      cvOnline!!.setOnClickListener{
         setPaymentOption(AppConstants.PAYMENT_MODE.ONLINE)
      }
      btnCancel!!.setOnClickListener { dismiss() }
      // The callback runs before dismiss, with whichever mode was last set.
      btnSubmit!!.setOnClickListener {
         proceedPayment.invoke(paymentType)
        dismiss()
      }

   }

   // Clears both cards to the gray background first, then borders only the chosen one, so one
   // border shows after a wallet or online choice. Any other value still stores the type and
   // enables submit, but leaves both cards gray and both radios unchanged.
   fun setPaymentOption(type: Int){
      paymentType = type
      cvWallet!!.background = ContextCompat.getDrawable(mContext, R.drawable.drawable_receipt_gray_16dp)
      cvOnline!!.background = ContextCompat.getDrawable(mContext, R.drawable.drawable_receipt_gray_16dp)
      btnSubmit!!.isEnabled = true
      // For example, WALLET checks the wallet radio, unchecks the online radio and gives cvWallet
      // the bordered drawable.
      if(paymentType == AppConstants.PAYMENT_MODE.WALLET){
         rbtnWalletPayment!!.isChecked = true
         rbtnOnlinePayment!!.isChecked = false
         cvWallet!!.background = ContextCompat.getDrawable(mContext, R.drawable.drawable_receipt_gray__primary_border_16dp)
      } else if(paymentType == AppConstants.PAYMENT_MODE.ONLINE){
         rbtnOnlinePayment!!.isChecked = true
         rbtnWalletPayment!!.isChecked = false
         cvOnline!!.background = ContextCompat.getDrawable(mContext, R.drawable.drawable_receipt_gray__primary_border_16dp)
      }
   }
}
