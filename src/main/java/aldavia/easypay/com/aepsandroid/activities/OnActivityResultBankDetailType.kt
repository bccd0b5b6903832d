/*
 * Gson type token capturing BankDetailEntity for generic-aware deserialization.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity

import com.google.gson.reflect.TypeToken

class OnActivityResultBankDetailType : TypeToken<BankDetailEntity>() {}
