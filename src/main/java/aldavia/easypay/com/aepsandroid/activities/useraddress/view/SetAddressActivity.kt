/*
 * Collects the shop or house number and the area name for an address chosen on the map, then
 * publishes the completed UserShopAddress as a sticky EventBus event and finishes with RESULT_OK.
 * The address arrives as a parcelable intent extra, and its text fills the header views.
 * Validation runs on each save tap and stops at the first field that fails.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivitySetAddressBinding
import aldavia.easypay.com.aepsandroid.entities.UserShopAddress

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import org.greenrobot.eventbus.EventBus

class SetAddressActivity : BaseActivity() {
    private var latitude = 0.0
    private var longitude = 0.0
    private var userShopAddress: UserShopAddress? = null
    /**
     * A sticky post keeps the last address in the bus, so subscribers that register later still
     * receive it.
     */
    private var mEventBus: EventBus? = null
    private lateinit var binding: ActivitySetAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mEventBus = AEPSApplication.getEventBus()
        initViews()
    }

    private fun initViews() {
        if (intent.extras != null) {
            userShopAddress = intent.getParcelableExtra("userShopAddress")
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
        }
        // Rules, checked in order: the shop number must not be blank, and the area must not be
        // blank and must have at least 4 characters after trimming. For example, "MG  " trims to
        // "MG", which has 2 characters and shows the length error. If the address extra is
        // missing, a toast is shown and the screen stays open.
        binding.btnSaveUpdate.setOnClickListener {
            if (binding.edtShopNo.text.toString().trim().isEmpty()) {
                binding.tilShopNo.error = getString(R.string.pls_enter_shop_store_house)
            } else if (binding.etComplex.text.toString().trim().isEmpty()) {
                binding.tilComplex.error = "Enter Area name or street name"
            } else if (binding.etComplex.text.toString().trim().length < 4) {
                binding.tilComplex.error =
                    getString(R.string.area_name_street_name_should_more_then3)
            } else if (userShopAddress != null) {
                userShopAddress!!.shop_no = binding.edtShopNo.text.toString().trim()
                userShopAddress!!.area_name = binding.etComplex.text.toString().trim()
                mEventBus?.postSticky(userShopAddress)
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            } else {
                toast(
                    this,
                    getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                )
            }
        }
        binding.ivHomeBack.setOnClickListener { onBackPressed() }
        // If the address is null, both views are set to null and show no text.
        binding.tvSelectedFullAddress.setText(userShopAddress?.address)
        binding.tvSelectedLocality.setText(userShopAddress?.shortAddress)
        binding.etComplex.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Typing in the area field clears its error; the shop-number error is not cleared
                // here.
                binding.tilComplex.isErrorEnabled = false
            }
        })
    }
}
