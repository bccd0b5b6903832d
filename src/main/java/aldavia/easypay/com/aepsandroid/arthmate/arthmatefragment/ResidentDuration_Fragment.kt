/*
 * Lets the user pick how many years, from 1 to 40, they have lived at their address on a
 * horizontal scrolling picker, then moves to the next step. Tapping an item scrolls the list to
 * it, and the layout manager's onItemSelected callback copies the chosen item into the label and
 * selectedPosition. On resume, a global layout listener pads the list and then setToSelected steps
 * back to the index saved in UserInputDetails. The fields running and position hold that walk's
 * state, and onPause resets them. onAttach and onDetach log screen enter and exit events, both
 * timed from startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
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

class ResidentDuration_Fragment : BaseArthmateFragment() {
    /**
     * Index i shows i + 1, so index 0 is "1" and index 39 is "40".
     */
    val stayingSinceInYears: Array<String> = Array(40) { (it + 1).toString() }
    /**
     * Cursor of the setToSelected walk, counting up from 0 to the saved index.
     */
    var position = 0
    /**
     * True while a setToSelected chain is pending, so repeated layout passes do not start a second
     * chain.
     */
    var running = false
    /**
     * Last index reported by the layout manager; the next button stores it.
     */
    var selectedPosition = 0

    private var _binding: FragmentExperianceSelectorBinding? = null

    private val binding get() = _binding!!

    private var startScreenTime:String = ""

    /**
     * Kept so the listener can remove itself once padding exists, and so onPause can remove it.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentExperianceSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitile.text = getString(R.string.since_how_long_at_address)
        binding.tvSubTitile.text = getString(R.string.scroll_to_relevant_number)

        // Setup our data and callbacks
        binding.rvHorizontalPicker.apply {
            adapter = SliderAdapter(0).apply {
                setData(stayingSinceInYears)
                // A tap only scrolls to that item's layout position; the label changes only
                // through onItemSelected below.
                callback = (object : SliderAdapter.Callback {
                    override fun onItemClicked(view: View) {
                        binding.rvHorizontalPicker.smoothScrollToPosition(
                            binding.rvHorizontalPicker.getChildLayoutPosition(
                                view
                            )
                        )
                    }
                })
            }

            layoutManager = SliderLayoutManager(this@ResidentDuration_Fragment.context).apply {
                setCallback(object : SliderLayoutManager.OnItemSelectedListener {
                    override fun onItemSelected(layoutPosition: Int) {
                        Log.e("Updated", layoutPosition.toString())
                        // The layout position indexes the labels directly, so position 4 shows
                        // "5".
                        binding.selected.text = stayingSinceInYears[layoutPosition]
                        selectedPosition = layoutPosition
                    }
                })
            }

        }

        // Starts at "1", matching selectedPosition's initial 0.
        binding.selected.text = stayingSinceInYears[0]

        binding.next.setOnClickListener {
            // The label text, such as "5", is the answer. The index goes into
            // durationResidentPosition, which setToSelected reads on a later resume to scroll back
            // to this choice.
            inputDetails.durationResident = binding.selected.text.toString()
            UserInputDetails.durationResidentPosition = selectedPosition
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "ARHTMATE",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_STAY_DURATION_SELECTED
            )
            mActivity.nextFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every layout pass until removed. The pass that finds zero left padding sets the
        // padding. A later pass finds it already set, clicks item 0 and removes the listener.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            try {
                if (binding.rvHorizontalPicker.paddingLeft == 0) {
                    binding.rvHorizontalPicker.scrollToPosition(0)
                    // Center padding so the first and last items can reach the middle
                    val padding = binding.rvHorizontalPicker.width / 2 - binding.selected.width / 2
                    // For example, a list 1080 px wide and a label 200 px wide give 540 - 100 =
                    // 440 px on each side. Changing the padding requests a new layout, which
                    // reaches the else branch.
                    binding.rvHorizontalPicker.setPadding(
                        padding,
                        0,
                        padding,
                        0
                    )

                    // Returns null if item 0 is not laid out, and then no click happens.
                    binding.rvHorizontalPicker.findViewHolderForAdapterPosition(0)?.let {
                        it.itemView.performClick()
                    }
                } else {
                    binding.rvHorizontalPicker.findViewHolderForAdapterPosition(0)?.let {
                        it.itemView.performClick()
                    }
                    // Padding is in place, so later layout passes need no handling.
                    layoutListener?.let { binding.rvHorizontalPicker.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                }

                // Starts the walk to the saved index only when no chain is pending.
                if (!running)
                    setToSelected()
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        layoutListener = listener
        binding.rvHorizontalPicker.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onPause() {
        // Resetting lets the next resume walk again from index 0, and removing the listener stops
        // layout passes from running it while paused.
        running = false
        position = 0
        layoutListener?.let { binding.rvHorizontalPicker.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        Log.e("REMOVED", position.toString())
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Saved for the exit event in onDetach.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_RESIDENT_STAY_DURATION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Sends the same start time, plus the elapsed time since it.
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_RESIDENT_STAY_DURATION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    // Steps the picker one item at a time up to the saved position
    private fun setToSelected() {
        // Set before posting, so layout passes during the 50 ms wait skip a new start.
        running = true
        Handler(Looper.getMainLooper()).postDelayed({
            mActivity.runOnUiThread {
                // Each tick advances one step, schedules the next tick, then clicks the item at
                // the new position, so the list passes through every intermediate item. With a
                // saved index of 3, the ticks click 1, 2 and 3; a final tick clicks 3 again and
                // clears running.
                if (position < UserInputDetails.durationResidentPosition) {
                    position++
                    setToSelected()
                } else
                    running = false
                // An item that is not laid out yet gives null, so that tick's click is skipped.
                binding.rvHorizontalPicker.findViewHolderForAdapterPosition(
                    position
                )?.let {
                    it.itemView.performClick()
                }
            }
        }, 50)
    }
}
