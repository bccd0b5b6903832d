/*
 * Sets up an AEPS screen that switches between withdrawal and balance-inquiry modes, offers amount
 * shortcut views, and opens a terms screen or an add-customer dialog. onCreate inflates the view
 * binding, wires the toolbar and click listeners, then calls updateServiceType with the withdrawal
 * type so the amount inputs start out visible. The activity itself is the click listener for the
 * four shortcut views, and onClick writes a preset string resource into the amount field. The
 * terms and add-customer handlers each stamp startScreenTime and send an analytics click event
 * before navigating.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAepsiciciBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutToolbarSimpleBinding
import aldavia.easypay.com.aepsandroid.dialogs.AepsAddDialog
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class AepsICICIActivity : BaseActivity(), View.OnClickListener {

    private var amount: Double = 0.toDouble()
    private val UID = "uid"
    private var balance: Double = 0.toDouble()
    private var serviceType: String? = null
    private var mobileNo: String? = null
    private var customerName: String? = null
    private var aadharNo: String? = null
    private var bankIIN: String? = null
    private var customerExists: Boolean = false
    private var firstTimePermission: Boolean = false
    private var selectedBank: BankDetailEntity? = null
    private val MY_PERMISSIONS_REQUEST_CAMERA = 1010
    private lateinit var binding: ActivityAepsiciciBinding
    private lateinit var bindingToolbar: LayoutToolbarSimpleBinding
    private var name: String? = null
    /**
     * Starts empty and is overwritten with the current formatted time on each terms or
     * add-customer click, just before being passed to the analytics event.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_aepsicici)

    // binding must be assigned before any member uses it; updateServiceType and onClick read the
    // lateinit binding, so calling them before this line would throw
    // UninitializedPropertyAccessException.
    binding = ActivityAepsiciciBinding.inflate(layoutInflater)
    // The toolbar is an included layout, so it is reached through the parent binding rather than
    // inflated on its own.
    bindingToolbar = binding.includeLayoutToolbarAepsICICI
    setContentView(binding.root)

    setSupportActionBar(bindingToolbar.registrationToolBar)
        bindingToolbar.tvToolbarTitle.setText(getString(R.string.aeps))
        bindingToolbar.registrationPersonalinfo.setVisibility(View.GONE)
        // All four shortcuts share this activity as their listener, and onClick tells them apart
        // by view id.
        binding.tvAmount100.setOnClickListener(this)
        binding.tvAmount500.setOnClickListener(this)
        binding.tvAmount1000.setOnClickListener(this)
        binding.tvAmount2000.setOnClickListener(this)
        /* handling UI components*/
        updateServiceType(getString(R.string.type_widthdrawal))

        // Or-ing in the underline flag keeps whatever paint flags the text view already had set.
        binding.aepsTxttnc.setPaintFlags(binding.aepsTxttnc.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        binding.aepsTxttnc.setOnClickListener {
            //start TnC activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(getViewActivitiy(), "Aeps_ICICI", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.AEPS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.AEPS_TERMS_AND_CONDITION_CLICKED)
            startActivity(Intent(getViewActivitiy(), TermsAndConditionActivity::class.java))
        }

        binding.aepsTxtaddcustomer.setOnClickListener {
            //show Add customer DialogFragment
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(getViewActivitiy(), "Aeps_ICICI", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.AEPS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.AEPS_ADD_CUSTOMER_CLICKED)
            // A new dialog instance is created on every tap and shown under the tag "add".
            val dialogFragment = AepsAddDialog()
            dialogFragment.show(supportFragmentManager, "add")

        }
}

    override fun onClick(v: View?) {
        // v is asserted non-null, so a null view would throw NullPointerException; a view whose id
        // matches none of the four branches leaves the amount field unchanged.
        if(v!!.id == R.id.tvAmount100){
            binding.aepssearchEdtamount.setText(R.string._500)
        }else if(v.id == R.id.tvAmount500){
            binding.aepssearchEdtamount.setText(R.string._1000)
        }else if(v.id == R.id.tvAmount1000){
            binding.aepssearchEdtamount.setText(R.string._2000)
        }else if(v.id == R.id.tvAmount2000){
            binding.aepssearchEdtamount.setText(R.string._3000)
        }
    }
    /**
     * The check compares against the resolved string resource, so any sType other than the
     * balance-info text, including an unknown value, takes the withdrawal branch. For example,
     * onCreate passes the withdrawal string, which shows the amount field, its layout and the
     * shortcuts, and highlights the withdraw button.
     */
    fun updateServiceType(sType: String){
        serviceType = sType
        if(serviceType == getString(R.string.type_balanceinfo)){
            //service type balance info
            binding.aepssearchEdtamount.setVisibility(View.GONE)
            binding.textInputLayoutEnterAmount.setVisibility(View.GONE)
            binding.linearAmountShortCut.setVisibility(View.GONE)
            // The selected button gets white text on the filled background while the other gets
            // dark gray text on the transparent one, so only one of the two looks active.
            binding.btnAepsBalanceInfo.setTextColor(ContextCompat.getColor(getViewActivitiy(), R.color.white))
            binding.btnAepsBalanceInfo.setBackground(ContextCompat.getDrawable(getViewActivitiy(), R.drawable.button_circle_background_new))
            binding.btnAepsWithdraw.setBackground(ContextCompat.getDrawable(getViewActivitiy(), R.drawable.button_circle_background_trans))
            binding.btnAepsWithdraw.setTextColor(ContextCompat.getColor(getViewActivitiy(), R.color.gray_dark))

        } else { //else withdraw
            binding.aepssearchEdtamount.setVisibility(View.VISIBLE)
            binding.linearAmountShortCut.setVisibility(View.VISIBLE)
            binding.textInputLayoutEnterAmount.setVisibility(View.VISIBLE)
            binding.btnAepsWithdraw.setTextColor(ContextCompat.getColor(getViewActivitiy(), R.color.white))
            binding.btnAepsWithdraw.setBackground(ContextCompat.getDrawable(getViewActivitiy(), R.drawable.button_circle_background_new))
            binding.btnAepsBalanceInfo.setBackground(ContextCompat.getDrawable(getViewActivitiy(), R.drawable.button_circle_background_trans))
            binding.btnAepsBalanceInfo.setTextColor(ContextCompat.getColor(getViewActivitiy(), R.color.gray_dark))

        }
    }

    /**
     * Returns this activity typed as FragmentActivity, which the class uses as the context for
     * colors, drawables, analytics calls and intents.
     */
    fun getViewActivitiy(): FragmentActivity{
       return this
    }
    companion object{
        const val SEARCH_BANK = 2
        const val TAG = "AepsICICIActivity"
    }

}
