/*
 * Builds and shows three plain Android dialogs from view-binding layouts: a title-and-message box,
 * a titled list of text rows, and a titled image loaded by Glide. Each public method takes a
 * nullable Context and does nothing when it is null. Otherwise it inflates its binding and fills
 * the views. It then sets a title-less window with a transparent background, wires the close
 * control to dismiss, and shows the dialog. The list dialog fills its container through the
 * private row builder before it is shown.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.databinding.DialogCommonInfoBinding
import aldavia.easypay.com.aepsandroid.databinding.DialogImgShowBinding
import aldavia.easypay.com.aepsandroid.databinding.DialogLenderServiceableListLayoutBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutTextViewMvpDropDownSpinnerBinding

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

/**
 * Holds no state; every call builds a fresh Dialog and binding, so several dialogs can be open at
 * once.
 */
object CommonInfoDialog {

    // Common info dialog
    fun showCommonInfoDialog(context: Context?, title: String, msg: String) {
        context?.let { value ->
            val dialog = Dialog(value)
            val bindingDialog = DialogCommonInfoBinding.inflate(LayoutInflater.from(value))
            bindingDialog.tvTitle.text = title
            bindingDialog.tvMessage.text = msg

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A touch outside does not close it, but the dialog stays cancelable, so the OK button
            // or a back press closes it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(bindingDialog.root)
            dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(value, android.R.color.transparent))
            bindingDialog.btnOk.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    fun showLenderServiceableDialog(context: Context?, title: String, list: MutableList<String>) {
        context?.let { value ->
            val dialog = Dialog(value)
            val bindingDialog = DialogLenderServiceableListLayoutBinding.inflate(LayoutInflater.from(value))
            bindingDialog.tvTitle.text = title

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(bindingDialog.root)
            dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(value, android.R.color.transparent))
            // Width spans the screen so each row gets full width, while height follows the
            // content.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // The rows are added before show, so the list is complete when the dialog first
            // appears.
            prepareTextViewLikeSpinnerDropDown(value, list, bindingDialog.llTextViewDropDownContainer)
            bindingDialog.ivCloseDialog.setOnClickListener {
                // Removes the rows before dismissing; this dialog instance is not reused
                // afterwards.
                if (bindingDialog.llTextViewDropDownContainer.childCount > 0) bindingDialog.llTextViewDropDownContainer.removeAllViews()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Inflates and appends one row per string, in list order. With an empty list the container
     * stays empty. Existing children are kept, not replaced.
     */
    private fun prepareTextViewLikeSpinnerDropDown(context: Context, lenderServiceable: MutableList<String>, view: LinearLayout) {
        lenderServiceable.forEach { it ->
            val bindingSpinnerDrop = LayoutTextViewMvpDropDownSpinnerBinding.inflate(LayoutInflater.from(context))
            bindingSpinnerDrop.tvSpinnerItem.text = it
            view.addView(bindingSpinnerDrop.root)
        }
    }

    // Common image show dialog
    fun showCommonInfoDialogShowImage(context: Context?, title: String, ivImgShow: String) {
        context?.let { value ->
            val dialog = Dialog(value)
            val bindingDialogImgShow = DialogImgShowBinding.inflate(LayoutInflater.from(value))
            // Set title
            bindingDialogImgShow.tvTitle.text = title

            // Load image using Glide
            Glide.with(context)
                .load(ivImgShow)
                .into(bindingDialogImgShow.ivFullImage)

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Unlike the other two dialogs, a touch outside closes this one.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(bindingDialogImgShow.root)
            dialog.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(value, android.R.color.transparent)
            )
            bindingDialogImgShow.btnOk.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

}
