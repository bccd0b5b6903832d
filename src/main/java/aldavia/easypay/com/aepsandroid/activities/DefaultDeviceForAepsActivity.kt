/*
 * Lets the user pick the default AEPS fingerprint device from four fixed options and saves that
 * choice in AEPSApplication.defaultAepsFingerprintDevice. fillFingerprintData builds the list and
 * flags one entry, and initViews then hands that same list to the adapter and the save button. On
 * save, the first flagged entry becomes the app-wide default, an alert is shown, and the screen
 * goes back when the alert is dismissed.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.DefaultAepsDeviceAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityDefaultDeviceForAepsBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutToolbarSimpleBinding
import aldavia.easypay.com.aepsandroid.entities.DefaultAepsDeviceData

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

class DefaultDeviceForAepsActivity : BaseActivity() {
  private val TAG = "DefaultDeviceForAepsActivity"

  private var binding: ActivityDefaultDeviceForAepsBinding? = null
  private var bindingLayout: LayoutToolbarSimpleBinding? = null
  private var layoutManager: LinearLayoutManager? = null
  private var adapterDefaultAepsDeviceData: DefaultAepsDeviceAdapter? = null
  /**
   * The adapter and the save listener both use this one list instance, so the save loop reads the
   * isDefault flags from the list the adapter was given.
   */
  private var arrayListDefaultList: ArrayList<DefaultAepsDeviceData> = ArrayList<DefaultAepsDeviceData>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDefaultDeviceForAepsBinding.inflate(
      layoutInflater
    )
    bindingLayout = binding?.includeLayoutToolbar

    setContentView(binding?.root)

    setSupportActionBar(bindingLayout?.registrationToolBar)
    bindingLayout?.tvToolbarTitle?.text = getString(R.string.fingerprint_device)

    // This must run before initViews, because the adapter is created from arrayListDefaultList and
    // should start with all four entries and one of them selected.
    fillFingerprintData()
    initViews()
  }

  private fun fillFingerprintData() {
    var mantraData = DefaultAepsDeviceData("MANTRA", getString(R.string.mantra_fingerprint_device), false)
    var morphoData = DefaultAepsDeviceData("MORPHO", getString(R.string.morpho_fingerprint_device), false)
    var tatvikData = DefaultAepsDeviceData("TATVIK", getString(R.string.tatvik_fingerprint_device), false)
    var startekData = DefaultAepsDeviceData("STARTEK", getString(R.string.startek_fingerprint_device), false)
    arrayListDefaultList.add(mantraData)
    arrayListDefaultList.add(morphoData)
    arrayListDefaultList.add(tatvikData)
    arrayListDefaultList.add(startekData)

    // If nothing has been saved yet, MANTRA at index 0 is preselected. Otherwise the saved entry
    // is matched by deviceName, so a saved "TATVIK" marks index 2. A saved name that matches none
    // of the four leaves every entry unflagged.
    if (AEPSApplication.defaultAepsFingerprintDevice == null) {
      arrayListDefaultList[0].isDefault = true
    } else {
      for (i in 0 until arrayListDefaultList.size) {
        if (AEPSApplication.defaultAepsFingerprintDevice?.deviceName == arrayListDefaultList[i].deviceName) {
          arrayListDefaultList[i].isDefault = true
          break
        }
      }
    }
  }


  private fun initViews() {
    layoutManager = LinearLayoutManager(this)
    binding?.recyclerviewDefaultAepsDevice?.layoutManager = layoutManager
    binding?.recyclerviewDefaultAepsDevice?.setHasFixedSize(true)

    adapterDefaultAepsDeviceData = DefaultAepsDeviceAdapter(this, arrayListDefaultList) {
    }
    binding?.recyclerviewDefaultAepsDevice?.adapter = adapterDefaultAepsDeviceData

    // Only the first entry with isDefault set is stored. If no entry is flagged, the previous
    // default stays as it was, but the confirmation alert still appears.
    binding?.btnSaveDefaultSetting?.setOnClickListener { view ->
      for (i in 0 until arrayListDefaultList.size) {
        if (arrayListDefaultList[i].isDefault) {
          AEPSApplication.defaultAepsFingerprintDevice = arrayListDefaultList[i]
          break
        }
      }
      // The alert's callback calls onBackPressed, so the screen closes only after the user
      // dismisses the alert.
      Utils.showAlert(this, getString(R.string.fingerprint_device_has_changed), { view ->
        onBackPressed()
      })
    }
    // The toolbar back icon finishes the screen without storing any selection.
    bindingLayout?.ivHomeBack?.setOnClickListener { finish() }
  }


}
