/*
 * Gson type token that captures BankDetailEntity for JSON deserialization.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity

import com.google.gson.reflect.TypeToken

class BankDetailTypeToken: TypeToken<BankDetailEntity>() {}
