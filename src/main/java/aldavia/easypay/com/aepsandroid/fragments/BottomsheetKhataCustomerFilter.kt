/*
 * Lets the user pick one customer filter chip and one sort radio button, then hands both back
 * through filterTypeClick. On view creation, the sheet paints the chips and checks the radio
 * button matching the values passed in. Chip clicks change selectedFilter at once and repaint,
 * while the sort is read from the radio buttons only when Apply is pressed. Every chip click and
 * the Apply press also log an analytics event for the Khata screen with its own click name. Apply
 * logs one more event for the sort it finds checked.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogFilterKhataCustomerBinding
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Holds a working copy of the caller's filter and sort. filterTypeClick receives both only when
 * Apply is pressed, and closing the sheet any other way reports nothing back. A sheet the framework
 * re-creates starts from All and Most recent, as the re-created screen does, and its choice
 * reaches no list.
 */
class BottomsheetKhataCustomerFilter(var mContext: Context = AEPSApplication.getInstance(),var selectedFilter: Int = AppConstants.KHATA_FILTER_BY.ALL,var selectedSort: Int = AppConstants.KHATA_SORT_BY.MOST_RECENT,var filterTypeClick: ((selFilter: Int, selSort: Int) -> Unit) = { _, _ -> }): BottomSheetDialogFragment() {

    private lateinit var mView: View
    private val TAG = "BottomsheetKhataCustomerFilter"
    private var _binding: DialogFilterKhataCustomerBinding? = null
    // Throws until onCreateView has set _binding. Both helpers and every listener read the views
    // through it, so none may run before the view exists.
    private val binding get() = _binding!!
    // Overwritten with the current time, formatted yyyy-MM-dd HH:mm:ss, right before each
    // analytics call, and passed as that event's time argument.
    private var startScreenTime: String = ""

    @SuppressLint("RestrictedApi")
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFilterKhataCustomerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs when the dialog appears and sets STATE_EXPANDED so the sheet opens at full height.
        // The cast fails if the dialog has no design_bottom_sheet view.
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet: FrameLayout = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        })
        return dialog
    }
    override fun onStart() {
        super.onStart()
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // Both calls run before any listener is set, so the sheet opens showing the caller's
        // current filter and sort. They need the binding, which is why they sit here and not in
        // onCreateDialog.
        setBackgroundColor()
        setSortedChecked()
        // Each chip click logs its own click name, stores its filter at once and repaints all four
        // chips. The stored filter reaches the caller only through Apply.
        binding.cvAll.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            // All analytics calls in this file share the same context, tag, event type and screen
            // arguments; only the timestamp and the final click name differ.
            Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.ALL_CLICKED)
            // These are the sheet's own Int fields, so changing them leaves the caller's variables
            // untouched. The caller sees the change only through filterTypeClick.
            selectedFilter = AppConstants.KHATA_FILTER_BY.ALL
            setBackgroundColor()
        }
        binding.cvYouGet.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.YOUWILL_RECEIVE_CLICKED)
            selectedFilter = AppConstants.KHATA_FILTER_BY.YOU_WILL_GET
            setBackgroundColor()
        }
        binding.cvYouGive.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.YOUWILL_GIVE_CLICKED)
            selectedFilter = AppConstants.KHATA_FILTER_BY.YOU_WILL_GIVE
            setBackgroundColor()
        }
        binding.cvSettled.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.SETTLEDUP_CLICKED)
            selectedFilter = AppConstants.KHATA_FILTER_BY.SETTLED
            setBackgroundColor()
        }
        // Apply first logs the view-result click, then takes the sort from the radio buttons
        // rather than trusting selectedSort alone.
        binding.btnApply.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.VIEWRESULT_CLICKED)
            // Buttons are tested in this fixed order and the first checked one wins, logging its
            // own sort event as well. If none is checked, selectedSort keeps the value passed in.
            // For example, an incoming HIGHEST_AMOUNT with rbtnByName checked by the user leaves
            // as BY_NAME.
            if(binding.rbtnMostRecent.isChecked){
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.MOST_RECENT_CLICKED)
                selectedSort = AppConstants.KHATA_SORT_BY.MOST_RECENT
            }else if(binding.rbtnHighestAmount.isChecked){
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.HIGHESTAMT_CLICKED)
                selectedSort = AppConstants.KHATA_SORT_BY.HIGHEST_AMOUNT
            }else if(binding.rbtnByName.isChecked){
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.BYNAME_CLICKED)
                selectedSort = AppConstants.KHATA_SORT_BY.BY_NAME
            }else if(binding.rbtnOldest.isChecked){
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.OLDEST_CLICKED)
                selectedSort = AppConstants.KHATA_SORT_BY.OLDEST
            }else if(binding.rbtnLeastAmount.isChecked){
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mContext,"Khata",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.LEASTAMT_CLICKED)
                selectedSort = AppConstants.KHATA_SORT_BY.LEAST_AMOUNT
            }
            // Reports both values, then closes the sheet. selectedFilter holds whichever chip was
            // clicked last, or the incoming value if no chip was touched.
            filterTypeClick(selectedFilter,selectedSort)
            dismiss()
        }
    }
    // Checks the radio button whose sort equals selectedSort. A value outside the five sorts
    // listed here checks none. Apply then returns that value unchanged unless the user checks a
    // button.
    private fun setSortedChecked(){
        if(selectedSort == AppConstants.KHATA_SORT_BY.MOST_RECENT){
            binding.rbtnMostRecent.isChecked = true
        }else if(selectedSort == AppConstants.KHATA_SORT_BY.HIGHEST_AMOUNT){
            binding.rbtnHighestAmount.isChecked = true
        }else if(selectedSort == AppConstants.KHATA_SORT_BY.BY_NAME){
            binding.rbtnByName.isChecked = true
        }else if(selectedSort == AppConstants.KHATA_SORT_BY.OLDEST){
            binding.rbtnOldest.isChecked = true
        }else if(selectedSort == AppConstants.KHATA_SORT_BY.LEAST_AMOUNT){
            binding.rbtnLeastAmount.isChecked = true
        }
    }

    // Gives the chip for selectedFilter white text on the primary circle background, and the other
    // three black text on the white background. Each branch sets all four chips, so moving from
    // YOU_WILL_GET to SETTLED also clears the earlier highlight. A filter value matching no branch
    // changes nothing, and the chips keep their current look.
    private fun setBackgroundColor() {
        if(selectedFilter == AppConstants.KHATA_FILTER_BY.ALL){
            // requireContext throws when the fragment has no context. This method is called only
            // from onViewCreated and from chip clicks, both while the view is in place.
            binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.tvYouGet.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvYouGive.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvSettled.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.cvAll.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_circle_bg_primary_enabled)
            binding.cvYouGet.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
            binding.cvYouGive.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
            binding.cvSettled.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
        }else if(selectedFilter == AppConstants.KHATA_FILTER_BY.YOU_WILL_GET){
            binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvYouGet.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.tvYouGive.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvSettled.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.cvAll.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
            binding.cvYouGet.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_circle_bg_primary_enabled)
            binding.cvYouGive.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
            binding.cvSettled.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
        }else if(selectedFilter == AppConstants.KHATA_FILTER_BY.YOU_WILL_GIVE){
            binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvYouGet.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvYouGive.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.tvSettled.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.cvAll.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
            binding.cvYouGet.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
            binding.cvYouGive.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_circle_bg_primary_enabled)
            binding.cvSettled.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
        }else if(selectedFilter == AppConstants.KHATA_FILTER_BY.SETTLED){
            binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvYouGet.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvYouGive.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvSettled.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.cvAll.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
            binding.cvYouGet.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
            binding.cvYouGive.background = ContextCompat.getDrawable(requireContext(),R.drawable.draw_bg_white)
            binding.cvSettled.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_circle_bg_primary_enabled)
        }
    }

}
