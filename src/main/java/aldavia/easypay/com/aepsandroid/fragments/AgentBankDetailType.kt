/*
 * Gives Gson the runtime type AgentBankDetail through a TypeToken subclass.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.entities.AgentBankDetail

import com.google.gson.reflect.TypeToken

internal class AgentBankDetailType : TypeToken<AgentBankDetail>()
