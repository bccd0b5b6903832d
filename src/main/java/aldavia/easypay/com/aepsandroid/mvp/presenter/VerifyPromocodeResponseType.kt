/*
 * Gson TypeToken subclass that captures VerifyPromocodeResponse, so responses can be deserialized
 * into that type.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse

import com.google.gson.reflect.TypeToken

class VerifyPromocodeResponseType : TypeToken<VerifyPromocodeResponse>() {

}
