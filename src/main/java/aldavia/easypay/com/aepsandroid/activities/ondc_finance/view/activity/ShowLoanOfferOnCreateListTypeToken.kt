package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ShowLoanOfferOnCreateListTypeToken : TypeToken<ArrayList<GetLoanOffer.DATA>>()
