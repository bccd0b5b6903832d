/*
 * Shows the tenure values passed in the "ARGUMENTS" Parcelable as a vertical single-selection
 * list. Tapping one stores it in inputDetails.tenure and moves on through
 * mActivity.delayedNextFragment(). onResume re-marks a saved tenure when the user returns.
 * onAttach logs a screen enter event with a start time that onDetach reuses to report time spent.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.adapter.SingleSelectionAdapter
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutArthmateSelectorRvBinding

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.parcelize.Parcelize

class TenureSelector_Fragment : BaseArthmateFragment() {
    private var _binding: LayoutArthmateSelectorRvBinding? = null
    private val binding get() = _binding!!

    lateinit var adapter: SingleSelectionAdapter
    private var startScreenTime = ""

    /**
     * Each string is both the key and the number shown in the label.
     */
    @Parcelize
    data class Arguments(
        val tenure: List<String>
    ): Parcelable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutArthmateSelectorRvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, argument is null and the !! on tenure below throws.
        val argument: Arguments? = arguments?.getParcelable("ARGUMENTS")
        binding.titleRv.text = getString(R.string.select_tenure)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvArthmateSelector.layoutManager = layoutManager
        // The adapter's callback receives the chosen item's value, and that value is written
        // straight into inputDetails.tenure before the delayed move to the next step.
        adapter = SingleSelectionAdapter(getArraylist(argument?.tenure!!)) {
            inputDetails.tenure = it
            mActivity.delayedNextFragment()
        }
        binding.rvArthmateSelector.adapter =
            adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            context = mActivity,
            module = "ARHTMATE",
            eventName = FIREBASE_EVENT.SCREEN_ENTER,
            screenName = FIREBASE_EVENT_SCREEN.ARTHMATE_SELECT_TENURE_SCREEN,
            type = FIREBASE_EVENT.SCREEN_ENTER,
            time = startScreenTime
        )
    }

    /**
     * Wraps each tenure string as key and label. For example ["12", "24"] gives SelectorData("12",
     * "12 months", 0) and SelectorData("24", "24 months", 0).
     */
    fun getArraylist(tenure: List<String>): ArrayList<SelectorData> {
        val arrayList = arrayListOf<SelectorData>()
        for (i in tenure) {
            arrayList.add(SelectorData(i, "$i months", 0))
        }
        return arrayList
    }

    override fun onResume() {
        super.onResume()
        // adapter is assigned in onViewCreated, which runs before onResume, so the lateinit field
        // is set by this point.
        inputDetails.tenure?.let {
            adapter.setSelectedItem(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.ARTHMATE_SELECT_TENURE_SCREEN,
            FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
