/*
 * Lets the user lower the offered loan amount with a seek bar and pick a tenure before confirming.
 * onViewCreated builds the presenter and asks for offer details with an empty amount. The first
 * response sets up the seek bar between the offer minimum and the sanction amount, in steps of
 * 500, and reveals the screen. Each later seek bar move writes the amount into tvOfferedLoanAmount
 * and, after a 500 ms pause, requests the details again for that amount; each response replaces
 * the tenure list shown by the adapter. Confirm sends the displayed amount with the selected
 * tenure, and onConfirmSanctionAmount moves the host on.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.BankLoanResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.adapter.TenureEmiModifyAdapter
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.SanctionLoanCalculationResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateLoanOfferPresenter
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentModifyLoanOfferBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setVisibilityAnimation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import java.text.NumberFormat
import java.util.Locale

class ModifyLoanOfferFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateLoanOfferView,
    BackDisableFragment {

    private lateinit var binding: FragmentModifyLoanOfferBinding
    private lateinit var presenter: ArthmateJourneyContractInterface.ArthmateLoanOfferPresenter
    private var adapter: TenureEmiModifyAdapter? = null
    /**
     * The adapter gets this same list instance, so it is changed in place and followed by notify
     * calls instead of handing the adapter a new list.
     */
    private val tenureList = arrayListOf<SanctionLoanCalculationResponse.DATA.LENDERDETAIL.TENURELIST>()
    /**
     * Assigned in onViewCreated; the seek bar listener that posts it is only attached after the
     * first response, so it is set by then.
     */
    private lateinit var runnable: Runnable
    /**
     * Bound to the main looper so the runnable runs on the UI thread and can read the views.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Amount in rupees for each seek bar tick, used both to size the bar and to turn progress into
     * an amount.
     */
    private val step = 500

    companion object{
        @JvmStatic
        fun newInstance() = ModifyLoanOfferFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivLoanOffer.setAnimation(R.raw.ic_mvp_successfull_transaction)
        presenter = ArthmateLoanOfferPresenter(this)
        setupTenureEmiAdapter()
        with(binding) {
            btnConfirm.setOnClickListener {
                // The first item whose isSelected is true is taken; if none is, a toast asks the
                // user to select a tenure.
                val selectedTenureItem = tenureList.find { it.isSelected }
                if (selectedTenureItem != null) {
                    // Strips the rupee prefix and the grouping commas so the presenter gets bare
                    // digits, for example 25,000 becomes 25000.
                    val sanctionAmount = binding.tvOfferedLoanAmount.text.toString().replace(getString(R.string.rupees),"")
                        .replace(",","")
                    presenter.confirmSanctionAmount(userId, sanctionAmount, selectedTenureItem.tENURE.toString())
                } else
                    toast(requireActivity(),getString(R.string.please_select_tenure_))

            }
            // The empty amount asks for the default offer; while tenureList is still empty,
            // onSanctionAmountDetails treats the response as the first load.
            presenter.getSanctionAmountDetails(userId,"")
            // Re-fetches the offer for the amount currently chosen on the seek bar
            runnable = Runnable {
                val selectedSanctionAmount = binding.tvOfferedLoanAmount.text.toString().replace(getString(R.string.rupees),"")
                    .replace(",","")
                presenter.getSanctionAmountDetails(userId,selectedSanctionAmount)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        binding = FragmentModifyLoanOfferBinding.inflate(inflater, container, false)
        // The progress indicator turned on here is turned off again when the first offer response
        // arrives.
        getHostActivity?.progressVisibilityCallBackFromFragment(true)
        binding.rootView.setVisibilityAnimation()
        return binding.root
    }

    /**
     * Drops any pending refetch so the runnable can't touch the binding after the view is gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupTenureEmiAdapter() {
        adapter = TenureEmiModifyAdapter(tenureList)
        binding.rvBankList.adapter = adapter
    }

    override fun getContext(): Context {
     return requireActivity()
    }

    override fun onConfirmSanctionAmount() {
        getHostActivity?.nextFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSanctionAmountDetails(response: SanctionLoanCalculationResponse) {
        // A non-empty list marks a refresh: only the old items are cleared. An empty list marks
        // the first load: the progress indicator is hidden, the seek bar is set up and the screen
        // is revealed. If a response brings no tenures, the next response runs the first-load
        // branch again.
        if (tenureList.isNotEmpty()){
            adapter?.notifyItemRangeRemoved(0,tenureList.size)
            tenureList.clear()
        }
        else {
            getHostActivity?.progressVisibilityCallBackFromFragment(false)
            setSeekBar(response.dATA.lENDERDETAIL.oFFERMINAMOUNT.toInt(),
                response.dATA.sANCTIONAMOUNT.toInt())
            binding.rootView.setVisibilityAnimation(1f)
        }
        setupAdapter(response.dATA.lENDERDETAIL.tENURELIST,response.dATA.rATEOFINTEREST)
    }

    override fun showLoanDetails(response: BankLoanResponse) {
        TODO("Not yet implemented")
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setupAdapter(tenureList: List<SanctionLoanCalculationResponse.DATA.LENDERDETAIL.TENURELIST>,rateOfInterest:Double) {
        // Sorts by iSRECOMMENDED in descending order; the sort is stable, so items with equal
        // values keep the order of the response.
        val sortedList =  tenureList.sortedByDescending { it.iSRECOMMENDED }
         this.tenureList.addAll(sortedList)
        adapter?.notifyItemRangeInserted(0,this.tenureList.size)
        adapter?.rateOfInterest = rateOfInterest
    }

    override fun getViewActivity(): AppCompatActivity {
        return getHostActivity!!
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message) {
            getHostActivity?.finish()
        }
    }

    private fun setSeekBar(min: Int, max: Int) {
        binding.apply {
            tvOfferedLoanAmount.text = getString(R.string.rupees) + Utils.makeAmountWithCommaSeparator(max.toString())
            tvStartingRange.text = getString(R.string.rupees) + Utils.makeAmountWithCommaSeparator(min.toString())
            tvEndingRange.text = getString(R.string.rupees) + Utils.makeAmountWithCommaSeparator(max.toString())

            // Integer division drops any remainder. For example, min 10000 and max 52300 give 84
            // ticks, so the highest reachable amount is 10000 + 84 × 500 = 52000.
            seekbar.max = (max - min) / step
            // The amount is larger than the tick count, so SeekBar clamps progress to its max and
            // the thumb starts at the right end. The listener is attached after this line, so this
            // setup does not trigger a refetch.
            seekbar.progress = max
            seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    val currentValue = tvOfferedLoanAmount.text.toString()
                        .replace(getString(R.string.rupees), "").replace(",", "")
                    // The haptic pulse fires only when the new amount differs from the amount
                    // already shown.
                    if (currentValue != (min + progress * step).toString())
                        tvOfferedLoanAmount.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    val amount = (min + ((progress) * step))
                    tvOfferedLoanAmount.text = getString(R.string.rupees) +
                            Utils.makeAmountWithCommaSeparator(amount.toString())
                    // Debounce the offer request while the user is still dragging
                    handler.removeCallbacks(runnable)
                    // Each change removes the pending runnable and posts it again, so the request
                    // goes out only after 500 ms with no further movement. The runnable reads the
                    // amount back from tvOfferedLoanAmount.
                    handler.postDelayed(runnable, 500)

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
        }
    }

    /**
     * Groups digits using the default locale; in an English locale 25000 becomes 25,000.
     */
    fun amountFormat(amount: Int): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        return formatter.format(amount)
    }


}
