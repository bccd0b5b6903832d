/*
 * Shows a horizontal picker of business experience years, from 1 to 40, keeps the label and
 * selectedPosition in step with the item the layout manager reports, and on Next saves both to the
 * input details and moves the flow on. On each resume a global layout listener pads the list so
 * items can sit under the label. It then starts setToSelected, which walks the picker one item
 * every 50 ms back to the position saved in UserInputDetails. onPause resets that walk and removes
 * the listener. Attach and detach send screen enter and exit analytics events, the exit event
 * carrying the time spent since attach.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.adapters.SliderAdapter
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.SliderLayoutManager
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentExperianceSelectorBinding
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class BusinessDuration_Fragment : BaseArthmateFragment() {
    /**
     * Index i holds the text of i + 1, so position 0 shows "1" and position 39 shows "40".
     */
    val experienceYears: Array<String> =
        Array(40) { (it + 1).toString() }
    private var _binding: FragmentExperianceSelectorBinding? = null
    /**
     * Throws if read while _binding is null, for example before onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExperianceSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Index into experienceYears of the item last reported by the layout manager callback; it is
     * written on Next so a later visit can step back to it.
     */
    var selectedPosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvSubTitile.visibility = View.GONE
        binding.rvHorizontalPicker.apply {
            val horizontalPickerLayoutManager = SliderLayoutManager(this@BusinessDuration_Fragment.context)
            horizontalPickerLayoutManager.callback =
                object : SliderLayoutManager.OnItemSelectedListener {
                    override fun onItemSelected(layoutPosition: Int) {
                        // The label mirrors the reported index, e.g. position 4 shows "5".
                        binding.selected.text = experienceYears[layoutPosition]
                        selectedPosition = layoutPosition

                    }
                }

            layoutManager = horizontalPickerLayoutManager
            adapter = SliderAdapter(0).apply {
                setData(experienceYears)
                callback = object : SliderAdapter.Callback {
                    override fun onItemClicked(view: View) {
                        binding.rvHorizontalPicker.smoothScrollToPosition(
                            binding.rvHorizontalPicker.getChildLayoutPosition(
                                view
                            )
                        )
                    }
                }
            }
        }
        // Matches selectedPosition's starting value of 0 until the first callback arrives.
        binding.selected.text = experienceYears[0]
        binding.next.setOnClickListener {
            // The shown text such as "5" goes to the flow's answers, while the index goes to
            // UserInputDetails for restoring the picker.
            inputDetails.businessExperience = binding.selected.text.toString()
            UserInputDetails.durationBusinessPosition = selectedPosition
            // The current timestamp serves as the id of this click event.
            val id = Utils.getCurrentDate(
                "yyyy-MM-dd HH:mm:ss"
            )
            Utils.trackFirebaseAnalyticsEvent(mActivity,"ARHTMATE",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, id,
                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_BUSINESS_DURATION_SELECTED)
            mActivity.nextFragment()
        }
    }

    /**
     * Step counter for setToSelected, reset to 0 in onPause so each resume walks from the start.
     */
    var position = 0
    /**
     * True while a setToSelected chain is pending, so repeated layout passes do not start a second
     * chain.
     */
    private var running = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onResume() {
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            try {
                // Zero padding marks the first pass. Each side gets half the list width minus half
                // the label width, so the end items can be centred under the label: a 1080 px list
                // and a 200 px label give 440 px on each side.
                if (binding.rvHorizontalPicker.paddingLeft == 0) {
                    val padding =
                        binding.rvHorizontalPicker.width / 2 - binding.selected.width / 2
                    binding.rvHorizontalPicker.setPadding(
                        padding, 0, padding, 0
                    )
                    binding.rvHorizontalPicker.scrollToPosition(3)
                    binding.rvHorizontalPicker.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                } else {

                    // Padding is already set on this pass, so the first item is clicked and the
                    // listener removes itself.
                    binding.rvHorizontalPicker.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                    // Padding is in place, so later layout passes need no handling.
                    binding.rvHorizontalPicker.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                }
                // This runs on every layout pass until the listener is removed; the flag keeps it
                // to one stepping chain.
                if (!running) {
                    setToSelected()
                }
            } catch (e: Exception) {
                print("Exception at ResidentDuration_Fragment")
            }
        }
        // Added on every resume and removed in onPause, so listeners do not pile up across
        // resumes.
        binding.rvHorizontalPicker.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        startScreenTime = Utils.getCurrentDate(
            "yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,"ARHTMATE",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BUSINESS_DURATION,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }
    private var startScreenTime=""
    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(mActivity,"ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BUSINESS_DURATION,AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,null,Utils.calculateTimeBetween(startScreenTime))
    }

    override fun onPause() {
        running = false
        position = 0
        binding.rvHorizontalPicker.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        Log.e("REMOVED", position.toString())
        super.onPause()
    }

    // Steps the picker one item at a time until the saved business duration position is reached.
    private fun setToSelected() {
        // With a saved position of 3, the ticks raise position to 1, 2 and 3. The fourth tick sees
        // 3 >= 3 and clears running. Each tick also clicks the item at the current position.
        running = true
        // The main-looper handler supplies the 50 ms gap between steps, and each step schedules
        // the next one.
        Handler(Looper.getMainLooper()).postDelayed({
            mActivity.runOnUiThread {
                Log.e("POSITION", "$position ${UserInputDetails.durationBusinessPosition}")
                if (position >= UserInputDetails.durationBusinessPosition) {
                    running = false
                } else {
                    position = position.plus(1)
                    setToSelected()
                }
                binding.rvHorizontalPicker.findViewHolderForAdapterPosition(position)?.itemView?.performClick()

            }

        }, 50)

    }
}
