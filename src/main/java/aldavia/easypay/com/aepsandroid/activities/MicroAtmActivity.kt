/*
 * Runs a micro ATM screen in a fixed order: it first gets Bluetooth permission and an enabled
 * adapter, then asks the server whether the agent may use the service, and on a 200 answer reveals
 * a two-page pager with balance info at page 0 and withdrawal at page 1. Control moves from
 * onCreate to checkForBluetoothPermissions, then through the system permission or enable prompt
 * back into onRequestPermissionsResult or onActivityResult. A successful result calls
 * getAgentStatus, whose response starts the location service and builds the tabs. onResume repeats
 * the Bluetooth check but acts only after isMainFlag is set, and currentSelected, isMainFlag,
 * permissionAsked and googleLocationReq carry this state between the callbacks.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.MictoAtmPagerAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityMicroAtmMvpBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.fragments.FragmentMicroAtmWalletBalance
import aldavia.easypay.com.aepsandroid.fragments.FragmentMicroAtmWithdrawal
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.model.AvailableAePSBillerResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ralvario.finosdk.helpers.FinoApplication
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.json.JSONObject

class MicroAtmActivity : BaseActivity(), OnUserLocationListener {
    /**
     * View binding inflated in onCreate; every method dereferences it with !!, so it must be set
     * before any of them runs.
     */
    private var binding: ActivityMicroAtmMvpBinding? = null
    /**
     * Rebuilt on every successful getAgentStatus response, so a repeated call replaces the pager's
     * adapter.
     */
    private var pagerAdapter: MictoAtmPagerAdapter? = null
    /**
     * Set through updateServiceType from the tab, button and response handlers; holds the string
     * resource text for the chosen service.
     */
    private var serviceType: String? = null
    /**
     * Holds the last chosen service, "WITHDRAW" or "BAL_CHECK", so that a cancelled result with
     * code -1 can re-click the matching button in onActivityResult.
     */
    private var currentSelected = "WITHDRAW"
    var isPermissionGranted = false
    /**
     * Gates both the permission request in checkForBluetoothPermissions and the settings alert in
     * onRequestPermissionsResult; the alert's positive button sets it to false.
     */
    var permissionAsked: Boolean = false
    /**
     * Set to true only when the user accepts the settings alert; from then on the check in
     * onResume may call getAgentStatus, request enabling or finish the activity.
     */
    var isMainFlag: Boolean = false
    /**
     * Created only when getAgentStatus gets a 200 response, so it is null until then; the 3030
     * result branch and the 3031 permission branch dereference it with !!.
     */
    private var googleLocationReq: GooglFuesLocationService? = null
    /**
     * Set true in onCreate and after each permission result, and read only for log output.
     */
    var isFromOnResume: Boolean = false
    /**
     * The layout and toolbar are bound and the Fino SDK is initialised before the Bluetooth check
     * opens any permission or enable prompt.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMicroAtmMvpBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        isFromOnResume = true
        setSupportActionBar(binding!!.registrationToolBar)
        binding!!.tvToolbarTitle.text = getString(R.string.paisa_nikal_atm)
        binding!!.ivHomeBack.setOnClickListener { onBackPressed() }
        FinoApplication.init(this)
        checkForBluetoothPermissions()
        Log.e("jdegdgedw", "" + isFromOnResume)
    }
    /**
     * Below API 31 (Build.VERSION_CODES.S) no runtime Bluetooth grant is needed, so the enable
     * prompt opens at once with request code 100. From API 31 on, a denied BLUETOOTH_CONNECT that
     * permissionAsked does not block triggers a request for scan, connect and fine location under
     * PERMISSION_BLUETOOTH; otherwise the enable prompt is shown. The outcome arrives in
     * onRequestPermissionsResult or onActivityResult.
     */
    private fun checkForBluetoothPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 100)
            Log.e("jdegdgedw1", "" + isFromOnResume)
        } else {
            Log.e("inthissss", "-1")
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_DENIED && !permissionAsked
            ) {
                Log.e("jdegdgedw2", "" + isFromOnResume)
                Log.e("inthissss", "0")
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
                    ), PERMISSION_BLUETOOTH)
            } else {
                Log.e("inthissss", "1")

                Log.e("jdegdgedw3", "" + isFromOnResume)
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 100)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var requestCode = requestCode
        // From here on every check tests myRequestCode_M, not the code the system passed in, so
        // the 100, 3030 and -1 branches below match only when myRequestCode_M holds that value.
        requestCode = myRequestCode_M
        // Codes 12345 and 1234567 are forwarded to each FragmentMicroAtmWalletBalance in the
        // fragment manager, matched by simple class name; 12345 also records balance check as the
        // current choice.
        if (requestCode == 12345 || requestCode == 1234567) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment.javaClass.simpleName == FragmentMicroAtmWalletBalance::class.java.simpleName) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            if (requestCode == 12345) {
                currentSelected = "BAL_CHECK"
            }
        }
        // The same routing applies to FragmentMicroAtmWithdrawal for 12346 and 1234678; 12346
        // records withdrawal.
        if (requestCode == 12346 || requestCode == 1234678) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment.javaClass.simpleName == FragmentMicroAtmWithdrawal::class.java.simpleName) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            if (requestCode == 12346) {
                currentSelected = "WITHDRAW"
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3030 && resultCode == Activity.RESULT_OK) {
            googleLocationReq!!.getCurrentLocation()
        }
        // Any RESULT_OK reloads the agent status whatever the code, so a successful fragment
        // result also rebuilds the pager and tabs.
        if (resultCode == Activity.RESULT_OK) {
            getAgentStatus()
            Log.e("apicalll", "1")
        } else {
            // Declining the Bluetooth enable prompt (code 100) ends the screen with a toast.
            if (requestCode == 100 && resultCode == RESULT_CANCELED) {
                Toast.makeText(
                    this,
                    R.string.we_need_bluetooth_permission_to_serve_you,
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
        // A cancelled result with code -1 replays the last choice by clicking its button; this has
        // an effect only after setupTabs has attached the click listeners.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == -1) {
            if (currentSelected == "BAL_CHECK") {
                binding!!.btnBalanceInfo.performClick()
            } else {
                binding!!.btnWithdraw.performClick()
            }
        }
    }
    /**
     * Proceed re-runs the Bluetooth check, while Cancel dismisses the dialog, shows a toast and
     * closes the activity.
     */
    private fun requestPermissionDialog() {
        val alertDialog = DialogAlert(this, "warning")
        alertDialog.setMessage(getString(R.string.we_need_bluetooth_permission_to_serve_you))
        alertDialog.setPositiveButton(
            getString(R.string.proceed)
        ) { _ -> checkForBluetoothPermissions() }
        alertDialog.setNegativeButton(getString(R.string.cancel)) { _ ->
            alertDialog.dismiss()
            Toast.makeText(
                this@MicroAtmActivity,
                getString(R.string.we_need_bluetooth_permission_to_serve_you),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
    /**
     * Open Settings shows this app's system details page and finishes the activity in the same
     * step; Cancel shows a toast and finishes as well, so both buttons close the screen.
     */
    private fun openPermissionsSettings() {
        val alertDialog = DialogAlert(this, "warning")
        alertDialog.setMessage(getString(R.string.we_need_bluetooth_permission_to_serve_you))
        alertDialog.setPositiveButton(
            "Open Settings"
        ) { _ ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
            finish()
        }
        alertDialog.setNegativeButton(getString(R.string.cancel)) { _ ->
            alertDialog.dismiss()
            Toast.makeText(
                this@MicroAtmActivity,
                getString(R.string.give_permission),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
    /**
     * Posts an AEPS status request for the agent and reacts to the response; it runs after any
     * RESULT_OK in onActivityResult and on resume once isMainFlag is set.
     */
    fun getAgentStatus() {
        val aid = Preference.getStringPreference(this, "IUSIEFU23IA")
        val epHeader = EPCoreEntity.EPHeader()
        // The current time in milliseconds is the request id, so two calls in the same millisecond
        // share an id.
        epHeader.setREQUEST_ID(System.currentTimeMillis())
        epHeader.setAID(aid)
        epHeader.setUDID(
            Preference.getStringPreference(
                this,
                "LJRAKLIQUSUQ"
            )
        )
        // The header carries price 0.0 and "AEPS" for both ST and OP, and the body repeats OP and
        // AID.
        epHeader.setTotalPrice(0.0)
        epHeader.setST("AEPS")
        epHeader.setOP("AEPS")
        val getAgentUpdate = JsonObject()
        getAgentUpdate.addProperty("OP", "AEPS")
        getAgentUpdate.addProperty("AID", aid)
        val entity = EPCoreEntity<Any>()
        entity.setHEADER(epHeader)
        entity.setDATA(getAgentUpdate)
        // The progress bar is shown here and hidden in both callbacks, whatever the outcome.
        binding!!.progressBarMicro.visibility = View.VISIBLE
        VolleyJsonRequest.getInstance(this).request(
            URLProvider.getInstance().getUrl(this, "general/agent-checkAgentAepsStatus"),
            entity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    binding!!.progressBarMicro.visibility = View.GONE
                    val response = AEPSApplication.getGson().fromJson(
                        jsonObj.toString(),
                        AvailableAePSBillerResponse::class.java
                    )
                    // Only a response code of 200 opens the service; any other code shows a toast
                    // and finishes, like the error callback.
                    if (response.rESPCODE == 200) {
                        googleLocationReq = GooglFuesLocationService(
                            this@MicroAtmActivity,
                            this@MicroAtmActivity, true
                        )
                        // Location is requested only while AEPSApplication.userLatLng is still
                        // null, so a location already stored is reused.
                        if (AEPSApplication.userLatLng == null) {
                            googleLocationReq!!.accessUserLocation()
                        }
                        binding!!.viewPagerMicroAtm.visibility = View.VISIBLE
                        binding!!.tablayoutAeps.visibility = View.VISIBLE
                        binding!!.layCard.visibility = View.VISIBLE
                        // The raw response JSON is saved under AGENT_AVAILABLE_BILLER before the
                        // pager is built.
                        SharedPreferenceApp.savePreference(
                            this@MicroAtmActivity,
                            AppConstants.UI.AGENT_AVAILABLE_BILLER,
                            jsonObj.toString()
                        )
                        pagerAdapter =
                            MictoAtmPagerAdapter(supportFragmentManager)
                        binding!!.viewPagerMicroAtm.adapter = pagerAdapter
                        // Withdrawal is the default: the service type and pager page 1 are set
                        // here, because setupTabs selects its first tab before adding its listener
                        // and so changes no page by itself.
                        updateServiceType(getString(R.string.type_widthdrawal))
                        binding!!.viewPagerMicroAtm.currentItem = 1
                        setupTabs()
                    } else {
                        Toast.makeText(
                            this@MicroAtmActivity,
                            this@MicroAtmActivity.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                }
                // Any network error hides the progress bar and closes the screen.
                override fun errorReceived(errorCode: Int, errorData: String) {
                    binding!!.progressBarMicro.visibility = View.GONE
                    Toast.makeText(
                        this@MicroAtmActivity,
                        this@MicroAtmActivity.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            },
            false
        )
    }
    /**
     * These listener methods are empty, so the location service's outcomes change nothing on this
     * screen.
     */
    override fun onUserLocationSuccess(location: Location) {
    }
    override fun onUserLocationFail(errorCode: String) {
    }
    override fun onUserLocationRequestAccept() {
    }
    /**
     * Returns googleLocationReq with !!, so reading it before a 200 status response throws a
     * NullPointerException.
     */
    val googleFuesLocation: GooglFuesLocationService
        get() = googleLocationReq!!
    private fun setupTabs() {
        // Each button highlights itself, sets the other's background to transparent, stores its
        // service type and switches page: balance info to page 0, withdraw to page 1.
        binding!!.btnBalanceInfo.setOnClickListener {
            binding!!.btnBalanceInfo.background =
                getDrawable(R.drawable.bg_background_primary)
            binding!!.btnWithdraw.setBackgroundColor(
                ContextCompat.getColor(
                    this@MicroAtmActivity,
                    R.color.transparent
                )
            )
            updateServiceType(getString(R.string.type_balanceinfo))
            binding!!.viewPagerMicroAtm.currentItem = 0
        }
        binding!!.btnWithdraw.setOnClickListener {
            binding!!.btnWithdraw.background =
                getDrawable(R.drawable.bg_background_primary)
            binding!!.btnBalanceInfo.setBackgroundColor(
                ContextCompat.getColor(
                    this@MicroAtmActivity,
                    R.color.transparent
                )
            )
            updateServiceType(getString(R.string.type_widthdrawal))
            binding!!.viewPagerMicroAtm.currentItem = 1
        }
        // Clearing listeners and tabs first stops repeated calls, one per successful status
        // response, from stacking duplicate tabs or listeners.
        binding!!.tablayoutAeps.clearOnTabSelectedListeners()
        binding!!.tablayoutAeps.removeAllTabs()
        val tab2 = binding!!.tablayoutAeps.newTab()
        tab2.text = getString(R.string.withdraw)
        tab2.icon = ContextCompat.getDrawable(this, R.drawable.ic_atm_withdrwal)
        val tab3 = binding!!.tablayoutAeps.newTab()
        tab3.text = getString(R.string.balance_info)
        tab3.icon = ContextCompat.getDrawable(this, R.drawable.ic_balance_info)
        // tab2 is added selected before the listener exists, so that initial selection fires no
        // callback.
        binding!!.tablayoutAeps.addTab(tab2, true)
        binding!!.tablayoutAeps.addTab(tab3, false)
        binding!!.tablayoutAeps.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions map to the opposite pager pages: position 0 (Withdraw) shows page
                // 1, and position 1 (Balance info) shows page 0.
                when (tab.position) {
                    0 -> {
                        updateServiceType(getString(R.string.type_widthdrawal))
                        binding!!.viewPagerMicroAtm.currentItem = 1
                    }
                    1 -> {
                        updateServiceType(getString(R.string.type_balanceinfo))
                        binding!!.viewPagerMicroAtm.currentItem = 0
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    /**
     * The home item triggers back navigation and is still passed to super afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    fun updateServiceType(sType: String) {
        serviceType = sType
    }
    /**
     * Handles the result of the Bluetooth request (PERMISSION_BLUETOOTH) and of request code 3031.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isFromOnResume = true
        if (requestCode == PERMISSION_BLUETOOTH) {
            // Only the first result is checked, which in the request order above is
            // BLUETOOTH_SCAN. A grant re-runs checkForBluetoothPermissions, which moves on to the
            // enable prompt once BLUETOOTH_CONNECT is granted too.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkForBluetoothPermissions()
            } else if (!permissionAsked) {
                Utils.showAlert(this, getString(R.string.we_need_bluetooth_permission_to_serve_you), getString(
                    R.string.we_need_these_permission_to_serve_you), { _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", this@MicroAtmActivity.packageName, null)
                    this@MicroAtmActivity.startActivity(intent)
                    isMainFlag = true
                    permissionAsked = false
                }, { _ ->
                    this@MicroAtmActivity.finish()
                })
            }
        } else if (requestCode == 3031) {
            // For 3031 a grant starts location access on googleLocationReq, while a denial is only
            // logged.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e(
                    "AepsActivity",
                    "PERMISSION GRANTED"
                )
                googleLocationReq!!.accessUserLocation()
            } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.e(
                    "AepsActivity",
                    "PERMISSION DENIED"
                )
            }
        }
    }
    /**
     * Runs on every resume, including the first one after onCreate, but acts only once isMainFlag
     * is true.
     */
    override fun onResume() {
        super.onResume()
        checkBluetoothStatusAndPermissions()
    }
    override fun onPause() {
        super.onPause()
    }
    /**
     * With BLUETOOTH_CONNECT granted and the adapter on, the status is reloaded; with the adapter
     * off, the enable prompt is reopened; with the permission missing, the screen closes with a
     * toast. Each action requires isMainFlag, so before the settings alert is accepted nothing
     * happens.
     */
    private fun checkBluetoothStatusAndPermissions() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (bluetoothAdapter.isEnabled) {
                if (isMainFlag) {
                    getAgentStatus()
                    Log.e("apicalll", "2")
                }
            } else {
                Log.e("inthissss", "2")
                if (isMainFlag) {
                    startActivityForResult(
                        Intent(
                            BluetoothAdapter.ACTION_REQUEST_ENABLE
                        ), 100
                    )
                }
            }
        } else {
            if (isMainFlag) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    Toast.makeText(
                        this,
                        R.string.we_need_bluetooth_permission_to_serve_you,
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        }
    }
    /**
     * PERMISSION_BLUETOOTH (121) is the request code passed with the Bluetooth permission request
     * and matched again in onRequestPermissionsResult.
     */
    companion object {
        const val PERMISSION_BLUETOOTH = 121
    }
}
