/*
 * Gson TypeToken subclass that records BankDetailEntity as its type argument.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity

import com.google.gson.reflect.TypeToken

class ResultLauncherBankDetailType : TypeToken<BankDetailEntity>() {

}
