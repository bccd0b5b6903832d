/*
 * A Gson type token that lets a JSON array deserialize into an ArrayList of company-type DATA
 * entries.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.model.FingPayOnboCompanyTypeResponse

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class OnboardingCompanyTypeToken : TypeToken<ArrayList<FingPayOnboCompanyTypeResponse.DATA>>()
