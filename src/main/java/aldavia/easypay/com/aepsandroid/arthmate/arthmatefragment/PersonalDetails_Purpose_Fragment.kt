/*
 * Lets the user pick a loan purpose from a single-choice list. If the pick is Other or Others, the
 * user must also type a description before moving on. The adapter's callback stores the choice in
 * inputDetails. It then either shows the extra input, its title and the Next button, or hides
 * them, clears purposeOfLoanOther and advances at once. The Next click checks the typed text and
 * stores it. onResume selects a saved purpose again, and onAttach and onDetach log enter and exit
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
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

class PersonalDetails_Purpose_Fragment : BaseArthmateFragment() {

    /**
     * Set in onViewCreated; onResume reads it, so it must not be used before the view exists.
     */
    lateinit var adapter: SingleSelectionAdapter

    private var _binding: LayoutArthmateSelectorRvBinding? = null
    private val binding: LayoutArthmateSelectorRvBinding
        get() = _binding!!
    private var startScreenTime = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = LayoutArthmateSelectorRvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvArthmateSelector.layoutManager = layoutManager
// The hint on the free-text field uses the same string as its empty-field error.
binding.otherinput.setHint(getString(R.string.specify_other_type));
        adapter = SingleSelectionAdapter(
            mActivity.getHeaderList(CoreControlsEnum.LoanPurpose)
        ) {

            this.inputDetails.purposeOfLoan = it
            // The check ignores case, so Other, OTHERS and other all take the free-text branch;
            // every other value hides the extra fields and advances.
            if (it.value.lowercase().equals("other", true)|| it.value.lowercase().equals("others", true)) {
                view.findViewById<View>(R.id.titile_otherinput).show()
                view.findViewById<View>(R.id.otherinput).show()
                view.findViewById<View>(R.id.next).show()

            } else {
                // Clearing this stops a description typed for an earlier Other pick from staying
                // stored next to a different purpose.
                inputDetails.purposeOfLoanOther = ""
                view.findViewById<View>(R.id.titile_otherinput).hide()
                view.findViewById<View>(R.id.otherinput).hide()
                view.findViewById<View>(R.id.next).hide()
                mActivity.delayedNextFragment();
            }
        }

        binding.next.setOnClickListener {
            // Clears any earlier error first so that a valid retry does not keep showing the old
            // message.
            if (binding.otherinput.error != null)
                binding.otherinput.error = null
            // Text that is empty after trimming, such as only spaces, sets the error, focuses the
            // field and stays on this screen.
            if (TextUtils.isEmpty(binding.otherinput.text?.trim().toString())) {
                binding.otherinput.error = getString(R.string.specify_other_type)
                binding.otherinput.requestFocus()
                return@setOnClickListener
            }
            // The text is stored without trimming; trimming is used only in the emptiness check
            // above.
            inputDetails.purposeOfLoanOther = binding.otherinput.text.toString()
            mActivity.nextFragment()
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
                AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_SELECT_LOAN_PURPOSE,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )
    }

    override fun onResume() {
        super.onResume()
        inputDetails.purposeOfLoan?.let {
            // Selects the saved purpose again on return; this screen passes a second argument of
            // true, which the marital status screen does not pass.
            adapter.setSelectedItem(it, true)
        }

    }

    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(
                mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_SELECT_LOAN_PURPOSE, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,null,
                Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
