/*
 * Shows the e-NACH mandate details screen, fetched through ArthmateEMandatePresenter, and lets the
 * user confirm the mandate. onViewCreated asks the presenter for the details, and the presenter
 * calls back onGetEMandateDetails to fill the fields and restore the host's progress tracker.
 * Tapping confirm first checks for location permission, then calls confirmMandate;
 * onConfirmMandate passes the result and the request string on to the host's nextFragment. In
 * parallel, the fragment asks for fine location permission, reads the last known location, and
 * asks GooglFuesLocationService for the current location on every resume. mActivity must be set in
 * onAttach before any of this runs.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetEModrateDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateEMandatePresenter
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateEnachMandateBinding
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setVisibilityAnimation
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class ArthmateEnachMandateFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateEMandateView, BackDisableFragment,
    OnUserLocationListener {
    companion object {
        @JvmStatic
        fun newInstance(): ArthmateEnachMandateFragment {
            return ArthmateEnachMandateFragment()
        }
    }

    /**
     * Lives from onCreateView onward; the presenter callbacks write into its text views.
     */
    private var binding: FragmentArthmateEnachMandateBinding? = null
    /**
     * Created in onCreateView with this fragment as its view, so its callbacks land in the
     * overrides below.
     */
    private var presenter: ArthmateJourneyContractInterface.ArthmateEMandatePresenter? = null

    private var googleLocationReq: GooglFuesLocationService? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Last details answer from the presenter, kept after onGetEMandateDetails has shown it.
     */
    private var response: GetEModrateDetailsResponse? = null

    /**
     * Request code matched in onRequestPermissionsResult; any other code is ignored there.
     */
    private val LOCATION_PERMISSION_CODE = 101
    /**
     * Set in onAttach. It is read in onViewCreated, the permission checks, the alerts and
     * onActivityResult, all of which run after attach.
     */
    lateinit var mActivity: Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentArthmateEnachMandateBinding.inflate(inflater, container, false)

        // Must exist before onViewCreated calls getEMandateDetails and before the confirm button
        // can be tapped.
        presenter = ArthmateEMandatePresenter(this)

        // Called with no argument here. onGetEMandateDetails later calls it with 1f once the data
        // has arrived.
        binding?.nv?.setVisibilityAnimation()

        // This hides the step tracker; onGetEMandateDetails shows it again.
        getHostActivity?.progressVisibilityCallBackFromFragment(true)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnConfirm?.setOnClickListener {
            // Without permission, an alert offers two choices: open this app's system settings
            // page, or finish the activity. With permission, the presenter confirms the mandate
            // for userId.
            if (!hasLocationPermission())
                Utils.showAlert(mActivity, getString(R.string.we_need_location_permission_to_serve_you),
                    getString(R.string.to_access_this_device_s_location), {
                        startActivity(Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // The "package" scheme plus the package name points the settings
                            // screen at this app.
                            Uri.fromParts("package", mActivity.packageName, null)?.let {
                                data = it
                            }
                        })
                    }, {
                        mActivity.finish()
                    })
            else
                presenter?.confirmMandate(userId)
        }
        // The false argument and needToShowProgress(true) configure the service; the fragment is
        // passed as its OnUserLocationListener.
        googleLocationReq = GooglFuesLocationService(mActivity, this, false).also {
            it.needToShowProgress(true)
        }

        presenter?.getEMandateDetails(userId)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity)

        // Only fine location is checked here, while the confirm button checks both fine and coarse
        // through hasLocationPermission.
        if (checkLocationPermission()) {
            getLastLocation()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_CODE
            )
        }
    }

    /**
     * Below API 23 (M), both checks count as granted. On newer versions, both fine and coarse must
     * be granted for this to return true.
     */
    fun hasLocationPermission(): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT

        val fineLocationPermission =
            sdkVersion < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                mActivity, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationPermission =
            sdkVersion < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                mActivity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        val locationPermission = fineLocationPermission && coarseLocationPermission

        return locationPermission
    }

    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // Runs asynchronously on success; a null location, such as when none is cached, is passed
        // over.
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_CODE) {
            // An empty grantResults, as when the request is interrupted, falls to the else branch
            // like a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation()
            } else {
                // Its dismiss action is empty, so the user stays on this screen without
                // permission.
                Utils.showAlert(mActivity, getString(R.string.we_need_location_permission_to_serve_you),
                    getString(R.string.phone_state_permission), {
                        startActivity(Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            Uri.fromParts("package", mActivity.packageName, null)?.let {
                                data = it
                            }
                        })
                    }, {

                    })
            }
        }
    }

    override fun showNoInternet() {
        requireActivity().toast(getString(R.string.internet_not_available))
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun getContext(): Context = requireActivity()

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        // After this alert, the host activity is finished, not only this fragment.
        Utils.showAlert(requireActivity(), message, {
            getHostActivity?.finish()
        })
    }

    /**
     * Throws if getHostActivity is null.
     */
    override fun getViewActivity(): AppCompatActivity = getHostActivity!!

    override fun onGetEMandateDetails(response: GetEModrateDetailsResponse) {
        // Restores the step tracker that onCreateView hid.
        getHostActivity?.progressVisibilityCallBackFromFragment(false)

        // binding!! expects the view to still exist when the presenter answers.
        binding!!.nv.setVisibilityAnimation(1f)

        this.response = response

        // Text is the rupee_symbol string, a space, then the amount, so an emiAmount of 2500 shows
        // as that symbol followed by " 2500".
        binding?.tvEmi?.text = getString(R.string.rupee_symbol) + " " + response.dATA.emiAmount
        binding?.tvTenure?.text = response.dATA.tenure.toString()
        binding?.tvMaximumAmount?.text =
            getString(R.string.rupee_symbol) + " " + response.dATA.maxAmount
        binding?.tvDebitFrequency?.text = response.dATA.frequency
        binding?.tvAccountNumber?.text = response.dATA.accountNumber
        binding?.tvIfscCode?.text = response.dATA.ifsc
        binding?.tvCustomerName?.text = response.dATA.accountHolderName

    }

    override fun onConfirmMandate(
        mandateResponse: ConfirmENACHDetailsResponse,
        ingenicoRequest: String
    ) {
        // Both values go unchanged to the host, which moves the journey on.
        getHostActivity?.nextFragment(mandateResponse, ingenicoRequest)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the context is not itself an Activity.
        mActivity = if (context is Activity) context else requireActivity()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // Only below API 23 (M) does this overload assign mActivity from its argument.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for the user's current location again on every resume.
        if (googleLocationReq != null) googleLocationReq!!.getCurrentLocationOfUser()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Checks the request code stored on the host BaseActivity rather than the requestCode
        // parameter. Only 3030 with RESULT_OK takes the getCurrentLocation path; anything else
        // retries getCurrentLocationOfUser.
        if ((mActivity as BaseActivity).myRequestCode_M == 3030 && resultCode == Activity.RESULT_OK)
            googleLocationReq?.getCurrentLocation()
        else
            googleLocationReq?.getCurrentLocationOfUser()
    }

    override fun onUserLocationSuccess(location: Location) {
        "getLastLocation1: lat->${location.latitude}, long->${location.longitude}"
    }

    override fun onUserLocationRequestAccept() {
        TODO("Not yet implemented")
    }

    override fun onUserLocationFail(failMessage: String) {

    }

}
