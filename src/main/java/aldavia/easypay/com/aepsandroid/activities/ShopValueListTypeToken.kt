/*
 * Gson TypeToken that captures List<ShopValue>, so JSON arrays deserialize into that generic type.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.activities.RegistrationActivity.ShopValue

import com.google.gson.reflect.TypeToken

class ShopValueListTypeToken : TypeToken<List<ShopValue>>()
