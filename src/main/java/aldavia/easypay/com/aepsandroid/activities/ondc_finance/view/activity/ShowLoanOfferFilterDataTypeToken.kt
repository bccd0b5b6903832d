/*
 * Carries the full generic type ArrayList of GetLoanOffer.DATA for Gson, which a plain class
 * literal would lose to erasure.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ShowLoanOfferFilterDataTypeToken : TypeToken<ArrayList<GetLoanOffer.DATA>>()
