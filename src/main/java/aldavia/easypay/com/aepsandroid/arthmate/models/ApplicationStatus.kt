/*
 * Lists the application status values as plain enum constants with no extra data.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

enum class ApplicationStatus {
    NORMAL_Y,
    NORMAL_N,
    NORMAL_R,
    NORMAL_P,
    BANK_DETAILS_P,
    BANK_DETAILS_R,
    BANK_DETAILS_A,
    LOAN_CREATION_P,
    LOAN_CREATION_R
}
