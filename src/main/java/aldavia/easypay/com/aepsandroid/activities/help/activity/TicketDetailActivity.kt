/*
 * Shows one support ticket, passed as a CurrentPageData under the "ticket" extra, with its status
 * badge, messages, update time, category, query text and an optional photo. onCreate binds the
 * layout first and then calls onInit, which fills every view from that object, so binding must
 * exist before onInit runs. Tapping the photo thumbnail opens a full-screen, zoomable viewer, and
 * the ticket id can be copied to the clipboard.
 */
package aldavia.easypay.com.aepsandroid.activities.help.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentTicketDetailBinding
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData
import aldavia.easypay.com.aepsandroid.helper.GlideApp
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import java.util.Locale

class TicketDetailActivity : BaseActivity() {
    private lateinit var binding: FragmentTicketDetailBinding
    private var currentPageData: CurrentPageData? = null

    companion object {
        const val TAG = "TicketDetailFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_ticket_detail)
        onInit()

        binding.ivHomeBack.setOnClickListener {
            onBackPressed()
        }
    }

    fun onInit() {

        // Without the extra nothing is bound and the layout's default texts stay on screen.
        currentPageData = intent.getParcelableExtra("ticket") as CurrentPageData?
        if (currentPageData != null) {
            var item = currentPageData

            "TicketDetails:-> $item".also { StringBuilder().append(it) }


            val fromReportIssue = item!!.fromReportIssue

            // The success icon only appears when the ticket was just raised from the report-issue
            // flow.
            if (fromReportIssue) {
                binding.ivSuccessReported.visibility = View.VISIBLE
            } else {
                binding.ivSuccessReported.visibility = View.GONE
            }
            binding.tvStatus.text = item.status
            // Lowercasing with a fixed English locale makes "OPEN" or "Open" match too; any status
            // other than open or close keeps the layout's default background and messages.
            val text = item.status.lowercase(Locale.ENGLISH)
            if ("open" == text) {
                binding.tvStatus.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_rect_green)
                // An open ticket shows either the just-raised wording or the in-progress wording,
                // depending on where the user came from.
                if (item.fromReportIssue) {
                    binding.tvReportMessage.text = getString(R.string.issue_raised_successfully)
                    binding.tvUserNote.text = getString(R.string.ticket_raised_takes_48hr)
                } else {
                    binding.tvReportMessage.text = getString(R.string.raised_ticket_status)
                    binding.tvUserNote.text = getString(R.string.ticket_under_process)
                }
            } else if ("close" == text) {
                binding.tvStatus.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_rect_red)
                binding.tvReportMessage.text = getString(R.string.reported_problem_status)
                binding.tvUserNote.text = getString(R.string.issue_ticket_closed)
            }
            val reportedDate = item.updatedDate
            // updatedDate is read with the input pattern and shown as weekday, day, month, year
            // and 12-hour time with an AM/PM marker.
            val input_date_format = "yyyy-MM-dd HH:mm:ss"
            var output_date_format = "EEE, dd MMM yyyy, hh:mm:ss aa"
            var value= Utils.convertDateTimeAeps(item.updatedDate,input_date_format,output_date_format)
            binding.tvLblDateTime.text =  Utils.convertDateTimeAeps(item.updatedDate,input_date_format,output_date_format)


            binding.tvIssueTitleName.text = item.cateName
            binding.tvTicketId.text = item.ticketId
            // An empty query shows "NA" instead of a blank line.
            binding.tvUserComment.text = if (item.userQuery.length > 0) item.userQuery else "NA"
            binding.tvUserCatIssue.text = item.subCateName
            // A null or empty photo URL hides both the image and its label, so no empty frame is
            // left.
            if (item.issuePhoto.isNullOrEmpty()) {
                binding.tvUploadIssueImage.visibility = View.GONE
                binding.tvUserLblUpload.visibility = View.GONE
            } else {
                binding.tvUploadIssueImage.visibility = View.VISIBLE
                binding.tvUserLblUpload.visibility = View.VISIBLE
                setImage(item.issuePhoto!!, binding.tvUploadIssueImage)
            }
            binding.tvCopy.setOnClickListener(View.OnClickListener {
                try {
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // The id is trimmed before copying so surrounding whitespace in the text view
                    // is not pasted.
                    val clip = ClipData.newPlainText("Order_id", binding.tvTicketId.text.trim())
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        this, "Ticket Id: " + binding.tvTicketId.text.trim() + " copied",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    // Any failure is only logged, and the user then sees no toast.
                    e.printStackTrace()
                }
            })
        }
    }


    /**
     * The thumbnail loads url itself through Glide. The full-screen view loads url itself
     * through GlideApp.
     */
    private fun setImage(url: String, iv: ImageView) {
        // The automatic disk cache strategy lets Glide choose what to store on disk for this URL.
        Glide.with(this).load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv)
        iv.setOnClickListener {
            // Each tap builds a new full-screen dialog without a title bar, and tapping the
            // enlarged image dismisses it.
            val imgDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val imgDisplay = PhotoView(this)

            GlideApp.with(this).load(url)
                .placeholder(R.color.gray_light_2).into(imgDisplay)
            imgDisplay.setOnClickListener { imgDialog.dismiss() }
            imgDialog.setContentView(imgDisplay)
            imgDialog.show()
        }
    }
}
