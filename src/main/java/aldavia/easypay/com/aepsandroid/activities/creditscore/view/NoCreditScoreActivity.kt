package aldavia.easypay.com.aepsandroid.activities.creditscore.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.ActivityNoCreditScoreBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet shown by the credit-score OTP screens when the OTP check fails: the server's message (a
 * wrong OTP, no credit history), or without one a "no credit score" header and message; OK closes
 * the sheet and leaves the OTP screen open.
 */
class NoCreditScoreActivity(private val message: String? = null) : BottomSheetDialogFragment() {

    private var _binding: ActivityNoCreditScoreBinding? = null
    private val binding: ActivityNoCreditScoreBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityNoCreditScoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgLogo.setAnimation(R.raw.ic_mvp_failed)
        binding.imgLogo.playAnimation()
        binding.txtHeader.text = getString(R.string.reg_no_credit_score)
        // the server's message (a wrong OTP too) stands under no header of its own
        binding.txtHeader.isVisible = message.isNullOrEmpty()
        binding.txtMsg.text = if (message.isNullOrEmpty()) getString(R.string.reg_no_credit_score_msg) else message
        binding.btnOk.text = getString(R.string.ok)
        binding.btnOk.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
