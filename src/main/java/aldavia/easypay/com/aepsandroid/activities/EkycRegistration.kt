/*
 * Runs a two-step eKYC flow in a ViewPager: a biometric page first, then an OTP page. initView
 * reads the request data from JSON intent extras using Gson and builds the pager from it. It also
 * registers on the default EventBus. When an UpdateEkycScreen event with screen 1 arrives, the
 * step indicator and the pager move to the OTP step, and a sticky VerifyOtpRequest is posted.
 * onDestroy unregisters from the bus, and registerSuccess returns RESULT_OK to the caller.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.EKYCRegistraionPagerAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.databinding.ActivityEkycRegistraionBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarTitleWithBackBinding
import aldavia.easypay.com.aepsandroid.entities.RegisterSenderEkycRequest
import aldavia.easypay.com.aepsandroid.entities.UpdateEkycScreen
import aldavia.easypay.com.aepsandroid.entities.VerifyOtpRequest
import aldavia.easypay.com.aepsandroid.model.EkycBasicInformaionReq
import aldavia.easypay.com.aepsandroid.mvp.presenter.EkycRegistraionPresenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EkycRegistration : BaseActivity(), EkycRegistraionPresenter.EkycRegistraionView {
  var ekycBasicInformaionReq: EkycBasicInformaionReq? = null
  private var binding: ActivityEkycRegistraionBinding? = null
  private var bindingToolbar: ToolbarTitleWithBackBinding? = null
  private var pagerAdapter: EKYCRegistraionPagerAdapter? = null
  private var mEventBus: EventBus? = null
  private var registerSenderEkycRequest: RegisterSenderEkycRequest? = null
  /**
   * This is filled from the "hasReferralCode" extra and stays empty when that extra is absent.
   * Only the agent OTP request uses it.
   */
  private var referCode: String = ""

  private val TAG = "EkycRegistration"

  companion object {
    /**
     * Because this is a companion field, it is shared across all instances rather than held per
     * activity. Each initView sets it again, so the most recently opened screen decides its value.
     */
    var isForSenderReq = false

    var base64DeclarationForm: String? = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityEkycRegistraionBinding.inflate(layoutInflater)
    bindingToolbar = binding?.toolbar

    setContentView(binding?.root)
    initView()
  }

  private fun initView() {

    if (intent.hasExtra("hasReferralCode")) {
      referCode = intent.getStringExtra("hasReferralCode") ?: ""
    }

    bindingToolbar?.tvTitle?.setText(resources.getText(R.string.ekyc_registration_process))

    bindingToolbar?.ivCloseDialog?.setOnClickListener {
      finish()
    }


    binding?.registrationToolBar?.setNavigationOnClickListener {
      onBackPressed()
    }

    // Registration happens before the early return below, which keeps mEventBus non-null for the
    // unconditional unregister in onDestroy.
    mEventBus = EventBus.getDefault()
    mEventBus!!.register(this)

    if (intent.hasExtra("ekycData")) {
      // The TypeToken tells Gson which type to build when it parses the "ekycData" JSON string.
      val type: Type = object : TypeToken<EkycBasicInformaionReq?>() {}.type
      ekycBasicInformaionReq =
        AEPSApplication.getGson().fromJson(intent.getStringExtra("ekycData"), type)
    }
    // When the sender extra is present, sender mode is switched on. A new EkycBasicInformaionReq
    // then replaces any value parsed from "ekycData", with the sender request stored in its nested
    // ekycBasicInformaionReq field. onEvent later reads the mobile number from that nested field.
    if (intent.hasExtra(AppConstants.UI.SENDER_REG_EKYC_REQ)) {
      isForSenderReq = true
      val type: Type = object : TypeToken<RegisterSenderEkycRequest?>() {}.type
      registerSenderEkycRequest = AEPSApplication.getGson().fromJson<RegisterSenderEkycRequest>(
        intent.getStringExtra(AppConstants.UI.SENDER_REG_EKYC_REQ),
        type
      )

      ekycBasicInformaionReq = EkycBasicInformaionReq().apply {
        ekycBasicInformaionReq = registerSenderEkycRequest
      }
    } else {
      isForSenderReq = false
    }

    // If neither extra produced a request, the user sees a toast and the screen closes. The return
    // stops the pager from being built with a null request.
    if (ekycBasicInformaionReq == null) {
      Toast.makeText(
        this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
        Toast.LENGTH_SHORT
      ).show()
      finish()
      return
    }

    pagerAdapter = EKYCRegistraionPagerAdapter(supportFragmentManager, ekycBasicInformaionReq)
    binding?.viewPagerKycReg?.adapter = pagerAdapter
    // The step indicator and the pager both start at the biometric step, which is page 0.
    updateUIEkyc(AppConstants.KYC_FILTER.FILTER_EKYC_BIO)
    binding?.viewPagerKycReg?.setCurrentItem(0)
  }

  override fun showProgress() {

  }

  override fun hideProgress() {

  }

  override fun onNetworkStateChange(isConnect: Boolean) {

  }

  override fun showError(message: String) {

  }

  override fun showToast(message: String) {

  }

  override fun showSnackBar(message: String) {

  }

  override fun getViewActivity(): AppCompatActivity {
    return this
  }

  /**
   * Only the biometric and OTP filter values move stepView2. Any other value leaves the indicator
   * where it is.
   */
  private fun updateUIEkyc(filter: Int) {
    if (filter == AppConstants.KYC_FILTER.FILTER_EKYC_BIO
    ) {
      binding?.stepView2?.go(AppConstants.KYC_FILTER.FILTER_EKYC_BIO, true)
    } else if (filter == AppConstants.KYC_FILTER.FFILTER_EKYC_OTP
    ) {
      binding?.stepView2?.go(AppConstants.KYC_FILTER.FFILTER_EKYC_OTP, true)
    }
  }

  /**
   * This runs on the main thread because it changes views. Only screen == 1 triggers any work; any
   * other value just has its sticky copy removed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: UpdateEkycScreen) {
    if (event.screen == 1) {
      updateUIEkyc(AppConstants.KYC_FILTER.FFILTER_EKYC_OTP)
      binding?.viewPagerKycReg?.setCurrentItem(1, true)
      // The agent path takes its two ids from the event and uses the top-level mobileNumber plus
      // referCode. The sender path reads two stored preferences, takes the nested request's mobile
      // number, passes the event's beneId and responseCode, and sets the trailing flag to true.
      if (!event.isSenderReg) {
        val verifyOtpRequest = VerifyOtpRequest(
          event.agentCode, event.agentMstId, ekycBasicInformaionReq!!.mobileNumber, referCode
        )
        mEventBus!!.postSticky(verifyOtpRequest)
      } else {
        val verifyOtpRequest = VerifyOtpRequest(
          Preference.getStringPreference(this, "IUSIEFU23IA"),
          Preference.getStringPreference(this, "KALJWIUAUD"),
          ekycBasicInformaionReq!!.ekycBasicInformaionReq!!.mobileNumber,
          event.beneId, event.responseCode, true
        )
        mEventBus!!.postSticky(verifyOtpRequest)
      }
    }
    // Removing the sticky event stops the same UpdateEkycScreen from being delivered again to a
    // later subscriber.
    mEventBus!!.removeStickyEvent(event)
  }

  override fun onDestroy() {
    super.onDestroy()
    mEventBus!!.unregister(this)
  }

  /**
   * This closes the flow and reports RESULT_OK with an empty Intent, so the caller receives
   * success with no extra data.
   */
  fun registerSuccess() {
    setResult(Activity.RESULT_OK, Intent())
    finish()
  }
}
