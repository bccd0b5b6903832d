package aldavia.easypay.com.aepsandroid.activities.msl.adapter

/**
 * Zero-based page positions: DASH_ONE is 0 and DASH_TWO is 1.
 */
val DASH_ONE = 0

val DASH_TWO = 1
