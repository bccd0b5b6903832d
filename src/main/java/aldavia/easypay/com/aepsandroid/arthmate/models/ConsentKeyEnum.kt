/*
 * Maps each consent kind to the fixed text string held in valueText.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

enum class ConsentKeyEnum(val valueText: String) {
    Aadhaar("ConsentType.Aadhaar"),
    CreditScore("ConsentType.CreditScore"),
    CreateLead("ConsentType.CreateLead"),
    ENach("ConsentType.ENach"),
    Agreement("ConsentType.Aggrement")
}
