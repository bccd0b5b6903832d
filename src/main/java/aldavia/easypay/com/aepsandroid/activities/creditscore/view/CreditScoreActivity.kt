/*
 * Shows a credit-score consent screen whose check button works only while the declaration checkbox
 * is ticked, and hands the request to CreditScoreServicePresenter. onCreate reads the optional
 * "ClickSource" string and "mslUserResponse" object from the launching intent and stores them in
 * source and checkUserResponse. The presenter then calls back through the
 * CreditScoreContractInterface.View methods. callCreditScore chooses the next screen from the
 * returned score and from whether checkUserResponse was supplied. callCheckScoreActivity and
 * showError handle the other results, and the other view hooks are left empty.
 */
package aldavia.easypay.com.aepsandroid.activities.creditscore.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.creditscore.contract.CreditScoreContractInterface
import aldavia.easypay.com.aepsandroid.activities.creditscore.model.CreditScoreResponse
import aldavia.easypay.com.aepsandroid.activities.creditscore.presenter.CreditScoreServicePresenter
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.databinding.ActivityCreditScoreBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.model.CreditScoreRegistrationResponse
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class CreditScoreActivity : BaseActivity(), CreditScoreContractInterface.View {

    /**
     * Set in onCreate and used there with !!, so every method that touches the views relies on
     * onCreate having already run.
     */
    private var binding: ActivityCreditScoreBinding? = null
    /**
     * Points at the toolbar layout included inside binding, so it shares that binding's lifetime.
     */
    private var bindingToolbar: ToolbarBinding? = null
    private var presenter: CreditScoreServicePresenter? = null
    /**
     * Null unless the launching intent carried "mslUserResponse". It decides the toolbar numbering
     * visibility, the extras passed on, and which screen follows a score result.
     */
    private var checkUserResponse: MslCheckUserResponse?=null
    /**
     * Starts empty and is only reassigned by getxmlstring.
     */
    var xmlstring: String = ""
    val TAG: String = "CreditScoreActivity"
    /**
     * Defaults to an empty string and is replaced only when the intent supplies "ClickSource". It
     * is forwarded to the presenter and to ShowCreditScoreActivity.
     */
    var source ="";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditScoreBinding.inflate(layoutInflater)
        bindingToolbar = binding?.includeLayoutToolbar
        // The views are already inflated, so the text and listener setup below can run after the
        // layout is attached.
        setContentView(binding!!.root)
        bindingToolbar!!.tvToolbarTitle.text = getString(R.string.credit_score);

        binding!!.tvExperianConsent.text = Html.fromHtml(getString(R.string.provide_better_loan_offers))

        // Sets the button's starting state from the checkbox, because the change listener below
        // fires only on later toggles. The alpha of 0.5 shows the disabled state, and 1 restores
        // it.
        if (binding!!.checkBoxDeclaration.isChecked) {
            binding!!.btnCheckScore.isEnabled = true;
            binding?.btnCheckScore?.alpha = 1f;
        } else {
            binding!!.btnCheckScore.isEnabled = false;
            binding?.btnCheckScore?.alpha = 0.5f;
        }
        // Keeps the button's enabled flag and alpha in step with the checkbox on every toggle,
        // using the same values as the initial setup.
        binding!!.checkBoxDeclaration.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding!!.btnCheckScore.isEnabled = true;
                binding?.btnCheckScore?.alpha = 1f;
            } else {
                binding!!.btnCheckScore.isEnabled = false;
                binding?.btnCheckScore?.alpha = 0.5f;
            }
        }
        // The toolbar back icon acts the same as the system back action.
        bindingToolbar!!.ivHomeBack.setOnClickListener { onBackPressed() }
        val extras = intent.extras;
        if (extras != null) {
            // A missing key gives null, and the elvis operator turns that into an empty string, so
            // source is never null.
            source = extras.getString("ClickSource") ?: "";
             // The nullable cast gives null when the extra is absent. An extra of another type
             // would throw a ClassCastException here.
             checkUserResponse = extras.getSerializable("mslUserResponse") as MslCheckUserResponse?;

        }
        // The toolbar numbering view is shown only for launches that carried the MSL user
        // response.
        if (checkUserResponse != null)
        {
            bindingToolbar!!.tvNumbering!!.visibility = View.VISIBLE
        }
        else
        {
            bindingToolbar!!.tvNumbering!!.visibility = View.GONE
        }

        // Created after the extras are read, so source is already final when the click handler
        // uses it.
        presenter = CreditScoreServicePresenter(this)
        binding!!.btnCheckScore.setOnClickListener {

            // Sends the current source to the presenter. The "CreditScore" preference is then set
            // to true right after the request is handed off, whatever its later outcome.
            presenter!!.getCreditScore(source);
           Preference.savePreference(this, "CreditScore",true);

        }

    }

    /**
     * Assigns a fixed XML response literal to xmlstring. Nothing here parses it or sends it
     * anywhere.
     */
    private fun getxmlstring() {

        xmlstring =
            "<?xml version=&quot;1.0&quot; encoding=&quot;UTF-8&quot; standalone=&quot;yes&quot;?><INProfileResponse><Header><SystemCode>0</SystemCode><MessageText></MessageText><ReportDate>20220621</ReportDate><ReportTime>192207</ReportTime></Header><UserMessage><UserMessageText>Normal Response</UserMessageText></UserMessage><CreditProfileHeader><Enquiry_Username>bureau_report_user_example</Enquiry_Username><ReportDate>20220621</ReportDate><ReportTime>192207</ReportTime><Version>V2.4</Version><ReportNumber>1655819526750</ReportNumber><Subscriber></Subscriber><Subscriber_Name>Bureau Disclosure Report</Subscriber_Name></CreditProfileHeader><Current_Application><Current_Application_Details><Enquiry_Reason>6</Enquiry_Reason><Finance_Purpose></Finance_Purpose><Amount_Financed>0</Amount_Financed><Duration_Of_Agreement>0</Duration_Of_Agreement><Current_Applicant_Details><Last_Name>Doe</Last_Name><First_Name>John</First_Name><Middle_Name1></Middle_Name1><Middle_Name2></Middle_Name2><Middle_Name3></Middle_Name3><Gender_Code>1</Gender_Code><IncomeTaxPan>ABCDE1234F</IncomeTaxPan><PAN_Issue_Date></PAN_Issue_Date><PAN_Expiration_Date></PAN_Expiration_Date><Passport_number></Passport_number><Passport_Issue_Date></Passport_Issue_Date><Passport_Expiration_Date></Passport_Expiration_Date><Voter_s_Identity_Card></Voter_s_Identity_Card><Voter_ID_Issue_Date></Voter_ID_Issue_Date><Voter_ID_Expiration_Date></Voter_ID_Expiration_Date><Driver_License_Number></Driver_License_Number><Driver_License_Issue_Date></Driver_License_Issue_Date><Driver_License_Expiration_Date></Driver_License_Expiration_Date><Ration_Card_Number></Ration_Card_Number><Ration_Card_Issue_Date></Ration_Card_Issue_Date><Ration_Card_Expiration_Date></Ration_Card_Expiration_Date><Universal_ID_Number></Universal_ID_Number><Universal_ID_Issue_Date></Universal_ID_Issue_Date><Universal_ID_Expiration_Date></Universal_ID_Expiration_Date><Date_Of_Birth_Applicant>19800101</Date_Of_Birth_Applicant><Telephone_Number_Applicant_1st></Telephone_Number_Applicant_1st><Telephone_Extension></Telephone_Extension><Telephone_Type></Telephone_Type><MobilePhoneNumber>9000000000</MobilePhoneNumber><EMailId></EMailId></Current_Applicant_Details><Current_Other_Details><Income>0</Income><Marital_Status></Marital_Status><Employment_Status></Employment_Status><Time_with_Employer></Time_with_Employer><Number_of_Major_Credit_Card_Held></Number_of_Major_Credit_Card_Held></Current_Other_Details><Current_Applicant_Address_Details><FlatNoPlotNoHouseNo>ABCD1234</FlatNoPlotNoHouseNo><BldgNoSocietyName></BldgNoSocietyName><RoadNoNameAreaLocality></RoadNoNameAreaLocality><City>MUMBAI</City><Landmark></Landmark><State>27</State><PINCode>400001</PINCode><Country_Code>IB</Country_Code></Current_Applicant_Address_Details><Current_Applicant_Additional_AddressDetails/></Current_Application_Details></Current_Application><CAIS_Account><CAIS_Summary><Credit_Account><CADSuitFiledCurrentBalance>0</CADSuitFiledCurrentBalance><CreditAccountActive>1</CreditAccountActive><CreditAccountClosed>0</CreditAccountClosed><CreditAccountDefault>0</CreditAccountDefault><CreditAccountTotal>1</CreditAccountTotal></Credit_Account><Total_Outstanding_Balance><Outstanding_Balance_Secured>0</Outstanding_Balance_Secured><Outstanding_Balance_Secured_Percentage>0</Outstanding_Balance_Secured_Percentage><Outstanding_Balance_UnSecured>71500</Outstanding_Balance_UnSecured><Outstanding_Balance_UnSecured_Percentage>100</Outstanding_Balance_UnSecured_Percentage><Outstanding_Balance_All>71500</Outstanding_Balance_All></Total_Outstanding_Balance></CAIS_Summary><CAIS_Account_DETAILS><Identification_Number>BP03090011</Identification_Number><Subscriber_Name>icicibank</Subscriber_Name><Account_Number>XXXXXXX0000</Account_Number><Portfolio_Type>R</Portfolio_Type><Account_Type>10</Account_Type><Open_Date>20160811</Open_Date><Credit_Limit_Amount></Credit_Limit_Amount><Highest_Credit_or_Original_Loan_Amount>77000</Highest_Credit_or_Original_Loan_Amount><Terms_Duration></Terms_Duration><Terms_Frequency></Terms_Frequency><Scheduled_Monthly_Payment_Amount></Scheduled_Monthly_Payment_Amount><Account_Status>11</Account_Status><Payment_Rating>?</Payment_Rating><Payment_History_Profile>????????????????????????????????????</Payment_History_Profile><Special_Comment></Special_Comment><Current_Balance>71500</Current_Balance><Amount_Past_Due></Amount_Past_Due><Original_Charge_Off_Amount></Original_Charge_Off_Amount><Date_Reported>20220510</Date_Reported><Date_of_First_Delinquency></Date_of_First_Delinquency><Date_Closed></Date_Closed><Date_of_Last_Payment></Date_of_Last_Payment><SuitFiledWillfulDefaultWrittenOffStatus></SuitFiledWillfulDefaultWrittenOffStatus><SuitFiled_WilfulDefault></SuitFiled_WilfulDefault><Written_off_Settled_Status></Written_off_Settled_Status><Value_of_Credits_Last_Month></Value_of_Credits_Last_Month><Occupation_Code></Occupation_Code><Settlement_Amount></Settlement_Amount><Value_of_Collateral></Value_of_Collateral><Type_of_Collateral></Type_of_Collateral><Written_Off_Amt_Total></Written_Off_Amt_Total><Written_Off_Amt_Principal></Written_Off_Amt_Principal><Rate_of_Interest></Rate_of_Interest><Repayment_Tenure>0</Repayment_Tenure><Promotional_Rate_Flag></Promotional_Rate_Flag><Income></Income><Income_Indicator></Income_Indicator><Income_Frequency_Indicator></Income_Frequency_Indicator><DefaultStatusDate></DefaultStatusDate><LitigationStatusDate></LitigationStatusDate><WriteOffStatusDate></WriteOffStatusDate><DateOfAddition>20220310</DateOfAddition><CurrencyCode>INR</CurrencyCode><Subscriber_comments></Subscriber_comments><Consumer_comments></Consumer_comments><AccountHoldertypeCode>1</AccountHoldertypeCode><CAIS_Account_History><Year>2022</Year><Month>05</Month><Days_Past_Due></Days_Past_Due><Asset_Classification>?</Asset_Classification></CAIS_Account_History><CAIS_Account_History><Year>2022</Year><Month>04</Month><Days_Past_Due></Days_Past_Due><Asset_Classification>?</Asset_Classification></CAIS_Account_History><CAIS_Account_History><Year>2022</Year><Month>03</Month><Days_Past_Due></Days_Past_Due><Asset_Classification>?</Asset_Classification></CAIS_Account_History><CAIS_Holder_Details><Surname_Non_Normalized>JOHN</Surname_Non_Normalized><First_Name_Non_Normalized>DOE</First_Name_Non_Normalized><Middle_Name_1_Non_Normalized></Middle_Name_1_Non_Normalized><Middle_Name_2_Non_Normalized></Middle_Name_2_Non_Normalized><Middle_Name_3_Non_Normalized></Middle_Name_3_Non_Normalized><Alias></Alias><Gender_Code>1</Gender_Code><Income_TAX_PAN>ABCDE1234F</Income_TAX_PAN><Passport_Number></Passport_Number><Voter_ID_Number></Voter_ID_Number><Date_of_birth>19800101</Date_of_birth></CAIS_Holder_Details><CAIS_Holder_Address_Details><First_Line_Of_Address_non_normalized>1 SAMPLE BUILDING</First_Line_Of_Address_non_normalized><Second_Line_Of_Address_non_normalized>SAMPLE ROAD</Second_Line_Of_Address_non_normalized><Third_Line_Of_Address_non_normalized></Third_Line_Of_Address_non_normalized><City_non_normalized></City_non_normalized><Fifth_Line_Of_Address_non_normalized></Fifth_Line_Of_Address_non_normalized><State_non_normalized>27</State_non_normalized><ZIP_Postal_Code_non_normalized>400001</ZIP_Postal_Code_non_normalized><CountryCode_non_normalized>IB</CountryCode_non_normalized><Address_indicator_non_normalized></Address_indicator_non_normalized><Residence_code_non_normalized></Residence_code_non_normalized></CAIS_Holder_Address_Details><CAIS_Holder_Phone_Details><Telephone_Number>XXXXXX0000</Telephone_Number><Telephone_Type></Telephone_Type><Telephone_Extension></Telephone_Extension><Mobile_Telephone_Number></Mobile_Telephone_Number><FaxNumber></FaxNumber><EMailId>JXXXXE@EXXXXXX.EXAMPLE</EMailId></CAIS_Holder_Phone_Details><CAIS_Holder_ID_Details><Income_TAX_PAN>XXXXXX234F</Income_TAX_PAN><PAN_Issue_Date></PAN_Issue_Date><PAN_Expiration_Date></PAN_Expiration_Date><Passport_Number></Passport_Number><Passport_Issue_Date></Passport_Issue_Date><Passport_Expiration_Date></Passport_Expiration_Date><Voter_ID_Number></Voter_ID_Number><Voter_ID_Issue_Date></Voter_ID_Issue_Date><Voter_ID_Expiration_Date></Voter_ID_Expiration_Date><Driver_License_Number></Driver_License_Number><Driver_License_Issue_Date></Driver_License_Issue_Date><Driver_License_Expiration_Date></Driver_License_Expiration_Date><Ration_Card_Number></Ration_Card_Number><Ration_Card_Issue_Date></Ration_Card_Issue_Date><Ration_Card_Expiration_Date></Ration_Card_Expiration_Date><Universal_ID_Number></Universal_ID_Number><Universal_ID_Issue_Date></Universal_ID_Issue_Date><Universal_ID_Expiration_Date></Universal_ID_Expiration_Date><EMailId></EMailId></CAIS_Holder_ID_Details></CAIS_Account_DETAILS></CAIS_Account><Match_result><Exact_match>Y</Exact_match></Match_result><TotalCAPS_Summary><TotalCAPSLast7Days>0</TotalCAPSLast7Days><TotalCAPSLast30Days>0</TotalCAPSLast30Days><TotalCAPSLast90Days>0</TotalCAPSLast90Days><TotalCAPSLast180Days>0</TotalCAPSLast180Days></TotalCAPS_Summary><CAPS><CAPS_Summary><CAPSLast7Days>0</CAPSLast7Days><CAPSLast30Days>0</CAPSLast30Days><CAPSLast90Days>0</CAPSLast90Days><CAPSLast180Days>0</CAPSLast180Days></CAPS_Summary></CAPS><NonCreditCAPS><NonCreditCAPS_Summary><NonCreditCAPSLast7Days>0</NonCreditCAPSLast7Days><NonCreditCAPSLast30Days>0</NonCreditCAPSLast30Days><NonCreditCAPSLast90Days>0</NonCreditCAPSLast90Days><NonCreditCAPSLast180Days>0</NonCreditCAPSLast180Days></NonCreditCAPS_Summary></NonCreditCAPS><SCORE><BureauScore>814</BureauScore><BureauScoreConfidLevel>H</BureauScoreConfidLevel><BureauPLcore></BureauPLcore><LeverageScore></LeverageScore><NoHitScore></NoHitScore></SCORE></INProfileResponse>"

    }


    /**
     * This view hook, like the snackbar, progress, network, error-dialog, wallet and score hooks
     * below, has an empty body. Presenter calls to them therefore change nothing on this screen.
     */
    override fun showToast(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    /**
     * Left empty, so no loading indicator appears while the presenter works.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    /**
     * Gives the presenter this activity to use wherever it needs an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Connectivity changes are ignored. The button stays usable offline, and any failure has to
     * arrive through showError.
     */
    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    /**
     * Opens CheckScoreActivity with the registration response. The MSL user response is added only
     * when one was received, and this activity is not finished, so back returns here.
     */
    override fun callCheckScoreActivity(response: CreditScoreRegistrationResponse) {
       val intent= Intent(this, CheckScoreActivity::class.java)
        intent.putExtra("registrationResponse", response);
        if(checkUserResponse!=null)
        {
            intent.putExtra("mslUserResponse", checkUserResponse)
        }
        startActivity(intent);
    }

    /**
     * Chooses the next screen from the text form of the returned score. Only values whose string
     * form is exactly "-1" or "0" count as no score.
     */
    override fun callCreditScore(creditScore: CreditScoreResponse) {

        // Example: a score of 0 with checkUserResponse set goes to MSLActivity with no extras. A
        // score of 0 without it goes to ShowCreditScoreActivity. A score of 750 always goes to
        // ShowCreditScoreActivity.
        if (creditScore.dATA.objectData.creditScore.toString() == "-1" ||creditScore.dATA.objectData.creditScore.toString() == "0" ) {
            if(checkUserResponse!=null) {
                // This intent carries no extras, not even the score or the MSL user response, and
                // this activity is left on the back stack.
                val intent = Intent(this, MSLActivity::class.java)
                startActivity(intent)
            }
            else{
                // Only reached when checkUserResponse is null, so the check below always takes its
                // else branch. The intent starts without the MSL extra and without finishing this
                // activity.
                val intent = Intent(this, ShowCreditScoreActivity::class.java)
                intent.putExtra("creditScore", creditScore);
                // "N" is passed as a string rather than a boolean, so the receiving screen must
                // read it with getString.
                intent.putExtra("isFromOtp", "N")
                intent.putExtra("ClickSource", source);
                if(checkUserResponse!=null)
                {
                    intent.putExtra("mslUserResponse", checkUserResponse)
                    startActivity(intent);
                    finish();
                }
                else {
                    startActivity(intent);
                }
            }
        } else {

            // Valid-score path: the score, the "isFromOtp" flag and the click source go to
            // ShowCreditScoreActivity whether or not MSL data exists.
            val intent = Intent(this, ShowCreditScoreActivity::class.java)
            intent.putExtra("creditScore", creditScore);
            intent.putExtra("isFromOtp", "N")
            intent.putExtra("ClickSource", source);
            // With MSL data the extra is attached and this screen finishes, so back skips it.
            // Without MSL data this screen stays underneath the new one.
            if(checkUserResponse!=null)
            {
                intent.putExtra("mslUserResponse", checkUserResponse)
                startActivity(intent);
                finish();
            }
            else {
                startActivity(intent);
            }
        }
    }

    /**
     * Shows the presenter's message in a DialogAlert created with the "error" type argument. It is
     * not cancelable, so it closes only through its OK button, which dismisses it.
     */
    override fun showError(message: String) {
        val alertDialog = DialogAlert(this, "error")
        alertDialog.setMessage(message)
        alertDialog.setNegativeButton(
            getString(R.string.ok)
        ) { alertDialog.dismiss() }
        alertDialog.setCancelable(false)

        alertDialog.show()

    }

    /**
     * Empty, unlike showError, so messages routed here produce no dialog.
     */
    override fun setErrorDialog(message: String) {

    }

    /**
     * Empty, so a balance passed in by the presenter is dropped.
     */
    override fun setWalletBalance(balance: String) {

    }

    /**
     * Empty. Score results reach the screen only through callCreditScore.
     */
    override fun setCreditScore() {

    }
}
