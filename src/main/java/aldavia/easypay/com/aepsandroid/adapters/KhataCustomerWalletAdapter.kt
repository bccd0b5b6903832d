/*
 * Lists the transactions in one customer's ledger, each showing the amount coloured by debit or
 * credit, the date, an optional remark and an optional bill image. The wallet list is passed in
 * and read directly, so the caller must notify the adapter after changing it. Tapping a bill
 * thumbnail opens the same image in a full-screen zoomable dialog that closes on tap.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.helper.GlideApp

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.easypay.com.aepsandroid.model.KhataCustomerWallet
import com.github.chrisbanes.photoview.PhotoView

import kotlin.math.abs

/**
 * wallet is read directly by getItemCount and onBindViewHolder, with no copy.
 */
class KhataCustomerWalletAdapter(var context:Context, var wallet : ArrayList<KhataCustomerWallet>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.raw_khatabook_customer_wallet, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int = wallet.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = wallet[position]
        holder as MyViewHolder
        // Only "DR" (red) and "CR" (green) set a colour; any other value keeps the text colour the
        // view already has.
        if (data.txnType == "DR") {
            holder.amount.setTextColor(ContextCompat.getColor(context, R.color.dark_red))
        } else if (data.txnType == "CR") {
            holder.amount.setTextColor(ContextCompat.getColor(context, R.color.colorGreenDark))
        }
        // The sign is dropped and shown by colour instead, so an amount of -250 shows as the
        // formatted 250; a null amount leaves the text empty.
        holder.amount.text = data.amount?.toDouble()?.let { Utils.formatAmount(abs(it)).toString() } ?: ""
        holder.date.text = data.txnDate ?: null

        // Hidden when empty so a row without a remark takes no space.
        if (data.remark.isNullOrEmpty()) {
            holder.remark.visibility = View.GONE
        } else {
            holder.remark.text = data.remark
            holder.remark.visibility = View.VISIBLE
        }

        if (data.filePath.isNullOrEmpty()) {
            holder.ivBill.visibility = View.GONE
            // Clears any image left from an earlier bind of this recycled holder before hiding it.
            holder.ivBill.setImageResource(0)
        } else {
            holder.ivBill.visibility = View.VISIBLE
            // Thumbnail is cropped to fill the view with 10-pixel rounded corners; a light grey
            // colour shows while loading and on failure.
            GlideApp.with(context)
                .load(data.filePath)
                .placeholder(R.color.gray_light_2)
                .error(R.color.gray_light_2)
                .apply(RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(10)))
                .into(holder.ivBill)
        }

        // Tapping the bill opens it full screen; tapping the image closes it again
        holder.ivBill.setOnClickListener {
            // The listener is attached on every bind, so a row without a file path must ignore
            // taps here.
            if(data.filePath.isNullOrEmpty()) return@setOnClickListener
            // A new full-screen dialog is built on each tap and holds only the image.
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

            // PhotoView gives pinch-zoom on the loaded image.
            val photoView = PhotoView(context)
            GlideApp.with(context)
                .load(data.filePath)
                .placeholder(R.color.gray_light_2)
                .into(photoView)

            photoView.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(photoView)
            dialog.show()
        }
    }

    /**
     * Looks up the row's views once per holder; the opening and closing amount views are found but
     * not written by this adapter.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var amount = view.findViewById<TextView>(R.id.tv_amount)
        internal var openingAmount = view.findViewById<TextView>(R.id.tv_opening_amount)
        internal var closingAmount = view.findViewById<TextView>(R.id.tv_closing_amount)
        internal var date = view.findViewById<TextView>(R.id.tv_date)
        internal var remark = view.findViewById<TextView>(R.id.tv_remark)
        internal var ivBill = view.findViewById<ImageView>(R.id.iv_bill)
    }
}
