/*
 * Shows business types as a single-choice list. A choice of "other" or "others" reveals a
 * free-text field with a Next button and waits. Any other choice clears the free text, hides those
 * views and advances at once through delayedNextFragment. Next checks that the trimmed text is not
 * empty, stores it and calls nextFragment. On resume the stored type is re-selected with
 * otherOption set, and attach and detach send screen enter and exit analytics with the time spent.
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
import androidx.appcompat.widget.AppCompatButton
import java.util.Locale

class BusinessType_Fragment : BaseArthmateFragment() {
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
        binding.titleRv.text = getString(R.string.business_type)
        val linearLayoutManagerCompat =
            androidx.recyclerview.widget.LinearLayoutManager(activity, 1, false)
        binding.rvArthmateSelector.layoutManager = linearLayoutManagerCompat
        adapter = SingleSelectionAdapter(mActivity.getHeaderList(CoreControlsEnum.BusinessType)) { data ->
            inputDetails.businessType = data

            // The match ignores case, so "Other" and "OTHERS" both reveal the free-text field,
            // while a value with extra spaces such as "Other " does not.
            if (data.value.lowercase(Locale.ROOT)
                    .equals("other", ignoreCase = true) ||
                data.value.lowercase(Locale.ROOT).equals("others", ignoreCase = true)
            ) {
                view.findViewById<View>(R.id.titile_otherinput).show()
                view.findViewById<View>(R.id.otherinput).show()
                view.findViewById<View>(R.id.next).show()

            } else {
                // Clearing it stops free text entered under an earlier "other" choice from being
                // kept once a listed type is chosen.
                inputDetails.businessTypeOther = ""
                view.findViewById<View>(R.id.titile_otherinput).hide()
                view.findViewById<View>(R.id.otherinput).hide()
                view.findViewById<View>(R.id.next).hide()
                mActivity.delayedNextFragment()
            }
        }
        // This button serves only the free-text path, because a listed choice advances from the
        // adapter callback.
        view.findViewById<AppCompatButton>(R.id.next).setOnClickListener {
            // A previous error is cleared first, so an error only remains when this attempt fails
            // too.
            if (binding.otherinput.error != null) {
                binding.otherinput.error = null
            }
            // Input made only of spaces is empty after trimming, so it shows the error, takes
            // focus and does not advance.
            if (TextUtils.isEmpty(binding.otherinput.text?.trim().toString())) {
                binding.otherinput.error = getString(R.string.specify_other_type)
                binding.otherinput.requestFocus()
                return@setOnClickListener
            }
            // Stored trimmed, so "  Retail  " is saved as "Retail".
            inputDetails.businessTypeOther = binding.otherinput.text?.trim().toString()
            mActivity.nextFragment()
        }

        binding.rvArthmateSelector.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        startScreenTime = Utils.getCurrentDate(
            "yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity,"ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BUSINESS_TYPE,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }
    /**
     * Set in onAttach and read in onDetach to work out the time spent on the screen.
     */
    private var startScreenTime=""
    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(mActivity,"ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BUSINESS_TYPE,AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,null,Utils.calculateTimeBetween(startScreenTime))
    }

    override fun onResume() {
        super.onResume()
        // Null until a type has been picked, so a first visit restores nothing.
        val businessType = inputDetails.businessType

        businessType?.let {
            adapter.setSelectedItem(it, otherOption = true)
        }
    }
}
