/*
 * Shows a non-cancelable confirmation AlertDialog with a title, a description and yes/no buttons,
 * and reports the tapped button to the listener given at construction. Each showAlertDialog call
 * inflates a new binding and overwrites the stored binding and dialog, so the fields always refer
 * to the latest dialog. The four-argument overload also relabels both buttons and hides any button
 * whose label is empty.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.databinding.DialogConfirmAlertBinding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

class CustomAlertDialog(var mContext: Context, private var mOnConfirmAlertDialogListener: OnConfirmAlertDialogListener) {
    private var mBuilder: AlertDialog? = null
    private var binding: DialogConfirmAlertBinding? = null

    fun showAlertDialog(title: String, desc: String) {
        binding = DialogConfirmAlertBinding.inflate(LayoutInflater.from(mContext))
        val mDialog: AlertDialog.Builder = AlertDialog.Builder(mContext)
        mDialog.setView(binding?.root)
            .setCancelable(false)
        mBuilder = mDialog.create()
        // Shown before the texts and listeners are set; the views already exist, so they update in
        // place.
        mBuilder!!.show()

        binding?.tvConfirmTitle?.text = title
        binding?.tvConfirmDesc?.text = desc
        binding?.btnConfirmNo?.setOnClickListener {
            // Dismisses first and then calls the listener, so the callback runs while the dialog
            // is already closing.
            mBuilder!!.dismiss()
            mOnConfirmAlertDialogListener.setOnNegativeClick()
        }
        binding?.btnConfirmYes?.setOnClickListener {
            mBuilder!!.dismiss()
            mOnConfirmAlertDialogListener.setOnPositiveClick()
        }
    }


    @SuppressLint("SuspiciousIndentation")
    fun showAlertDialog(
        title: String,
        desc: String,
        btnyes: String,
        btnno: String,
    ) {
        binding = DialogConfirmAlertBinding.inflate(LayoutInflater.from(mContext))
        val mDialog: AlertDialog.Builder = AlertDialog.Builder(mContext)
        mDialog.setView(binding?.root)
            .setCancelable(false)
        mBuilder = mDialog.create()
        mBuilder!!.show()
        binding?.tvConfirmTitle?.text = title
        binding?.tvConfirmDesc?.text = desc
        binding?.btnConfirmYes?.text = btnyes
        binding?.btnConfirmNo?.text = btnno
        // An empty label hides that button; for example, btnyes "" with btnno "No" leaves only the
        // No button.
        if (btnyes.isEmpty()) binding?.btnConfirmYes?.visibility = View.GONE
        if (btnno.isEmpty()) binding?.btnConfirmNo?.visibility = View.GONE
        binding?.btnConfirmNo?.setOnClickListener {
            mBuilder!!.dismiss()
            mOnConfirmAlertDialogListener.setOnNegativeClick()
        }
        binding?.btnConfirmYes?.setOnClickListener {
            mBuilder!!.dismiss()
            mOnConfirmAlertDialogListener.setOnPositiveClick()
        }
    }

}
