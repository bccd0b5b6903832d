/*
 * Shows the outcome of an MSL credit-line application: a pending, approved or declined panel
 * chosen by the status in its arguments. onViewCreated builds the presenter and reads the
 * serialized response from the bundle. It fills the approval header and pie from the agent status
 * stored in shared preferences and writes the approved amount and rate from the response. Taps log
 * an analytics event with the screen start time, then close the activity, open
 * MslBankDetailsActivity or check current-account eligibility against the stored status. As an
 * MslView, it closes the activity on showErrorAndFinish and opens a web view on showMslWebView.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.msl.MslContract
import aldavia.easypay.com.aepsandroid.activities.msl.MslPresenter
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationCreationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationSuccessResponse
import aldavia.easypay.com.aepsandroid.activities.msl.views.MslBankDetailsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.LayoutLoanProcessingMslBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import java.util.ArrayList

class MslLoanProcessingFragment : Fragment(), View.OnClickListener, MslContract.MslView {

  /**
   * Set in onAttach, which the fragment lifecycle runs before onViewCreated, so the presenter and
   * the click handlers can use it.
   */
  lateinit var mActivity: Activity
  private var _binding: LayoutLoanProcessingMslBinding? = null
  private var presenter: MslContract.MslPresenter? = null
  private val TAG = MslLoanProcessingFragment::class.java.simpleName
  /**
   * Captured once, when the fragment object is created, in yyyy-MM-dd HH:mm:ss form, and passed to
   * each analytics event as the screen start time.
   */
  val startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
  private lateinit var agentStatus: String

  /**
   * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = LayoutLoanProcessingMslBinding.inflate(inflater, container, false)
    return binding.root

  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding with the view, so the fragment holds no references to a destroyed view
    // hierarchy.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter gets this fragment as its MslView and the activity set in onAttach.
    presenter = MslPresenter(this, mActivity)
    binding.ivBack.setOnClickListener(this)
    binding.btnOk.setOnClickListener(this)
    binding.btnGoBack.setOnClickListener(this)
    binding.btnSelectBankAcc.setOnClickListener(this)
    binding.tvOpenNow.setOnClickListener(this)
    binding.cvZeroBalCA.setOnClickListener(this)
    val bundle = arguments
    var statusRes: MslApplicationSuccessResponse? = null
    var amount: String? = ""
    if (bundle != null) {
      // A missing response key yields null, and the approval text below is left as the layout sets
      // it.
      statusRes = bundle.getSerializable("response") as MslApplicationSuccessResponse?
      amount = bundle.getString("offeredAmount")
    }

    agentStatus = SharedPreferenceApp.getStringPreference(
      requireContext(),
      AppConstants.UI.AGENT_APPROVE_STATUS
    )
    val agentStatusResponse = AEPSApplication.gson.fromJson<AgentStatusCheckResponse>(
      agentStatus,
      AgentStatusCheckResponse::class.java
    )
    if (agentStatusResponse != null) {
      // With a probability of 80, the header reads 80% average probability of approval, followed
      // on a second line by up to and the formatted loanApprovedAmount.
      binding.tvOfferedAmount.text =
        "${agentStatusResponse.dATA.objectData.msl.probability}% average probability of approval" +
                "\nup to ${Utils.formatAmount(agentStatusResponse.dATA.objectData.msl.loanApprovedAmount)}"
      binding.pie.setUsePercentValues(true)
      binding.pie.description.isEnabled = false
      binding.pie.setDrawHoleEnabled(false)
      binding.pie.setRotationEnabled(true)

      val l = binding.pie.legend
      l.isEnabled = false

      val probability =
        agentStatusResponse.dATA.objectData.msl.probability.toFloat()
      // Remainder slice for the pie, drawn in gray_light: a probability of 80 gives 20.
      val notProbability = 100 - probability
      val entries = ArrayList<PieEntry>()
      entries.add(
        PieEntry(
          probability
        )
      )
      entries.add(
        PieEntry(
          notProbability
        )
      )


      val dataSet = PieDataSet(entries, "Mobile OS")
      dataSet.setDrawIcons(false)
      dataSet.sliceSpace = 0f
      dataSet.selectionShift = 0f

      val colors: ArrayList<Int> = ArrayList()

      colors.add(
        ContextCompat.getColor(
          requireContext(),
          R.color.app_mvp_caribbean_green
        )
      )
      colors.add(
        ContextCompat.getColor(
          requireContext(),
          R.color.gray_light
        )
      )

      dataSet.colors = colors
      val data = PieData(dataSet)
      data.setValueFormatter(PercentFormatter())
      // Transparent value text keeps the percentages off the slices.
      data.setValueTextColor(Color.TRANSPARENT)
      binding.pie.setData(data)

      binding.pie.highlightValues(null)

      binding.pie.invalidate()

    } else {
      // Fixed header used when the stored status parses to null; the pie then gets no data.
      binding.tvOfferedAmount.text =
        "99% average probability of approval\nup to " + getString(R.string.rupee_symbol) + "100000"
    }

    if (statusRes != null) {
      // Expects DATA on the response. When both the amount and the rate are present, with loanRoi
      // 1.5 for example, the text ends with at interest rate of 1.5%. Otherwise a shorter sentence
      // without figures is shown.
      if (statusRes.DATA!!.loanAmt != null && statusRes.DATA!!.loanRoi != null) {
        binding.tvSuccessStatus.text = Html.fromHtml(
          "You have been approved for a credit limit of<br/>" +
                  " <font color=#6935D3><b>" + Utils.formatAmount(statusRes.DATA!!.loanAmt!!) + "</b></font>" +
                  " at interest rate of " +
                  " <font color=#6935D3><b>" + statusRes.DATA!!.loanRoi + "%</b></font>"
        )
      } else {
        binding.tvSuccessStatus.text =
          Html.fromHtml("<font color=#6935D3><b>You have been approved for a credit limit</b></font>")
      }
    }
    // Bundle.getInt returns 0 for a missing status, which falls to the empty branch and leaves the
    // three panels as the layout defines them.
    if (bundle != null) {
      // 204 pending, 205 approved, 206 declined
      when (bundle.getInt("status")) {
        204 -> {
          binding.clPending.visibility = View.VISIBLE
          binding.clSuccess.visibility = View.GONE
          binding.clFail.visibility = View.GONE
        }

        205 -> {
          binding.clPending.visibility = View.GONE
          binding.clSuccess.visibility = View.VISIBLE
          binding.clFail.visibility = View.GONE
        }

        206 -> {
          binding.clPending.visibility = View.GONE
          binding.clSuccess.visibility = View.GONE
          binding.clFail.visibility = View.VISIBLE
        }
        else -> {
        }
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Uses the context itself when it is an Activity, otherwise the host activity.
    mActivity = if (context is Activity) context else requireActivity()
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(requireActivity())
    // This older overload assigns mActivity only below API level M.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) mActivity = activity
  }

  override fun onClick(v: View?) {
    when (v!!.id) {
      R.id.ivBack,
      R.id.btnOk,
      R.id.btnGoBack -> {
        // ivBack logs nothing, while btnOk and btnGoBack log against the processing and declined
        // screens; all three close the activity.
        if (v.id == R.id.btnOk) {
          Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_LOAN_PROCESSING_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_LOAN_PROCESSING_CLICKED
          )
        } else if (v.id == R.id.btnGoBack) {
          Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_LOAN_DECLINED_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_LOAN_DECLINED_CLICKED
          )
        }
        mActivity.finish()
      }

      R.id.btnSelectBankAcc -> {
        Utils.trackFirebaseAnalyticsEvent(
          mActivity,
          "Lending MSL",
          AppConstants.FIREBASE_EVENT.CLICK_EVENT,
          AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_LOAN_APPROVED_SCREEN,
          AppConstants.FIREBASE_EVENT.CLICK_EVENT,
          startScreenTime,
          AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_LOAN_APPROVED_CLICKED
        )
        startActivity(Intent(mActivity, MslBankDetailsActivity::class.java))
        // Finishing after the start removes this screen, so going back from the bank details does
        // not return here.
        mActivity.finish()
      }

      R.id.cvZeroBalCA -> {
        // Read again at tap time, so eligibility follows the latest stored status rather than the
        // one parsed in onViewCreated.
        val agentStatus = SharedPreferenceApp.getStringPreference(
          requireContext(),
          AppConstants.UI.AGENT_APPROVE_STATUS
        )
        val agentStatusResponse = AEPSApplication.gson.fromJson(
          agentStatus,
          AgentStatusCheckResponse::class.java
        )
        // A null status, or isCurrentAccount false, shows the not-eligible dialog. The local
        // startScreenTime here is the tap time and hides the field.
        if (agentStatusResponse != null && agentStatusResponse.dATA.objectData.isCurrentAccount) {
          val startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
          Utils.bannerRedirection(
            "CA",
            requireActivity(),
            TAG,
            startScreenTime,
            "BANNER-"
          )
        } else {
          val dialogAlert = DialogAlert(requireActivity(), "error")
          dialogAlert.setMessage(getString(R.string.not_eligible_for_current_account))
          dialogAlert.setNegativeButton(getString(R.string.ok)) {
            dialogAlert.dismiss()
          }
          dialogAlert.setCancelable(true)
          dialogAlert.show()
        }

      }

    }
  }

  override fun showNoInternet() {
    TODO("Not yet implemented")
  }

  override fun showErrorAndFinish(message: String) {
    mActivity.toast(message)
    mActivity.finish()
  }

  override fun setUserResponseToView(userResponse: Any, respCode: Int?) {
    TODO("Not yet implemented")
  }

  override fun showApplication(application: String, userResponse: MslApplicationResponse?) {
    TODO("Not yet implemented")
  }

  override fun showMslWebView(response: Any, respcode: Int?) {
    // Casts the response to MslApplicationCreationResponse; a null or empty ssoWebUrl opens
    // nothing.
    if (!(response as MslApplicationCreationResponse).DATA?.ssoWebUrl.isNullOrEmpty()) {
      // runOnUiThread makes the start and the finish run on the main thread, whichever thread
      // calls this.
      mActivity.runOnUiThread {
        val intent = Intent(mActivity, WebviewActivity::class.java)
        intent.putExtra(
          "loadWebUrl",
          (response as MslApplicationCreationResponse).DATA?.ssoWebUrl
        )
        // The web view is told it serves MSL, and this activity finishes as soon as the web view
        // is started.
        intent.putExtra("serviceFor", true)
        intent.putExtra(
          "service",
          "MSL"
        )
        startActivityForResult(intent, 1111)
        mActivity.finish()
      }
    }
  }

  override fun showLoanApproved(response: Any, respCode: Int?) {
    TODO("Not yet implemented")
  }

  override fun showProcessing(response: Any, respCode: Int?) {
    TODO("Not yet implemented")
  }

  override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
    TODO("Not yet implemented")
  }

  override fun setLendersToView(
    allLendersResponse: AllLendersResponse,
    resCode: Int,
    from: String
  ) {
  }

  override fun NoLenderFound() {
  }

  override fun showError(message: String, from: String) {
  }

  override fun setLeadDetails(message: String) {
  }

}
