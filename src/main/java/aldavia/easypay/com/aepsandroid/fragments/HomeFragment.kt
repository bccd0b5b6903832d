package aldavia.easypay.com.aepsandroid.fragments

/**
 * Private top-level constants, so only this file can read these keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
