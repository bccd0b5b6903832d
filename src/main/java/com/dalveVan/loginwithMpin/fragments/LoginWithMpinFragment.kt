/*
 * Runs MPIN login as three chained network steps. A tap on verify checks the entered MPIN and
 * requests a user login token. When that reply arrives, its observer keeps the first 128
 * characters of the token and uses the returned pwdkey to hash and encrypt the MPIN for an app
 * login token request. The app-token observer parses the raw JSON reply, stores the token, and
 * then either navigates to the status screen or, for partner login, registers an alternate login
 * whose observer navigates on success. The steps pass data through the token fields below and
 * through the static Constants, SdkConstants and ApplicationVariable holders.
 */
package com.dalveVan.loginwithMpin.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalveVan.ForgotMpin.ForgotMpinActivity
import com.dalveVan.R
import com.dalveVan.constants.SdkConstants
import com.dalveVan.databinding.FragmentLoginWithMpinBinding
import com.dalveVan.ekyc.BaseFragment
import com.dalveVan.ekyc.utility.Constants
import com.dalveVan.fundtransfer.fundTranferIMPS.FundTransferFragment
import com.dalveVan.loginwithMpin.api.NetworkResult
import com.dalveVan.loginwithMpin.model.appLoginToken.AppLoginTokenReq
import com.dalveVan.loginwithMpin.model.appLoginToken.Creddtls
import com.dalveVan.loginwithMpin.model.registerAlternateLogin.req.AlternatecreddtlItem
import com.dalveVan.loginwithMpin.model.registerAlternateLogin.req.Custcreddtl
import com.dalveVan.loginwithMpin.model.registerAlternateLogin.req.RegisterAlternateLoginReq
import com.dalveVan.loginwithMpin.model.registerAlternateLogin.res.RegisterAlternateLoginRes
import com.dalveVan.loginwithMpin.model.userLoginToken.Appdtls
import com.dalveVan.loginwithMpin.model.userLoginToken.Custcreddtls
import com.dalveVan.loginwithMpin.model.userLoginToken.Deviceidentifier
import com.dalveVan.loginwithMpin.model.userLoginToken.UserLoginTokenReq
import com.dalveVan.loginwithMpin.model.userLoginToken.UserLoginTokenRes
import com.dalveVan.loginwithMpin.viewModel.LoginViewModel
import com.dalveVan.neompin.MPIN.CommonData
import com.dalveVan.neompin.utility.ApplicationVariable
import com.dalveVan.neompin.utility.res.SdkMpinRes
import kotlinx.coroutines.flow.collectLatest
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class LoginWithMpinFragment : BaseFragment() {
    lateinit var binding: FragmentLoginWithMpinBinding
    /**
     * The view model is built on first access, which is in handleObserver during onViewCreated, so
     * it gets the context of the attached fragment.
     */
    val loginViewModel by lazy { LoginViewModel(context) }

    var pwdKey = ""
    /**
     * Set by userLoginObserver. Both appLoginToken and registerAlterNateLogin send it, so they
     * rely on the user login step finishing first.
     */
    var userloginToken128: String? = ""
    /**
     * Set by appLoginObserver and read only by registerAlterNateLogin.
     */
    var apploginToken128: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginWithMpinBinding.inflate(layoutInflater)
        clickListener()
        // Sets up the shared ApplicationVariable instance with the host activity before any login
        // reply reaches splitTokenKey, which stores the secret key on that same instance.
        ApplicationVariable.getInstance().init(activity)
        binding.otpView.requestFocusOTP()
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers start here, not in onCreateView, because viewLifecycleOwner can only be read
        // once onCreateView has returned a view.
        handleObserver()
    }

    fun handleObserver() {
        userLoginObserver()
        appLoginObserver()
        registerAlterNateLoginObserver()

    }

    fun registerAlterNateLoginObserver() {
        // Collection runs only while the view is at least started. With collectLatest, a new
        // emission cancels the handling of the one before it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            loginViewModel.registerAlternateLogin?.collectLatest {
                when (it) {
                    is NetworkResult.Error -> {
                        showAlertDialog("Something Went Wrong")

                    }

                    is NetworkResult.Loading -> {

                    }

                    is NetworkResult.Success -> {
                        hideLoader()
                        val data = it.data as RegisterAlternateLoginRes?
                        if (data != null) {

                            // Only the first screenDtls entry is checked. On code 00 the
                            // credAuthCode is kept in Constants for the next screen, and any other
                            // code shows the server's response text.
                            if (data.screenDtls?.get(0)?.respcode == "00") {
                                findNavController().navigate(R.id.action_loginFragment_to_statusLoginFragment)

                                Constants.authCOde = data.screenDtls[0]?.credAuthCode
                            } else {
                                showAlertDialog(data.response)

                            }

                        }
                    }
                }
            }
        }
    }

    fun appLoginObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // If the view model exposes no flow here, the safe call skips collection, so no
            // app-token reply is handled.
            loginViewModel.appLoginToken?.collectLatest {
                when (it) {
                    is NetworkResult.Error -> {
                        showAlertDialog("Something Went Wrong")
                    }

                    is NetworkResult.Loading -> {

                    }

                    is NetworkResult.Success -> {
                        val data = it.data as ResponseBody?
                        if (data != null) {

                            // An OkHttp response body can be read only once, so the text is kept
                            // in SdkMpinRes.resAppLoginToken and parsed from that copy.
                            SdkMpinRes.resAppLoginToken = data.string()

                            try {
                            val jsonObj = JSONObject(SdkMpinRes.resAppLoginToken)
                            val jsonObjRequest = jsonObj.getJSONObject("mbapploginresp")
                            val respCode = jsonObjRequest.getString("respcode")
                            var resp = jsonObjRequest.getString("response")
                            var tokenkey: String?


                            if (respCode == "00" || respCode == "22") {
                                var jsonObjSessionDtls =
                                    jsonObjRequest.getJSONObject("sessiontokendtls")
                                if (jsonObjSessionDtls.getString("respcode") == "00") {
                                    tokenkey = jsonObjSessionDtls.getString("tokenkey")
                                    Constants.appLoginToken = tokenkey
                                    // This call replaces the encryption key that the user-token
                                    // split stored earlier, so later encryption uses the key from
                                    // the app token.
                                    apploginToken128 = splitTokenKey(tokenkey)

                                    // PARTNERLOGIN keeps the loader showing and starts a third
                                    // request. MPIN finishes here, and any other credential type
                                    // is rejected.
                                    if (SdkConstants.CRED_TYPE == "PARTNERLOGIN") {
                                        registerAlterNateLogin()
                                    } else if (SdkConstants.CRED_TYPE == "MPIN") {
                                        hideLoader()
                                        findNavController().navigate(R.id.action_loginFragment_to_statusLoginFragment)
                                    } else {
                                        hideLoader()
                                        showAlertDialog("Invalid Parameters !")
                                    }


                                } else {
                                    showAlertDialog(resp)
                                }
                            } else {
                                hideLoader()
                                showAlertDialog(resp)
                            }
                            } catch (e: JSONException) {
                                hideLoader()
                                showAlertDialog("Something Went Wrong")
                            }
                        }
                    }
                }
            }
        }
    }

    fun userLoginObserver(){
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            loginViewModel.userLoginTokenReq.collectLatest {
                when(it){
                    is NetworkResult.Error ->{
                        showAlertDialog("Something Went Wrong")
                    }
                    is NetworkResult.Loading ->{

                    }
                    is NetworkResult.Success ->{
                        val data = it.data as UserLoginTokenRes?
                        if (data != null){
                            val resp = data.response
                            // Only code 00 moves login forward. Without a pwdkey the chain stops
                            // silently and no app-token request is sent.
                            if (data.respcode == "00") {
                                val pwdkey = data.tokenDtls?.pwdkey
                                Constants.userLoginToken = data.tokenDtls?.tokenkey

                                userloginToken128 =
                                    splitTokenKey(data.tokenDtls?.tokenkey)


                                if (pwdkey != null) {
                                    appLoginToken(pwdkey)
                                }

                            } else {
                                showAlertDialog(resp)

                            }

                        }

                }
            }
        }
    }}

    fun clickListener() {
        binding.verify.setOnClickListener {
            val otp = binding.otpView.getOTP()
            // For example, an empty entry gives "Please Enter Mpin", "12" gives "Please Complete
            // Your Mobile Pin", and input that FundTransferFragment.isConsecutive flags is refused
            // before any request is sent.
            if (TextUtils.isEmpty(otp)) {
                showAlertDialog("Please Enter Mpin")
            } else if (otp.length < 4) {
                showAlertDialog("Please Complete Your Mobile Pin")
            } else if (FundTransferFragment.isConsecutive(otp)) {
                showAlertDialog(getString(R.string.dont_make_consecutive))
            } else {
                userLoginToken()
            }
        }

        binding.forgotpin.setOnClickListener {
            startActivity(Intent(activity, ForgotMpinActivity::class.java))

        }
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    fun userLoginToken() {
        // The loader stays up across the chained requests and is hidden by showAlertDialog's
        // dismiss listener or by the branches that end the flow.
        showLoader()
        val deviceidentifier = Deviceidentifier(
            SdkConstants.deviceunqid,
            SdkConstants.custunqid, SdkConstants.deviceid,

            )
        val custcreddtls = Custcreddtls(
            "CUST",
            "CUSTOMER",
            SdkConstants.userid
        )
        val appdtls = Appdtls(
            SdkConstants.applversion,
            SdkConstants.appid, SdkConstants.pushnkey,
            "01"
        )

        val req = UserLoginTokenReq(
            deviceidentifier,

            custcreddtls, "",
            appdtls, SdkConstants.channelid, "NA"
        )

        // The reply arrives through userLoginObserver, not as a return value.
        loginViewModel.getUserLoginToken(req)


    }

    // The first 128 characters are the token, the next 128 the encryption key.
    fun splitTokenKey(tokenkey: String?): String? {
        val tokenKey = tokenkey?.substring(0, 128)
        val secKey = tokenkey?.substring(128, 256)
        ApplicationVariable.getInstance().setSecretKeyForEncryption(secKey)
        return tokenKey
    }

    fun appLoginToken(pwdKey: String) {
        // The typed MPIN is hashed with the pwdkey from the user-token reply. The code then takes
        // element 0 of the encryption result as the encrypted MPIN and element 1 as the key sent
        // alongside it in the request.
        val mPin = CommonData.calculateHash(binding.otpView.getOTP(), pwdKey)
        val encryptData = CommonData.getEncryptedTextFor(mPin)

        var encData = encryptData[0]
        var sKey = encryptData[1]

        // The 128-character user token goes with the encrypted MPIN, which ties this request to
        // the earlier user login.
        val creddtls = Creddtls(
            "MPIN",
            encData, "LOGIN", userloginToken128
        )

        val custcreddtls = com.dalveVan.loginwithMpin.model.appLoginToken.Custcreddtls(
            "CUST",
            "CUSTOMER", SdkConstants.userid
        )
        val deviceidentifier =
            com.dalveVan.loginwithMpin.model.appLoginToken.Deviceidentifier(
                SdkConstants.deviceunqid,
                SdkConstants.custunqid,
                SdkConstants.deviceid
            )
        val appdtls = com.dalveVan.loginwithMpin.model.appLoginToken.Appdtls(
            SdkConstants.applversion,
            SdkConstants.appid,
            SdkConstants.pushnkey,
            "01"
        )

        val req = AppLoginTokenReq(
            creddtls,
            custcreddtls,
            deviceidentifier,
            "",
            sKey,
            appdtls,
            SdkConstants.channelid,
            "NA"
        )
        // The JSON reply is handled by appLoginObserver.
        loginViewModel.getAppLoginToken(req)
    }

    fun registerAlterNateLogin() {
        val deviceidentifier = com.dalveVan.loginwithMpin.model.registerAlternateLogin.req.Deviceidentifier(
            SdkConstants.deviceunqid, SdkConstants.custunqid
        )
        // Only reached for PARTNERLOGIN. It pairs the user token and app token halves, and the
        // request carries this one entry.
        val alternateCredFill = AlternatecreddtlItem(
            userloginToken128,
            SdkConstants.CRED_TYPE, "A", apploginToken128
        )
        val alternatecredList = ArrayList<AlternatecreddtlItem>()
        alternatecredList.add(alternateCredFill)

        val appdtls = com.dalveVan.loginwithMpin.model.registerAlternateLogin.req.Appdtls(
            SdkConstants.applversion, SdkConstants.appid
        )
        val custcreddtl = Custcreddtl(
            "CUST",
            "CUSTOMER", SdkConstants.userid
        )
        val req = RegisterAlternateLoginReq(
            deviceidentifier,
            alternatecredList,
            "",
            appdtls,
            custcreddtl,
            SdkConstants.channelid,
            "NA"
        )
        // The result is handled by registerAlterNateLogin's observer.
        loginViewModel.registerAlternateLogin(req)
    }

    fun showAlertDialog(msg: String?) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(msg)
        builder.setTitle("Alert !!")
        builder.setCancelable(true)
        // The dialog can be cancelled, so this listener hides the loader however the alert closes,
        // including by the back key or a tap outside it.
        builder.setOnDismissListener { hideLoader() }
        builder.setPositiveButton(
            "OK") { dialog, _ ->
                dialog.cancel()
                // The cancel call already leads to dismissal. Both run before hideLoader, and the
                // dismiss listener then hides the loader again.
                dialog.dismiss()
                hideLoader()
        }
        builder.show()
    }


}
