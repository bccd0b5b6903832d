package aldavia.easypay.com.aepsandroid.fragments

/**
 * Private to this file, so the same names in sibling files do not clash.
 */
private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"
