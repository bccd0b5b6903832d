/*
 * Shows subscription packages in a tabbed pager and prepares a location-request helper. onCreate
 * inflates the layout, and initViews creates the presenter, asks it for the subscription plan and
 * builds the location service. setViews fills the pager from the presenter's fragment list, so it
 * needs initViews to have run first. The progress calls toggle a progress bar, and a positive
 * result from a payment-related screen closes this activity. The permission handler for code 3031
 * either requests the location or sends the user to the app's system settings.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.UpgradePackageAdapter
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityUpgradePackageBinding
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.mvp.presenter.UpgradePackageActivityPresenter
import aldavia.easypay.com.aepsandroid.mvp.presenter.UpgradePackageActivityPresenterImpl
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

@Suppress("DEPRECATION")
class UpgradePackageActivity : BaseActivity(), BaseView, UpgradePackageActivityPresenter.View,
    OnUserLocationListener {
    private lateinit var presenter: UpgradePackageActivityPresenterImpl
    private lateinit var adapterPackage: UpgradePackageAdapter

    override fun setViews() {
        // presenter is lateinit, so this must run after initViews has created it.
        adapterPackage = UpgradePackageAdapter(getViewActivity(), supportFragmentManager, presenter.listFragment())
        // State saving is off for the pager, so it neither saves nor restores its own view state
        // across recreation.
        binding.viewPagerPackage.setSaveEnabled(false)
        binding.viewPagerPackage.adapter = adapterPackage
        // Passing true lets the tab indicator refresh itself when the adapter's content changes.
        binding.tabsIndicator.setupWithViewPager(binding.viewPagerPackage, true)
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Supplies this activity as the adapter's context in setViews.
     */
    override fun getViewActivity(): AppCompatActivity = this

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun showToast(message: String) {
    }

    override fun showError(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    private lateinit var binding: ActivityUpgradePackageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradePackageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private lateinit var googleLocationReq: GooglFuesLocationService
    private fun initViews() {
        presenter = UpgradePackageActivityPresenterImpl(this)
        presenter.getSubscriptionPlan()
        googleLocationReq = GooglFuesLocationService(this, this, false)
        googleLocationReq.needToShowProgress(true)
        binding.ivHomeBack.setOnClickListener { finish() }
    }

    /**
     * Decides by the inherited myRequestCode_M value, not the requestCode argument. When that
     * value is 111 or ADD_MONEY_WALLET and the result is RESULT_OK, the activity closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val myRequestM = myRequestCode_M
        if (myRequestM == 111 || myRequestM == AppConstants.UI.ADD_MONEY_WALLET) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 3031, the location permission request, is handled; other codes pass
        // through with no action.
        if (requestCode == 3031) {
            // An empty grantResults, as from a cancelled request, matches neither branch and does
            // nothing.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("AepsActivity", "PERMISSION GRANTED")
                googleLocationReq.accessUserLocation()
            } else if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_DENIED
            ) {
                Log.e("AepsActivity", "PERMISSION DENIED")
                // A true rationale means the user can still be asked, so location access is
                // requested again. False after a denial usually means the permission is blocked,
                // and only the settings screen can grant it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    googleLocationReq.accessUserLocation()
                } else {
                    Utils.showAlert(this, getString(R.string.we_need_location_permission_to_serve_you), getString(
                        R.string.loc_permission), "Settings","Cancel",{
                        // Opens this app's details page in system settings, addressed by a package
                        // URI built from packageName.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    },{})
                }
            }
        }
    }

    override fun onUserLocationSuccess(location: Location) {
        TODO("Not yet implemented")
    }

    override fun onUserLocationFail(failMessage: String) {
        TODO("Not yet implemented")
    }

    override fun onUserLocationRequestAccept() {
        TODO("Not yet implemented")
    }
}
