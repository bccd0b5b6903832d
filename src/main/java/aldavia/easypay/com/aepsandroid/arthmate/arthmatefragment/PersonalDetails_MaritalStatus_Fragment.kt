/*
 * Shows the marital status options as a single-choice list, records the pick in inputDetails and
 * then moves to the next step. onViewCreated builds a SingleSelectionAdapter from the list the
 * activity returns for CoreControlsEnum.MaritalStatus. The adapter's callback saves the chosen
 * item and calls delayedNextFragment. onResume marks a saved choice again, so it relies on
 * onViewCreated having created the adapter first. onAttach and onDetach send enter and exit
 * analytics events that share startScreenTime.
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

class PersonalDetails_MaritalStatus_Fragment : BaseArthmateFragment() {

    /**
     * Created in onViewCreated and used in onResume; using it before onViewCreated throws an
     * uninitialized-property error.
     */
    lateinit var adapter: SingleSelectionAdapter

    private var _binding: LayoutArthmateSelectorRvBinding? = null
    private val binding: LayoutArthmateSelectorRvBinding
        get() = _binding!!
    /**
     * Captured in onAttach; onDetach passes it to calculateTimeBetween to report the time spent on
     * the screen.
     */
    private var startScreenTime = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = LayoutArthmateSelectorRvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleRv.setText(getString(R.string.marital_status_arthmate))

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvArthmateSelector.layoutManager = layoutManager
        adapter = SingleSelectionAdapter(
            mActivity.getHeaderList(CoreControlsEnum.MaritalStatus)
        ) {

            // A tap both saves the choice and advances, so this screen needs no Next button.
            inputDetails.maritalStatus = it
            mActivity.delayedNextFragment();
        }
        binding.rvArthmateSelector.adapter = adapter
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "ARHTMATE",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_SELECT_MARITAL_STATUS_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )
    }

    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(
                mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_SELECT_MARITAL_STATUS_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,null,
                Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun onResume() {
        super.onResume()
        // Skipped while no status has been chosen, because maritalStatus is then null.
        inputDetails.maritalStatus?.let {

            adapter.setSelectedItem(it)
        }
    }

}
