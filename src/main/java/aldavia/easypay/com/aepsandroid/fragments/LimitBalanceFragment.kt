package aldavia.easypay.com.aepsandroid.fragments

/**
 * Argument bundle keys, the same strings as the other fragments here.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
