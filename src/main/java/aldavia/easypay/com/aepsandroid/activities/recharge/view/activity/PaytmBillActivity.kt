/*
 * Runs the first screen of prepaid mobile recharge. It lets the agent pick a number from the
 * phone's contacts, type a number, reopen a past recharge, or use their own number. Each path ends
 * by starting RecMobileActivity with operator details. For a picked or typed number, those details
 * come from a location-register lookup on MVPRechargePresenter. On each lookup reply, the
 * isFromMain flag picks one of two paths: while it is still true, the reply fills the agent's
 * own-number card and loads recharge history. Once a contact or typed number has set it false,
 * every later reply opens the recharge screen for that number instead. READ_CONTACTS is requested
 * from onCreate and onResume, and the contact list is rebuilt and deduplicated when access is
 * granted.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.bbps.view.StateBillerActivity
import aldavia.easypay.com.aepsandroid.activities.help.MainHelpActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.adapter.ContactAdapter
import aldavia.easypay.com.aepsandroid.activities.recharge.adapter.RechargeHistoryAdapter
import aldavia.easypay.com.aepsandroid.activities.recharge.model.Contact
import aldavia.easypay.com.aepsandroid.activities.recharge.model.CustomEditText
import aldavia.easypay.com.aepsandroid.activities.recharge.model.FetchLocationRegisterResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetOperatorDetailResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetRechargeDone
import aldavia.easypay.com.aepsandroid.activities.recharge.model.MVPRechargePresenter
import aldavia.easypay.com.aepsandroid.activities.recharge.model.RechargeHistory
import aldavia.easypay.com.aepsandroid.activities.recharge.model.SimOperatorResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPaytmBillBinding
import aldavia.easypay.com.aepsandroid.databinding.MobileBillAdtBinding
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.contract.MVPRechargeInterface
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

/**
 * Acts as the view half of MVPRechargeInterface. Only FetchLocationRegister and GetRechargeHistory
 * do work here; the other callbacks have empty bodies.
 */
class PaytmBillActivity : BaseActivity() ,MVPRechargeInterface.View{

    private var binding: ActivityPaytmBillBinding? = null
    private var adtBinding: MobileBillAdtBinding? = null
    /**
     * Shared by reference with the ContactAdapter built in onCreate. getPhoneContacts appends to
     * it on every call, so the same number can be added more than once until
     * removeDuplicateContacts runs.
     */
    val contacts = ArrayList<Contact>()
    /**
     * Set once the explanation alert has been shown after a denial. While set, neither onResume
     * nor getPhoneContacts asks for the permission again. Choosing the settings option in that
     * alert clears it.
     */
    var permissionAsked = false
    /**
     * True while the contact list covers the history view; onBackPressed uses it to close the list
     * instead of leaving the screen.
     */
    var contactsShown = false
    var presenter : MVPRechargePresenter? = null
    /**
     * 0 means the search field takes digits and shows the letters icon; 1 means it takes text and
     * shows the number icon.
     */
    var toggle = 0
    /**
     * True when the number was typed rather than picked from a contact, so the recharge screen
     * gets a blank name.
     */
    private var existingContact = false
    var name =""
    var num =""
    /** Read once, on first use (the activity has no context while it is being built). */
    private val agentMobileNumber: String by lazy { Preference.getStringPreference(this, "PREF_AGENT_MOBILE") }
    private var operator : String? = ""
    private var operatorCircle : String? = ""
    private var operatorId : String? = ""
    private var epBillerCode : String? = ""
    /**
     * Starts true so that the reply to the lookup made in onCreate, for the agent's own number,
     * fills the own-number card. A contact pick or a typed number sets it false, and nothing shown
     * sets it back.
     */
    var isFromMain : Boolean = true
    private var startScreenTime: String = ""
    var isDefaultState: Boolean = true
    var isbbpsapproved: Boolean=false
    var numberClicked: Boolean=false
    var isclicked: Boolean=false
    companion object{
        /**
         * Request code for READ_CONTACTS; onRequestPermissionsResult matches the result on this
         * value.
         */
        const val PERMISSION_READ_CONTACTS = 121
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaytmBillBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        adtBinding = binding?.billAdt

        // Runs before the adapter exists. Contacts loaded here still show, because the adapter is
        // later given this same list.
        getPhoneContacts()

        presenter = MVPRechargePresenter(this)


        // The first lookup, made while isFromMain is still true; its reply sets up the own-number
        // card.
        getLocationForMobileNumber(agentMobileNumber)

        val agentStatusData = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        // If the preference is absent, Gson returns null for a null string, and the let block
        // below is skipped, leaving isbbpsapproved false.
        val agentStatusCheckResponse =
            AEPSApplication.gson.fromJson(agentStatusData, AgentStatusCheckResponse::class.java)
        agentStatusCheckResponse?.let {

            // Both nested parts are required here; if dATA or objectData is null, the !! throws.
            isbbpsapproved = it.dATA!!.objectData!!.isBbpsApproved

        }

        // The postpaid entry stays hidden unless the stored agent status marks BBPS as approved.
        if (isbbpsapproved) {
            binding!!.postpaidUsers.visibility = View.VISIBLE
        }

        binding!!.tvPostPaid.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Prepaid Mobile Recharge",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                AppConstants.FIREBASE_CLICK_NAME.RECHARGE_POSTPAID_CLICKED
            )
            // Sends postpaid users to the generic BBPS biller flow, with a fixed category and
            // state code "N".
            startActivity(
                Intent(this, StateBillerActivity::class.java)
                    .putExtra(AppConstants.UI.CATEGORY_ID,"BBPS_MOBILE_POSTPAID")
                    .putExtra(AppConstants.UI.CATEGORY_NAME,"Mobile Postpaid")
                    .putExtra(AppConstants.UI.STATE_CODE, "N")
            )
        }

        binding!!.contactList.layoutManager = LinearLayoutManager(this)
        val adapter = ContactAdapter(contacts)
        binding!!.contactList.adapter = adapter
        adapter.setSafeItemClickListener(object : ContactAdapter.onItemClickListener {
            override fun onItemClick(contact: Contact) {
                Utils.trackFirebaseAnalyticsEvent(
                    this@PaytmBillActivity,
                    "Prepaid Mobile Recharge",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDateTime(),
                    AppConstants.FIREBASE_CLICK_NAME.CONTACT_SELECTED
                )
                name = contact.name
                num = contact.phoneNumber
                existingContact = false
                isFromMain = false
                // Whitespace is stripped only for validation; the lookup below is made with num as
                // stored.
                val mNum = num.replace("\\s".toRegex(),"")
                if (isValidPhoneNumber(mNum) ){
                    getLocationForMobileNumber(num)
                } else {
                    Toast.makeText(this@PaytmBillActivity , "invalid number" , Toast.LENGTH_SHORT).show()
                }



                // showProgress has an empty body in this class.
                showProgress()
            }

        })

        binding!!.ivHomeBack.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Prepaid Mobile Recharge",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                AppConstants.FIREBASE_CLICK_NAME.BACK_BUTTON_CLICKED_MOBILE_RECHARGE_INTRO
            )
            onBackPressed()
        }

        binding!!.tvToolbarHelp.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Prepaid Mobile Recharge",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                AppConstants.FIREBASE_CLICK_NAME.HELP_CLICKED_MOBILE_RECHARGE
            )
            startActivity(Intent(this, MainHelpActivity::class.java))
        }

        //search
        val edTextSearch = findViewById<CustomEditText>(R.id.ed_mobile_bill1)


        // On focus, swaps the history view for the contact list and puts the letters icon on the
        // field. This matches toggle 0, the digit keyboard.
        edTextSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding!!.svHistory.visibility = View.GONE
                binding!!.contactList.visibility = View.VISIBLE
                contactsShown = true
                changeRightDrawable(R.drawable.abc)
                showKeyboard(edTextSearch)
            }
        }

        // The final argument 2 is the drawable slot, the end position, that reacts to taps. Each
        // tap flips toggle and switches the keyboard between text and digits, and the icon always
        // shows the mode a further tap would switch to.
        edTextSearch.setDrawableClickListener(object: CustomEditText.DrawableClickListener{
            override fun onClick(view: CustomEditText, drawablePosition: Int) {
                binding!!.svHistory.visibility = View.GONE
                binding!!.contactList.visibility = View.VISIBLE
                contactsShown = true
                when(toggle){

                    0 ->{
                        Utils.trackFirebaseAnalyticsEvent(
                            this@PaytmBillActivity, "Prepaid Mobile Recharge",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDateTime(),
                            AppConstants.FIREBASE_CLICK_NAME.KEYBOARD_NUMBER
                        )
                        toggle = 1
                        edTextSearch.inputType = InputType.TYPE_CLASS_TEXT
                        changeRightDrawable(R.drawable.number1)
                    }
                    else ->{
                        Utils.trackFirebaseAnalyticsEvent(
                            this@PaytmBillActivity, "Prepaid Mobile Recharge",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            Utils.getCurrentDateTime(),
                            AppConstants.FIREBASE_CLICK_NAME.KEYBOARD_CHAR
                        )
                        toggle = 0
                        edTextSearch.inputType = InputType.TYPE_CLASS_NUMBER
                        changeRightDrawable(R.drawable.abc)
                    }
                }
                showKeyboard(edTextSearch)
            }
        }, 2)

        // onResume clears this field, which lands in the empty branch and resets the contact
        // filter.
        edTextSearch.doOnTextChanged { currentText, start, before, count ->
            Log.e("currentText", currentText.toString())
            // An empty field restores the unfiltered list but leaves the contact list on screen.
            if (currentText?.length == 0 || currentText == null) {
                (binding!!.contactList.adapter as ContactAdapter).filterList("")
            } else {
                contactsShown = true
                binding!!.svHistory.visibility = View.GONE
                binding!!.contactList.visibility = View.VISIBLE
                Log.e("querySearch", currentText.toString())

                // Whole-string match: only digits, starting with 6 to 9.
                val pattern = "[6-9]\\d+".toRegex()

                if (currentText.toString().matches(pattern)) {
                    Log.e("its",currentText.toString())

                    val pattern = "^\\d{10}$".toRegex()
                    // A typed number counts as complete only at exactly 10 digits, e.g.
                    // "9876543210". It is then looked up straight away and the filter is skipped
                    // by the early return. "98765" matches the first pattern but not this one, so
                    // it falls through and only filters the list, as does text like "abc".
                    if (currentText.toString().matches(pattern)) {
                        num = currentText.toString()
                        existingContact = true
                        isFromMain = false
                        val mNum = num.replace("\\s".toRegex(),"")
                        if (isValidPhoneNumber(mNum) ){
                            getLocationForMobileNumber(num)
                        } else {
                            Toast.makeText(this@PaytmBillActivity , "invalid number" , Toast.LENGTH_SHORT).show()
                        }
                        Log.e("its_mob_number","mobile number")
                        return@doOnTextChanged
                    }
                } else{
                    (binding!!.contactList.adapter as ContactAdapter).filterList(currentText.toString().trim())
                }

                (binding!!.contactList.adapter as ContactAdapter).filterList(currentText.toString().trim())

            }
        }
    }

    /**
     * Only the end slot changes; the start, top and bottom drawables of the field are read back
     * and passed unchanged.
     */
    private fun changeRightDrawable(drawableId: Int) {
        val drawables = binding!!.edMobileBill1.compoundDrawablesRelative
        val right : Drawable? = resources.getDrawable(drawableId)
        binding!!.edMobileBill1.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0],drawables[1],right,drawables[3])
    }

    /**
     * Keeps the first contact seen for each phone number; every later one with the same number is
     * dropped. Duplicates are gathered first and removed after the loop, because removing from
     * contacts while iterating it would throw.
     */
    private fun removeDuplicateContacts() {
        val set = HashSet<String?>()
        val dupeSet = ArrayList<Contact>()
        for (contact in contacts) {
            if (!set.add(contact.phoneNumber)) {
                dupeSet.add(contact)
            }
        }
        for (contact in dupeSet) {
            Log.e("contact",contact.name + "," +contact.phoneNumber)
            contacts.remove(contact)
        }

        Log.e("contactSize-after",contacts.size.toString())

    }

    /**
     * Either asks for READ_CONTACTS, or reads every phone row the contacts provider returns,
     * normalises each number and appends valid ones to contacts. The request path adds nothing;
     * contacts arrive on a later call from onRequestPermissionsResult or onResume.
     */
    private fun getPhoneContacts() {

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED && !permissionAsked) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_CONTACTS), PERMISSION_READ_CONTACTS)
        } else {
            // A null projection and selection return all columns of every phone entry; a null
            // cursor skips loading entirely.
            val cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)

            cursor?.let { cr ->
                while (cr.moveToNext()) {
                    var number = cr.getString(cr.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    val name = cr.getString(cr.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                    number?.let {
                        number = it.replace("\\s".toRegex(), "")


                        // keep only the last 10 digits (drops country code prefixes)
                        if (number.length > 10)
                            // Example: "+91 98765 43210" becomes "+919876543210" once whitespace
                            // is stripped, which is 13 characters, so it is cut to "9876543210".
                            number = number.substring(number.length - 10, number.length)

                        // Numbers that still fail, such as 10 characters starting with 5 or
                        // holding a dash, are left out of the list.
                        if (isValidPhoneNumber(number)) {
                            Log.e("contact",name + "," +number)
                            contacts.add(Contact(name, number))
                        }
                    }
                }
                cr.close()
                Log.e("contactSize-before",contacts.size.toString())

                // Needed on every load, since calls from both onCreate and onResume append the
                // same rows again.
                removeDuplicateContacts()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The grant is read from the first result only, as exactly one permission is
            // requested.
            PERMISSION_READ_CONTACTS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // READ_CONTACTS permission has been granted
                    getPhoneContacts()
                } else if (grantResults.isNotEmpty()) {
                    // An empty result is a cancelled request, not a denial.
                    // After one explanation alert, further denials are ignored silently.
                    if (permissionAsked) {
                    } else {
                        // Set before the alert so a second denial skips it.
                        permissionAsked = true

                        Utils.showAlert(this,
                                getString(R.string.we_need_contacts_and_phone_state_permissions_to_serve_you),
                                getString(R.string.we_need_these_permission_to_serve_you),
                                {
                                    // Opens this app's system settings page. Clearing
                                    // permissionAsked lets onResume request the permission again
                                    // when the user comes back.
                                    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                    permissionAsked = false

                                },
                                {
                                    // The other choice in the alert closes the screen.
                                    finish()
                                })
                    }
                }
                return
            }
        }
    }


    /**
     * Needs at least 10 characters, all digits, with a first digit from 6 to 9. There is no upper
     * limit, so "98765432101" passes; contact numbers are trimmed to 10 before they get here.
     */
    private fun isValidPhoneNumber(number: String): Boolean {
        val pattern = "[6-9]\\d+".toRegex()

        if (number.length<10){
            return false
        } else if (number.matches(pattern)) {
            return true
        } else{
            return false
        }
    }

    private fun getLocationForMobileNumber(mobileNumber: String?) {
        val mobile: String? = mobileNumber
        // The !! throws on a null number. Of the two callbacks taking a
        // FetchLocationRegisterResponse, only FetchLocationRegister has a body.
        presenter?.getLocationRegister(mobile!!)

    }

    private fun showKeyboard(editText: EditText) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun getViewActivity(): AppCompatActivity = this

    override fun DoRecharge(getRechargeDone: GetRechargeDone) {

    }

    override fun FetchOperator(simOperatorResponse: SimOperatorResponse) {

    }

    /**
     * Saves the operator, circle, operator id and biller code from the reply in fields. Then it
     * branches on isFromMain: either it sets up the own-number card and loads history, or it
     * starts RecMobileActivity at once for the chosen number.
     */
    override fun FetchLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {
        operatorCircle = fetchLocationRegisterResponse.objectData?.CIRCLE
        operator = fetchLocationRegisterResponse.objectData?.OPERATOR
        operatorId = fetchLocationRegisterResponse.objectData?.OPERATORId
        epBillerCode = fetchLocationRegisterResponse.objectData?.Ep_BILLER_CODE

        // Only logs the last two characters; nothing reads them.
        epBillerCode?.let {
            val lastTwoChar = it.takeLast(2)
            Log.e("lastTwoChar",lastTwoChar)

        }

        val imgurl = fetchLocationRegisterResponse.objectData?.IMAGE_URL
        // True only until the first contact pick or typed number, so this branch is the setup for
        // the agent's own number.
        if (isFromMain) {

            // With no image URL, the default image stays visible and the remote icon is hidden.
            if (imgurl.isNullOrEmpty()){
                adtBinding!!.imgAdt.visibility = View.VISIBLE
                adtBinding!!.imgurlOperatorIcon.visibility = View.GONE

            } else{
                adtBinding!!.imgAdt.visibility = View.GONE
                adtBinding!!.imgurlOperatorIcon.visibility = View.VISIBLE

                // Any exception thrown while starting the Glide load is dropped, leaving the icon
                // view empty.
                try {
                    Glide
                        .with(this)
                        .load(imgurl)
                        .into(adtBinding!!.imgurlOperatorIcon)

                } catch (e: Exception) {
                }
            }

            adtBinding!!.myContactNumber.text = agentMobileNumber
            adtBinding!!.cvParent.setOnClickListener {
                Utils.trackFirebaseAnalyticsEvent(
                    this, "Prepaid Mobile Recharge",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDateTime(),
                    AppConstants.FIREBASE_CLICK_NAME.MY_NUMBER_CLICKED
                )
                val intent = Intent(this, RecMobileActivity::class.java)
                intent.putExtra("naam", "")
                intent.putExtra("number", agentMobileNumber)
                // Operator and circle are read from this reply when the card is tapped, not from
                // the fields, which a later lookup can overwrite. Operator id and biller code do
                // come from the fields.
                intent.putExtra("operator", fetchLocationRegisterResponse.objectData?.OPERATOR)
                intent.putExtra("operator_circle", fetchLocationRegisterResponse.objectData?.CIRCLE)
                intent.putExtra("operator_ID", operatorId)
                intent.putExtra("epBillerCode", epBillerCode)
                intent.putExtra("IMAGE_URL", imgurl)
                startActivity(intent)
            }
            // The reply arrives in GetRechargeHistory.
            presenter?.get_rechargeHistory()
        } else{
            val intent = Intent(this, RecMobileActivity::class.java)
            // A typed number has no contact name, so an empty name is sent; a picked contact sends
            // its display name.
            if (existingContact){
                intent.putExtra("naam", "")
            } else {
                intent.putExtra("naam", name)
            }
            intent.putExtra("number", num)
            intent.putExtra("operator", operator)
            intent.putExtra("operator_circle", operatorCircle)
            intent.putExtra("operator_ID", operatorId)
            intent.putExtra("epBillerCode", epBillerCode)
            intent.putExtra("IMAGE_URL", imgurl)
            startActivity(intent)
        }

    }

    override fun showToast(message: String) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun StatusEnquiry(simOperatorResponse: SimOperatorResponse) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showError(message: String) {

    }

    override fun showError() {

    }

    override fun GetOperatorDetails(getOperatorDetailResponse: GetOperatorDetailResponse) {

    }

    override fun getLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {

    }

    override fun GetRechargeHistory(rechargeHistory: RechargeHistory) {
        // A null list and an empty list both show the same empty state: the heading, the animation
        // and both no-history texts.
        if (rechargeHistory.objectData==null){
            binding?.tvRechargeHistory?.visibility = View.VISIBLE
            binding?.lottieNotrn?.visibility = View.VISIBLE
            binding?.tvNoRechargeHistory?.visibility = View.VISIBLE
            binding?.tvNoRechargeHistoryDesc?.visibility = View.VISIBLE
        }else if (rechargeHistory.objectData!!.isEmpty()) {
            binding?.tvRechargeHistory?.visibility = View.VISIBLE
            binding?.lottieNotrn?.visibility = View.VISIBLE
            binding?.tvNoRechargeHistory?.visibility = View.VISIBLE
            binding?.tvNoRechargeHistoryDesc?.visibility = View.VISIBLE
        } else{
            binding?.tvRechargeHistory?.visibility = View.VISIBLE
            val list = ArrayList<RechargeHistory.ObjectData>()
            // The history list is copied into a new list that the adapter takes.
            list.addAll(rechargeHistory.objectData!!)
            binding?.rvRechargeHistory?.layoutManager = LinearLayoutManager(this)
            val adapter = RechargeHistoryAdapter(list as ArrayList<RechargeHistory.ObjectData>)
            adapter.setOnItemClickListener(object : RechargeHistoryAdapter.onItemClickListener{
                override fun onItemClick(rechargeHistory: RechargeHistory.ObjectData) {

                    Utils.trackFirebaseAnalyticsEvent(
                        this@PaytmBillActivity, "Prepaid Mobile Recharge",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDateTime(),
                        AppConstants.FIREBASE_CLICK_NAME.HISTORY_CLICKED
                    )

                    val intent = Intent(this@PaytmBillActivity, RecMobileActivity::class.java)
                    // A null biller code becomes the text "null" here, which gives an empty
                    // operator id below.
                    val epCode = rechargeHistory.Ep_BILLER_CODE.toString()

                    // The operator id is the digits of the biller code, in order, with everything
                    // else removed. For example, "AB12CD3" becomes "123".
                    intent.putExtra("operator_ID",epCode.replace("[^0-9]".toRegex(), ""))
                    intent.putExtra("epBillerCode", rechargeHistory.Ep_BILLER_CODE)
                    intent.putExtra("number", rechargeHistory.customerMobile)
                    intent.putExtra("operator", rechargeHistory.billerName)
                    intent.putExtra("operator_circle", rechargeHistory.operatorCircle)
                    intent.putExtra("IMAGE_URL", rechargeHistory.IMAGEURL)
                    intent.putExtra("naam", rechargeHistory.customerName)
                    startActivity(intent)
                }
            })
            binding?.rvRechargeHistory?.adapter = adapter
        }
    }

    /**
     * Back first closes the contact list and restores the contact icon, staying on this screen.
     * Only when the list is already closed does the normal back run; before it does, the field is
     * reset to digit input if isDefaultState is false.
     */
    override fun onBackPressed() {
        if (contactsShown) {
            contactsShown = false
            binding!!.svHistory.visibility = View.VISIBLE
            binding!!.contactList.visibility = View.GONE
            val edTextSearch = findViewById<CustomEditText>(R.id.ed_mobile_bill1)
            changeRightDrawable(R.drawable.ic_mvp_contact)
            isDefaultState = true
        } else {
            if (!isDefaultState) {
                val edTextSearch = findViewById<CustomEditText>(R.id.ed_mobile_bill1)
                edTextSearch.inputType = InputType.TYPE_CLASS_NUMBER
                changeRightDrawable(R.drawable.ic_mvp_contact)
                isDefaultState = true
            }
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Kept so that onStop can report how long the screen was visible.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this,
            "Prepaid Mobile Recharge",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        Utils.calculateTimeBetween(startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(this,
            "Prepaid Mobile Recharge",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.MOBILE_RECHARGE_INTRO_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun onResume() {
        super.onResume()

        // Clearing the field triggers the text listener, which resets the contact filter.
        binding?.edMobileBill1?.setText("")

        // If access is missing and has not been asked for after a denial, it is requested now. If
        // access is granted, contacts are reloaded unless permissionAsked is still set. A user who
        // granted access from the settings page arrives here with the flag already cleared.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED) {
            if (permissionAsked) {
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_CONTACTS), PERMISSION_READ_CONTACTS)
            }
        } else if (permissionAsked) {

        } else {
            getPhoneContacts()
        }

    }
}
