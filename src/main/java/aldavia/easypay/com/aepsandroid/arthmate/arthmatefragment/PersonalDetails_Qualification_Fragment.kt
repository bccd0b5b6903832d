/*
 * Shows the qualification choices as a single-selection list and writes the chosen SelectorData
 * into the shared inputDetails object that comes from the base fragment. Picking an entry whose
 * value is "other" or "others" reveals a free-text field and a next button, and the flow moves on
 * only once that text is non-blank. Any other pick clears the free text and moves on at once.
 * onAttach stamps an entry time that onDetach reuses to log the exit with the elapsed time, and
 * onResume marks the stored pick again when the screen comes back.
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
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

class PersonalDetails_Qualification_Fragment() : BaseArthmateFragment() {

    private var _binding: LayoutArthmateSelectorRvBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var adapter: SingleSelectionAdapter
    /**
     * Holds the "yyyy-MM-dd HH:mm:ss" stamp taken in onAttach, which onDetach passes to
     * calculateTimeBetween.
     */
    private var startScreenTime: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initialize the binding instance
        _binding = LayoutArthmateSelectorRvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_QUALIFICATION_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_QUALIFICATION_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleRv.text = getString(R.string.qualification)
        val linearLayoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )

        binding.rvArthmateSelector.layoutManager = linearLayoutManager

        binding.otherinput.hint = requireActivity().getString(R.string.eg_diploma)
        adapter = SingleSelectionAdapter(
            mActivity.getHeaderList(CoreControlsEnum.Qualification)
        ) { data: SelectorData ->
            inputDetails.qualification = data
            // Both comparisons ignore case, so "Other" or "OTHERS" also match. The pick is already
            // stored above, so returning here keeps it but waits for the free text before
            // advancing.
            if (data.value.lowercase().equals("other", true) ||
                data.value.lowercase().equals("others", true)
            ) {
                view.findViewById<View>(R.id.titile_otherinput).show()
                view.findViewById<View>(R.id.otherinput).show()
                view.findViewById<View>(R.id.next).show()
                return@SingleSelectionAdapter
            }
            // Clears text left over from an earlier "other" pick, so a plain qualification is
            // never saved with stale free text.
            inputDetails.qualificationOther = ""
            view.findViewById<View>(R.id.titile_otherinput).hide()
            view.findViewById<View>(R.id.otherinput).hide()
            view.findViewById<View>(R.id.next).hide()
            mActivity.delayedNextFragment()
        }

        binding.next.setOnClickListener {
            // The text is trimmed before the check, so input made only of spaces counts as empty
            // and shows the error instead of advancing.
            if (TextUtils.isEmpty(binding.otherinput.text?.trim().toString())) {
                binding.otherinput.error = getString(R.string.specify_other_type)
                return@setOnClickListener
            }
            // Stores the trimmed text, so leading and trailing spaces never reach inputDetails.
            inputDetails.qualificationOther = binding.otherinput.text?.trim().toString()
            mActivity.nextFragment()
        }
        binding.rvArthmateSelector.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Null on a first visit, so nothing is marked until a pick has been made.
        inputDetails.qualification?.let {
            adapter.setSelectedItem(it, true)
        }
    }
}
