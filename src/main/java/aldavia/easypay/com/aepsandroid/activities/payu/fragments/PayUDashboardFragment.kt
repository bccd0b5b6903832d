/*
 * Draws a wallet dashboard from the one PreviewDetailsResponse held in dashboardDetailsResponse,
 * and routes its shortcut and service taps through open, which starts each screen with that
 * response. onViewCreated builds the presenter, reads the response from the arguments, wires the
 * listeners and the service grid, then draws through showDetails. setPreviewDetailsData later
 * swaps in a newer response and draws again through the same showDetails. The binding exists only
 * between onCreateView and onDestroyView, so callbacks that can arrive after the view is gone
 * check _binding first. Every error or notice ends in showError, which also stops the
 * pull-to-refresh spinner.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.activity.AddMoneyActivity
import aldavia.easypay.com.aepsandroid.activities.payu.activity.CardServicesActivity
import aldavia.easypay.com.aepsandroid.activities.payu.activity.PayUTransactionHistoryActivity
import aldavia.easypay.com.aepsandroid.activities.payu.activity.PayuHelpActivity
import aldavia.easypay.com.aepsandroid.activities.payu.activity.PayuVideoKYCActivity
import aldavia.easypay.com.aepsandroid.activities.payu.activity.ServiceRequestActivity
import aldavia.easypay.com.aepsandroid.activities.payu.activity.TransferToBankActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUServiceAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayuBannerImagesAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUPresenter
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentPayUDashboardBinding
import aldavia.easypay.com.aepsandroid.entities.ServiceEntity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.shashank.sony.fancytoastlib.FancyToast
import java.util.Locale

/**
 * Destination payUDashboardFragment: the PayU prepaid wallet and card of a customer whose details
 * are complete (ShimmerEffectFragment and PayUSuccessfullDilogFragment navigate here with
 * "previewDetailsResponse"). Shows the profile, card and wallet balance, and opens add money,
 * transfer to bank, card services, transactions, service requests, video KYC and help; each of
 * those screens gets the details as "dashboardDetailsResponse". Pull to refresh, and coming back
 * to the tab, fetch the details again (the balance changes with loads and transfers).
 */
class PayUDashboardFragment : Fragment(), PayUContract.View {

    private var _binding: FragmentPayUDashboardBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so code that may run after that tests
     * _binding instead.
     */
    private val binding get() = _binding!!
    private var presenter: PayUPresenter? = null
    private var dashboardDetailsResponse: PreviewDetailsResponse? = null
    /**
     * The first onResume sets this and nothing clears it, since onDestroyView only drops the
     * binding. If the view is rebuilt, onViewCreated draws the original arguments again and the
     * next onResume fetches fresh details.
     */
    private var started = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPayUDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = PayUPresenter(this)
        // The safe cast leaves null when the argument is absent or of another type. showDetails
        // then draws nothing, and open ignores every tap until details arrive.
        dashboardDetailsResponse = arguments?.getSerializable("previewDetailsResponse") as? PreviewDetailsResponse

        // The spinner that this pull starts is stopped in setPreviewDetailsData or in showError.
        binding.swipToRefreshDash.setOnRefreshListener { presenter!!.getBasicDetails() }
        // Several views lead to the same screen: two open add money and two open card services,
        // and the help and contact-us icons both open help.
        binding.layAddMoney.setOnClickListener { open(AddMoneyActivity::class.java) }
        binding.layAddMoney1.setOnClickListener { open(AddMoneyActivity::class.java) }
        binding.layVideoKYC.setOnClickListener { open(PayuVideoKYCActivity::class.java) }
        binding.ivHelp.setOnClickListener { open(PayuHelpActivity::class.java) }
        binding.ivContactUs.setOnClickListener { open(PayuHelpActivity::class.java) }
        binding.txtViewCard.setOnClickListener { open(CardServicesActivity::class.java) }
        binding.txtViewCard1.setOnClickListener { open(CardServicesActivity::class.java) }
        setUpServices()
        showDetails()
    }

    override fun onResume() {
        super.onResume()
        // The first show uses the details it was opened with; later returns fetch fresh ones.
        if (started) presenter?.getBasicDetails()
        started = true
    }

    private fun setUpServices() {
        val services = arrayListOf(
            ServiceEntity(1, getString(R.string.add_money), R.drawable.payu_wallet, ""),
            ServiceEntity(2, getString(R.string.transfer), R.drawable.payu_bank, ""),
            ServiceEntity(3, getString(R.string.card_services), R.drawable.payu_card_control, ""),
            ServiceEntity(4, getString(R.string.transaction_history), R.drawable.payu_transaction, ""),
            ServiceEntity(5, getString(R.string.service_requests), R.drawable.payu_card_statement, ""),
            ServiceEntity(6, getString(R.string.help), R.drawable.payu_notification_bing, "")
        )
        binding.rvServices.layoutManager = GridLayoutManager(requireContext(), 3)
        // The tap is dispatched on the entry's id rather than its position, so reordering the list
        // keeps each tile on its own screen. An id with no branch does nothing.
        binding.rvServices.adapter = PayUServiceAdapter(requireContext(), services) { position ->
            when (services[position].id) {
                1 -> open(AddMoneyActivity::class.java)
                2 -> open(TransferToBankActivity::class.java)
                3 -> open(CardServicesActivity::class.java)
                4 -> open(PayUTransactionHistoryActivity::class.java)
                5 -> open(ServiceRequestActivity::class.java)
                6 -> open(PayuHelpActivity::class.java)
            }
        }
    }

    private fun showDetails() {
        val data = dashboardDetailsResponse?.dATA ?: return
        // Trimming drops the gap when one part is empty: first name "ab" with an empty last name
        // gives "ab".
        val name = "${data.firstName} ${data.lastName}".trim()
        binding.profileName.text = name
        binding.profileEmail.text = data.email
        binding.profilePhone.text = data.mobile
        // Initials are the first letters of at most two words, so "ab cd ef" gives "AC". An empty
        // name splits into one empty word, mapNotNull drops it and the text is empty. Locale.ROOT
        // keeps the uppercasing the same under every device language.
        binding.tvInitials.text = name.split(Regex("\\s+")).take(2).mapNotNull { it.firstOrNull() }
            .joinToString("").uppercase(Locale.ROOT)
        // For example, "1234567812345678" shows as "XXXX XXXX XXXX 5678".
        binding.cardNumber.text = maskCard(data.cardNumber)
        binding.validThruDate.text = data.cardExpiry
        // An empty balance shows as 0.00 after the rupee symbol and a space.
        binding.walletAmount.text = getString(R.string.rupee_symbol) + " " + data.availableBalance.ifEmpty { "0.00" }
        binding.txtWalletBalance.text = binding.walletAmount.text
        // Video KYC stays offered until the customer's full KYC is done.
        binding.layVideoKYC.visibility = if (data.vKycFlag == "Y") View.GONE else View.VISIBLE
        binding.rvOffers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The banner adapter is rebuilt on each redraw, with its images taken from the current
        // details.
        binding.rvOffers.adapter = PayuBannerImagesAdapter(requireContext(), data.images) { }
    }

    /** Only the last four digits of the card show. */
    private fun maskCard(number: String): String =
        if (number.length <= 4) number else "XXXX XXXX XXXX " + number.takeLast(4)

    /**
     * Nothing starts while no details are held. Each screen gets the whole response plus a "from"
     * extra of "dash".
     */
    private fun open(screen: Class<*>) {
        val details = dashboardDetailsResponse ?: return
        val intent = Intent(requireActivity(), screen)
        intent.putExtra("dashboardDetailsResponse", details)
        intent.putExtra("from", "dash")
        startActivity(intent)
    }

    override fun setPreviewDetailsData(previewDetailsResponse: PreviewDetailsResponse?) {
        // A reply can come after onDestroyView, and without this check the binding getter would
        // throw.
        if (_binding == null) return
        binding.swipToRefreshDash.isRefreshing = false
        // This runs before the null check, so the dialog is hidden and the spinner stopped even
        // when no response came. The old details then stay on screen.
        Utils.hideEmptyProgressDialogApp()
        if (previewDetailsResponse != null) {
            dashboardDetailsResponse = previewDetailsResponse
            showDetails()
        }
    }

    override fun PreviewDetailsSubmittedSuccess() {}

    /**
     * Duplicate notices take the same path as errors, as does showToast below: an error toast and
     * a stopped spinner.
     */
    override fun alreadyExist(err: String) = showError(err)

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun showSnackBar(message: String) {}

    override fun showError(message: String) {
        if (_binding != null) binding.swipToRefreshDash.isRefreshing = false
        // Once the fragment is detached, requireActivity would throw, so the toast is skipped. The
        // spinner is still stopped first whenever a view exists.
        activity ?: return
        Utils.showToast(requireActivity(), message, FancyToast.ERROR)
    }

    override fun showToast(message: String) = showError(message)

    /**
     * Throws ClassCastException if the host is not an AppCompatActivity, and IllegalStateException
     * when the fragment is detached.
     */
    override fun getViewActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    override fun onNetworkStateChange(isConnect: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view go, and late callbacks then see null and
        // return.
        _binding = null
    }
}
