/*
 * Runs a two-step login and returns the result to whichever screen started it. The first request
 * sends device, customer and app details and gets back a user token and a pwdkey. The second
 * request hashes the auth code with that pwdkey and sends it with the first 128 characters of the
 * user token. If the session token check passes, the raw response is returned with RESULT_OK.
 * Every failure path shows an alert whose OK button closes the screen.
 */
package com.dalveVan.loginwithMpin

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalveVan.ekyc.utility.Constants
import com.dalveVan.constants.SdkConstants
import com.dalveVan.databinding.ActivityLoginWithAuthCodeBinding
import com.dalveVan.loginwithMpin.api.NetworkResult
import com.dalveVan.loginwithMpin.model.appLoginToken.AppLoginTokenReq
import com.dalveVan.loginwithMpin.model.appLoginToken.Creddtls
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

class LoginWithAuthCodeActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginWithAuthCodeBinding
    /**
     * Created when the activity object is constructed, before onCreate, and reused for both
     * requests.
     */
    val loginViewModel = LoginViewModel(this)
    /**
     * Holds the first 128 characters of the user token key. splitTokenKey fills it, and
     * appLoginToken sends it in Creddtls, so step one must finish first.
     */
    var userloginToken128: String? = ""
    var apploginToken128: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginWithAuthCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userLoginToken()
    }

    /**
     * Step one of the login. The loader shown here stays up until an alert's OK button is tapped
     * or step two ends.
     */
    fun userLoginToken() {
        showLoader()
        val deviceIdentifier = Deviceidentifier(
            SdkConstants.deviceunqid,
            SdkConstants.custunqid,
            SdkConstants.deviceid
        )
        val custCredDtls = Custcreddtls("CUST", "CUSTOMER", SdkConstants.userid)
        val appDtls =
            Appdtls(SdkConstants.applversion, SdkConstants.appid, SdkConstants.pushnkey, "01")
        val userLoginTokenReq = UserLoginTokenReq(
            deviceIdentifier, custCredDtls, "", appDtls, SdkConstants.channelid, "NA"
        )

        loginViewModel.getUserLoginToken(userLoginTokenReq)
        // launchWhenStarted pauses collection while the activity is not started. collectLatest
        // drops the handling of an older result when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            loginViewModel.userLoginTokenReq.collectLatest { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        val apiResponseData = result.data as UserLoginTokenRes?
                        apiResponseData?.let {
                            val message = it.response
                            // "00" is the only response code treated as success. Any other code
                            // shows the server's response text.
                            if (it.respcode == "00") {
                                val pwdkey = it.tokenDtls?.pwdkey
                                Constants.userLoginToken = it.tokenDtls?.tokenkey
                                // Also stores characters 128 to 255 of the token key in
                                // ApplicationVariable as a side effect.
                                userloginToken128 =
                                    splitTokenKey(Constants.userLoginToken)
                                // With no pwdkey the second step never starts and an alert is
                                // shown instead.
                                if (pwdkey != null) {
                                    appLoginToken(pwdkey)
                                } else {
                                    showAlertDialog("Something Went Wrong")
                                }
                            } else {
                                showAlertDialog(message)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        // The loader is not hidden here. showAlertDialog hides it when OK is
                        // tapped.
                        showAlertDialog("Something Went Wrong")
                    }
                    is NetworkResult.Loading -> {
                    }
                }
            }
        }
    }


    /**
     * Step two of the login. It is called only with the pwdkey from a successful step one.
     */
    fun appLoginToken(pwdKey: String) {
        val mpinHash = CommonData.calculateHash(SdkConstants.authCode, pwdKey)
        val adt = CommonData.getEncryptedTextFor(mpinHash)
        // The array returned by getEncryptedTextFor must have at least two entries. Entry 0 is the
        // login auth value and entry 1 is sent as deviceIdRegi.
        val mbAppLoginAuthValue = adt[0]
        val deviceIdRegi = adt[1]

        val credDtlsApp =
            Creddtls(
                "PARTNERLOGIN", mbAppLoginAuthValue, "LOGIN", userloginToken128
            )
        val custDtlsApp = com.dalveVan.loginwithMpin.model.appLoginToken.Custcreddtls(
            "CUST", "CUSTOMER", SdkConstants.userid
        )
        val deviceIdentifierApp =
            com.dalveVan.loginwithMpin.model.appLoginToken.Deviceidentifier(
                SdkConstants.deviceunqid, SdkConstants.custunqid, SdkConstants.deviceid
            )
        val appDtlsApp =
            com.dalveVan.loginwithMpin.model.appLoginToken.Appdtls(
                SdkConstants.applversion, SdkConstants.appid, SdkConstants.pushnkey, "01"
            )

        val appLoginTokenReq = AppLoginTokenReq(
            credDtlsApp,
            custDtlsApp,
            deviceIdentifierApp,
            "",
            deviceIdRegi,
            appDtlsApp,
            SdkConstants.channelid,
            "NA"
        )
        loginViewModel.getAppLoginToken(appLoginTokenReq)
        lifecycleScope.launchWhenStarted {
            // If appLoginToken is null, nothing is collected and the loader stays visible.
            loginViewModel.appLoginToken?.collectLatest { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        val apiResponse = result.data as ResponseBody?
                        if (apiResponse != null) {
                            // The body can be read only once, so the text is kept and reused for
                            // parsing and for the result extra.
                            SdkMpinRes.resAppLoginToken = apiResponse.string()

                            try {
                            // A missing key or malformed JSON throws JSONException, which the
                            // catch below turns into a generic alert.
                            val objapilogintoken: JSONObject = JSONObject(SdkMpinRes.resAppLoginToken)
                            val objauth = objapilogintoken.getJSONObject("mbapploginresp")
                            val respcode = objauth.getString("respcode")
                            val message = objauth.getString("response")
                            if (respcode == "00") {
                                val sessionTokenDtls = objauth.getJSONObject("sessiontokendtls")
                                // Success needs both the outer respcode and the nested
                                // sessiontokendtls respcode to equal "00".
                                if (sessionTokenDtls.getString("respcode") == "00") {
                                    Constants.appLoginToken = sessionTokenDtls.getString("tokenkey")
                                    apploginToken128 =
                                        splitTokenKey(Constants.appLoginToken)
                                    val  intent = Intent()
                                    // The caller gets the whole response JSON, not just the token
                                    // key.
                                    intent.putExtra("appLoginToken",SdkMpinRes.resAppLoginToken)
                                    setResult(Activity.RESULT_OK,intent)
                                    finish()
                                    hideloader()
                                } else {
                                    hideloader()
                                    // Shows the outer response text, even though it was the nested
                                    // code that failed.
                                    showAlertDialog(message)
                                }
                            } else {
                                hideloader()
                                showAlertDialog(message)
                            }
                            } catch (e: JSONException) {
                                hideloader()
                                showAlertDialog("Something Went Wrong")
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        showAlertDialog("Something Went Wrong")
                    }
                    is NetworkResult.Loading -> {
                    }
                }
            }
        }
    }

    fun showLoader() {
        binding.loaderanim.visibility = View.VISIBLE
    }

    fun hideloader() {
        binding.loaderanim.visibility = View.GONE
    }

    /**
     * Only the OK button hides the loader and finishes the activity. Because the dialog is
     * cancelable, dismissing it another way leaves the screen open.
     */
    fun showAlertDialog(msg: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setTitle("Alert !!")
        builder.setCancelable(true)
        builder.setPositiveButton(
            "OK"
        ) { dialog, which ->
            dialog.cancel()
            dialog.dismiss()
            hideloader()
            finish()
        }
        builder.show()
    }

    /**
     * Requires a key of at least 256 characters, or substring throws. For a 300-character key,
     * characters 0 to 127 are returned, 128 to 255 become the encryption secret, and the rest are
     * ignored. A null key returns null and sets the secret to null.
     */
    fun splitTokenKey(tokenkey: String?): String? {
        val firstTextToken: String? = tokenkey?.substring(0, 128)
        val secondTextToken: String? = tokenkey?.substring(128, 256)
        ApplicationVariable.getInstance().secretKeyForEncryption = secondTextToken
        return firstTextToken
    }

}
