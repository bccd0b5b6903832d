/*
 * Shows residence-type choices as a single-selection list, with no free-text branch. A tap stores
 * the SelectorData in inputDetails.propertyType and then calls mActivity.delayedNextFragment.
 * onResume marks any stored choice again. onAttach stamps an entry time and logs a screen-enter
 * event, and onDetach logs the exit along with the time elapsed since that stamp, so the two calls
 * depend on that order.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.adapter.SingleSelectionAdapter
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutArthmateSelectorRvBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

class PersonalDetails_Resident_Fragment : BaseArthmateFragment() {

    private var _binding: LayoutArthmateSelectorRvBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var adapter: SingleSelectionAdapter
    private var startScreenTime: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initialize the binding instance
        _binding = LayoutArthmateSelectorRvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.titleRv.text = getString(R.string.residence_type)
        binding.rvArthmateSelector.layoutManager = linearLayoutManager

        adapter = SingleSelectionAdapter(
            mActivity.getHeaderList(CoreControlsEnum.PropertyType)
        ) { data: SelectorData ->
            inputDetails.propertyType = data
            // The choice is saved before advancing, so later screens and a return through onResume
            // both see it.
            mActivity.delayedNextFragment()
        }
        binding.rvArthmateSelector.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        inputDetails.propertyType?.let {
            // Called with one argument here, while the qualification screen passes true as a
            // second argument.
            adapter.setSelectedItem(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Captured at attach rather than at view creation, so the logged duration covers the whole
        // attachment, including any view rebuilds.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_RESIDENT_TYPE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Reuses the attach stamp for both the start time and the elapsed time, so the exit event
        // pairs with the enter event logged in onAttach.
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_RESIDENT_TYPE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
