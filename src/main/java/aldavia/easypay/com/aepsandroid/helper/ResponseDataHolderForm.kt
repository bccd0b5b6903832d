/*
 * Process-wide store of the finance form's answers and computed loan figures, shared across
 * screens. Values stay until the process ends or other code overwrites them.
 */
package aldavia.easypay.com.aepsandroid.helper

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.FormDataResponse

object ResponseDataHolderForm {
    var formDataResponse: FormDataResponse? = null
    /**
     * Starts at "30000", unlike the other text fields, which start empty.
     */
    var incomeSlider: String = "30000"
    var dob: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var pan: String = ""
    var contactNumber: String = ""
    var employmentType: String = ""
    var income: String = ""
    var companyName: String = ""
    var udyamNumber: String = ""

    var addressL1: String=""
    var addressL2: String=""
    var city: String=""
    var state: String=""
    var pincode: String=""
    var aa_id: String=""
    var email_id: String=""

    var offclemail_id: String = ""

    var gender: String=""
    var genderDisPlay: String=""
    var endUse: String=""
    var endUseDisplay: String=""
    var bureauConsent: String=""

    var finalamount: String=""
    var tenureFinal: String=""
    var emipermnth: String=""
    var totalPaybleAmt: String=""
    var totalRoi: String=""
    var emiPrePart: String=""

    /**
     * LinkedHashMap keeps the parameters in insertion order when they are iterated.
     */
    var paramNameValueMapStore: MutableMap<String, String> = LinkedHashMap()
}
