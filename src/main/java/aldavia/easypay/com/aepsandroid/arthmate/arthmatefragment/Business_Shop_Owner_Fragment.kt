/*
 * Shows a single-choice list of shop ownership options built from the host activity's header list
 * for CoreControlsEnum.PropertyType. The picked value is stored in the shared
 * inputDetails.shopOwnershipType, and the activity is then asked to move to the next step after a
 * delay. Attach and detach each send an analytics event, and the exit event carries the time
 * elapsed since the attach timestamp. On resume a stored choice is marked again in the adapter,
 * which relies on onViewCreated having built the adapter first.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.adapter.SingleSelectionAdapter
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutArthmateSelectorRvBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

class Business_Shop_Owner_Fragment : BaseArthmateFragment(){

    private var _binding: LayoutArthmateSelectorRvBinding? = null
    /**
     * Non-null accessor for _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    /**
     * lateinit: onResume reads it, which works because the fragment lifecycle runs onViewCreated
     * before onResume.
     */
    lateinit var adapter:SingleSelectionAdapter
    /**
     * Set in onAttach and read again in onDetach to work out the time spent on this screen.
     */
    private var startScreenTime : String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutArthmateSelectorRvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleRv.text = getString(R.string.shop_owner_type)
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvArthmateSelector.layoutManager = manager

        // The click callback receives the chosen item, writes it into the shared inputDetails,
        // then advances the flow through delayedNextFragment.
        adapter = SingleSelectionAdapter(mActivity.getHeaderList(CoreControlsEnum.PropertyType)){ data ->
            inputDetails.shopOwnershipType = data
            mActivity.delayedNextFragment()
        }
        binding.rvArthmateSelector.adapter = adapter


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same timestamp goes out with the enter event and is later passed to
        // calculateTimeBetween in onDetach.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_SHOP_OWNER_TYPE , AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime )
    }

    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_SHOP_OWNER_TYPE , AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }

    override fun onResume() {
        super.onResume()
        // Only a non-null saved choice is re-applied; with none, the list keeps the adapter's
        // initial state.
        inputDetails.shopOwnershipType?.let {
            adapter.setSelectedItem(it)
        }
    }

}
