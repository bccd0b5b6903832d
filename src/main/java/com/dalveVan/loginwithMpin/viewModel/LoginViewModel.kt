/*
 * Starts login-related network requests on the IO dispatcher through a LoginRepository and exposes
 * that repository's shared flows so a screen can observe the results. Each get or register method
 * only launches the call, and the outcome arrives on the matching flow. A caller therefore
 * collects the flow and then triggers the request.
 */
package com.dalveVan.loginwithMpin.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalveVan.loginwithMpin.api.NetworkResult
import com.dalveVan.loginwithMpin.model.appLoginToken.AppLoginTokenReq
import com.dalveVan.loginwithMpin.model.registerAlternateLogin.req.RegisterAlternateLoginReq
import com.dalveVan.loginwithMpin.model.userLoginToken.UserLoginTokenReq
import com.dalveVan.loginwithMpin.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class LoginViewModel(var context: Context?) : ViewModel() {

    /**
     * Setting this to null makes the launch methods do nothing and makes the nullable flow getters
     * return null.
     */
    var loginRepository:LoginRepository? = LoginRepository()

    fun getAppLoginToken( req: AppLoginTokenReq ){
        try {
            viewModelScope.launch(Dispatchers.IO) {
                loginRepository?.getAppLoginToken(req)
            }
        }catch (e : Exception){
            Toast.makeText(context,e.message,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The getter reads through on each access, so it reflects whichever repository is assigned at
     * that moment.
     */
    val appLoginToken: SharedFlow<NetworkResult<Any>>?
        get() = loginRepository?.appLoginToken
    fun getUserLoginToken( req: UserLoginTokenReq ){
        try {
            viewModelScope.launch(Dispatchers.IO) {
                loginRepository?.getUserLoginToken(req)
            }
        }catch (e : Exception){
            Toast.makeText(context,e.message,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike the other two getters, this one throws a NullPointerException if loginRepository is
     * null.
     */
    val userLoginTokenReq: SharedFlow<NetworkResult<Any>>
        get() = loginRepository!!.userLoginToken
    fun registerAlternateLogin( req: RegisterAlternateLoginReq ){
        try {
            viewModelScope.launch(Dispatchers.IO) {
                loginRepository?.registerAlternateLogin(req)
            }
        }catch (e : Exception){
            Toast.makeText(context,e.message,Toast.LENGTH_SHORT).show()
        }
    }

    val registerAlternateLogin: SharedFlow<NetworkResult<Any>>?
        get() = loginRepository?.registerAlternateLogin
}
