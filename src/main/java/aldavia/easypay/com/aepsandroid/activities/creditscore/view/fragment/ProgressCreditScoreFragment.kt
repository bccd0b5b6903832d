/*
 * Fetches the agent's credit score from inside a bottom sheet and forwards the user to the next
 * screen. onViewCreated reads ClickSource into source and calls checkScore unless the arguments
 * hold mslUserResponse. checkScore asks a fresh CreditScoreServicePresenter, which answers through
 * this class's View methods. callCheckScoreActivity and callCreditScore open the next screen and
 * close the sheet, while showError and setErrorDialog put the message and the retry button on the
 * sheet. The remaining View callbacks either do nothing or route to a toast.
 */
package aldavia.easypay.com.aepsandroid.activities.creditscore.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.creditscore.contract.CreditScoreContractInterface
import aldavia.easypay.com.aepsandroid.activities.creditscore.model.CreditScoreResponse
import aldavia.easypay.com.aepsandroid.activities.creditscore.presenter.CreditScoreServicePresenter
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.CheckScoreActivity
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.ShowCreditScoreActivity
import aldavia.easypay.com.aepsandroid.databinding.FragmentProgressCreditScoreBinding
import aldavia.easypay.com.aepsandroid.model.CreditScoreRegistrationResponse
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet shown while the agent's credit score is fetched. Opened with "mslUserResponse" in its
 * arguments it only shows the progress, and its host opens the next screen; otherwise it asks the
 * credit-score service itself and opens the registration (CheckScoreActivity) or the score
 * (ShowCreditScoreActivity). A failure shows the message and a retry button.
 */
class ProgressCreditScoreFragment : BottomSheetDialogFragment(), CreditScoreContractInterface.View {

    private lateinit var binding: FragmentProgressCreditScoreBinding
    /**
     * Empty unless the arguments carry ClickSource. The value is passed to the presenter and then
     * on to ShowCreditScoreActivity.
     */
    private var source = ""

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProgressCreditScoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        source = arguments?.getString("ClickSource") ?: ""
        binding.btnRetry.setOnClickListener { checkScore() }
        // A fragment with no arguments at all also fetches by itself, because a null bundle makes
        // the comparison fail.
        if (arguments?.containsKey("mslUserResponse") != true) checkScore()
    }

    private fun checkScore() {
        // Retry and the old message are hidden while a request runs, and showError shows them
        // again.
        binding.btnRetry.visibility = View.GONE
        binding.txtMsg.visibility = View.GONE
        // Each attempt, including each retry, builds its own presenter bound to this sheet.
        CreditScoreServicePresenter(this).getCreditScore(source)
    }

    override fun callCheckScoreActivity(response: CreditScoreRegistrationResponse) {
        startActivity(Intent(requireActivity(), CheckScoreActivity::class.java).putExtra("registrationResponse", response))
        // dismissAllowingStateLoss closes the sheet even after the host has saved its state, where
        // dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun callCreditScore(creditScore: CreditScoreResponse) {
        startActivity(
            Intent(requireActivity(), ShowCreditScoreActivity::class.java)
                .putExtra("creditScore", creditScore)
                .putExtra("isFromOtp", "N")
                .putExtra("ClickSource", source)
        )
        dismissAllowingStateLoss()
    }

    override fun showError(message: String) {
        binding.txtMsg.text = message
        binding.txtMsg.visibility = View.VISIBLE
        binding.btnRetry.visibility = View.VISIBLE
    }

    /**
     * Errors meant for a dialog appear inline on the sheet, just like any other error.
     */
    override fun setErrorDialog(message: String) = showError(message)

    /**
     * Wallet balance, score and progress callbacks are ignored here.
     */
    override fun setWalletBalance(balance: String) {}

    override fun setCreditScore() {}

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun showSnackBar(message: String) = showToast(message)

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    override fun onNetworkStateChange(isConnect: Boolean) {}
}
