/*
 * Gson TypeToken holding BankDetailEntity so its full type survives erasure.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity

import com.google.gson.reflect.TypeToken

class ProceedFurtherBankDetailType : TypeToken<BankDetailEntity>() {}
