/*
 * Holds the request code shared by the storage permission request and result.
 */
@file:JvmName("LoanDisbursedSuccessActivityKt")

package aldavia.easypay.com.aepsandroid.arthmate.activity

const val ACTIVITY_REQUEST_CODE: Int = 101
