package aldavia.easypay.com.aepsandroid.fragments

/**
 * Argument key names, visible only within this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
