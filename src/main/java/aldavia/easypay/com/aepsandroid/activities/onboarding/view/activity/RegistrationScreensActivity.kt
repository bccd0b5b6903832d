/*
 * Hosts the onboarding screens that follow registration and picks which fragment to load first
 * into R.id.loadRegistarationFragment from the intent extras. A "goto" extra of "resetMpin" or
 * "Mpin" opens MpinFragment directly. Any other value opens PersonalDetailsFragment with the
 * address, pin code, coordinates and a moveTo target worked out from the ShowShopScreen list. The
 * activity is also the view for NewOnboardingPresenter, which it builds in onCreate with itself as
 * the view; getViewActivity lets that presenter reach it as an AppCompatActivity.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.adapter.ScreenSlideAdapter
import aldavia.easypay.com.aepsandroid.activities.onboarding.contract.NewOnBoardingInterface
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.AgentData
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.OccupationTypeResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SaveAgentBasicDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SendOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SetMpinresponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyMpinResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.presenter.NewOnboardingPresenter
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.fragment.MpinFragment
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.fragment.PersonalDetailsFragment

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng

class RegistrationScreensActivity : BaseActivity(), NewOnBoardingInterface.View {

    private lateinit var screenSlideAdapter: ScreenSlideAdapter
    private var maxDots = 3
    private var currentPage = 0
    private var crLatLong: LatLng? = null
    var presenter: NewOnboardingPresenter? = null
    var OccupationType: String = ""
    var agentData = AgentData()
    var address: String = ""
    var pinCode: String = ""
    var longitude: String = ""
    var latitude: String = ""
    val addressDetailsList: MutableList<AgentData.AddressDetail> = mutableListOf()
    var showShopScreenFlag: Boolean = false
    /**
     * Holds "storeScreen" or "mPin" and is passed to PersonalDetailsFragment. It is set only on
     * the registration path and stays empty on both MPIN paths.
     */
    var moveTo: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_screens)
        presenter = NewOnboardingPresenter(this)
        // Each extra goes through toString() on a nullable String, so a missing extra becomes the
        // text "null", not an empty string. The latitude key is read as "Lattitude".
        OccupationType = (intent.getStringExtra("OccupationType") as String?).toString()
        address = (intent.getStringExtra("Address") as String?).toString()
        pinCode = (intent.getStringExtra("PinCode") as String?).toString()
        longitude = (intent.getStringExtra("Longitude") as String?).toString()
        latitude = (intent.getStringExtra("Lattitude") as String?).toString()
        // Null when the caller sends no "location" extra. It is passed unchanged to
        // PersonalDetailsFragment.
        crLatLong = intent.getParcelableExtra("location")
        val showShopScreen: List<String>? = intent.getStringArrayListExtra("ShowShopScreen")
        val gotoMedia: String = (intent.getStringExtra("goto") as String?).toString()
        if (gotoMedia == "resetMpin") {
            // Adds the fragment only on first creation. After a configuration change the fragment
            // manager restores the fragment already added, so adding it again would stack a second
            // copy in the same container.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().setReorderingAllowed(true)
                    .add(R.id.loadRegistarationFragment, MpinFragment.newInstance("resetMpin"))
                    .commit()
            }
        } else if (gotoMedia == "Mpin") {
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().setReorderingAllowed(true)
                    .add(R.id.loadRegistarationFragment, MpinFragment.newInstance(""))
                    .commit()
            }
        } else {
            // Example: ShowShopScreen = ["Kirana", "Pharmacy"] with OccupationType "Kirana" gives
            // "storeScreen". OccupationType "Salon", an empty list, or no list extra at all gives
            // "mPin". The match is an exact string comparison.
            moveTo = if (!showShopScreen.isNullOrEmpty()) {
                if (showShopScreen.contains(OccupationType)) {
                    "storeScreen"
                } else {
                    "mPin"
                }
            } else {
                "mPin"
            }
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().setReorderingAllowed(true)
                    .add(
                        R.id.loadRegistarationFragment,
                        PersonalDetailsFragment.newInstance(
                            OccupationType,
                            address,
                            pinCode,
                            latitude,
                            longitude,
                            moveTo,
                            crLatLong
                        )
                    )
                    .commit()
            }
            // Runs on every creation along this path, including recreation, so agentData's shop
            // type mirrors the OccupationType extra here.
            agentData.agentShopeType = OccupationType
        }
    }


    private var fragments: List<Fragment> = emptyList()
    private var startScreenTime: String = ""
    override fun onBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    override fun showProgress() {

    }

    override fun clearMpin(message: String) {
    }

    override fun hideProgress() {

    }

    /**
     * Returns this activity so the presenter, built with this as its view, can use it as an
     * AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun otpReceived(sendOtpResponse: SendOtpResponse) {
    }

    override fun VerifyOtp(verifyOtpResponse: VerifyOtpResponse) {
    }

    override fun SetMpinresponse(setMpinresponse: SetMpinresponse) {
    }

    override fun VerifyMpinresponse(verifyMpinResponse: VerifyMpinResponse) {
    }

    override fun PanValidateResponse(panValidateResponse: PanValidateResponse) {
    }

    override fun OccupationTypeResponse(occupationTypeResponse: OccupationTypeResponse) {
    }

    override fun GetResetMpinResponse(resetMpin: SetMpinresponse) {
    }

    override fun SaveAgentBasicDetailsResponse(saveAgentBasicDetailsResponse: SaveAgentBasicDetailsResponse) {
    }

    override fun showError(message: String) {
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

}
