/*
 * Top-level constant compiled into a class named MSLActivityKt for Java callers.
 */
@file:JvmName("MSLActivityKt")

package aldavia.easypay.com.aepsandroid.activities.msl.views

const val ACTIVITY_RESULT_CODE: Int = 1001
