/*
 * Shows one support ticket full screen as a dialog, filled from the navigation argument ticket.
 * onCreate picks the full-screen style, onStart makes the dialog window edge-to-edge, onCreateView
 * inflates the data-bound layout and gives it the IssueTrackViewModel, and onViewCreated applies
 * window insets before calling onInit. onInit chooses the status badge and the two message texts
 * from the ticket status and from whether the ticket came from reporting an issue, then fills the
 * other fields. Any issue photo goes to setImage, which loads a thumbnail and opens a zoomable
 * full-screen copy on tap.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentTicketDetailBinding
import aldavia.easypay.com.aepsandroid.helper.GlideApp
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils
import aldavia.easypay.com.aepsandroid.viewmodel.IssueTrackViewModel

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TicketDetailFragment : DialogFragment() {

    companion object {
        const val TAG = "TicketDetailFragment"
    }

    /**
     * Null until onCreateView inflates the layout. The view code reaches it through safe calls, so
     * a missing binding skips updates instead of throwing, except at the two !! uses.
     */
    private var binding: FragmentTicketDetailBinding? = null
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Obtained through Koin from the host activity's scope, so other fragments of that activity
     * share this same IssueTrackViewModel instance and it outlives this dialog.
     */
    private val viewModel: IssueTrackViewModel by sharedViewModel()
    /**
     * Read lazily from the fragment arguments the first time onInit touches it.
     */
    private val argsTicketDetails: TicketDetailFragmentArgs by navArgs()

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog window only exists once the dialog has been created.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it happens in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, container, false)
        // Giving the view model to the binding lets layout expressions read it directly.
        binding?.viewModel = viewModel
        setHasOptionsMenu(true)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DialogEdgeToEdgeUtils.applyInsetsToView(view)

        onInit()
        binding?.ivHomeBack?.setOnClickListener { requireActivity().onBackPressed() }
    }

    fun onInit() {
        // With no ticket argument the method returns before wiring anything, so the layout keeps
        // its default texts and the copy view gets no listener.
        val ticket = argsTicketDetails.ticket ?: return

        if (ticket.fromReportIssue) {
            binding?.ivSuccessReported?.let { visible(it) }
        } else {
            binding?.ivSuccessReported?.let { gone(it) }
        }
        binding?.tvStatus?.text = ticket.status
        // The status is compared in lower case with a fixed locale, so "Open" and "OPEN" both
        // match. Any status other than open or close keeps its raw text, but the badge and
        // messages stay at their layout defaults.
        if (ticket.status.lowercase(Locale.ENGLISH) == "open") {
            binding?.tvStatus?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rect_green)
            if (ticket.fromReportIssue) {
                binding?.tvReportMessage?.text = getString(R.string.issue_hasben_resolved_success)
                binding?.tvUserNote?.text = getString(R.string.raied_complain_hasbeen_done)
            } else {
                binding?.tvReportMessage?.text = getString(R.string.raied_ticket_details)
                binding?.tvUserNote?.text = getString(R.string.raied_ticket_under_process)
            }
        } else if (ticket.status.lowercase(Locale.ENGLISH) == "close") {
            binding?.tvStatus?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rect_red)
            binding?.tvReportMessage?.text = getString(R.string.reaised_ticket_status)
            binding?.tvUserNote?.text = getString(R.string.your_issued_ticket_has_been_closed)
        }

        // Reparses the stored update time from the 24-hour yyyy-MM-dd HH:mm:ss form into weekday,
        // day, month name, year and 12-hour time with an AM/PM marker.
        binding?.tvLblDateTime?.text = Utils.convertDateTimeAeps(
            ticket.updatedDate,
            "yyyy-MM-dd HH:mm:ss", "EEE, dd MMM yyyy, hh:mm aa"
        )
        binding?.tvIssueTitleName?.text = ticket.cateName

        binding?.tvTicketId?.text = ticket.ticketId

        // An empty query shows the literal NA, so the field is never blank.
        binding?.tvUserComment?.text = if (ticket.userQuery.isNotEmpty()) ticket.userQuery else "NA"

        binding?.tvUserCatIssue?.text = ticket.subCateName

        // A null photo value and an empty one both hide the image card and its label.
        if (ticket.issuePhoto.isNullOrEmpty().not()) {
            binding?.cvImage?.let { visible(it) }
            binding?.tvUserLblUpload?.let { visible(it) }
            // The !! throws if the binding is missing, unlike the safe calls around it.
            setImage(ticket.issuePhoto, binding?.tvUploadIssueImage!!)
        } else {
            binding?.cvImage?.let { gone(it) }
            binding?.tvUserLblUpload?.let { gone(it) }
        }

        binding?.tvCopy?.setOnClickListener {
            try {
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies what the ticket id view currently shows, trimmed, instead of reading the
                // ticket object again.
                val clip: ClipData = ClipData.newPlainText("Order_id", binding?.tvTicketId?.text?.trim())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    requireActivity(), "Ticket Id: ${binding?.tvTicketId?.text?.trim()} copied", Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // Any failure while copying only prints a stack trace, and the user sees no toast.
                e.printStackTrace()
            }

        }
    }

    private fun setImage(url: String?, iv: ImageView) {
        // Glide ties the request to this fragment's context and lets AUTOMATIC decide which
        // variants to keep on disk.
        Glide.with(requireContext())
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(iv)

        // Tapping the thumbnail opens the image full screen with zoom support
        iv.setOnClickListener {
            // A fresh dialog and PhotoView are built on every tap. The image is loaded again
            // through the app's generated Glide API, with a gray placeholder shown until it
            // arrives.
            val dialog = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val photoView = PhotoView(requireActivity())
            GlideApp.with(requireActivity())
                .load(url)
                .placeholder(R.color.gray_light_2)
                .into(photoView)

            // Besides the back key, tapping the zoomed image is the way to close it.
            photoView.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(photoView)
            dialog.show()
        }
    }

}
