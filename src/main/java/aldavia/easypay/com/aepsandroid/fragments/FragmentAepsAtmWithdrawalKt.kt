package aldavia.easypay.com.aepsandroid.fragments

/**
 * Private top-level vals are visible only in this file, so these names can repeat elsewhere.
 */
private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"
