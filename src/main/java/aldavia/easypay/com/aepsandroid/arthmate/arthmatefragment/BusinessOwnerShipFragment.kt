/*
 * Shows business ownership types from the activity's header list as a single-choice vertical list.
 * Picking one stores it in the shared input details and moves on through delayedNextFragment. On
 * resume, an earlier answer is marked again in the adapter. Attach and detach log screen enter and
 * exit analytics with the time spent between them.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.adapter.SingleSelectionAdapter
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutArthmateSelectorRvBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class BusinessOwnerShipFragment : BaseArthmateFragment(), BackDisableFragment {
    /**
     * Assigned in onViewCreated and read in onResume, which depends on the view being created
     * before resume.
     */
    lateinit var adapter: SingleSelectionAdapter
    private var _binding: LayoutArthmateSelectorRvBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutArthmateSelectorRvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleRv.text = getString(R.string.business_ownership_type)
        val linearLayoutManagerCompat =
            androidx.recyclerview.widget.LinearLayoutManager(activity, 1, false)
        binding.rvArthmateSelector.layoutManager = linearLayoutManagerCompat
        adapter = SingleSelectionAdapter(
            mActivity.getHeaderList(
                CoreControlsEnum.BusinessOwnershipType
            )
        ) { data ->
            inputDetails.businessOwnerShipType = data
            mActivity.delayedNextFragment()
        }

        binding.rvArthmateSelector.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        startScreenTime = Utils.getCurrentDate(
            "yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity,"ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BUSINESS_OWNERSHIP_TYPE,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }
    /**
     * Set in onAttach and passed to onDetach so the exit event can report the time spent on the
     * screen.
     */
    private var startScreenTime=""
    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(mActivity,"ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BUSINESS_OWNERSHIP_TYPE,AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,null,Utils.calculateTimeBetween(startScreenTime))
    }

    override fun onResume() {
        super.onResume()
        val ownerShip = inputDetails.businessOwnerShipType
        // Null until a choice has been made, so a first visit shows nothing selected.
        ownerShip?.let {
            adapter.setSelectedItem(it)
        }


    }
}
