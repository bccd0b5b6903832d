/*
 * Builds and shows a popup that summarises the offer stored in InternalConfig.selectedOfferInfo.
 * It picks the heading, the discount lines and the amounts from whichever discount totals are
 * nonzero. It then checks the user's chosen offer against that offer's map and clears
 * InternalConfig.userSelectedOfferInfo when the offer is missing. After showing the dialog, it
 * posts a timed dismiss on the heading view and cancels that dismiss if the view detaches.
 */
package com.payu.ui.view.customViews

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.payu.base.models.InternalConfig
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils

class OfferAppliedDialog(val context: Context) {

    fun show() {
        val selectedOfferInfo = InternalConfig.selectedOfferInfo
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.offer_applied_layout)
        // The width is 95% of the screen width, so a 1080 px screen gives 1026 px, while the
        // height is kept from the window's current attributes.
        val width = (context.resources.displayMetrics.widthPixels * 0.95).toInt()
        // The layout is set only when both the window and its attributes are non-null.
        dialog.window?.attributes?.let { dialog.window?.setLayout(width, it.height) }
        dialog.window?.setBackgroundDrawable(ViewUtils.getDrawable(context, R.drawable.payu_rounded_corner_white_inset))

        val bestOffer = dialog.findViewById<TextView>(R.id.tvBestOffer)
        val tvPayableAMountText = dialog.findViewById<TextView>(R.id.tvPayableNow)
        val tvDiscountedAmt = dialog.findViewById<TextView>(R.id.tvDiscountedAmt)
        val tvPayableAmount = dialog.findViewById<TextView>(R.id.tvPayableAmount)
        val bestOfferDiscount = dialog.findViewById<TextView>(R.id.tvBestOfferDiscount)
        val tvBestOfferDiscountWithCashBack = dialog.findViewById<TextView>(R.id.tvBestOfferDiscountWithCashBack)
        val ivClose = dialog.findViewById<ImageView>(R.id.ivCloseIcon)
        val tvtOfferNotApplied = dialog.findViewById<TextView>(R.id.tvtOfferNotApplied)

        // The heading switches to the apply text for a SKU offer whose map holds exactly one
        // entry, or for any offer that is not auto-applied. With no offer info, the layout's own
        // text stays.
        if(selectedOfferInfo != null && selectedOfferInfo.isSkuOffer && selectedOfferInfo.offerMap?.size == 1)
            bestOffer.text = context.getString(R.string.payu_offer_apply)
        else if(selectedOfferInfo != null &&  !selectedOfferInfo.isAutoApply)
            bestOffer.text = context.getString(R.string.payu_offer_apply)

        // When the offer info is missing, both totals count as 0.0, which sends control to the
        // final branch.
        val totalCashbackDiscount: Double = selectedOfferInfo?.totalCashbackDiscount ?: 0.0
        val instantDiscount: Double = selectedOfferInfo?.totalInstantDiscount ?: 0.0
        // Parsed only in the branches that display the amounts
        val amount: Double? by lazy { SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble() }
        // The price minus the instant discount, so an amount of 500 with an instant discount of
        // 50.0 gives 450.0. It is null when the API layer, the params or the amount is missing.
        val discountedAmt: Double? by lazy { SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()?.minus(instantDiscount) }
        // With both discounts present, the original price is struck through above the reduced
        // price, and one line names both discounts.
        if (totalCashbackDiscount != 0.0 && instantDiscount != 0.0) {
            tvBestOfferDiscountWithCashBack.text =  context.getString(R.string.payu_cashback_with_instant_text, Utils.getFormattedAmountValue(selectedOfferInfo?.totalInstantDiscount), Utils.getFormattedAmountValue(selectedOfferInfo?.totalCashbackDiscount))
            tvPayableAmount.text = context.getString(R.string.payu_amount_text, Utils.getFormattedAmountValue(amount))
            tvDiscountedAmt.text = context.getString(R.string.payu_amount_text, Utils.getFormattedAmountValue(discountedAmt))
            tvPayableAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            tvBestOfferDiscountWithCashBack.visibility = View.VISIBLE
            tvDiscountedAmt.visibility = View.VISIBLE
            tvPayableAmount.visibility = View.VISIBLE
        } else if (totalCashbackDiscount != 0.0){
            tvPayableAMountText.text = context.getString(R.string.payu_cashback_received)
            // If the font fails to load, the view keeps its default typeface.
            try {
                tvPayableAmount.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            } catch (e: Exception) {
                "Exception ${e.message}"
            }
            tvPayableAmount.visibility = View.VISIBLE
            tvPayableAmount.text = context.getString(R.string.payu_amount_text, Utils.getFormattedAmountValue(selectedOfferInfo?.totalCashbackDiscount))
            bestOfferDiscount.visibility = View.VISIBLE
            bestOfferDiscount.text = context.getString(R.string.payu_offer_discount_text, Utils.getFormattedAmountValue(selectedOfferInfo?.totalCashbackDiscount))
        } else  {
            bestOfferDiscount.visibility = View.VISIBLE
            tvDiscountedAmt.visibility = View.VISIBLE
            tvPayableAmount.visibility = View.VISIBLE
            bestOfferDiscount.text = context.getString(R.string.payu_offer_discount_text, Utils.getFormattedAmountValue(selectedOfferInfo?.totalInstantDiscount))
            tvPayableAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPayableAmount.text = context.getString(R.string.payu_amount_text, Utils.getFormattedAmountValue(amount))
            tvDiscountedAmt.text = context.getString(R.string.payu_amount_text, Utils.getFormattedAmountValue(discountedAmt))
        }

        val userSelectedOfferInfo = InternalConfig.userSelectedOfferInfo
        // For a SKU offer, the lookup key is the offer key followed by the SKU id; otherwise it is
        // the offer key alone.
        val offerInfoKey: String? = if (userSelectedOfferInfo?.isSkuOffer==true) userSelectedOfferInfo?.offerKey + userSelectedOfferInfo?.sku?.skuId else userSelectedOfferInfo?.offerKey
        if (InternalConfig.userSelectedOfferInfo != null) {
            // A missing entry means the applied offer is not the one the user picked. The heading
            // set earlier is then replaced by the better-offer text.
            val offerInfo = selectedOfferInfo?.offerMap?.get(offerInfoKey)
            if (offerInfo == null) {
                InternalConfig.userSelectedOfferInfo = null
                tvtOfferNotApplied.visibility = View.VISIBLE
                bestOffer.text = context.getText(R.string.payu_better_offer_found)
            }
        }
        dialog.show()
        // The close icon and the timer both call the same dismissal.
        ivClose.setOnClickListener { dismissDialog(dialog, it)}
        // Auto-dismiss after 15 seconds
        val autoDismiss = Runnable { dismissDialog(dialog) }
        bestOffer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // Removing the pending runnable on detach stops the timed dismiss from running after
            // the dialog has already closed.
            override fun onViewDetachedFromWindow(v: View) {
                v.removeCallbacks(autoDismiss)
            }
        })
        // 15000 ms gives the 15-second delay.
        bestOffer.postDelayed(autoDismiss, 15000)
    }

    companion object{
        /**
         * This overload matches the click listener's view argument, and the view is not read.
         */
        fun dismissDialog(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }
        fun dismissDialog(dialog: Dialog) {
            dialog.dismiss()
        }
    }
}
