package aldavia.easypay.com.aepsandroid.activities.creditscore.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.ActivityNoCreditScoreBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet shown by the credit-score OTP screens when the score could not be fetched for the mobile
 * number: the server's message under a "no credit score" header; OK closes the sheet and leaves
 * the OTP screen open.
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
        binding.txtMsg.text = if (message.isNullOrEmpty()) getString(R.string.reg_no_credit_score_msg) else message
        binding.btnOk.text = getString(R.string.ok)
        binding.btnOk.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
